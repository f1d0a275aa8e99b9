/*
 * Serializable notification; Java serialization also needs its type, parameter and push parameter
 * objects to be serializable.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class Notification : Serializable {
    var id: String? = null
    var type: NotificationType? = null
    var read: Boolean? = false
    var createdOn: Long? = null
    var parameter: NotificationParameter? = null
    var pushParameters: NotificationPushParameter? = null
}
