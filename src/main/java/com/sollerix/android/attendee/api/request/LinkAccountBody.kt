/*
 * Request body pairing an email and a passphrase, each wrapped in ObjValueRequest.
 */
package com.sollerix.android.attendee.api.request

data class LinkAccountBody(
    val email: ObjValueRequest<String>,
    val passphrase: ObjValueRequest<String>
)
