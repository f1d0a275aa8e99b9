package com.sollerix.android.attendee.model

/**
 * The session a social-network sign-in opens, in the same form as TokenResponse.
 */
open class SnsResponse {
    var token: String? = null
    var expiry: Long? = null
}
