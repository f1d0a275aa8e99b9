/*
 * Serializable holder for an event's title, start and end timestamps, and id.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationEvent : Serializable {
    var title: String? = ""
    var startDateTime: Long? = 0
    var endDateTime: Long? = 0
    var id: Long? = 0
}
