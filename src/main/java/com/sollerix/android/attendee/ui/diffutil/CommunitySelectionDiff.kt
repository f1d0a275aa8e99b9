/*
 * Diffs selectable communities: identity comes from the wrapped community's id, while content
 * compares the whole Selection wrappers with their equals, so any change the wrapper reports
 * updates the row in place rather than moving it.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.Selection
import com.sollerix.android.attendee.model.community.Community

object CommunitySelectionDiff : DiffUtil.ItemCallback<Selection<Community>>() {
    override fun areItemsTheSame(oldItem: Selection<Community>, newItem: Selection<Community>): Boolean {
        return oldItem.item.id == newItem.item.id
    }

    override fun areContentsTheSame(oldItem: Selection<Community>, newItem: Selection<Community>): Boolean {
        return oldItem == newItem
    }
}
