/*
 * Holds one industry code string, null until set; the class is open.
 */
package com.sollerix.android.attendee.api.request

open class EventIndustry {
    var code: String? = null
}
