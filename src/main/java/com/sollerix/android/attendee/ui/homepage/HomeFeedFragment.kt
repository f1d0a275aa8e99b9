/*
 * Shows an organization's home feed as a list, on top of BaseListFragment. newInstance packs the
 * organization's id, name, membership flag and logo into the arguments, and initData copies them
 * into fields. The base class gets its view model from getVM and its load parameter, the org id,
 * from getParam. initView registers observers for business-card sharing, refresh requests and feed
 * data. Each feed-data emission builds a HomeFeedAdapter whose callbacks send clicks to the
 * private handlers below, which open activities or dialogs, start downloads or send likes.
 */
package com.sollerix.android.attendee.ui.homepage

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeFeedBinding
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.model.FeedData
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.models.eventbus.ShowEvent
import com.sollerix.android.attendee.ui.activitiesKt.ContainerActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectRegisterOnClick
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallSlideDialogFragment
import com.sollerix.android.attendee.ui.homepage.adapter.HomeFeedAdapter
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SolleRixDownloadManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.unmanaged
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The Long type argument is the parameter the base list loads with; getParam supplies it as orgId.
 */
class HomeFeedFragment : BaseListFragment<HomeFeedItem, Long>(R.layout.fragment_home_feed) {
    /**
     * Used only by downloadDocument.
     */
    @Inject
    lateinit var downloadManager: SolleRixDownloadManager

    /**
     * Passed to the adapter and to event redirects so they can read stored preferences.
     */
    @Inject
    lateinit var spInstance: SPInstance

    private val binding by viewBinding(FragmentHomeFeedBinding::bind)
    private val homeFeedViewModel by viewModels<HomeFeedViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so create-post and refresh signals are shared with other fragments
     * in the same activity.
     */
    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()
    private val shareBusinessCardViewModel by viewModels<ShareBusinessCardViewModel> { viewModelFactory }

    /**
     * Stays 0 until initData reads the arguments; the lateinit strings throw if read before then.
     */
    private var orgId: Long = 0
    private lateinit var orgName: String
    private var isMember: Boolean = false
    private lateinit var orgSquareLogo: String

    /**
     * Bundle defaults apply when a key is missing: 0 for the id, false for membership, and the
     * elvis operators turn null strings into "".
     */
    override fun initData() {
        val bundle = requireArguments()

        orgId = bundle.getLong(ARG_ORG_ID)
        orgName = bundle.getString(ARG_ORG_NAME) ?: ""
        isMember = bundle.getBoolean(ARG_IS_MEMBER)
        // newInstance stores squaredLogo?.uri, which can be null, so a missing logo ends up as "".
        orgSquareLogo = bundle.getString(ARG_ORG_SQUARE_LOGO) ?: ""
    }

    override fun getViews() = with(binding) {
        Views(
            refreshLayout = refreshLayout,
            footer = containerFooter,
            shimmerLoading = shimmerViewContainer,
            emptyState = emptyState.root,
            containedEndOfList = containerEndPost
        )
    }

    override fun getVM() = homeFeedViewModel

    override fun getParam() = orgId

