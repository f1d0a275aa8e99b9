/*
 * Pairs a token string with a numeric user id as a value-compared data class.
 */
package com.sollerix.android.attendee.network

data class RequestExtendToken(
    val token: String,
    val userId: Long
)
