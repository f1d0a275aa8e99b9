/*
 * Holds the home feed's upcoming-events section, made of a horizontal inner list of event cards
 * and a see-all button. The inner adapter is created once per holder from the constructor's
 * settings and callbacks and is attached in init. Each bind only submits a new event list, which
 * the inner adapter then diffs.
 */
package com.sollerix.android.attendee.ui.homepage.adapter.events

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.utils.SPInstance

class UpcomingEventsViewHolder(
        itemView: View,
        spInstance: SPInstance,
        orgSquareLogo: String,
        private val onViewAllUpcomingEvents: () -> Unit,
        onEventClick: (event: Event) -> Unit,
        onRegisterEventClick: (id: Event) -> Unit
) : RecyclerView.ViewHolder(itemView) {


    /**
     * This must stay above the init block, because Kotlin runs property initializers and init
     * blocks in declaration order and init attaches this adapter.
     */
    private val adapter = UpcomingEventsInnerAdapter(
            spInstance,
            orgSquareLogo,
            onEventClick,
            onRegisterEventClick
    )

    fun bind(events: List<Event>) {
        adapter.submitList(events)
    }

    init {
        itemView.findViewById<AppCompatButton>(R.id.btn_see_all).setOnClickListener {
            onViewAllUpcomingEvents.invoke()
        }

        itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }
}
