/*
 * Shows MembershipLiveWall posts in a RecyclerView, with one ItemLiveWallPostBinding row per post.
 * Each row holder gets the constructor's ids, flags and click callbacks. The posts themselves
 * arrive through ListAdapter's submitList, and MembershipLiveWallDiff decides which rows changed.
 * The callbacks are passed on unchanged, so whoever builds the adapter decides what a like,
 * comment, profile, image or download tap does.
 */
package com.sollerix.android.attendee.ui.community.group.livewall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import com.sollerix.android.attendee.databinding.ItemLiveWallPostBinding
import com.sollerix.android.attendee.model.FeedData
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.ui.diffutil.MembershipLiveWallDiff
import com.sollerix.android.attendee.ui.homepage.adapter.FeedViewHolder
import com.sollerix.android.attendee.utils.SPInstance

/**
 * The ids and flags are fixed for the adapter's lifetime and are copied into each holder when it
 * is created, so changing them needs a new adapter rather than a rebind.
 */
class CommunityGroupLiveWallAdapter(
    private val activity: FragmentActivity,
    private val spInstance: SPInstance,
    private val orgId: Long,
    private val communityId: Long,
    private val groupId: Long,
    private val isGroup: Boolean,
    private val isCommunityView: Boolean,
    private val isPrivate: Boolean,
    private val isMyGroup: Boolean,
    private val onDownloadDocument: (LiveDocumentContent) -> Unit,
    private val onLikeClicked: (MembershipLiveWall) -> Unit,
    private val onProfileClicked: (Long) -> Unit,
    private val onViewDetailsClicked: (FeedData) -> Unit,
    private val onCommentClicked: (Pair<FeedData, Boolean>) -> Unit,
    private val onImageClicked: (List<LiveImageContent>) -> Unit
) : ListAdapter<MembershipLiveWall, FeedViewHolder>(MembershipLiveWallDiff) {

    /**
     * Every row uses the same layout whatever the viewType. Inflating with attachToRoot false
     * leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder = FeedViewHolder(
        binding = ItemLiveWallPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        activity = activity,
        spInstance = spInstance,
        orgId = orgId,
        communityId = communityId,
        groupId = groupId,
        isGroup = isGroup,
        isCommunityView = isCommunityView,
        isPrivate = isPrivate,
        isMyGroup = isMyGroup,
        onDownloadDocument = onDownloadDocument,
        onLikeClicked = onLikeClicked,
        onProfileClicked = onProfileClicked,
        onViewDetailsClicked = onViewDetailsClicked,
        onCommentClicked = onCommentClicked,
        onImageClicked = onImageClicked
    )

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // getItem reads from the last submitted list, and recycled holders get the item for their
        // new position here.
        holder.bind(getItem(position))
    }
}
