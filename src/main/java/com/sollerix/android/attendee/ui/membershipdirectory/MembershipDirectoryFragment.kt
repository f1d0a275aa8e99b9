/*
 * Hosts the membership directory screen. It reads its arguments from the host activity's intent,
 * requests the organization's directory info, and on each result builds a new adapter, sets up the
 * pager and binds the tabs. The ids filled in by initData must be set before initView starts the
 * fetch.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentMembershipDirectoryV2Binding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class MembershipDirectoryFragment : BaseFragment(R.layout.fragment_membership_directory_v2) {

    private val binding by viewBinding(FragmentMembershipDirectoryV2Binding::bind)

    private val viewModel by viewModels<MembershipDirectoryViewModel> { viewModelFactory }

    private var orgId: Long = 0L
    private var communityId: Long? = null
    private var isMember = false
    private var directoryType = DirectoryType.INDIVIDUAL

    override fun initData() {
        // Arguments come from the activity's intent extras, not from this fragment's own arguments
        // bundle.
        val b = requireActivity().intent.extras!!
        val args = MembershipDirectoryFragmentArgs.fromBundle(b)
        orgId = args.orgId
        isMember = args.isMember
        directoryType = args.directoryType
        communityId = generateCommunityId(args)
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Each emitted info rebuilds the adapter; distinctUntilChanged in the view model keeps an
        // equal value from doing so.
        viewModel.info.observe(viewLifecycleOwner) { info ->
            setDirectoryInfo(info)
        }

        viewModel.getDirectoryInfo(orgId)
    }

    private fun setDirectoryInfo(info: MembershipDirectoryInfo) {
        val adapter = MembershipDirectoryAdapter(
            this,
            orgId,
            communityId,
            isMember,
            info
        )
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // Position 1 is the second page; with [CORPORATE, INDIVIDUAL] that is the individuals
        // list. Passing false jumps there without animation.
        binding.viewPager.setCurrentItem(if (directoryType == DirectoryType.INDIVIDUAL) 1 else 0,
            false)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(adapter.getTitle(position))
        }.attach()
    }

    /**
     * Maps non-positive ids to null, meaning no community: the default -1 becomes null, while 42
     * stays 42.
     */
    private fun generateCommunityId(args: MembershipDirectoryFragmentArgs): Long? {
        val id = args.communityId
        if (id <= 0) return null
        return id
    }
}
