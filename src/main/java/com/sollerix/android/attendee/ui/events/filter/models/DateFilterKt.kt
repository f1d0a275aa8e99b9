/*
 * Turns a DateFilter into an epoch-millisecond window for querying events, or null when the choice
 * has no bounded window. Past ranges span from the start of the day N days back to the end of
 * today, and upcoming ranges from the start of today to the end of the day N days ahead.
 */
@file:JvmName("DateFilterKt")

package com.sollerix.android.attendee.ui.events.filter.models

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * From filtered Date Range, extract start and end date time from user selection
 */
fun DateFilter.startDateTimeGreaterThanApiValue(
    userTimeZone: String = "Asia/Shanghai",
): Pair<Long, Long>? {
    // Current moment in the user's zone, so "today" follows their local calendar.
    val now = DateTime(DateTimeZone.forID(userTimeZone))
    val end = now.withTime(23, 59, 59, 999)
        .toDateTime(DateTimeZone.forID("Asia/Shanghai"))
        .millis
    val start = now
        .withTimeAtStartOfDay()
        .toDateTime(DateTimeZone.forID("Asia/Shanghai"))
        .millis

    // Example: at 15:00 on day D, LAST_7_DAYS gives the start of day D-7 to 23:59:59.999 on D, and
    // NEXT_7_DAYS gives the start of D to 23:59:59.999 on D+7.
    return when (this) {
        DateFilter.LAST_7_DAYS -> Pair(pastGreaterThanOrEqualTo(now, 7), end)
        DateFilter.LAST_30_DAYS -> Pair(pastGreaterThanOrEqualTo(now, 30), end)
        DateFilter.LAST_90_DAYS -> Pair(pastGreaterThanOrEqualTo(now, 90), end)
        DateFilter.LAST_365_DAYS -> Pair(pastGreaterThanOrEqualTo(now, 365), end)
        DateFilter.NEXT_7_DAYS -> Pair(start, upcomingLessThanOrEqualTo(now, 7))
        DateFilter.NEXT_30_DAYS -> Pair(start, upcomingLessThanOrEqualTo(now, 30))
        DateFilter.NEXT_90_DAYS -> Pair(start, upcomingLessThanOrEqualTo(now, 90))
        DateFilter.NEXT_365_DAYS -> Pair(start, upcomingLessThanOrEqualTo(now, 365))
        DateFilter.PAST_ANYTIME,
        DateFilter.UPCOMING_ANYTIME,
        DateFilter.ON_GOING,
        -> null
    }
}

private fun pastGreaterThanOrEqualTo(now: DateTime, days: Int): Long =
    now
        .minusDays(days)
        .withTimeAtStartOfDay()
        .toDateTime(DateTimeZone.forID("Asia/Shanghai"))
        .millis

private fun upcomingLessThanOrEqualTo(now: DateTime, days: Int): Long =
    now
        .plusDays(days)
        .withTime(23, 59, 59, 999)
        .toDateTime(DateTimeZone.forID("Asia/Shanghai"))
        .millis
