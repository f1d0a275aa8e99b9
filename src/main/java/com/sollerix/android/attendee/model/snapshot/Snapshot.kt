package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The signed-in user's snapshot: the user's own organization and every organization the user
 * belongs to. userId is not in the JSON; the repository sets it before saving.
 */
open class Snapshot : RealmObject() {
    @PrimaryKey
    var userId: Long = 0
    var userOrganization: UserOrganization? = null
    var myOrganizations: RealmList<MyOrganization>? = null
}
