/*
 * Request body pairing a user id with a passphrase wrapped in ObjValueRequest.
 */
package com.sollerix.android.attendee.api.request

data class UnlinkAccountBody(val userId: Long, val passphrase: ObjValueRequest<String>)
