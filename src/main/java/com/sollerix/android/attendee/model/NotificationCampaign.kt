/*
 * Serializable holder of one nullable campaign subject string.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationCampaign : Serializable {
    var subject: String? = null
}
