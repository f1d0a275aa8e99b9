/*
 * Shows event attendees in a RecyclerView. ListAdapter diffs each submitted list with
 * EventAttendeeDiff. onCreateViewHolder inflates one item binding per holder, and onBindViewHolder
 * passes the item at each position to its holder, which fills the avatar, name and email views.
 */
package com.sollerix.android.attendee.ui.events.manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemEventAttendeeBinding
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.ui.diffutil.EventAttendeeDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.ui.ext.load

class EventAttendeeAdapter : ListAdapter<EventAttendee, EventAttendeeAdapter.ViewHolder>(EventAttendeeDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventAttendeeBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemEventAttendeeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventAttendee) {
            binding.imageAvatar.load(item)
            binding.textAttendeeName.text = item.fullName
            // A null emailAddress sets the text to null, which empties the view, so a recycled row
            // never keeps the previous attendee's email.
            binding.textAttendeeEmail.text = item.emailAddress?.value
        }
    }
}
