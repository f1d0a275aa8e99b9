package com.sollerix.android.attendee.ui.speednetworking

import com.sollerix.android.attendee.models.Attendee

data class AttendeePreview(
    val attendeeOnline: AttendeeOnline,
    val isPairedWith: Boolean,
) {
    val attendee: Attendee get() = attendeeOnline.attendee
    /**
     * Ascending sort by this value puts paired attendees (0) before unpaired ones (1).
     */
    val comparePair get() = if (isPairedWith) 0 else 1
    val appearOnPreview get() = attendeeOnline.isOnline
}
