/*
 * Mutable event type with a nullable code; init returns one preset to a fixed code.
 */
package com.sollerix.android.attendee.api.request

open class EventType {
    var code: String? = null

    companion object {
        fun init(): EventType {
            return EventType().apply {
                code = "WEBIN"
            }
        }
    }
}
