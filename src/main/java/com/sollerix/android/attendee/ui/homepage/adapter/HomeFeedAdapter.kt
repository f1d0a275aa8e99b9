/*
 * Drives the home feed list, where each HomeFeedItem is a wall post, the upcoming-events section
 * or the interesting-members section. getItemViewType maps each item subtype to a view-type
 * constant, onCreateViewHolder builds the matching holder for that constant, and onBindViewHolder
 * hands the item's payload to that holder, so these three methods must stay in step. The
 * constructor's flags and callbacks are not used here; they are passed unchanged into the holders.
 * Post holders get the full set, the events section gets a subset, and the members section gets
 * only its own callbacks. List updates go through ListAdapter and are diffed by HomeFeedDiff.
 */
package com.sollerix.android.attendee.ui.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemLiveWallPostBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.FeedData
import com.sollerix.android.attendee.model.LiveDocumentContent
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.ui.diffutil.HomeFeedDiff
import com.sollerix.android.attendee.ui.homepage.HomeFeedItem
import com.sollerix.android.attendee.ui.homepage.adapter.events.UpcomingEventsViewHolder
import com.sollerix.android.attendee.ui.homepage.adapter.members.InterestingMembersViewHolder
import com.sollerix.android.attendee.utils.SPInstance

class HomeFeedAdapter(
    private val activity: FragmentActivity,
    private val spInstance: SPInstance,
    private val orgId: Long,
    private val communityId: Long,
    private val groupId: Long,
    private val isGroup: Boolean,
    private val isCommunityView: Boolean,
    private val isPrivate: Boolean,
    private val isMyGroup: Boolean,
    private val isMultipleCommunity: Boolean,
    private val orgSquareLogo: String,
    private val isHomePage: Boolean,
    private val onViewAllInterestingMembers: () -> Unit,
    private val onViewAllUpcomingEvents: () -> Unit,
    private val onDownloadDocument: (LiveDocumentContent) -> Unit,
    private val onLikeClicked: (MembershipLiveWall) -> Unit,
    private val onViewMemberProfile: (MembershipDirectoryKt) -> Unit,
    private val onShareBusinessCard: (MembershipDirectoryKt) -> Unit,
    private val onEventClick: (Event) -> Unit,
    private val onRegisterEventClick: (Event) -> Unit,
    private val onProfileClicked: (id: Long) -> Unit,
    private val onViewDetailsClicked: (liveData: FeedData) -> Unit,
    private val onCommentClicked: (pair: Pair<FeedData, Boolean>) -> Unit,
    private val onImageClicked: (images: List<LiveImageContent>) -> Unit
) : ListAdapter<HomeFeedItem, RecyclerView.ViewHolder>(HomeFeedDiff) {

    /**
     * Ignores the argument and always turns stable IDs on, so a caller asking to switch them off
     * still gets them. getItemId below must therefore give each row a unique ID that does not
     * change.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Posts use their wall ID, while each section row gets a fixed negative ID. This holds only
     * while the feed has at most one row of each section and no post ID equals -1 or -2, because
     * RecyclerView tracks rows by these IDs.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is HomeFeedItem.Post -> {
                item.liveWall.id
            }
            is HomeFeedItem.UpcomingEvents -> {
                -1L
            }
            is HomeFeedItem.InterestingMembers -> {
                -2L
            }
        }
    }

    /**
     * The when has no else branch, so adding a HomeFeedItem subtype fails to compile here until it
     * is given a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HomeFeedItem.Post -> VIEW_FEED
        is HomeFeedItem.UpcomingEvents -> VIEW_UPCOMING_EVENTS
        is HomeFeedItem.InterestingMembers -> VIEW_INTERESTING_MEMBERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three constants reaches the else branch and throws, which
        // can only happen if this when and getItemViewType drift apart.
        return when (viewType) {

            VIEW_FEED -> {
                // attachToParent is false because RecyclerView adds the item view itself; the
                // parent is passed only so the layout params resolve against it.
                val binding = ItemLiveWallPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The flags and callbacks are fixed per adapter, so every post holder shares the
                // same settings and only the bound post changes between rows.
                FeedViewHolder(
                    binding,
                    activity,
                    spInstance,
                    orgId,
                    communityId,
                    groupId,
                    isGroup,
                    isCommunityView,
                    isPrivate,
                    isMyGroup,
                    isMultipleCommunity,
                    orgSquareLogo,
                    isHomePage,
                    onDownloadDocument = onDownloadDocument,
                    onLikeClicked = onLikeClicked,
                    onProfileClicked = onProfileClicked,
                    onViewDetailsClicked = onViewDetailsClicked,
                    onCommentClicked = onCommentClicked,
                    onImageClicked = onImageClicked
                )
            }

            VIEW_UPCOMING_EVENTS -> {
                val layoutView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.section_upcoming_events, parent, false)
                UpcomingEventsViewHolder(
                    layoutView,
                    spInstance,
                    orgSquareLogo,
                    onViewAllUpcomingEvents = onViewAllUpcomingEvents,
                    onEventClick = onEventClick,
                    onRegisterEventClick = onRegisterEventClick
                )
            }

            VIEW_INTERESTING_MEMBERS -> {
                val layoutView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.section_interesting_members, parent, false)
                InterestingMembersViewHolder(
                    layoutView,
                    onViewAllInterestingMembers = onViewAllInterestingMembers,
                    onViewMemberProfile = onViewMemberProfile,
                    onShareBusinessCard = onShareBusinessCard
                )
            }

            else -> throw IllegalStateException("unknown viewType: $viewType")
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder for this item's view type; if
     * the two disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is HomeFeedItem.Post -> (holder as FeedViewHolder).bind(item.liveWall)
            is HomeFeedItem.InterestingMembers -> (holder as InterestingMembersViewHolder).bind(item.members)
            is HomeFeedItem.UpcomingEvents -> (holder as UpcomingEventsViewHolder).bind(item.events)
        }
    }

    /**
     * Only the distinctness of these values matters, since they are private and never leave this
     * adapter.
     */
    companion object {
        private const val VIEW_FEED = 1
        private const val VIEW_UPCOMING_EVENTS = 2
        private const val VIEW_INTERESTING_MEMBERS = 3
    }
}
