/*
 * Carries the single event id argument for the basic info step and converts it to and from a
 * Bundle under the "event_id" key.
 */
package com.sollerix.android.attendee.ui.events.create.basicinfo

import android.os.Bundle

data class BasicInfoEventFragmentArgs(
    val eventId: Long
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("event_id", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasicInfoEventFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(BasicInfoEventFragmentArgs::class.java.classLoader)
            val __eventId : Long
            // The id has no default, so a bundle without "event_id" makes this throw
            // IllegalArgumentException instead of returning a value.
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getLong("event_id")
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            return BasicInfoEventFragmentArgs(__eventId)
        }
    }
}
