/*
 * Hosts a tabbed pager of organization subscriptions. initData copies the organization id and
 * membership flag from the fragment arguments into fields. initView hands those fields to the
 * adapter, so they must already be read when it runs; otherwise the pages get the defaults 0 and
 * false.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationSubscriptionsBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class OrganizationSubscriptionsFragment : BaseFragment(R.layout.fragment_organization_subscriptions) {

    private val binding by viewBinding(FragmentOrganizationSubscriptionsBinding::bind)

    private var orgId = 0L
    private var isMember = false

    companion object {

        /**
         * Page positions: OrganizationSubscriptionAdapter maps 0 to the newsletter list and 1 to
         * the committee list.
         */
        const val TAB_NEWSLETTER = 0
        const val TAB_COMMITTEE = 1
    }

    override fun initData() {
        val args = OrganizationSubscriptionsFragmentArgs.fromBundle(requireArguments())
        orgId = args.orgId
        isMember = args.isMember
    }

    override fun initView() {

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val adapter = OrganizationSubscriptionAdapter(this, orgId, isMember)
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only when a tab is selected through the mediator
        // below.
        binding.viewPager.isUserInputEnabled = false

        // Links the tab layout to the pager, labelling each tab with its title resource
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.titles[position])
        }.attach()
    }
}
