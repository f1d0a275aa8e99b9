/*
 * Converts a required event id between a fragment's arguments Bundle and a typed value, with
 * toBundle and fromBundle both using the "event_id" key, so the two must stay in step.
 */
package com.sollerix.android.attendee.ui.events.manage

import android.os.Bundle

data class EventDashboardFragmentArgs(val eventId: Long) {
    fun toBundle(): Bundle {
        val result =Bundle()
        result.putLong("event_id", this.eventId)
        return result
    }


    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class, UnsupportedOperationException::class)
        fun fromBundle(bundle: Bundle): EventDashboardFragmentArgs {
            bundle.classLoader = EventDashboardFragmentArgs::class.java.classLoader

            val __eventId : Long
            // The key is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getLong("event_id")
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            return EventDashboardFragmentArgs(__eventId)
        }
    }
}
