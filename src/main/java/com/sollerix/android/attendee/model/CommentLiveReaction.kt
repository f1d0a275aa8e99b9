/*
 * Realm-stored reaction whose primary key is id, so at most one stored reaction may have any given
 * id, null included; communityId defaults to 0.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentLiveReaction : RealmObject() {
    var action: String? = null
    var communityId: Long = 0
    var createdOn: Long? = null
    @PrimaryKey
    var id: Long? = null
    var objectId: Long? = null
    var objectType: String? = null
    var organizationId: Long? = null
    var relationId: Long? = null
    var relationType: String? = null
}
