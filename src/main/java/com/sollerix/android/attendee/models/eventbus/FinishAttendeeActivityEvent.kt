package com.sollerix.android.attendee.models.eventbus

/**
 * Finish AttendeeActivity
 */
class FinishAttendeeActivityEvent
