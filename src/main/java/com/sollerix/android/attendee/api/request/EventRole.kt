/*
 * Mutable role with a nullable code; init returns a role preset to one fixed code.
 */
package com.sollerix.android.attendee.api.request

open class EventRole {
    var code: String? = null

    companion object {
        fun init(): EventRole {
            return EventRole().apply {
                code = "ORGNZ"
            }
        }
    }

}
