/*
 * Shows the members of one community group as a refreshable list, with a count label above it. The
 * group and community ids come in through the arguments bundle built by newInstance and are stored
 * in fields. getParam packs them into a Param for the shared list view model. The base list
 * fragment drives loading, paging and the empty and shimmer states through the views from
 * getViews. Whenever the view model's item list changes, initView refreshes the member count text.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentCommunityGroupMembersBinding
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.viewBinding

class CommunityGroupMembersFragment :
    BaseListFragment<GroupMember, CommunityGroupMembersViewModel.Param>(R.layout.fragment_community_group_members) {

    private val binding: FragmentCommunityGroupMembersBinding by viewBinding(FragmentCommunityGroupMembersBinding::bind)

    private val viewModel: CommunityGroupMembersViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var adapter: GroupMemberAdapter

    private var groupId = 0L

    private var communityId = 0L

    override fun initData() {
        // These keys must match the ones written in newInstance exactly, since Bundle.getLong
        // returns 0 for a missing key rather than failing.
        groupId = requireArguments().getLong("group_id")
        communityId = requireArguments().getLong("communityId")
    }

    override fun getViews() = Views(
        binding.refreshLayout,
        binding.containerFooter,
        binding.shimmerViewContainer,
        binding.layoutEmptyState,
        null
    )

    override fun getVM(): BaseListViewModel<GroupMember, CommunityGroupMembersViewModel.Param> = viewModel

    /**
     * This reads the ids stored by initData, so it only carries real values once initData has run.
     */
    override fun getParam() = CommunityGroupMembersViewModel.Param(groupId, communityId)

    override fun initView() {
        super.initView()

        // The click callback is empty, so tapping a member row has no effect here.
        adapter = GroupMemberAdapter { }

        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)

        // The count is the size of the list the view model currently holds, not a server total.
        // After one page of 20 members it shows 20, and an empty list falls back to the
        // zero-member string.
        viewModel.items.observe(viewLifecycleOwner) {
            binding.txtGroupMemberCount.text = resources.getQuantityStringWithZero(
                R.plurals.members_count,
                R.string.label_zero_member,
                it.size
            )
        }
    }

    companion object {
        fun newInstance(groupId: Long, communityId: Long) =
            CommunityGroupMembersFragment().apply {
                // The two keys use different naming styles, and initData must read them with the
                // same spelling.
                arguments = bundleOf("group_id" to groupId, "communityId" to communityId)
            }
    }
}
