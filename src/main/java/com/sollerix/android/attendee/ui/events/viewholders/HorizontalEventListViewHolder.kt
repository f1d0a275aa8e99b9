/*
 * Shows one titled horizontal row of event cards with a view-all button. The nested adapter gets
 * the holder's host flag and card callbacks, and it is created once per holder. bind only swaps
 * the title, the view-all target and the list.
 */
package com.sollerix.android.attendee.ui.events.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.databinding.ItemEventHorizontalBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.ui.widget.PeekingLinearLayoutManager
import com.sollerix.android.attendee.utils.SPInstance

class HorizontalEventListViewHolder(
    private val binding: ItemEventHorizontalBinding,
    private val onViewAll: (HomeFeedEventItem.Horizontal) -> Unit,
    spInstance: SPInstance,
    isMyHostedEvents: Boolean,
    onCardClicked: (Event) -> Unit,
    onRedirectToSN: (Event) -> Unit,
    onShare: (Event) -> Unit,
    onLike: (Event) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = GunEventAdapter(
        spInstance,
        isMyHostedEvents,
        true,
        onCardClicked,
        onRedirectToSN,
        onShare,
        onLike
    )

    init {
        binding.recyclerView.layoutManager = PeekingLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // With no item animator, changes are not animated when a new list is submitted into a
        // reused row.
        binding.recyclerView.itemAnimator = null
    }

    fun bind(item: HomeFeedEventItem.Horizontal) {
        binding.txtTitle.setText(item.title)
        // The listener is reset on each bind so the click reports the row that is currently shown.
        binding.btnViewAll.setOnClickListener {
            onViewAll.invoke(item)
        }
        adapter.submitList(item.events)
    }
}
