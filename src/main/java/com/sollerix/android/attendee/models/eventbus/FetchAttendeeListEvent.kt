package com.sollerix.android.attendee.models.eventbus

/**
 * Fetch attendee list data
 */
class FetchAttendeeListEvent
