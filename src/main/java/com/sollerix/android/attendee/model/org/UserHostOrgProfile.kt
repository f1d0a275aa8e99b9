/*
 * Defines a Realm-persisted record of one user's profile within one host org: identity ids, names,
 * contact lists, address, coded business function, role and industry, and account and opt-in
 * flags. The manual equals and hashCode use the same fields in the same order, so the pair stays
 * consistent when instances go into hash-based collections.
 */
package com.sollerix.android.attendee.model.org

import com.sollerix.android.attendee.model.Address
import com.sollerix.android.attendee.model.CodeEmbedded
import com.sollerix.android.attendee.model.EmailAddress
import com.sollerix.android.attendee.model.PhoneNumber
import com.sollerix.android.attendee.model.industry.IndustryEmbedded
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserHostOrgProfile(@PrimaryKey var id: Long = 0, var orgId: Long = 0, var userId: Long = 0, var givenName: String? = null,
                              var familyName: String? = null,
                              var phoneNumbers: RealmList<PhoneNumber> = RealmList(), var emailAddresses: RealmList<EmailAddress> = RealmList(),
                              var address: Address? = null, var businessFunction: CodeEmbedded? = null, var businessRole: CodeEmbedded? = null,
                              var industry: IndustryEmbedded? = null, var companyName: String? = null,
                              var positionTitle: String? = null, var lastLogin: Long = 0, var verified: Boolean = false,
                              var registered: Boolean = false,
                              var isEbOptin: Boolean = false, var communityOptout: Boolean = false,
                              var businessCardEnabled: Boolean = false) : RealmObject() {
    /**
     * Compares every field except orgId, so two profiles that differ only in orgId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any subclass never equals a plain
        // UserHostOrgProfile, even with identical field values.
        if (javaClass != other?.javaClass) return false

        // The smart cast is valid because the class check above has already passed.
        other as UserHostOrgProfile

        // Returns on the first differing field, so cheap primitive ids are checked before lists
        // and nested objects.
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (givenName != other.givenName) return false
        if (familyName != other.familyName) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (emailAddresses != other.emailAddresses) return false
        if (address != other.address) return false
        if (businessFunction != other.businessFunction) return false
        if (businessRole != other.businessRole) return false
        if (industry != other.industry) return false
        if (companyName != other.companyName) return false
        if (positionTitle != other.positionTitle) return false
        if (lastLogin != other.lastLogin) return false
        if (verified != other.verified) return false
        if (registered != other.registered) return false
        if (isEbOptin != other.isEbOptin) return false
        if (communityOptout != other.communityOptout) return false
        if (businessCardEnabled != other.businessCardEnabled) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, also leaving out orgId, so equal objects always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        // A null field adds 0; with id=1, userId=2 and givenName null, the result goes 1, then
        // 31*1+2=33, then 31*33+0=1023.
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + emailAddresses.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (businessFunction?.hashCode() ?: 0)
        result = 31 * result + (businessRole?.hashCode() ?: 0)
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (positionTitle?.hashCode() ?: 0)
        result = 31 * result + lastLogin.hashCode()
        result = 31 * result + verified.hashCode()
        result = 31 * result + registered.hashCode()
        result = 31 * result + isEbOptin.hashCode()
        result = 31 * result + communityOptout.hashCode()
        // Int multiplication overflows and wraps silently, which is expected for a hash.
        result = 31 * result + businessCardEnabled.hashCode()
        return result
    }
}
