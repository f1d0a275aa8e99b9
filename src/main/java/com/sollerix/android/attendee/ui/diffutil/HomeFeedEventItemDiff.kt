/*
 * Diffs event layouts on the home feed: vertical and horizontal lists each count as one row per
 * kind, individual events are keyed by event id, and content checks use compareList or reflection.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.compareList
import org.apache.commons.lang3.builder.EqualsBuilder

object HomeFeedEventItemDiff : DiffUtil.ItemCallback<HomeFeedEventItem>() {
    override fun areItemsTheSame(oldItem: HomeFeedEventItem, newItem: HomeFeedEventItem): Boolean {
        // && binds tighter than ||, so the id check applies only to the Individual pair; any two
        // Vertical or any two Horizontal items match outright.
        return oldItem is HomeFeedEventItem.Vertical && newItem is HomeFeedEventItem.Vertical ||
                oldItem is HomeFeedEventItem.Horizontal && newItem is HomeFeedEventItem.Horizontal ||
                oldItem is HomeFeedEventItem.Individual && newItem is HomeFeedEventItem.Individual &&
                oldItem.event.id == newItem.event.id
    }

    override fun areContentsTheSame(oldItem: HomeFeedEventItem, newItem: HomeFeedEventItem): Boolean {
        return when {
            oldItem is HomeFeedEventItem.Vertical && newItem is HomeFeedEventItem.Vertical -> {
                compareList(oldItem.events, newItem.events)
            }
            oldItem is HomeFeedEventItem.Horizontal && newItem is HomeFeedEventItem.Horizontal -> {
                compareList(oldItem.events, newItem.events)
            }
            oldItem is HomeFeedEventItem.Individual && newItem is HomeFeedEventItem.Individual -> {
                // Reflection compares the wrappers' own fields, each with its equals, not the
                // event's inner fields one by one.
                EqualsBuilder.reflectionEquals(oldItem, newItem)
            }
            else -> false
        }
    }
}
