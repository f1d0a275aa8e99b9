/*
 * Shows the horizontal row of event cards inside the upcoming-events section, with each card bound
 * from one Event. onCreateViewHolder inflates a card and gives the adapter's settings and
 * callbacks to a ViewHolder, and onBindViewHolder has that holder fill the card for the event at
 * its position. Tapping the card opens the event. The card's button either opens the event or
 * starts registration, depending on whether the user is already registered. Updates arrive through
 * submitList and are diffed by EventDiff, and event IDs serve as stable IDs.
 */
package com.sollerix.android.attendee.ui.homepage.adapter.events

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.diffutil.EventDiff
import com.sollerix.android.attendee.ui.ext.dateTimeRange
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.makeramen.roundedimageview.RoundedImageView

class UpcomingEventsInnerAdapter(
    private val spInstance: SPInstance,
    private val orgSquareLogo: String,
    private val onEventClick: (event: Event) -> Unit,
    private val onRegisterEventClick: (id: Event) -> Unit
) : ListAdapter<Event, UpcomingEventsInnerAdapter.ViewHolder>(EventDiff) {

    /**
     * Forces stable IDs on whatever value is passed. getItemId supplies the event ID, so events
     * within one submitted list need distinct IDs.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    class ViewHolder(
        itemView: View,
        private val spInstance: SPInstance,
        private val orgSquareLogo: String,
        private val onEventClick: (event: Event) -> Unit,
        private val onRegisterEventClick: (id: Event) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(data: Event) {
            // Listeners are set again on every bind so that a recycled holder reports the event it
            // now shows, not the one it held before.
            itemView.setOnClickListener {
                onEventClick(data)
            }
            itemView.findViewById<AppCompatButton>(R.id.btn_register).setOnClickListener {
                // Registered users get the same action as tapping the card, and everyone else goes
                // to registration; this matches the button label set at the end of bind.
                if (data.isUserRegistered) {
                    onEventClick(data)
                } else {
                    onRegisterEventClick(data)
                }
            }
            itemView.findViewById<AppCompatImageView>(R.id.img_event_banner)
                .load(data)

            // A non-empty orgSquareLogo overrides each event's own organization logo. When it is
            // empty, the event's squared logo URI is used instead, and that URI can be null
            // through the safe-call chain. The default organizer logo is shown while loading and
            // when loading fails.
            Glide.with(itemView)
                .load(
                    ImageUtils.getShownUrl(
                        itemView.context,
                        if (orgSquareLogo.isEmpty()) data.organization?.squaredLogo?.uri else orgSquareLogo
                    )
                )
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(itemView.findViewById<RoundedImageView>(R.id.img_org_logo))

            itemView.findViewById<AppCompatTextView>(R.id.txt_event_name).text =
                data.title

            itemView.findViewById<AppCompatTextView>(R.id.txt_event_datetime).text =
                data.dateTimeRange(itemView.context, spInstance, false, R.string.not_determined)

            // Online events show a fixed label. Other events show the venue name, which is null
            // when venueInfo is missing.
            itemView.findViewById<AppCompatTextView>(R.id.txt_event_online).text =
                if (data.isOnline) itemView.context.getString(R.string.event_type_online_event) else data.venueInfo?.name

            // Only counts above 1 use the plural string: 2 gives members_registered, while both 0
            // and 1 fall to member_registered.
            itemView.findViewById<AppCompatTextView>(R.id.txt_event_member_stats).text =
                if (data.directoryAttendeeCount > 1) itemView.context.getString(
                    R.string.members_registered,
                    data.directoryAttendeeCount.toString()
                ) else itemView.context.getString(
                    R.string.member_registered,
                    data.directoryAttendeeCount.toString()
                )
            // The label follows the same isUserRegistered test as the button's click handler, so
            // the text always matches the action taken.
            itemView.findViewById<AppCompatButton>(R.id.btn_register).setText(if (data.isUserRegistered) R.string.view_event else R.string.sign_in_btn_register_now)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feeds_upcoming_event, parent, false)
        return ViewHolder(
            layoutView,
            spInstance,
            orgSquareLogo,
            onEventClick,
            onRegisterEventClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
