/*
 * Fills one event card from an Event and wires its buttons to callbacks supplied by the caller.
 * bind derives flags from the event and from the holder's mode, meaning whether this is the host's
 * list and whether it is a horizontal list. canUseSpeedNetworking feeds hasSpecialCTA, which hides
 * the venue and price for non-hosts and shows the action button. The button's enabled state also
 * depends on the stored user timezone. The registration count and the online, sold-out or
 * remaining-slot text are built as styled spans.
 */
package com.sollerix.android.attendee.ui.events.viewholders

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemGunEventBinding
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.setTextColorRes
import com.sollerix.android.attendee.utils.SPInstance

import kotlin.math.roundToInt

class EventViewHolder(
    private val binding: ItemGunEventBinding,
    private val spInstance: SPInstance,
    private val isMyHostedEvents: Boolean,
    private val isHorizontalList: Boolean,
    private val onCardClicked: (Event) -> Unit,
    private val onRedirectToSN: (Event) -> Unit,
    private val onShare: (Event) -> Unit,
    private val onLike: (Event) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

    /**
     * Listeners are set again on every bind because each lambda captures the event being bound,
     * and the holder is reused for other rows.
     */
    fun bind(event: Event, hidePrice: Boolean) {
        binding.root.setOnClickListener {
            onCardClicked.invoke(event)
        }
        with(binding) {
            imgBanner.load(event)
            btnShare.setOnClickListener {
                onShare.invoke(event)
            }
            btnLike.setOnClickListener {
                onLike.invoke(event)
            }
            btnLike.setImageResource(if (event.liked) R.drawable.ic_like_true else R.drawable.ic_like_false)

            // The status badge shows only in the host's own list. Published and draft each choose
            // their text, text color and background together.
            contentHostedStatus.isVisible = isMyHostedEvents
            val (textRes, textColor, backgroundRes) =
                if (event.published)
                    Triple(R.string.event_status_published, R.color.white, R.drawable.bg_corner_green)
                else
                    Triple(
                        R.string.event_status_draft,
                        R.color.eb_col_17,
                        R.drawable.bg_corner_eb_col_1
                    )
            txtPublish.setText(textRes)
            txtPublish.setTextColorRes(textColor)
            txtPublish.setBackgroundResource(backgroundRes)

            // The count is shown only for published events, and only the leading attendee count is
            // colored. For example, 12 attendees, a limit of 50 and a percent of 23.6 give the
            // colored 12, then " / 50 ", the registered label and " (24%)".
            txtCountRegistered.isVisible = event.published
            txtCountRegistered.text = SpannableStringBuilder().apply {
                val color = getColor(context, R.color.eb_col_34)
                val foregroundColor = ForegroundColorSpan(color)
                var start = length
                append(event.totalAttendeeCount.toString())
                setSpan(foregroundColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" / " + event.theRealAttendeeLimit + " ")
                append(context.getString(R.string.registered))
                val percent = " (" + event.registeredPercent.roundToInt() + "%)"
                append(percent)
            }
            // Organization details appear in the other mode. A null organization leaves the name
            // empty.
            contentOrganization.isVisible = !isMyHostedEvents
            imgOrg.load(event.organization)
            txtOrgName.text = event.organization?.name ?: ""
            txtTitle.text = event.title

            // A null formatted date falls back to the to-be-announced text.
            txtStartDate.text =
                event.getFormattedDateTime() ?: context.getString(R.string.event_time_to_be_announced)

            // Hosts always qualify for a speed networking event; non-hosts must also be
            // registered.
            val canUseSpeedNetworking = event.isSpeedNetworking && (isMyHostedEvents || event.isUserRegistered)
            // Speed networking events that are not over yet get the action button
            val hasSpecialCTA = with(event) {
                canUseSpeedNetworking &&
                        !eventStage.isNullOrBlank() &&
                        eventStage != EventStage.Past.status
            }

            // The venue is hidden only for a non-host whose card shows the action button; hosts
            // always see it.
            contentVenue.isVisible = !(!isMyHostedEvents && hasSpecialCTA)
            imgOnlineEvent.isVisible = event.isOnline
            // Online events get a colored label, optionally followed by sold-out or remaining-slot
            // text. Other events show the venue name or a to-be-announced string.
            txtEventVenue.text = if (event.isOnline) {
                SpannableStringBuilder().apply {
                    val color = getColor(context, R.color.eb_col_2)
                    val foregroundColor = ForegroundColorSpan(color)
                    val start = length
                    append(context.getString(R.string.event_type_online_event))
                    setSpan(foregroundColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Sold-out takes priority over remaining slots. The bold span covers only the
                    // sold-out text, while the color span also covers the trailing emoji.
                    if (event.isSoldOut) {
                        append(" • ")
                        val color38 = getColor(context, R.color.eb_col_38)
                        val colorSpan = ForegroundColorSpan(color38)
                        val colorStart = length
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val boldStart = length
                        append(context.getString(R.string.sold_out))
                        setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append("👏")
                        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    else if (event.hasRemainingSlot) {
                        append(" • ")
                        val color38 = getColor(context, R.color.eb_col_38)
                        val colorSpan = ForegroundColorSpan(color38)
                        val colorStart = length
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val boldStart = length
                        // remainingSlot both picks the plural form and fills the format argument,
                        // so 3 selects the plural form for 3 and prints 3.
                        append(context.resources.getQuantityString(
                            R.plurals.only_slot_left,
                            event.remainingSlot,
                            event.remainingSlot,
                        ))
                        setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            } else event.venueInfo?.name ?: context.getString(R.string.event_location_to_be_announced)

            // The branches are checked in order: the action-button case and hidePrice both remove
            // the price area before the event's own price flags are looked at.
            contentPrice.visibility = when {
                !isMyHostedEvents && hasSpecialCTA -> View.GONE
                hidePrice -> View.GONE
                else -> {
                    val hasPrice = event.gunEvent || event.free
                    // In a horizontal list, a card without a price goes INVISIBLE and keeps its
                    // space; the vertical list removes it with GONE. For example, gunEvent false
                    // and free false in a horizontal list give INVISIBLE.
                    if (isHorizontalList) {
                        when {
                            hasPrice -> View.VISIBLE
                            else -> View.INVISIBLE
                        }
                    } else {
                        when {
                            hasPrice -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                }
            }

            // The button is enabled only for hosts or registered users within the one-hour window
            // in the user's timezone.
            val isGoingToHappen = with(event) {
                canUseSpeedNetworking && isOneHourBeforeTheEvent(spInstance.userTimezone)
            }

            btnEvent.setText(if (isMyHostedEvents) R.string.start_event else R.string.join_now)
            // Visibility and enabled state are set separately, so the button can show as disabled
            // outside the window.
            btnEvent.isEnabled = isGoingToHappen
            btnEvent.isVisible = hasSpecialCTA

            btnEvent.setOnClickListener {
                onRedirectToSN.invoke(event)
            }
        }
    }
}
