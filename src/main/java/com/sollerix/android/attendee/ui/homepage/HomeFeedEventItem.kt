/*
 * Turns lists of Event into feed rows: each HomeFeedEventItem is a header with events laid out
 * vertically or horizontally, or a single event. toSavedEventItems puts undated events first, then
 * adds one vertical row per start date, latest first. toHomeFeedEventItems takes events off a
 * working copy in a fixed order (ongoing, tomorrow, to be announced), so each event lands in one
 * section only. It then groups the rest by date, ascending, or descending when the Past stage is
 * selected. toUpcomingEventsGroupByIndustries builds one horizontal row per industry code, ordered
 * by industry name, and SPInstance supplies the time zone and date format.
 */
package com.sollerix.android.attendee.ui.homepage

import android.content.Context
import android.text.SpannableStringBuilder
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.model.industry.IndustryEmbedded
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * One feed row; toEnum matches all three subclasses without an else branch, so a new subclass will
 * not compile until toEnum handles it.
 */
sealed class HomeFeedEventItem {
    data class Vertical(
        val title: SpannableStringBuilder,
        val events: List<Event>,
    ) : HomeFeedEventItem()

    /**
     * Only horizontal rows carry organizations or an industry: the ongoing row passes orgs and no
     * industry, while industry rows pass an empty list and their industry.
     */
    data class Horizontal(
        val title: SpannableStringBuilder,
        val events: List<Event>,
        val organizations: List<Organization>,
        val industry: IndustryEmbedded? = null,
    ) : HomeFeedEventItem()

    data class Individual(
        val event: Event
    ) : HomeFeedEventItem()
}

val HomeFeedEventItem.toEnum: HomeFeedEventEnum
    get() = when (this) {
        is HomeFeedEventItem.Horizontal -> HomeFeedEventEnum.HORIZONTAL
        is HomeFeedEventItem.Individual -> HomeFeedEventEnum.INDIVIDUAL
        is HomeFeedEventItem.Vertical -> HomeFeedEventEnum.VERTICAL
    }

fun List<Event>.toSavedEventItems(
    context: Context,
    spInstance: SPInstance
): List<HomeFeedEventItem> {
    val userTimeZone = spInstance.getUserTimezone()
    val items: MutableList<HomeFeedEventItem> = mutableListOf()
    // Working copy: undated events are removed from it so they are not grouped again by date
    // below.
    val myEvents = this.toMutableList()

    fun addEventsThatDateIsNotAnnounced() {
        val dateIsNotAnnounced = myEvents.filter {
            it.getStartDateTime(spInstance.getUserTimezone()) == null
        }
        // Uses the same null-start test as the filter above, so the undated list and the remaining
        // events never share an event.
        myEvents.removeAll {
            it.getStartDateTime(spInstance.getUserTimezone()) == null
        }
        if (dateIsNotAnnounced.isEmpty()) {
            return
        }
        val dateHeader = SpannableStringBuilder()
            .append(context.getString(R.string.date_to_be_announced))
        items.add(
            HomeFeedEventItem.Vertical(
                title = dateHeader,
                events = dateIsNotAnnounced.sortedByDescending { it.startDateTime },
            )
        )
    }

    // Runs before grouping, so the date-to-be-announced row always comes first and its events are
    // already gone from myEvents.
    addEventsThatDateIsNotAnnounced()
    val groups = myEvents.groupBy {
        it.getStartLocalDate(spInstance.getUserTimezone())
    }
    // Latest dates first
    val reversed = groups.keys.filterNotNull().sortedBy { it }.reversed()
    reversed.forEach { localDate ->
        var dateHeader: SpannableStringBuilder
        val eventsOfDate = groups.getValue(localDate).sortedBy { it.startDateTime }
        // Today is taken in the user's time zone, the same zone the events were grouped in, so the
        // header comparisons below line up.
        val currentDate = LocalDate.now(DateTimeZone.forID(userTimeZone))

        if (eventsOfDate.isNotEmpty()) {
            dateHeader = SpannableStringBuilder()
            // If today is the 10th, a group dated the 10th gets the right-now header, one dated
            // the 11th matches plusDays(1) and gets the tomorrow header, and later dates get a
            // formatted date.
            if (currentDate.compareTo(localDate) == 0) {
                dateHeader.append(context.getString(R.string.events_happening_right_now))
            } else if (currentDate.plusDays(1).compareTo(localDate) == 0) {
                dateHeader.append(context.getString(R.string.events_happening_tomorrow))
            } else {
                val userDate = spInstance.getUserPreference()?.dateFormat
                // With no stored format, the header is the day number then the month name as Joda
                // text, for example "5 March"; otherwise the stored pattern is passed to
                // LocalDate.toString.
                if (userDate == null) {
                    dateHeader.append(localDate.dayOfMonth().asText + " " + localDate.monthOfYear().asText)
                } else {
                    dateHeader.append(
                        localDate
                            .toString(userDate)
                    )
                }

            }
            items.add(
                HomeFeedEventItem.Vertical(
                    title = dateHeader,
                    events = eventsOfDate,
                )
            )
        }
    }

    return items
}

