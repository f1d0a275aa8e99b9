/*
 * Converts the event id between a navigation Bundle and a typed value under the key event_id.
 * toBundle writes the id, and fromBundle reads it back. When the key is missing, fromBundle falls
 * back to -1, the same as the constructor default.
 */
package com.sollerix.android.attendee.ui.events.manage.registration

import android.os.Bundle

data class EventAllRegistrationsFragmentArgs(
    val eventId: Long = -1,
) {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("event_id", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventAllRegistrationsFragmentArgs {
            bundle.classLoader = EventAllRegistrationsFragmentArgs::class.java.classLoader
            val __eventId: Long
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getLong("event_id")
            } else {
                __eventId = -1
            }
            return EventAllRegistrationsFragmentArgs(__eventId)
        }
    }
}
