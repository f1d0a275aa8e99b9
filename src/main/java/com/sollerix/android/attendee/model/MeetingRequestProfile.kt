/*
 * Plain profile outside Realm that holds an optional list of meeting request pictures.
 */
package com.sollerix.android.attendee.model

open class MeetingRequestProfile {
    var pictures: List<MeetingRequestPicture>? = null
}