fun List<Event>.toHomeFeedEventItems(
    context: Context,
    spInstance: SPInstance,
    orgs: List<Organization>,
    statuses: List<EventStage>
): List<HomeFeedEventItem> {
    // Each filter below is followed by a removeAll with the same test, so an event goes only to
    // the first section it matches: ongoing, then tomorrow, then to be announced.
    val events = this.toMutableList()
    val homeCustomFeedEventItems: MutableList<HomeFeedEventItem> = mutableListOf()

    val eventsOnGoing = events.filter {
        it.isOnGoing(spInstance.getUserTimezone())
    }
    events.removeAll {
        it.isOnGoing(spInstance.getUserTimezone())
    }
    val happeningTomorrow = events
        .filter {
            it.isTomorrow(spInstance.getUserTimezone())
        }
    events.removeAll {
        it.isTomorrow(spInstance.getUserTimezone())
    }
    val dateIsNotAnnounced = events.filter {
        it.isToBeAnnounce
    }
    events.removeAll {
        it.isToBeAnnounce
    }

    // Only events left after the three sections are grouped here, keyed by start date in the
    // user's time zone.
    val groups = events.groupBy {
        it.getStartLocalDate(spInstance.getUserTimezone())
    }

    if (eventsOnGoing.isNotEmpty()) {
        // The header is the right-now text, a bullet and a plural count; the size is passed both
        // to choose the plural form and as its format argument.
        val dateHeader = SpannableStringBuilder()
            .append(context.getString(R.string.events_happening_right_now))
            .append(" • ")
            .append(
                context.resources.getQuantityString(
                    R.plurals.count_events,
                    eventsOnGoing.size,
                    eventsOnGoing.size
                )
            )
        homeCustomFeedEventItems.add(
            HomeFeedEventItem.Horizontal(
                title = dateHeader,
                events = eventsOnGoing.sortedBy { it.startDateTime },
                organizations = orgs,
                industry = null,
            )
        )
    }
    if (happeningTomorrow.isNotEmpty()) {
        val dateHeader = SpannableStringBuilder()
            .append(context.getString(R.string.events_happening_tomorrow))
        homeCustomFeedEventItems.add(
            HomeFeedEventItem.Vertical(
                title = dateHeader,
                events = happeningTomorrow.sortedBy { it.startDateTime },
            )
        )
    }
    if (dateIsNotAnnounced.isNotEmpty()) {
        val dateHeader = SpannableStringBuilder()
            .append(context.getString(R.string.date_to_be_announced))
        homeCustomFeedEventItems.add(
            HomeFeedEventItem.Vertical(
                title = dateHeader,
                events = dateIsNotAnnounced.sortedBy { it.startDateTime },
            )
        )
    }

    // Past selected gives newest dates first; otherwise the oldest date comes first.
    val isPastSelected = statuses.any { eventItem -> eventItem == EventStage.Past }
    // latest dates first when the past filter has been selected
    val datesList =  if (isPastSelected) {
        groups.keys.sortedByDescending { it }
    } else {
        groups.keys.sortedBy { it }
    }

    datesList.forEach { localDate ->
        if (localDate == null) return@forEach

        var dateHeader: SpannableStringBuilder
        val eventsOfDate = groups.getValue(localDate).sortedBy { it.startDateTime }

        if (eventsOfDate.isNotEmpty()) {
            dateHeader = SpannableStringBuilder()

            // to check if header date is in the past
            val isPastDate = eventsOfDate.any { it.eventStage.equals("Past", true) }

            // Read once per date group and passed to getDateAgo as well as used for the absolute
            // date.
            val userDate = spInstance.getUserPreference()?.dateFormat
            if (isPastDate) {
                dateHeader.append(
                    DateTimeFormatterLocale.getDateAgo(
                        context,
                        localDate,
                        spInstance.getUserTimezone(),
                        userDate
                    )
                )
            } else {
                if (userDate == null) {
                    dateHeader.append(localDate.dayOfMonth().asText + " " + localDate.monthOfYear().asText)
                } else {
                    dateHeader.append(
                        localDate
                            .toString(userDate)
                    )
                }
            }
            homeCustomFeedEventItems.add(
                HomeFeedEventItem.Vertical(
                    title = dateHeader,
                    events = eventsOfDate,
                )
            )
        }
    }

    return homeCustomFeedEventItems
}

fun List<Event>.toUpcomingEventsGroupByIndustries(spInstance: SPInstance, gunEventIndustries: List<Industry>): List<HomeFeedEventItem> {
    val homeCustomFeedEventItems: MutableList<HomeFeedEventItem> = mutableListOf()
    // Events with no industry share one group under a null code.
    val groups = this.groupBy { it.industry?.code }
    groups.forEach { group ->
        val eventsOfGroup = group.value
            .sortedBy { it.getStartDateTime(spInstance.getUserTimezone()) }
            .take(10) // at most ten events per horizontal row

        var industry = gunEventIndustries.find { it.code == group.key }
        // Uses the first event's embedded industry if it has one, else converts the matching
        // Industry; first() cannot fail, because groupBy creates no empty groups.
        var industryEmbedded = eventsOfGroup.first().industry ?: industry?.toIndustryEmbedded

        // fall back to the industry title when the embedded name is blank
        if (industryEmbedded?.name.isNullOrBlank() && industryEmbedded != null) {
            industryEmbedded.name = industry?.title
        }
        if (eventsOfGroup.isNotEmpty()) {
            homeCustomFeedEventItems.add(
                HomeFeedEventItem.Horizontal(
                    title = SpannableStringBuilder().append(industryEmbedded?.name ?: ""),
                    events = eventsOfGroup,
                    organizations = emptyList(),
                    industry = industryEmbedded,
                )
            )
        }
    }

    // The cast holds because this function only adds Horizontal items; rows with a null industry
    // name sort ahead of the named ones.
    return homeCustomFeedEventItems.sortedWith(compareBy(nullsFirst()) { (it as HomeFeedEventItem.Horizontal).industry?.name })
}
