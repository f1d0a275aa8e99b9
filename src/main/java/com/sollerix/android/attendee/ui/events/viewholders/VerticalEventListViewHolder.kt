/*
 * Binds one vertical section of the home feed: a title above a nested list of event cards. The
 * inner adapter and its click callbacks are created once per holder, and every bind swaps in a new
 * section's events.
 */
package com.sollerix.android.attendee.ui.events.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.databinding.ItemEventVerticalBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.SPInstance

/**
 * An event list row: a section title over its events, one under another.
 */
class VerticalEventListViewHolder(
    private val binding: ItemEventVerticalBinding,
    spInstance: SPInstance,
    isMyHostedEvents: Boolean,
    onCardClicked: (Event) -> Unit,
    onRedirectToSN: (Event) -> Unit,
    onShare: (Event) -> Unit,
    onLike: (Event) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once with the holder's callbacks and reused by every bind, so a recycled holder keeps
     * the same adapter and only its list changes.
     */
    private val adapter = GunEventAdapter(
        spInstance,
        isMyHostedEvents,
        false,
        onCardClicked,
        onRedirectToSN,
        onShare,
        onLike
    )

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = adapter
        // With no item animator, a new section's events replace the old ones without change
        // animations while rows are recycled.
        binding.recyclerView.itemAnimator = null
    }

    fun bind(item: HomeFeedEventItem.Vertical) {
        binding.txtTitle.text = item.title
        // The previous section's events are replaced by this section's.
        adapter.submitList(item.events)
    }
}
