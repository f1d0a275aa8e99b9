/*
 * Closed set of online event kinds; Zoom and Link each carry their URL.
 */
package com.sollerix.android.attendee.model

sealed class OnlineEventType {
    object SpeedNetworking : OnlineEventType()

    data class Zoom(val zoomUrl: String) : OnlineEventType()

    data class Link(val externalUrl: String) : OnlineEventType()
}
