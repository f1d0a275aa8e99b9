/*
 * Realm-stored community summary keyed by communityId; numeric fields default to 0 and the active
 * flag to false.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunityInfo : RealmObject() {
    @PrimaryKey
    var communityId: Long = 0
    var communityName: String? = null
    var orgId: Long = 0
    var isCommunityActive: Boolean = false
    var groupCount: Int = 0
}
