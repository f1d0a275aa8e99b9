/*
 * Request body carrying one email address wrapped in an ObjValueRequest.
 */
package com.sollerix.android.attendee.api.request

data class EmailBody(
    val email: ObjValueRequest<String>
)
