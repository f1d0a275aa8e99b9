/*
 * Pairs tag filter entries across list updates by the tag's id, and reports changed content
 * whenever the two selection objects are not equal.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.ui.events.filter.models.TagSelection

object TagSelectionDiff : DiffUtil.ItemCallback<TagSelection>() {
    override fun areItemsTheSame(
        oldItem: TagSelection,
        newItem: TagSelection,
    ): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(
        oldItem: TagSelection,
        newItem: TagSelection,
    ): Boolean {
        return oldItem == newItem
    }
}
