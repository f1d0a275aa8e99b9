/*
 * Realm-stored group post keyed by a nullable id; the counts are nullable Ints, so a missing count
 * reads as null, not 0.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GroupPost : RealmObject() {
    var createdOn: Long? = null
    var organizationId: Long? = null
    var relationType: String? = null
    var relationId: Long? = null
    @PrimaryKey
    var id: Long? = null
    var textContent: String? = null
    var user: LiveUser? = null
    var commentCount: Int? = null
    var shareCount: Int? = null
    var reactionCount: Int? = null
}
