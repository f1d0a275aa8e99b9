/*
 * Plain, non-Realm holder of one nullable uri.
 */
package com.sollerix.android.attendee.model

open class MeetingRequestDescriptor {
    var uri: String? = null
}
