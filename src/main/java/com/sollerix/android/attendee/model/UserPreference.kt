package com.sollerix.android.attendee.model

/**
 * The user's display settings; the repository fills in defaults and converts dateFormat to a
 * java.text pattern before saving them.
 */
open class UserPreference {
    var dateFormat: String? = null
    var numberFormat: String? = null
    var is24HourFormat: Boolean? = null
}
