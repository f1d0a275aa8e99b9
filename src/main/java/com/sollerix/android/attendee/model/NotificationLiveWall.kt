/*
 * Serializable holder for live wall notification data: the wall name, its community, the object
 * and relation it concerns, and the post, community and organization ids.
 */
package com.sollerix.android.attendee.model

import java.io.Serializable

class NotificationLiveWall : Serializable {
    var name: String? = ""
    var communityName: String? = null
    var objectId: Long? = 0
    var objectType: String? = null
    var relationId: Long = 0
    var relationType: String? = null
    var postId: Long = 0
    var communityId: Long = 0
    var orgId: Long = 0
}
