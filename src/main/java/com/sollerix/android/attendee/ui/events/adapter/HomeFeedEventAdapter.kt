/*
 * Renders the home feed as a list of titled sections, each holding its own nested RecyclerView of
 * events. Each section kind maps to a view type, the type picks which holder to inflate, and
 * binding casts the holder back by the item's kind, so the type mapping and the cast must stay in
 * step. Each holder builds one inner adapter when it is created and reuses it, passing the new
 * event list through submitList on every bind. The click callbacks given to this adapter are
 * handed down to those inner adapters as they are.
 */
package com.sollerix.android.attendee.ui.events.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemHomeFeedEventHorizontalBinding
import com.sollerix.android.attendee.databinding.ItemHomeFeedEventVerticalBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.ui.diffutil.HomeFeedEventItemDiff
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.SPInstance

/**
 * New lists are diffed with HomeFeedEventItemDiff; the SPInstance and the four callbacks are held
 * here only to pass into the holders this adapter creates.
 */
class HomeFeedEventAdapter(
    private val spInstance: SPInstance,
    private val onEventClick: (Event) -> Unit,
    private val onRedirectOnlineEvent: (Event) -> Unit,
    private val onOpenMap: (Event) -> Unit,
    private val onRegisterEventClick: (Event) -> Unit,
) : ListAdapter<HomeFeedEventItem, RecyclerView.ViewHolder>(HomeFeedEventItemDiff) {

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * A section's id is the id of its first event, for example a vertical section with events of
     * id 7 then 9 gets id 7, while a section with no events gets 0L.
     */
    override fun getItemId(position: Int) = when (val item = getItem(position)) {
        is HomeFeedEventItem.Vertical -> item.events.firstOrNull()?.id ?: 0L
        is HomeFeedEventItem.Horizontal -> item.events.firstOrNull()?.id ?: 0L
        is HomeFeedEventItem.Individual -> TODO()
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is HomeFeedEventItem.Vertical -> VIEW_VERTICAL
        is HomeFeedEventItem.Horizontal -> VIEW_HORIZONTAL
        is HomeFeedEventItem.Individual -> TODO()
    }

    /**
     * The viewType arriving here is one returned by getItemViewType; any other value makes error
     * throw an IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_VERTICAL -> VerticalEventListViewHolder(
                binding = ItemHomeFeedEventVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                spInstance = spInstance,
                onEventClick = onEventClick
            )

            VIEW_HORIZONTAL -> HorizontalEventListViewHolder(
                binding = ItemHomeFeedEventHorizontalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                spInstance = spInstance,
                onEventClick = onEventClick,
                onRedirectOnlineEvent = onRedirectOnlineEvent,
                onOpenMap = onOpenMap,
                onRegisterEventClick = onRegisterEventClick
            )

            else -> error("unknown viewType: $viewType")
        }
    }

    /**
     * The cast relies on getItemViewType having chosen the holder for the same item kind, so a
     * Vertical item always reaches a VerticalEventListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (val item = getItem(position)) {
            is HomeFeedEventItem.Vertical -> (holder as VerticalEventListViewHolder).bind(item.title,
                item.events)

            is HomeFeedEventItem.Horizontal -> (holder as HorizontalEventListViewHolder).bind(item.title,
                item.events,
                item.organizations)

            else -> Unit
        }

    /**
     * Shows one section as a vertical list of compact event rows nested inside the feed item.
     */
    class VerticalEventListViewHolder(
        private val binding: ItemHomeFeedEventVerticalBinding,
        spInstance: SPInstance,
        onEventClick: (Event) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One inner adapter per holder, created once and kept across rebinds, so recycling this
         * holder for another section only swaps its list.
         */
        private val adapter = FeedEventCompactAdapter(
            spInstance = spInstance,
            onEventClick = onEventClick
        )

        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.recyclerView.adapter = adapter
            // Item animations are turned off in the nested list, so list updates take effect
            // without animation.
            binding.recyclerView.itemAnimator = null
        }

        fun bind(title: SpannableStringBuilder, events: List<Event>) {
            binding.txtTitle.text = title
            // submitList diffs the new events against those shown from the previous bind of this
            // holder.
            adapter.submitList(events)
        }
    }

    /**
     * Shows one section as a horizontally scrolling row of mid-size event cards, which also take
     * the online, map and register callbacks.
     */
    class HorizontalEventListViewHolder(
        private val binding: ItemHomeFeedEventHorizontalBinding,
        spInstance: SPInstance,
        onEventClick: (Event) -> Unit,
        onRedirectOnlineEvent: (Event) -> Unit,
        onOpenMap: (Event) -> Unit,
        onRegisterEventClick: (Event) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val adapter = FeedEventMidSizeAdapter(
            spInstance = spInstance,
            onEventClick = onEventClick,
            onRedirectOnlineEvent = onRedirectOnlineEvent,
            onOpenMap = onOpenMap,
            onRegisterEventClick = onRegisterEventClick
        )

        init {
            // Horizontal orientation and not reversed, so cards are laid out in list order along
            // the row.
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.itemAnimator = null
        }

        fun bind(
            title: SpannableStringBuilder,
            events: List<Event>,
            organizations: List<Organization>,
        ) {
            binding.txtTitle.text = title
            // Organizations are set before the events are submitted, so they are in place when the
            // inner adapter binds rows for the new list.
            adapter.organizations = organizations
            adapter.submitList(events)
        }
    }

    companion object {
        /**
         * Only distinctness matters: getItemViewType returns these and onCreateViewHolder switches
         * on them.
         */
        private const val VIEW_VERTICAL = 1
        private const val VIEW_HORIZONTAL = 2
    }
}
