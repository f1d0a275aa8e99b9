package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.h

import com.sollerix.android.attendee.ui.events.filter.models.TagSelection

/**
 * Tag id decides row identity; the whole selection object decides content.
 */
object TagSelectionDiff : h.c<TagSelection>() {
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
