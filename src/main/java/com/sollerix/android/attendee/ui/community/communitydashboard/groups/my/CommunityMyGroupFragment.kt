/*
 * Shows one community's group list, built from CommunityGroupItem rows, through the shared list
 * fragment base. initData reads the community id from the arguments. That id is then the parameter
 * that CommunityMyGroupViewModel loads the list with. It is also used for navigation. The adapter
 * gets three callbacks. One opens the full discover list. One opens a group the user tapped. One
 * opens a discover group, and it picks the screen from whether the group is private.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeMyGroupBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragmentDirections
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.ext.navigateOrStartActivity
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class CommunityMyGroupFragment : BaseListFragment<CommunityGroupItem, Long>(
    R.layout.fragment_home_my_group
) {
    @Inject
    lateinit var spInstance: SPInstance

    /**
     * Stays 0 until initData reads it, and getParam and every navigation call use this value.
     */
    private var communityId: Long = 0

    private val binding: FragmentHomeMyGroupBinding by viewBinding(FragmentHomeMyGroupBinding::bind)

    private val viewModel: CommunityMyGroupViewModel by viewModels { viewModelFactory }

    override fun initData() {
        // requireArguments throws if no arguments were set, and Bundle.getLong returns 0 when the
        // key is missing. newInstance writes this same key.
        communityId = requireArguments().getLong("communityId")
    }

    override fun getViews(): Views = Views(
        refreshLayout = binding.refreshLayout,
        footer = binding.containerFooter,
        shimmerLoading = binding.shimmerViewContainer,
        emptyState = binding.layoutEmptyState,
        containedEndOfList = null
    )

    override fun getVM(): BaseListViewModel<CommunityGroupItem, Long> = viewModel

    override fun getParam() = communityId

    override fun initView() {
        super.initView()
        // The callbacks are positional. Their order (view all, my group, discover group) must
        // match the MyGroupAdapter constructor, or taps go to the wrong handler.
        val adapter = MyGroupAdapter(
            spInstance,
            ::onViewAllDiscoverGroups,
            ::onClickMyGroup,
            ::onClickDiscoverGroup,
        )
        observeList(
            recyclerView = binding.rvMyGroups,
            layoutManager = LinearLayoutManager(requireContext()),
            adapter = adapter,
        )
    }

    /**
     * Both the nav directions and the activity type carry the same community id and the ACTIVE
     * sort. Whichever route navigateOrStartActivity takes, it opens the discover list with the
     * same settings.
     */
    private fun onViewAllDiscoverGroups() {
        navigateOrStartActivity(
            navDirections = CommunityFragmentDirections.actionSeeAllDiscover(
                communityId = communityId,
                discoverGroupSort = DiscoverGroupSort.ACTIVE
            ),
            activityType = NonArchNavActivity.Type.DiscoverGroupList(
                communityId = communityId,
                sort = DiscoverGroupSort.ACTIVE
            )
        )
    }

    /**
     * Uses the group's own communityId rather than the fragment's field.
     */
    private fun onClickMyGroup(group: CommunityGroup) {
        startActivity(
            CommunityGroupActivity.newInstance(
                context = requireContext(),
                groupId = group.id,
                communityId = group.communityId
            )
        )
    }

    /**
     * Private groups open the about screen, and other groups open the group screen directly. Both
     * get the same id and community.
     */
    private fun onClickDiscoverGroup(group: CommunityGroup) {
        val intent = if (group.isPrivate) {
            CommunityGroupAboutActivity.newInstance(requireContext(), group.id, group.communityId)
        } else {
            CommunityGroupActivity.newInstance(requireContext(), group.id, group.communityId)
        }

        startActivity(intent)
    }

    companion object {
        /**
         * Stores the id under "communityId". initData reads that exact key, so renaming one side
         * without the other makes initData read 0.
         */
        fun newInstance(communityId: Long) = CommunityMyGroupFragment().apply {
            arguments = bundleOf(
                "communityId" to communityId,
            )
        }
    }
}
