/*
 * Pairs event attendees by id; content equality is computed by reflection over the attendees'
 * fields, so it does not depend on the type overriding equals.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.EventAttendee
import org.apache.commons.lang3.builder.EqualsBuilder

object EventAttendeeDiff : DiffUtil.ItemCallback<EventAttendee>() {

    override fun areItemsTheSame(oldItem: EventAttendee, newItem: EventAttendee): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EventAttendee, newItem: EventAttendee): Boolean {
        return EqualsBuilder.reflectionEquals(oldItem, newItem)
    }
}
