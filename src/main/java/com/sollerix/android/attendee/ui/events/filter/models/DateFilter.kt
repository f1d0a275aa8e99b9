/*
 * Date-range choices for the event filter: past ranges, upcoming ranges and ongoing.
 */
package com.sollerix.android.attendee.ui.events.filter.models

enum class DateFilter {
    PAST_ANYTIME,
    LAST_7_DAYS,
    LAST_30_DAYS,
    LAST_90_DAYS,
    LAST_365_DAYS,
    UPCOMING_ANYTIME,
    NEXT_7_DAYS,
    NEXT_30_DAYS,
    NEXT_90_DAYS,
    NEXT_365_DAYS,
    ON_GOING,
}
