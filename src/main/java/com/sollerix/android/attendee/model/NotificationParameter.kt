/*
 * Serializable set of optional fields a notification can carry, covering actor, sender, receiver
 * and member names, meeting, event, organization, membership and card details. Every field is
 * mutable and starts at a default, so a reader gets 0 or null for anything the payload did not
 * set.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationParameter : Serializable {
    var actorFullName: String? = null
    var actorGivenName: String? = null
    var actorFamilyName: String? = null
    var actorUserId: Long? = 0
    var givenName: String? = null
    var familyName: String? = null
    var fullName: String? = null
    var meetingTitle: String? = null
    var eventTitle: String? = null
    var postId: Long? = 0

    var liveWallName: String? = null
    var companyMemberName: String? = null
    var orgId: Long? = 0
    var organizationId: Long? = 0
    var organizationName: String? = null
    var membershipApplicationId: Long? = 0
    var membershipTitle: String? = null
    var meetingStatus: String? = null
    var objectType: String? = null
    var timezone: String? = null
    var contactEmail: String? = null
    var verificationCode: String? = null
    var meetingId: Long? = 0
    var senderUserId: Long? = 0
    var senderFullName: String? = null
    var receiverUserId: Long? = 0
    var receiverFullName: String? = null
    var memberId: Long? = 0
    var objectId: Long? = 0
    var companyName: String? = null
    var eventId: Long? = 0
    var orgName: String? = null
    var inviteeId: Long? = 0
    var relationType: String? = null
    /**
     * Unlike the other ids, relationId is non-nullable, so it always holds a number, 0 when unset.
     */
    var relationId: Long = 0
    var startDateTime: Long? = 0
    var addedFamilyName: String? = null
    var addedGivenName: String? = null
    /**
     * expiryDate is kept as a String, while expiryDateMillis holds a Long.
     */
    var expiryDate: String? = null
    /**
     * Alone among the numeric ids, cardUserId starts as null rather than 0.
     */
    var cardUserId: Long? = null

    var startDateMillis: Long? = 0
    var endDateMillis: Long? = 0
    var expiryDateMillis: Long? = 0
}
