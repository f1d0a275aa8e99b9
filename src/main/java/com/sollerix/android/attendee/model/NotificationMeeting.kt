/*
 * Serializable meeting summary that names its sender and receiver as NotificationActor objects.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationMeeting : Serializable {
    var id: Long? = null
    var title: String? = null
    var sender: NotificationActor? = null
    var receiver: NotificationActor? = null
}
