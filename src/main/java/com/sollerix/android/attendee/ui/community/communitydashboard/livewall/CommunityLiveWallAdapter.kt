/*
 * Shows live wall posts in a RecyclerView, using MembershipLiveWallDiff to compare items across
 * list updates. All rendering and interaction are handed to FeedViewHolder. Each holder is built
 * with this adapter's activity, preferences, organisation and community ids, and view flag, plus
 * fixed values for its other positional parameters. The click and download callbacks pass through
 * unchanged, so the owner of the adapter handles likes, comments, profiles, details, images and
 * documents.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall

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

class CommunityLiveWallAdapter(
    private val activity: FragmentActivity,
    private val spInstance: SPInstance,
    private val orgId: Long,
    private val communityId: Long,
    private val isCommunityView: Boolean,
    private val onDownloadDocument: (LiveDocumentContent) -> Unit,
    private val onLikeClicked: (MembershipLiveWall) -> Unit,
    private val onProfileClicked: (Long) -> Unit,
    private val onViewDetailsClicked: (FeedData) -> Unit,
    private val onCommentClicked: (Pair<FeedData, Boolean>) -> Unit,
    private val onImageClicked: (List<LiveImageContent>) -> Unit
) : ListAdapter<MembershipLiveWall, FeedViewHolder>(MembershipLiveWallDiff) {

    /**
     * Only one row layout is used, so viewType is ignored. The binding is inflated with
     * attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val binding = ItemLiveWallPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The literal 0L and Boolean arguments are the same for every holder this adapter creates.
        // The callbacks are passed by name so that each one reaches the matching parameter.
        return FeedViewHolder(
            binding,
            activity,
            spInstance,
            orgId,
            communityId,
            0L,
            false,
            isCommunityView,
            false,
            false,
            onDownloadDocument = onDownloadDocument,
            onLikeClicked = onLikeClicked,
            onProfileClicked = onProfileClicked,
            onViewDetailsClicked = onViewDetailsClicked,
            onCommentClicked = onCommentClicked,
            onImageClicked = onImageClicked,
        )
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position))
    }
}
