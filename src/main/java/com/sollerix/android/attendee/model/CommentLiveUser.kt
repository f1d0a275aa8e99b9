/*
 * Realm-stored comment author keyed by userId, with contact, messaging and blocking flags that
 * stay null until set, a profile holding pictures, and a list of e-mail addresses.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentLiveUser : RealmObject() {
    @PrimaryKey
    var userId: Long? = null
    var givenName: String? = null
    var familyName: String? = null
    var firebaseUid: String? = null
    var positionTitle: String? = null
    var companyName: String? = null
    var inContactList: Boolean? = null
    var dmEnabled: Boolean? = null
    var blocked: Boolean? = null
    var blockedMe: Boolean? = null
    var profile: CommentLiveProfile? = null
    var emailAddresses: RealmList<CommentLiveEmailAddress>? = null
}
