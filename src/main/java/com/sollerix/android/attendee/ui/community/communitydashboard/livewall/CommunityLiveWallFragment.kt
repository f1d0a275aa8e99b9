/*
 * Shows a community's live wall as a paged list by plugging this fragment's views, view model and
 * community id into the shared list base class. The community id comes from the fragment arguments
 * in initData, and initView then asks the view model for the community and the caller's role. Only
 * when that pair arrives is the adapter built, with callbacks for post actions, and handed to
 * observeList. Those callbacks start downloads, send likes whose results are shown through the
 * error handler, open profile, detail and comment screens, or show an image slideshow dialog.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeFeedBinding
import com.sollerix.android.attendee.model.FeedData
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.activitiesKt.ContainerActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallSlideDialogFragment
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Uses MembershipLiveWall as the list item type and Long as the load parameter, which is the
 * community id.
 */
class CommunityLiveWallFragment :
    BaseListFragment<MembershipLiveWall, Long>(R.layout.fragment_home_feed) {

    companion object {
        private const val ARG_COMMUNITY_ID = "communityId"

        /**
         * Saves the id under the same key that initData reads back, so both must use
         * ARG_COMMUNITY_ID.
         */
        fun newInstance(communityId: Long): CommunityLiveWallFragment {
            return CommunityLiveWallFragment().apply {
                arguments = bundleOf(ARG_COMMUNITY_ID to communityId)
            }
        }
    }

    @Inject
    lateinit var downloadManager: SolleRixDownloadManager

    @Inject
    lateinit var spInstance: SPInstance

    private val binding by viewBinding(FragmentHomeFeedBinding::bind)
    private val viewModel by viewModels<CommunityLiveWallViewModel> { viewModelFactory }
    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()

    /**
     * Holds 0 until initData runs. After that, getParam, getCommunityData and the adapter all read
     * it.
     */
    private var communityId = 0L

    override fun initData() {
        // requireArguments throws if the fragment was created without arguments. getLong returns 0
        // if the key is missing.
        communityId = requireArguments().getLong(ARG_COMMUNITY_ID)
    }

    /**
     * Passes the refresh layout, footer, shimmer, empty state and end-of-list views to the base
     * class, which shows or hides them.
     */
    override fun getViews(): Views {
        return Views(
            refreshLayout = binding.refreshLayout,
            footer = binding.containerFooter,
            shimmerLoading = binding.shimmerViewContainer,
            emptyState = binding.emptyState.root,
            containedEndOfList = binding.containerEndPost,
        )
    }

    override fun getVM(): BaseListViewModel<MembershipLiveWall, Long> {
        return viewModel
    }

    /**
     * Supplies the community id as the Long parameter that the base list declares for loading.
     */
    override fun getParam(): Long {
        return communityId
    }

    override fun initView() {
        super.initView()
        // An empty wall becomes a prompt to post. The tap goes to the activity-scoped shared view
        // model, so the host screen handles post creation.
        binding.emptyState.containerEmptyState.doOnSafeClick {
            sharedActionViewModel.doCreatePost()
        }
        // The list is not attached until the community data arrives. Each emission builds a new
        // adapter and calls observeList again.
        viewModel.communityData.observe(viewLifecycleOwner, ::setCommunity)
        viewModel.getCommunityData(communityId)
    }

    /**
     * Admin access in the role permission switches the adapter into community view.
     */
    private fun setCommunity(m: Pair<Community, RolePermission>) {
        val (community, rolePermission) = m
        val adapter = CommunityLiveWallAdapter(
            activity = requireActivity(),
            spInstance = spInstance,
            orgId = community.organizationId,
            communityId = communityId,
            isCommunityView = rolePermission.hasAdminAccess,
            onDownloadDocument = ::downloadDocument,
            onLikeClicked = ::likePost,
            onProfileClicked = ::showProfile,
            onViewDetailsClicked = ::showViewDetails,
            onCommentClicked = ::showComment,
            onImageClicked = ::showImageDialog,
        )
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
    }

    private fun downloadDocument(content: LiveDocumentContent) {
        // The download subscription is added to disposeBag, so it is disposed together with the
        // fragment's other subscriptions.
        downloadManager
            .downloadRx(requireActivity(), content)
            .addTo(disposeBag)
    }

    private fun likePost(liveWall: MembershipLiveWall) {
        // The like runs as tracked work. Its status is observed on the view lifecycle, so updates
        // stop when the view is destroyed.
        viewModel
            .likePost(liveWall.communityId, liveWall.organizationId, liveWall.id)
            .observe(viewLifecycleOwner) {
                // Once the work has finished, report the error code it produced
                if (it.state.isFinished) {
                    // Falls back to 0 when the finished work wrote no error code. The handler is
                    // called whether the work succeeded or failed.
                    val errorCode = it.outputData.getInt("error_code", 0)
                    ErrorHandler.handleError(requireContext(), errorCode)
                }
            }
    }

    private fun showProfile(userId: Long) {
        val intent = Intent(requireContext(), UserProfileActivity::class.java)
        // This extra key must match the one UserProfileActivity reads.
        intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId)
        startActivity(intent)
    }

    private fun showViewDetails(feedData: FeedData) {
        val intent = Intent(requireContext(), EbCommunityLiveWallDetailActivity::class.java)
        intent.putExtra("post_id", feedData.postId)
        intent.putExtra("org_id", feedData.orgId)
        intent.putExtra("communityId", feedData.communityId)
        intent.putExtra("is_group_private", feedData.isGroupPrivate)
        intent.putExtra("is_group", feedData.isGroup)
        intent.putExtra("is_my_group", feedData.isMyGroup)
        intent.putExtra("is_community_view", feedData.isCommunityView)
        intent.putExtra("group_id", feedData.groupId)
        startActivity(intent)
        // The slide animation is set after startActivity so that it applies to this transition.
        requireActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }

    /**
     * The Boolean in the pair decides whether the comment screen opens with the keyboard shown,
     * and it is sent as the "enable" extra.
     */
    private fun showComment(m: Pair<FeedData, Boolean>) {
        val (feedData, isShowKeyboard) = m
        val intent = Intent(requireContext(), ContainerActivity::class.java)
        intent.putExtra("post_id", feedData.postId)
        intent.putExtra("org_id", feedData.orgId)
        intent.putExtra("communityId", feedData.communityId)
        intent.putExtra("enable", isShowKeyboard)
        intent.putExtra("is_group_private", feedData.isGroupPrivate)
        intent.putExtra("is_group", feedData.isGroup)
        intent.putExtra("is_my_group", feedData.isMyGroup)
        intent.putExtra("group_id", feedData.groupId)
        startActivity(intent)
    }

    private fun showImageDialog(list: List<LiveImageContent>) {
        val args = Bundle()
        @Suppress("UNCHECKED_CAST")
        args.putSerializable(
            "images",
            list.unmanaged() as ArrayList<LiveImageContent>
        )
        // The slideshow always opens at the first image, whichever image was tapped.
        args.putInt("position", 0)
        EbCommunityLiveWallSlideDialogFragment.newInstance().apply {
            arguments = args
            show(childFragmentManager, "slideshow")
        }
    }
}
