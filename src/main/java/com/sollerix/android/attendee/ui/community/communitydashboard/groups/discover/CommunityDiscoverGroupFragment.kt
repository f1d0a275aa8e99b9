/*
 * Shows a community's groups in two horizontal lists, recently created and most active, with
 * pull-to-refresh, an empty state and links to full lists and group screens. initData copies the
 * community id from the fragment arguments into a field, and initView later passes that field to
 * the view model and the navigation calls. The view model's LiveData drives everything on screen:
 * the two group lists, the empty-state switch and the refresh spinner. Tapping a group or a "see
 * all" button leaves this fragment for another screen.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentDiscoverGroupBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.navigateOrStartActivity
import com.sollerix.android.attendee.ui.ext.viewBinding

class CommunityDiscoverGroupFragment :
    BaseFragment(R.layout.fragment_discover_group) {
    private val binding: FragmentDiscoverGroupBinding by viewBinding(FragmentDiscoverGroupBinding::bind)

    private val viewModel: CommunityDiscoverViewModel by viewModels { viewModelFactory }

    /**
     * Stays 0 until initData reads the arguments; every request and navigation in this fragment
     * sends this value.
     */
    private var communityId = 0L

    override fun initView() {
        // Two adapters are made so each list keeps its own contents, but both send taps to
        // onViewGroup.
        val recentGroupAdapter = DiscoverGroupAdapter(::onViewGroup)
        val activeGroupAdapter = DiscoverGroupAdapter(::onViewGroup)

        binding.rvNewlyGroups.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvNewlyGroups.adapter = recentGroupAdapter

        binding.rvMostActiveGroups.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvMostActiveGroups.adapter = activeGroupAdapter

        binding.btnSeeAllNewly.setOnClickListener {
            seeAllDiscoverGroups(DiscoverGroupSort.RECENT)
        }
        binding.btnSeeAllMostActive.setOnClickListener {
            seeAllDiscoverGroups(DiscoverGroupSort.ACTIVE)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchCommunityGroups(communityId)
        }

        viewModel.recentGroups.observe(viewLifecycleOwner, recentGroupAdapter::submitList)
        viewModel.activeGroups.observe(viewLifecycleOwner, activeGroupAdapter::submitList)
        // One flag switches between opposites: true hides both list sections and shows the empty
        // layout, false does the reverse.
        viewModel.showEmptyState.observe(viewLifecycleOwner) { showEmptyState ->
            binding.containerNewlyCreated.makeVisibleOrGone(!showEmptyState)
            binding.containerMostActive.makeVisibleOrGone(!showEmptyState)
            binding.layoutEmptyState.makeVisibleOrGone(showEmptyState)
        }

        // The spinner follows isLoading rather than turning itself off, so it stops only when the
        // view model reports loading has ended.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }

        // getCommunityGroups is called before fetchCommunityGroups; only fetchCommunityGroups is
        // repeated by a swipe refresh.
        viewModel.getCommunityGroups(communityId)
        viewModel.fetchCommunityGroups(communityId)
    }

    private fun onViewGroup(group: CommunityGroup) {
        // Private groups open the about screen and other groups open the group screen; both
        // receive the group id and the group's own community id.
        val intent = if (group.isPrivate) {
            CommunityGroupAboutActivity.newInstance(requireContext(), group.id, group.communityId)
        } else {
            CommunityGroupActivity.newInstance(requireContext(), group.id, group.communityId)
        }
        startActivity(intent)
    }

    override fun initData() {
        communityId = requireArguments().getLong(EXTRA_COMMUNITY_ID)
    }

    private fun seeAllDiscoverGroups(sort: DiscoverGroupSort) {
        // The navigation action and the activity type are built with the same community id and
        // sort, so either route gets identical arguments.
        navigateOrStartActivity(
            CommunityFragmentDirections.actionSeeAllDiscover(communityId, sort),
            NonArchNavActivity.Type.DiscoverGroupList(communityId, sort)
        )
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "communityId"

        /**
         * Stores the id under the key initData reads, so a fragment made without this factory has
         * no id to read.
         */
        fun newInstance(communityId: Long) = CommunityDiscoverGroupFragment().apply {
            arguments = bundleOf(EXTRA_COMMUNITY_ID to communityId)
        }
    }
}
