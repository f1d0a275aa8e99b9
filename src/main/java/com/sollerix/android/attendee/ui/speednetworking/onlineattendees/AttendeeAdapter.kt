/*
 * Binds online-status attendee entries into directory rows of a RecyclerView. Lists reach it
 * through ListAdapter.submitList, which diffs them against the current list with
 * AttendeeOnlineDiff off the main thread and notifies only the rows that changed. onBindViewHolder
 * then hands the item at that position to the holder, which fills every view in the row from it.
 */
package com.sollerix.android.attendee.ui.speednetworking.onlineattendees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemIndividualDirectoryBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.diffutil.AttendeeOnlineDiff
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.ui.ext.role
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.positionAtCompany
import com.sollerix.android.attendee.ui.ext.setDrawableEnd
import com.sollerix.android.attendee.ui.speednetworking.AttendeeOnline

class AttendeeAdapter : ListAdapter<AttendeeOnline, AttendeeAdapter.ViewHolder>(AttendeeOnlineDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return ViewHolder(
            ItemIndividualDirectoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemIndividualDirectoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attendeeOnline: AttendeeOnline) {
            with(attendeeOnline) {
                attendee.loadImage(binding.ivDirectoryHead)
                binding.txtIndividualName.text = attendee.fullName
                // The context comes from the row view, so the holder keeps no Context of its own.
                binding.txtDirectoryPosition.text = attendee.positionAtCompany(itemView.context)
                // The online dot is set on every bind, so a recycled row never keeps the previous
                // attendee's indicator.
                binding.ivOnlineIndicator.isVisible = isOnline
                // Only attendees with the HOST role get the featured star at the end of their
                // name; every other attendee gets null.
                binding.txtIndividualName.setDrawableEnd(
                    if (attendee.role == SpeedNetworking.Role.HOST) R.drawable.ic_star_24dp_featured else null,
                )
            }
        }
    }
}
