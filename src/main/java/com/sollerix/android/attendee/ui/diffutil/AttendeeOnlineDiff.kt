/*
 * Diffs attendee presence rows: the attendee id fixes identity, and presence plus the attendee's
 * fields decide whether to rebind.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.ui.speednetworking.AttendeeOnline
import org.apache.commons.lang3.builder.EqualsBuilder

object AttendeeOnlineDiff : DiffUtil.ItemCallback<AttendeeOnline>() {
    override fun areItemsTheSame(oldItem: AttendeeOnline, newItem: AttendeeOnline): Boolean {
        return oldItem.attendee.id == newItem.attendee.id
    }

    override fun areContentsTheSame(oldItem: AttendeeOnline, newItem: AttendeeOnline): Boolean {
        // The cheap isOnline check runs first, so reflection compares the attendee's fields only
        // when presence is unchanged.
        return oldItem.isOnline == newItem.isOnline && EqualsBuilder.reflectionEquals(oldItem.attendee, newItem.attendee)
    }
}
