/*
 * Pairs an Attendee with a flag saying whether they are online.
 */
package com.sollerix.android.attendee.ui.speednetworking

import com.sollerix.android.attendee.models.Attendee

data class AttendeeOnline(
    val attendee: Attendee,
    val isOnline: Boolean,
)
