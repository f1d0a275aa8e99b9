/*
 * Moves the event details screen's event id into and out of a Bundle under the "event_id" key, and
 * fromBundle reverses toBundle.
 */
package com.sollerix.android.attendee.ui.events.details

import android.os.Bundle

data class EventDetailsFragmentArgs(
    val eventId: Long
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("event_id", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailsFragmentArgs {
            bundle.classLoader = EventDetailsFragmentArgs::class.java.classLoader
            val __eventId : Long
            // The key is checked first because getLong returns 0 for an absent key, which would
            // silently give a wrong id; a missing id throws instead, since there is no default.
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getLong("event_id")
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            return EventDetailsFragmentArgs(__eventId)
        }
    }
}
