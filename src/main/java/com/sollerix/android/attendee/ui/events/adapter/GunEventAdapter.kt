/*
 * Adapts events to ItemGunEventBinding rows whose layout and behaviour live in the shared
 * EventViewHolder. The adapter hands each holder its SPInstance, the two list flags and four
 * callbacks, and diffs submitted lists with EventDiff. On each bind it also computes one flag over
 * the whole current list. Unlike the feed adapters, it supplies no item ids.
 */
package com.sollerix.android.attendee.ui.events.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sollerix.android.attendee.databinding.ItemGunEventBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.diffutil.EventDiff
import com.sollerix.android.attendee.ui.events.viewholders.EventViewHolder
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.utils.SPInstance

class GunEventAdapter(
    private val spInstance: SPInstance,
    private val isMyHostedEvents: Boolean,
    private val isHorizontalList: Boolean,
    private val onCardClicked: (Event) -> Unit,
    private val onRedirectToSN: (Event) -> Unit,
    private val onShare: (Event) -> Unit,
    private val onLike: (Event) -> Unit
) : ListAdapter<Event, EventViewHolder>(EventDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemGunEventBinding.inflate(parent.layoutInflater, parent, false)
        return EventViewHolder(
            binding,
            spInstance,
            isMyHostedEvents,
            isHorizontalList,
            onCardClicked,
            onRedirectToSN,
            onShare,
            onLike
        )
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // The second argument is true only when no event in the current list has gunEvent or free
        // set. The whole list is scanned on every bind.
        holder.bind(getItem(position), currentList.none { it.gunEvent || it.free })
    }
}
