/*
 * Shows a group's live wall posts in a list, but builds the list adapter only after the group's
 * details arrive. The arguments set in newInstance are read back in initData and packed into the
 * Param that the base list fragment hands to the view model. initView observes the group view
 * model and then requests the details. Each delivery of group data creates an adapter wired with
 * callbacks and attaches it through observeList. Those callbacks download documents, like posts,
 * and open profile, detail, comment or image-slideshow screens.
 */
package com.sollerix.android.attendee.ui.community.group.livewall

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
import com.sollerix.android.attendee.ui.activitiesKt.ContainerActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.group.CommunityGroupViewModel
import com.sollerix.android.attendee.ui.community.group.GroupDataHolder
import com.sollerix.android.attendee.ui.community.group.GroupLiveWallSort
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallSlideDialogFragment
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CommunityGroupLiveWallFragment :
    BaseListFragment<MembershipLiveWall, CommunityGroupLiveWallViewModel.Param>(R.layout.fragment_home_feed) {

    companion object {
        private const val SORT = "sort"
        /**
         * The "group_id" and "communityId" keys are string literals here and again in initData, so
         * renaming only one side makes initData silently fall back to 0.
         */
        fun newInstance(groupId: Long, communityId: Long, sort: GroupLiveWallSort): CommunityGroupLiveWallFragment {
            return CommunityGroupLiveWallFragment().apply {
                arguments = bundleOf(
                    "group_id" to groupId,
                    "communityId" to communityId,
                    SORT to sort
                )
            }
        }
    }

    private val binding by viewBinding(FragmentHomeFeedBinding::bind)

    private val viewModel by viewModels<CommunityGroupLiveWallViewModel> { viewModelFactory }
    private val groupViewModel by viewModels<CommunityGroupViewModel> { viewModelFactory }
    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()

    /**
     * Assigned only in setGroupDetails, so it stays uninitialized until group data has been
     * observed, and reading it before then throws.
     */
    private lateinit var adapter: CommunityGroupLiveWallAdapter
    /**
     * communityId and groupId stay 0 until initData copies them from the arguments.
     */
    private var communityId = 0L
    private var groupId = 0L
    private lateinit var sort: GroupLiveWallSort

    @Inject
    lateinit var spInstance: SPInstance

    @Inject
    lateinit var downloadManager: SolleRixDownloadManager

    override fun initData() {
        requireArguments().let {
            groupId = it.getLong("group_id", 0L)
            communityId = it.getLong("communityId", 0L)
            // A missing sort argument, or one that is not a GroupLiveWallSort, makes the safe cast
            // yield null, so RECENT is used.
            sort = it.getSerializable(SORT) as? GroupLiveWallSort ?: GroupLiveWallSort.RECENT
        }
    }

    override fun getViews() = Views(
        binding.refreshLayout,
        binding.containerFooter,
        binding.shimmerViewContainer,
        binding.emptyState.root,
        binding.containerEndPost
    )

    override fun getVM(): BaseListViewModel<MembershipLiveWall, CommunityGroupLiveWallViewModel.Param> = viewModel

    /**
     * Reads fields filled in initData, so it gives zero ids and an uninitialized sort if called
     * before initData has run.
     */
    override fun getParam() = CommunityGroupLiveWallViewModel.Param(communityId, groupId, sort)

    override fun initView() {
        super.initView()

        // Every emission rebuilds the adapter and calls observeList again, because the
        // organization id and the privacy and membership flags the adapter needs come only from
        // the group data.
        groupViewModel.communityGroup.observe(viewLifecycleOwner) {
            setGroupDetails(it)
        }
        // The request is made after the observer is registered, so the observer also receives the
        // first result.
        groupViewModel.getGroupDetails(communityId, groupId)

        // The create-post request goes to the activity-scoped view model, so other components
        // sharing that activity can react to it.
        binding.emptyState.containerEmptyState.doOnSafeClick {
            sharedActionViewModel.doCreatePost()
        }
    }

    private fun setGroupDetails(groupData: GroupDataHolder) {
        adapter = CommunityGroupLiveWallAdapter(
            activity = requireActivity(),
            spInstance = spInstance,
            orgId = groupData.organizationId,
            communityId = communityId,
            groupId = groupId,
            isGroup = true,
            isCommunityView = groupData.isCommunityView,
            isPrivate = groupData.isPrivate,
            isMyGroup = groupData.myGroup,
            onDownloadDocument = ::downloadDocument,
            onLikeClicked = ::likePost,
            onProfileClicked = ::showProfile,
            onViewDetailsClicked = ::showViewDetails,
            onCommentClicked = ::showComment,
            onImageClicked = ::showImageDialog
        )

        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
    }

    private fun downloadDocument(content: LiveDocumentContent) {
        // The returned disposable joins disposeBag, so the download's subscription is released
        // together with the fragment's other subscriptions.
        downloadManager.downloadRx(requireActivity(), content)
            .addTo(disposeBag)
    }

    private fun likePost(post: MembershipLiveWall) {
        // The like uses the post's own organization and community ids but this fragment's groupId.
        // It is observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.likePost(post.organizationId, post.communityId, post.id, groupId)
            .observe(viewLifecycleOwner) {
                // Hand the work's error code to the error handler once the like request has finished
                if (it.state.isFinished) ErrorHandler.handleError(requireContext(), it.outputData.getInt("error_code", 0))
            }
    }

    private fun showProfile(userId: Long) {
        Intent(requireContext(), UserProfileActivity::class.java).apply {
            putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId)
        }.run {
            startActivity(this)
        }
    }

    private fun showViewDetails(data: FeedData) {
        Intent(requireContext(), EbCommunityLiveWallDetailActivity::class.java).apply {
            putExtra("post_id", data.postId)
            putExtra("org_id", data.orgId)
            putExtra("communityId", data.communityId)
            putExtra("is_group_private", data.isGroupPrivate)
            putExtra("is_group", data.isGroup)
            putExtra("is_my_group", data.isMyGroup)
            putExtra("is_community_view", data.isCommunityView)
            putExtra("group_id", data.groupId)
        }.run {
            startActivity(this)
            // The transition is applied right after startActivity, so the detail screen slides in
            // from the right while this one leaves to the left.
            requireActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
        }
    }

    /**
     * first carries the post data, and second is forwarded as the "enable" extra.
     */
    private fun showComment(post: Pair<FeedData, Boolean>) {
        Intent(requireContext(), ContainerActivity::class.java).apply {
            putExtra("post_id", post.first.postId)
            putExtra("org_id", post.first.orgId)
            putExtra("communityId", post.first.communityId)
            putExtra("enable", post.second)
            putExtra("is_group_private", post.first.isGroupPrivate)
            putExtra("is_group", post.first.isGroup)
            putExtra("is_my_group", post.first.isMyGroup)
            putExtra("group_id", post.first.groupId)
        }.run {
            startActivity(this)
        }
    }

    private fun showImageDialog(list: List<LiveImageContent>) {
        val bundle = Bundle()
        // The cast succeeds only when unmanaged() returns an ArrayList. That lets the whole list
        // go into the bundle as one Serializable.
        bundle.putSerializable("images", list.unmanaged() as ArrayList<*>)
        // The slideshow always opens at the first image, whichever image was tapped.
        bundle.putInt("position", 0)
        val fragment = EbCommunityLiveWallSlideDialogFragment.newInstance()
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "slideshow")
    }
}
