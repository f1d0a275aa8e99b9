/*
 * Diffs home feed sections: posts are keyed by their wall entry's id, while the upcoming-events
 * and interesting-members sections each act as a single row whose list content is checked with
 * compareList.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.ui.homepage.HomeFeedItem
import com.sollerix.android.attendee.utils.compareList

object HomeFeedDiff : DiffUtil.ItemCallback<HomeFeedItem>() {
    override fun areItemsTheSame(
        oldItem: HomeFeedItem,
        newItem: HomeFeedItem
    ): Boolean = when {
        oldItem is HomeFeedItem.Post && newItem is HomeFeedItem.Post -> {
            oldItem.liveWall.id == newItem.liveWall.id
        }
        else -> {
            // Two sections of the same kind always match whatever they contain; mixed kinds, such
            // as a Post against UpcomingEvents, never do.
            oldItem is HomeFeedItem.UpcomingEvents && newItem is HomeFeedItem.UpcomingEvents ||
                    oldItem is HomeFeedItem.InterestingMembers && newItem is HomeFeedItem.InterestingMembers
        }
    }

    override fun areContentsTheSame(
        oldItem: HomeFeedItem,
        newItem: HomeFeedItem
    ): Boolean = when {
        oldItem is HomeFeedItem.Post && newItem is HomeFeedItem.Post -> {
            // Post rows compare the whole wall entry with its equals, not just its id.
            oldItem.liveWall == newItem.liveWall
        }
        oldItem is HomeFeedItem.UpcomingEvents && newItem is HomeFeedItem.UpcomingEvents -> {
            compareList(oldItem.events, newItem.events)
        }
        oldItem is HomeFeedItem.InterestingMembers && newItem is HomeFeedItem.InterestingMembers -> {
            compareList(oldItem.members, newItem.members)
        }
        else -> false
    }
}
