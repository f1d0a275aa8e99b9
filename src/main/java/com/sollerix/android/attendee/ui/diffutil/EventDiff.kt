/*
 * Pairs events by id and checks content by comparing their fields reflectively through Apache
 * Commons, independent of how the event type defines equals.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.Event
import org.apache.commons.lang3.builder.EqualsBuilder

object EventDiff : DiffUtil.ItemCallback<Event>() {

    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        return EqualsBuilder.reflectionEquals(oldItem, newItem)
    }
}
