/*
 * Serializable push payload with a creation time, a type string and a context id, plus one
 * nullable slot for each kind of related object: actor, event, live wall, membership application,
 * organization, meeting, user and campaign.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationPushParameter : Serializable {
    var createdOn: Long? = 0
    var type: String? = null
    var actor: NotificationActor? = null
    var event: NotificationEvent? = null
    var livewall: NotificationLiveWall? = null
    var membershipApplication: NotificationMembershipApplication? = null
    var organization: NotificationOrganization? = null
    var contextId: String? = null
    var meeting: NotificationMeeting? = null
    var user: NotificationUser? = null
    var campaign: NotificationCampaign? = null
}
