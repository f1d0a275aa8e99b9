/*
 * Plain class outside Realm that holds the same user fields as LiveUser but keeps addresses in an
 * ordinary list. It does not override equals, so two instances are equal only when they are the
 * same object.
 */
package com.sollerix.android.attendee.model

open class MeetingRequestReceiver {
    var companyName: String? = null

    var emailAddresses: List<MeetingRequestEmail>? = null

    var familyName: String? = null

    var givenName: String? = null

    var positionTitle: String? = null

    var profile: MeetingRequestProfile? = null

    var userId: Long? = 0

    var dmEnabled: Boolean? = false

    var blocked: Boolean? = false

    var blockedMe: Boolean? = false

    var inContactList: Boolean? = false

}
