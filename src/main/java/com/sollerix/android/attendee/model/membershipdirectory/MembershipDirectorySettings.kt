/*
 * Realm record of an organization's directory settings, keyed by orgId, holding per-field
 * visibility rules and general visibility.
 */
package com.sollerix.android.attendee.model.membershipdirectory

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MembershipDirectorySettings : RealmObject() {
    @PrimaryKey
    var orgId: Long = 0
    var individualFieldsVisibility: RealmList<IndividualFieldsVisibility>? = null
    var visibility: VisibilitySetting? = null
}
