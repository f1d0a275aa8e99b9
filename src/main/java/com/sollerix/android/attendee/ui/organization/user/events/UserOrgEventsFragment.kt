/*
 * Shows an organization's events in two tabs under a toolbar that displays the organization's
 * logo. initData copies orgId, orgLogo and the starting tab from the arguments into fields.
 * initView reads those fields, so it needs initData to have run first; otherwise it would see 0,
 * null and tab 0.
 */
package com.sollerix.android.attendee.ui.organization.user.events

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentUserOrgEventsBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class UserOrgEventsFragment : BaseFragment(R.layout.fragment_user_org_events) {

    private val binding by viewBinding(FragmentUserOrgEventsBinding::bind)

    private var orgId = 0L
    private var orgLogo: String? = null
    private var tabIndex = 0

    override fun initData() {
        val args = UserOrgEventsFragmentArgs.fromBundle(requireArguments())
        orgId = args.orgId
        orgLogo = args.orgLogo
        tabIndex = args.tab
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.imgOrg.load(
            orgLogo,
            R.drawable.organizer_default_logo
        )

        val adapter = UserOrgEventsAdapter(this, orgId)
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps both event lists attached off screen, so switching
        // tabs keeps each list's state instead of recreating it.
        binding.viewPager.offscreenPageLimit = adapter.itemCount

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.title[position])
        }.attach()

        // This runs after attach so that the selected tab follows the pager. For example, tab 1
        // opens the past events page without a scroll animation.
        binding.viewPager.setCurrentItem(tabIndex, false)
    }
}
