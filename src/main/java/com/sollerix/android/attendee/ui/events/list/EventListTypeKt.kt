/*
 * Maps each event list type to the string resource id used as its title. The when covers every
 * subclass, so a new subclass needs a branch here.
 */
@file:JvmName("EventListTypeKt")

package com.sollerix.android.attendee.ui.events.list

import com.sollerix.android.attendee.R

fun EventListType.getTitle() = when (this) {
    EventListType.All -> {
        R.string.events
    }
    EventListType.Saved -> {
        R.string.my_saved_events
    }
    EventListType.Upcoming -> {
        R.string.title_upcoming_events
    }
    EventListType.Hosted -> {
        R.string.my_hosted_events
    }
    EventListType.Registered -> {
        R.string.tag_event_header_reg_event
    }
    EventListType.Popular -> {
        R.string.popular_events
    }
    is EventListType.UpcomingWithIndustry -> {
        R.string.title_upcoming_events
    }
    is EventListType.Organization -> {
        R.string.organization_events
    }

    EventListType.Past -> {
        R.string.event_tab_my_past_events
    }
}
