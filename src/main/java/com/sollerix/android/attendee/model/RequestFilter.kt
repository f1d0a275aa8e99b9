/*
 * Mutable holder for one filter condition: projection, operator and values.
 */
package com.sollerix.android.attendee.model

class RequestFilter {
    var projection: String? = null
    var operator: String? = null
    var values: Any? = null
}
