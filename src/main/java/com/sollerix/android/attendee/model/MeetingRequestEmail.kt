/*
 * Plain, non-Realm holder of one nullable e-mail value.
 */
package com.sollerix.android.attendee.model

open class MeetingRequestEmail {
    var value: String? = null
}
