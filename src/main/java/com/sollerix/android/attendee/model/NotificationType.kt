/*
 * Serializable holder of a single nullable type code string.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationType : Serializable {
    var code: String? = null
}
