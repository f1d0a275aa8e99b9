/*
 * Plain picture entry outside Realm, holding a descriptor, an id and a default flag.
 */
package com.sollerix.android.attendee.model

open class MeetingRequestPicture {
    var descriptor: MeetingRequestDescriptor? = null

    var id: Long? = 0

    var default: Boolean? = false

}
