/*
 * Realm-stored user keyed by userId, with names, company, position title, a list of email address
 * objects, a profile, the dmEnabled flag and a firebaseUid string.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SUser : RealmObject() {
    @PrimaryKey
    var userId: Long? = 0
    var emailAddresses: RealmList<SEmailAddress>? = null
    var givenName: String? = null
    var familyName: String? = null
    var companyName: String? = null
    var positionTitle: String? = null
    var profile: SProfile? = null
    var dmEnabled: Boolean? = false
    var firebaseUid: String? = null
}
