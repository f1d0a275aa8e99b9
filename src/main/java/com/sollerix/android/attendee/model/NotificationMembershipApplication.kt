/*
 * Serializable membership application details; endDateTime is a nullable Long, null when absent.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationMembershipApplication : Serializable {
    var companyName: String? = null
    var contactPersonName: String? = null
    var endDateTime: Long? = null
}
