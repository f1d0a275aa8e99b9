package com.sollerix.android.attendee.api

/**
 * One entry of a response's "errors" or "warnings".
 */
open class Error {
    var code: Int = 0
    var messages: List<String>? = null
}
