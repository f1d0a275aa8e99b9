package com.sollerix.android.attendee.model

/**
 * A session: the bearer token and when it expires (epoch millis).
 */
open class TokenResponse {
    var token: String? = null
    var expiry: Long? = null
}
