/*
 * Pairs type filter entries across list updates by the type's code rather than an id, and reports
 * a change whenever the selections are unequal.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.ui.events.filter.models.TypeSelection

object TypeSelectionDiff : DiffUtil.ItemCallback<TypeSelection>() {
    override fun areItemsTheSame(
        oldItem: TypeSelection,
        newItem: TypeSelection,
    ): Boolean {
        return oldItem.type.code == newItem.type.code
    }

    override fun areContentsTheSame(
        oldItem: TypeSelection,
        newItem: TypeSelection,
    ): Boolean {
        return oldItem == newItem
    }
}
