/*
 * Shows an organization's memberships in a tabbed pager. initData reads the organization id and
 * starting tab from the arguments, and initView builds the adapter from them, so initData has to
 * run first or orgId stays 0. TabLayoutMediator keeps the tabs and pages in step and labels each
 * tab from the adapter's titles.
 */
package com.sollerix.android.attendee.ui.organization.memberships

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentOrganizationMembershipsBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class OrganizationMembershipsFragment :
    BaseFragment(R.layout.fragment_organization_memberships) {

    companion object {
        /**
         * These page positions are shared with OrganizationMembershipAdapter and also index its
         * titles list.
         */
        const val TAB_INDIVIDUAL = 0
        const val TAB_CORPORATE = 1
    }

    private val binding by viewBinding(FragmentOrganizationMembershipsBinding::bind)

    private var orgId: Long = 0L
    private var tabIndex: Int = 0

    override fun initData() {
        val args = OrganizationMembershipsFragmentArgs.fromBundle(requireArguments())
        orgId = args.orgId
        tabIndex = args.tab
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        val adapter = OrganizationMembershipAdapter(this, orgId)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through tab selection or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // The false argument opens the requested tab with no scroll animation.
        binding.viewPager.setCurrentItem(tabIndex, false)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
        ) { tab, position -> tab.setText(adapter.titles[position]) }.attach()
    }

}
