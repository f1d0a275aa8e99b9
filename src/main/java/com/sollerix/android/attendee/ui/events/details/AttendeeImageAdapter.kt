/*
 * Shows EventDirectoryAttendee entries as a list of image rows. When a new list is submitted, the
 * ListAdapter works out the changes with EventDirectoryAttendeeDiff, creates one holder per
 * inflated row and binds each holder to the item at its position.
 */
package com.sollerix.android.attendee.ui.events.details

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemAttendeeImageBinding
import com.sollerix.android.attendee.model.EventDirectoryAttendee
import com.sollerix.android.attendee.ui.diffutil.EventDirectoryAttendeeDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.ui.ext.load

class AttendeeImageAdapter :
    ListAdapter<EventDirectoryAttendee, AttendeeImageAdapter.ViewHolder>(EventDirectoryAttendeeDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemAttendeeImageBinding.inflate(parent.layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemAttendeeImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventDirectoryAttendee) {
            // The whole attendee goes to the load extension, not a picked-out URL, so which image
            // is shown and how it is fetched is decided there.
            binding.img.load(item)
        }
    }
}
