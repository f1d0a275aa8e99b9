package com.sollerix.android.attendee.model

/**
 * A meeting request as the server returns it, with both parties.
 */
open class MeetingRequestResponse {
    var id: Long? = null
    var title: String? = null
    var startDateTime: Long? = null
    var timezone: String? = null
    var duration: Int? = null
    var location: String? = null
    var url: String? = null
    var summary: String? = null
    var status: String? = null
    var sender: MeetingRequestReceiver? = null
    var receiver: MeetingRequestReceiver? = null
}
