/*
 * Lists a community's members. newInstance puts the community id in the arguments bundle. initData
 * reads it, and getParam gives it to the base list fragment as the CommunityMembersViewModel query
 * parameter. initView hides the search field, builds the adapter and passes it to observeList with
 * a linear layout. Tapping a member opens that member's profile.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentIndividualMemberListBinding
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.navigateOrStartActivity
import com.sollerix.android.attendee.ui.ext.viewBinding

class CommunityMembersFragment :
    BaseListFragment<CommunityMember, Long>(R.layout.fragment_individual_member_list) {
    private val binding by viewBinding(FragmentIndividualMemberListBinding::bind)
    /**
     * viewModel is a lazy delegate, so it can be declared after this line. It is created from
     * viewModelFactory on first access.
     */
    override fun getVM() = viewModel
    private val viewModel by viewModels<CommunityMembersViewModel> { viewModelFactory }
    /**
     * Stays 0 until initData runs, so getParam returns 0 if it is called earlier.
     */
    private var communityId = 0L
    override fun initData() {
        // requireArguments throws if the fragment has no arguments. getLong returns 0 when the key
        // is missing.
        communityId = requireArguments().getLong(ARG_COMMUNITY_ID)
    }

    override fun getViews(): Views = Views(
        refreshLayout = binding.refreshLayout,
        footer = binding.containerFooter,
        shimmerLoading = binding.shimmerViewContainer,
        emptyState = binding.containerEmptyState,
        containedEndOfList = null
    )

    override fun getParam() = communityId

    override fun initView() {
        super.initView()
        binding.etSearch.makeGone(true)
        val adapter = CommunityMemberAdapter {
            // Both the navigation direction and the activity fallback are keyed on the tapped
            // member's generatedPrimaryKey.
            navigateOrStartActivity(
                CommunityFragmentDirections.actionViewMemberProfile(it.generatedPrimaryKey),
                NonArchNavActivity.Type.CommunityMemberProfile(it.generatedPrimaryKey)
            )
        }

        observeList(
            recyclerView = binding.recyclerView,
            layoutManager = LinearLayoutManager(requireContext()),
            adapter = adapter
        )
    }

    companion object {
        private const val ARG_COMMUNITY_ID = "communityId"
        /**
         * Use this factory, not the bare constructor, so that initData finds the community id.
         */
        fun newInstance(communityId: Long) = CommunityMembersFragment().apply {
            arguments = bundleOf(ARG_COMMUNITY_ID to communityId)
        }
    }
}
