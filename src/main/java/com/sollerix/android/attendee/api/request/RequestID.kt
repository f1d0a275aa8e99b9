/*
 * Wraps one non-null numeric id as a request body.
 */
package com.sollerix.android.attendee.api.request

data class RequestID (
    val id: Long
)
