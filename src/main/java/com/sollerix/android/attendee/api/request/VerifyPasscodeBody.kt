/*
 * Request body pairing an email and a passcode, each wrapped in ObjValueRequest.
 */
package com.sollerix.android.attendee.api.request

data class VerifyPasscodeBody(
    val email: ObjValueRequest<String>, val passcode: ObjValueRequest<String>
)
