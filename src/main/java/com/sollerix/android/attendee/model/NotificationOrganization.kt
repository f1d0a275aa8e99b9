/*
 * Serializable pair of an organization id and name, both nullable.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationOrganization : Serializable {
    var id: Long? = null
    var name: String? = null
}