    override fun initView() {
        super.initView()

        binding.emptyState.containerEmptyState.doOnSafeClick { sharedActionViewModel.doCreatePost() }

        // The dialog cannot be cancelled, so the user waits until the share request reports that
        // loading is over.
        shareBusinessCardViewModel.showProgressLoading.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                showProgressDialog(getString(R.string.loading), cancelable = false)
            } else {
                hideProgressDialog()
            }
        }

        // The block acts only when getContentIfNotHandled returns non-null content.
        shareBusinessCardViewModel.sharedMember.observe(viewLifecycleOwner) { member ->
            member.getContentIfNotHandled()?.let {
                BusinessCardUtils.showAlertSuccess(requireContext(), it)
            }
        }

        shareBusinessCardViewModel.errorCode.observe(viewLifecycleOwner) { errorCode ->
            errorCode.getContentIfNotHandled()?.let {
                BusinessCardUtils.showAlertError(requireContext(), it)
            }
        }

        sharedActionViewModel.doRefreshHomeCommunityPosts.observe(viewLifecycleOwner) { doRefreshHomepage ->
            doRefreshHomepage.getContentIfNotHandled()?.let {
                getVM().fetchItems(true)
            }
        }

        // The adapter needs the multiple-community flag from this data. Each
        // emission builds a new adapter and attaches it again.
        homeFeedViewModel.homeFeedData.observe(viewLifecycleOwner) {
            setRolePermission(data = it)
        }

        // Called after every observer above is registered, so their results are not missed.
        homeFeedViewModel.getRolePermission(orgId)
    }

    /**
     * Called once per homeFeedData emission. Only isMultipleCommunity comes from the data; the
     * other flags are fixed for the organization-level home page.
     */
    private fun setRolePermission(data: HomeFeedViewModel.Data) {
        // orgId is passed as both communityId and orgId because this feed belongs to the
        // organization and not to a group, so groupId is 0.
        val adapter = HomeFeedAdapter(
            requireActivity(),
            spInstance,
            orgId = orgId,
            communityId = orgId,
            groupId = 0L,
            isGroup = false,
            isCommunityView = false,
            isPrivate = false,
            isMyGroup = false,
            isMultipleCommunity = data.isMultipleCommunity,
            orgSquareLogo = orgSquareLogo,
            isHomePage = true,
            onViewAllInterestingMembers = ::viewAllMemberDirectory,
            onViewAllUpcomingEvents = ::viewAllUpcomingEvents,
            onDownloadDocument = ::downloadDocument,
            onLikeClicked = ::likePost,
            onViewMemberProfile = { },
            onShareBusinessCard = ::shareBusinessCard,
            onEventClick = { event -> event.redirectOnClick(requireContext(), spInstance) },
            onRegisterEventClick = { event -> event.redirectRegisterOnClick(requireContext()) },
            onProfileClicked = ::showProfile,
            onViewDetailsClicked = ::showViewDetails,
            onCommentClicked = ::showComment,
            onImageClicked = ::showImageDialog
        )

        // Hands the RecyclerView, a new layout manager and the new adapter to the base class,
        // which binds the list items.
        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), adapter)
    }

    private fun viewAllMemberDirectory() {
        // Opens the individual-member directory for the whole organization, so communityId is
        // null.
        startActivity(MembershipDirectoryActivity.newIntent(context = requireContext(), orgId = orgId, orgName = orgName, isMember = isMember, directoryType = DirectoryType.INDIVIDUAL, communityId = null))
    }

    private fun viewAllUpcomingEvents() {
        // The fragment does not navigate itself; it posts ShowEvent on the default bus for a
        // subscriber to handle.
        EventBus.getDefault().post(ShowEvent())
    }

    private fun downloadDocument(liveDocumentContent: LiveDocumentContent) {
        // Adding the disposable to disposeBag ties the download subscription to the bag's
        // lifetime.
        downloadManager.downloadRx(requireActivity(), liveDocumentContent).addTo(disposeBag)
    }

    private fun likePost(postModel: MembershipLiveWall) {
        // Each like adds a new observer bound to the view lifecycle, so it stops when the view is
        // destroyed.
        homeFeedViewModel.likePost(postModel.organizationId, postModel.communityId, postModel.id)
            .observe(viewLifecycleOwner) {
                // Once the like work has finished, report any error code it produced
                if (it.state.isFinished) {
                    // A missing "error_code" key reads as 0, and that value is still passed to
                    // handleError.
                    val errorCode = it.outputData.getInt("error_code", 0)
                    ErrorHandler.handleError(requireContext(), errorCode)
                }
            }
    }

    private fun shareBusinessCard(member: MembershipDirectoryKt) {
        // The share request is sent only from the callback that shareDialog runs, never directly.
        BusinessCardUtils.shareDialog(requireContext(), member) {
            shareBusinessCardViewModel.share(member = member)
        }
    }

    /**
     * The extra key is a fixed string that must match the key UserProfileActivity reads.
     */
    private fun showProfile(attendeeId: Long) {
        startActivity(
            Intent(
                requireContext(),
                UserProfileActivity::class.java
            ).putExtra(
                "com.sollerix.android.attendee.ui.activitiesKt.USER_ID",
                attendeeId
            )
        )
    }

    /**
     * Sends every FeedData flag, including is_community_view and is_home_page, so the detail
     * screen can rebuild the post's context.
     */
    private fun showViewDetails(it: FeedData) {
        startActivity(
            Intent(
                requireContext(),
                EbCommunityLiveWallDetailActivity::class.java
            ).apply {
                putExtra("post_id", it.postId)
                putExtra("org_id", it.orgId)
                putExtra("communityId", it.communityId)
                putExtra("is_group_private", it.isGroupPrivate)
                putExtra("is_group", it.isGroup)
                putExtra("is_my_group", it.isMyGroup)
                putExtra("is_community_view", it.isCommunityView)
                putExtra("group_id", it.groupId)
                putExtra("is_home_page", it.isHomePage)
            }
        )
        // Must come right after startActivity for the custom slide-in transition to apply.
        requireActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }

    /**
     * pair.second travels as "enable". Unlike showViewDetails, this omits the community-view and
     * home-page flags.
     */
    private fun showComment(pair: Pair<FeedData, Boolean>) {
        startActivity(
            Intent(requireContext(), ContainerActivity::class.java).apply {
                putExtra("post_id", pair.first.postId)
                putExtra("org_id", pair.first.orgId)
                putExtra("communityId", pair.first.communityId)
                putExtra("enable", pair.second)
                putExtra("is_group_private", pair.first.isGroupPrivate)
                putExtra("is_group", pair.first.isGroup)
                putExtra("is_my_group", pair.first.isMyGroup)
                putExtra("group_id", pair.first.groupId)
            }
        )
    }

    private fun showImageDialog(wallImages: List<LiveImageContent>) {
        val newFragment = EbCommunityLiveWallSlideDialogFragment.newInstance()
        val bundle = Bundle().apply {
            // putSerializable needs a Serializable value, so the unmanaged list is cast to
            // ArrayList; position 0 opens the slideshow at the first image.
            putSerializable("images", wallImages.unmanaged() as ArrayList<LiveImageContent>)
            putInt("position", 0)
        }

        newFragment.arguments = bundle

        // Showing it through childFragmentManager ties the dialog to this fragment rather than to
        // the activity.
        newFragment.show(childFragmentManager, "slideshow")
    }

    companion object {
        /**
         * The same keys are written by newInstance and read by initData, so renaming one side
         * breaks the other.
         */
        private const val ARG_ORG_ID = "org_id"
        private const val ARG_ORG_NAME = "org_name"
        private const val ARG_IS_MEMBER = "is_member"
        private const val ARG_ORG_SQUARE_LOGO = "org_square_logo"

        /**
         * organization.member is stored as the membership flag, and a null squaredLogo stores a
         * null logo string.
         */
        fun newInstance(organization: Organization) = HomeFeedFragment().apply {
            arguments = bundleOf(
                ARG_ORG_ID to organization.id,
                ARG_ORG_NAME to organization.name,
                ARG_IS_MEMBER to organization.member,
                ARG_ORG_SQUARE_LOGO to organization.squaredLogo?.uri
            )
        }
    }
}
