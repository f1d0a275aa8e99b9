/*
 * Converts the fragment's arguments between a Bundle and a single Long field stored under the key
 * "event_id".
 */
package com.sollerix.android.attendee.ui.events.create.start

import android.os.Bundle

data class StartEventFragmentArgs(
    val eventId: Long = -1L
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("event_id", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartEventFragmentArgs {
            bundle.classLoader = StartEventFragmentArgs::class.java.classLoader
            val __eventId : Long
            // The key check is needed because Bundle.getLong returns 0 for a missing key; this
            // way, a missing id becomes -1 instead.
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getLong("event_id")
            } else {
                __eventId = -1L
            }
            return StartEventFragmentArgs(__eventId)
        }
    }
}
