/*
 * Renders a list of events as compact feed rows in a RecyclerView. Lists handed to the ListAdapter
 * are diffed with EventDiff, and each row is keyed by its event id so RecyclerView can keep rows
 * matched to events across updates once stable ids are on. Every ViewHolder gets the same
 * SPInstance, used for the date text, and the same click callback. bind then fills the icon, an
 * organization line with an optional styled CPD tag, the title, the date range and the venue.
 */
package com.sollerix.android.attendee.ui.events.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemEventCompactBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.diffutil.EventDiff
import com.sollerix.android.attendee.ui.ext.dateTimeRange
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.utils.SPInstance

class FeedEventCompactAdapter(
    private val spInstance: SPInstance,
    private val onEventClick: (Event) -> Unit
) : ListAdapter<Event, FeedEventCompactAdapter.ViewHolder>(EventDiff) {

    /**
     * Ignores the argument and always turns stable ids on. This takes effect only when some caller
     * invokes setHasStableIds, since RecyclerView adapters start with stable ids off.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, two events sharing an id in one submitted list would be treated by
        // RecyclerView as the same item.
        return getItem(position).id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEventCompactBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            spInstance,
            onEventClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemEventCompactBinding,
        private val spInstance: SPInstance,
        private val onEventClick: (Event) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Event) {

            // The listener is set again on every bind so a recycled holder reports the event it
            // now shows, not the one it showed before.
            itemView.setOnClickListener {
                onEventClick(event)
            }

            binding.imgEventIcon.load(event)

            // A missing organization or name yields an empty string, so a CPD event then shows
            // only the bullet separator followed by the tag.
            val orgName = SpannableStringBuilder().apply {
                append(event.organization?.name ?: "")
                if (event.cpdEvent) {
                    append(" \u2022 ")
                    val greyColor = ContextCompat.getColor(itemView.context, R.color.eb_col_14)
                    val greyColorSpan = ForegroundColorSpan(greyColor)
                    // start is taken after the separator, so only the CPD label gets bold and
                    // colour eb_col_14. For example, a 4-character name plus the 3-character
                    // separator gives start 7.
                    val start = length
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    append(itemView.context.getString(R.string.cpd))
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the
                    // label from picking up the styling.
                    setSpan(boldSpan, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(greyColorSpan, start, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.txtOrgName.text = orgName

            binding.txtEventName.text = event.title
            binding.txtEventDate.text =
                event.dateTimeRange(itemView.context, spInstance, false, R.string.event_time_to_be_announced)

            // Online events get a styled label instead of a venue. Offline events show the venue
            // name, or the location-to-be-announced string when venueInfo or its name is null.
            binding.txtEventVenue.text = if (event.isOnline) {
                val onlineTextBuilder = SpannableStringBuilder()
                val blueColor = ContextCompat.getColor(itemView.context, R.color.eb_col_2)
                val blueColorSpan = ForegroundColorSpan(blueColor)
                // The builder is still empty here, so start is always 0 and both spans cover the
                // whole label.
                val start = onlineTextBuilder.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                onlineTextBuilder.append(itemView.context.getString(R.string.event_type_online_event))
                onlineTextBuilder.setSpan(
                    boldSpan,
                    start,
                    onlineTextBuilder.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                onlineTextBuilder.setSpan(
                    blueColorSpan,
                    start,
                    onlineTextBuilder.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                onlineTextBuilder
            } else event.venueInfo?.name ?: itemView.context.getString(R.string.event_location_to_be_announced)

            // The icon follows the same isOnline flag as the venue branch above, so the icon and
            // the online label appear together.
            binding.imgOnlineEvent.makeVisibleOrGone(event.isOnline)
        }
    }
}
