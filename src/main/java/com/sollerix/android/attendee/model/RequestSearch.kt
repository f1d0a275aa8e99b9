/*
 * Mutable search criteria; fullText starts true unless explicitly changed.
 */
package com.sollerix.android.attendee.model

class RequestSearch {
    var fields: List<Any>? = null
    var value: Any? = null
    var fullText: Boolean = true
}
