/*
 * Mutable holder for an optional banner, which stays null until assigned.
 */
package com.sollerix.android.attendee.api.request

open class EventImages {
    var banner: EventBanner? = null
}
