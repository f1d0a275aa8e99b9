package com.sollerix.android.attendee.models.eventbus

import com.sollerix.android.attendee.models.Attendee

/**
 * update Attendee event
 */
class UpdateAttendeeEvent(val attendee: Attendee = Attendee())
