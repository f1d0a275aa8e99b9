/*
 * Realm record of an organization's attendee, follower and event TotalCount values, one row per
 * orgId primary key.
 */
package com.sollerix.android.attendee.model.org

import com.sollerix.android.attendee.model.TotalCount
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrgGunEventStat : RealmObject() {
    @PrimaryKey
    var orgId: Long = 0
    var attendee: TotalCount? = null
    var followers: TotalCount? = null
    var event: TotalCount? = null
}
