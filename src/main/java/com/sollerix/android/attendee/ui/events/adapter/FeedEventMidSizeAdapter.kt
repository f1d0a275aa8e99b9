/*
 * Renders events as mid-size feed cards with a banner, organizer logo, title, date range, place
 * and one action button. Alongside the list diffed with EventDiff, the adapter holds an
 * organizations list. onBindViewHolder searches that list by the event's organization id and
 * passes the match, or null, into bind for the logo. Each card's button runs one of four callbacks
 * chosen from the event's registration, online and speed-networking flags. A parallel when-chain
 * picks the button label at bind time. Stable ids follow the event id.
 */
package com.sollerix.android.attendee.ui.events.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemEventMidsizeBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.ui.diffutil.EventDiff
import com.sollerix.android.attendee.ui.ext.dateTimeRange
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance

class FeedEventMidSizeAdapter(
    private val spInstance: SPInstance,
    private val onEventClick: (Event) -> Unit,
    private val onRedirectOnlineEvent: (Event) -> Unit,
    private val onOpenMap: (Event) -> Unit,
    private val onRegisterEventClick: (Event) -> Unit
) : ListAdapter<Event, FeedEventMidSizeAdapter.ViewHolder>(EventDiff) {

    /**
     * This list is read on each bind, so assigning a new list affects only rows bound after that.
     * While it is empty, every logo falls back to the one on the event's own organization.
     */
    var organizations: List<Organization> = emptyList()

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored and stable ids are forced on, keyed by event id in getItemId.
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEventMidsizeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            spInstance, onEventClick, onRedirectOnlineEvent, onOpenMap, onRegisterEventClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = getItem(position)
        // A linear scan runs on every bind. If no entry matches, null is passed; with duplicate
        // ids, the first entry wins.
        holder.bind(event, organizations.firstOrNull { it.id == event.organization?.id })
    }

    class ViewHolder(
        private val binding: ItemEventMidsizeBinding,
        private val spInstance: SPInstance,
        private val onEventClick: (Event) -> Unit,
        private val onRedirectOnlineEvent: (Event) -> Unit,
        private val onOpenMap: (Event) -> Unit,
        private val onRegisterEventClick: (Event) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Event, organization: Organization?) {

            itemView.setOnClickListener {
                onEventClick(event)
            }

            binding.btnRegister.setOnClickListener {
                // Branches are tried in order and the first true one wins. A registered offline
                // event opens the map, and any unregistered event goes to registration, since all
                // earlier branches require registration. Only registered events unmatched above
                // fall to onEventClick. The timing check runs again at tap time, so the action can
                // differ from the label set at bind if its result has changed since.
                when {
                    event.isSpeedNetworking && event.isUserRegistered &&
                            event.isOneHourBeforeTheEvent(spInstance.userTimezone) -> onRedirectOnlineEvent(event)
                    event.isNonSNOnlineEvent && event.isUserRegistered -> onRedirectOnlineEvent(event)
                    !event.isOnline && event.isUserRegistered -> onOpenMap(event)
                    !event.isUserRegistered -> onRegisterEventClick(event)
                    else -> onEventClick(event)
                }
            }

            binding.imgEventBanner.load(event)
            // The logo source is the matched organization's squared logo, else the one on the
            // event's organization, else an empty string. The default organizer logo is shown
            // while loading and on error.
            Glide.with(itemView)
                .load(
                    ImageUtils.getShownUrl(
                        itemView.context,
                        organization?.squaredLogo?.uri ?: event.organization?.squaredLogo?.uri ?: ""
                    )
                )
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(binding.imgOrgLogo)

            binding.txtEventName.text = event.title
            binding.txtEventDatetime.text = event.dateTimeRange(
                itemView.context, spInstance, false, R.string.not_determined
            )
            // Online events use colour eb_col_2 and others eb_col_20, matching the text chosen
            // just below.
            binding.txtEventOnline.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (event.isOnline) R.color.eb_col_2 else R.color.eb_col_20
                )
            )
            // An offline event without venueInfo or a venue name sets null text, which leaves the
            // field empty.
            binding.txtEventOnline.text = if (event.isOnline)
                itemView.context.getString(R.string.event_type_online_event) else event.venueInfo?.name

            // This is the default label, kept when no branch below assigns one.
            var textResId = R.string.view_event

            when {
                event.isSpeedNetworking && event.isUserRegistered &&
                        event.isOneHourBeforeTheEvent(spInstance.userTimezone) ->
                    textResId = R.string.join_event_button_title
                // This branch is deliberately empty. A registered speed-networking event failing
                // the timing check keeps view_event and stops the chain, so later branches such as
                // open_maps cannot relabel it.
                event.isSpeedNetworking && event.isUserRegistered &&
                        !event.isOneHourBeforeTheEvent(spInstance.userTimezone) -> {
                }
                event.isNonSNOnlineEvent && event.isUserRegistered ->
                    textResId = R.string.join_event_button_title
                !event.isOnline && event.isUserRegistered ->
                    textResId = R.string.open_maps
                !event.isUserRegistered ->
                    textResId = R.string.sign_in_btn_register_now
            }

            binding.btnRegister.setText(textResId)
        }
    }
}
