/*
 * Matches directory attendee rows by id, so reordered or refreshed lists show up as moves and
 * updates, with equals deciding whether a matched row changed.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.EventDirectoryAttendee

object EventDirectoryAttendeeDiff : DiffUtil.ItemCallback<EventDirectoryAttendee>() {
    override fun areItemsTheSame(oldItem: EventDirectoryAttendee, newItem: EventDirectoryAttendee): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EventDirectoryAttendee, newItem: EventDirectoryAttendee): Boolean {
        return oldItem == newItem
    }

}
