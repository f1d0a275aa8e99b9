/*
 * Shows a mixed feed of HomeFeedEventItem rows in a RecyclerView, using one of three row layouts.
 * getItemViewType turns each item into the ordinal of its HomeFeedEventEnum. onCreateViewHolder
 * looks that ordinal up in the enum to pick the vertical, horizontal or individual binding and
 * holder. onBindViewHolder then casts the holder according to the item's subtype. The shared flag,
 * SPInstance and event callbacks go to every holder, while onViewAll goes only to the horizontal
 * one. ListAdapter computes list updates with HomeFeedEventItemDiff.
 */
package com.sollerix.android.attendee.ui.events.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemEventHorizontalBinding
import com.sollerix.android.attendee.databinding.ItemEventVerticalBinding
import com.sollerix.android.attendee.databinding.ItemGunEventBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.diffutil.HomeFeedEventItemDiff
import com.sollerix.android.attendee.ui.events.viewholders.EventViewHolder
import com.sollerix.android.attendee.ui.events.viewholders.HorizontalEventListViewHolder
import com.sollerix.android.attendee.ui.events.viewholders.VerticalEventListViewHolder
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventEnum
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.ui.homepage.toEnum
import com.sollerix.android.attendee.utils.SPInstance

class EventListAdapter(
    private val spInstance: SPInstance,
    private val isMyHostedEvents: Boolean,
    private val onViewAll: (HomeFeedEventItem.Horizontal) -> Unit,
    private val onCardClicked: (event: Event) -> Unit,
    private val onRedirectToSN: (event: Event) -> Unit,
    private val onShare: (event: Event) -> Unit,
    private val onLike: (event: Event) -> Unit

) : ListAdapter<HomeFeedEventItem, RecyclerView.ViewHolder>(
    HomeFeedEventItemDiff
) {

    override fun getItemViewType(position: Int): Int {
        // The view type is just the enum ordinal, so it only means anything when turned back
        // through values() in onCreateViewHolder. Reordering the enum changes the numbers but
        // keeps both sides consistent.
        return getItem(position).toEnum.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The when is exhaustive over the enum with no else branch, so adding an enum constant
        // makes this fail to compile until that constant gets a holder.
        return when (HomeFeedEventEnum.values()[viewType]) {

            HomeFeedEventEnum.VERTICAL -> {

                val itemBinding = ItemEventVerticalBinding.inflate(parent.layoutInflater, parent, false)

                VerticalEventListViewHolder(
                    itemBinding,
                    spInstance,
                    isMyHostedEvents,
                    onCardClicked,
                    onRedirectToSN,
                    onShare,
                    onLike
                )
            }

            HomeFeedEventEnum.HORIZONTAL -> {

                val itemBinding = ItemEventHorizontalBinding.inflate(parent.layoutInflater, parent, false)

                HorizontalEventListViewHolder(
                    itemBinding,
                    onViewAll,
                    spInstance,
                    isMyHostedEvents,
                    onCardClicked,
                    onRedirectToSN,
                    onShare,
                    onLike
                )
            }

            HomeFeedEventEnum.INDIVIDUAL -> {

                val itemBinding = ItemGunEventBinding.inflate(parent.layoutInflater, parent, false)

                // Individual rows get a constant false where the other holders have no such
                // argument.
                EventViewHolder(
                    itemBinding,
                    spInstance,
                    isMyHostedEvents,
                    false,
                    onCardClicked,
                    onRedirectToSN,
                    onShare,
                    onLike
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // Each cast assumes the holder made for this position's view type matches the item's
        // subtype; if toEnum and these branches disagree, the cast throws ClassCastException at
        // bind time.
        when (item) {

            is HomeFeedEventItem.Horizontal -> {

                (holder as HorizontalEventListViewHolder).bind(item)
            }

            is HomeFeedEventItem.Individual -> {

                (holder as EventViewHolder).bind(item.event, false)
            }

            is HomeFeedEventItem.Vertical -> {

                (holder as VerticalEventListViewHolder).bind(item)
            }
        }
    }
}
