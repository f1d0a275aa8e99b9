package com.sollerix.android.attendee.model

import java.io.Serializable

/**
 * A person named in a notification: who acted, or a party of a meeting request.
 */
class NotificationActor : Serializable {
    var id: Long? = null
    var fullName: String? = null
}
