/*
 * Stores a user profile as a Realm object keyed by userId, with email addresses, a profile, a
 * direct-message flag and blocked and contact-list flags. Equality and hashing cover every stored
 * field, including the address list and the profile, so their results also depend on how those
 * nested types compare.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LiveUser : RealmObject() {

    @PrimaryKey
    var userId: Long? = 0

    var emailAddresses: RealmList<LiveEmailAddress>? = null

    var givenName: String? = null

    var familyName: String? = null

    var companyName: String? = null

    var positionTitle: String? = null

    var profile: LiveProfile? = null

    var dmEnabled: Boolean? = false

    var firebaseUid: String? = null

    // -- extend properties
    var blocked: Boolean? = false

    var blockedMe: Boolean? = false

    var inContactList: Boolean? = false

    /**
     * Built on each read by joining givenName and familyName with one space; because it has no
     * backing field, it is never stored as a Realm field.
     */
    val fullname: String
        get() = givenName + " " + familyName

    /**
     * Checks userId first, then every other stored field in declaration order, and returns false
     * at the first mismatch; the computed fullname is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LiveUser

        if (userId != other.userId) return false
        if (emailAddresses != other.emailAddresses) return false
        if (givenName != other.givenName) return false
        if (familyName != other.familyName) return false
        if (companyName != other.companyName) return false
        if (positionTitle != other.positionTitle) return false
        if (profile != other.profile) return false
        if (dmEnabled != other.dmEnabled) return false
        if (firebaseUid != other.firebaseUid) return false
        if (blocked != other.blocked) return false
        if (blockedMe != other.blockedMe) return false
        return inContactList == other.inContactList
    }

    /**
     * Mixes every field that equals compares, using the 31-multiplier scheme with a null field
     * counting as 0, so users that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (emailAddresses?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (positionTitle?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (dmEnabled?.hashCode() ?: 0)
        result = 31 * result + (firebaseUid?.hashCode() ?: 0)
        result = 31 * result + (blocked?.hashCode() ?: 0)
        result = 31 * result + (blockedMe?.hashCode() ?: 0)
        result = 31 * result + (inContactList?.hashCode() ?: 0)
        return result
    }
}
