/*
 * Serializable holder for a user's card id, full name and company.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationUser : Serializable {
    var cardUserId: Long? = 0
    var fullName: String? = null
    var companyName: String? = null
}
