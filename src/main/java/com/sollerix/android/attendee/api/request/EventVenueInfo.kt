/*
 * Mutable holder for an optional timezone string, which is null until set.
 */
package com.sollerix.android.attendee.api.request

open class EventVenueInfo {
    var timezone: String? = null
}
