/*
 * Stores an organization membership as a Realm object and turns its raw string fields into typed
 * values. getActiveVersion picks one entry from activeVersions. typeAsEnum and
 * ownershipStatusAction map the stored strings to enums and fall back to defaults. equals and
 * hashCode both cover all twelve constructor fields, so they stay consistent with each other.
 */
package com.sollerix.android.attendee.model.org

import timber.log.Timber
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class OrgMembership(
    @PrimaryKey var id: Long = 0,
    var organizationId: Long = 0,
    var title: String? = null,
    var type: String? = null, // Use `typeAsEnum` to make use of it
    var status: String? = null,
    var orgLogoUrl: String? = null,
    var _ownershipStatusAction: String? = null,
    var activeVersions: RealmList<OrgMembershipActiveVersion> = RealmList(),
    var index: Int = 0,
    var myMembershipId: Long? = null,
    var renewalId: Long? = null,
    var approvalRequired: Boolean = false
) : RealmObject() {

    /**
     * If there is exactly one version, it is returned whatever its status. Otherwise the first
     * version whose isCurrent is true is returned, or null when the list is empty or no version is
     * current.
     */
    val getActiveVersion: OrgMembershipActiveVersion?
        get() = if (activeVersions.size == 1) {
            activeVersions.first()
        } else {
            activeVersions.find { it.isCurrent }
        }

    /**
     * Compares type to each apiName ignoring case, so "company" gives CORPORATE. A null or
     * unrecognized string gives INDIVIDUAL, and any throwable is logged and also gives INDIVIDUAL.
     */
    val typeAsEnum: Type
        get() = try {
            Type.values().find { it.apiName.equals(type, ignoreCase = true) } ?: Type.INDIVIDUAL
        } catch (e: Throwable) {
            Timber.e(e)
            Type.INDIVIDUAL
        }

    /**
     * valueOf needs the exact constant name, such as "RENEW". A null field gives APPLY, but an
     * unrecognized or differently cased string throws IllegalArgumentException, because there is
     * no catch here.
     */
    val ownershipStatusAction: OwnershipStatusAction
        get() = _ownershipStatusAction?.let {
            OwnershipStatusAction.valueOf(it)
        } ?: OwnershipStatusAction.APPLY

    /**
     * Two memberships are equal only when every persisted field matches, including the
     * activeVersions list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrgMembership

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (orgLogoUrl != other.orgLogoUrl) return false
        if (_ownershipStatusAction != other._ownershipStatusAction) return false
        if (activeVersions != other.activeVersions) return false
        if (index != other.index) return false
        if (myMembershipId != other.myMembershipId) return false
        if (renewalId != other.renewalId) return false
        if (approvalRequired != other.approvalRequired) return false

        return true
    }

    /**
     * Combines the same fields as equals using the multiplier 31, with nulls contributing 0, so
     * equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (orgLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (_ownershipStatusAction?.hashCode() ?: 0)
        result = 31 * result + activeVersions.hashCode()
        result = 31 * result + index
        result = 31 * result + (myMembershipId?.hashCode() ?: 0)
        result = 31 * result + (renewalId?.hashCode() ?: 0)
        result = 31 * result + approvalRequired.hashCode()
        return result
    }

    /**
     * apiName is the stored API value that typeAsEnum compares against.
     */
    enum class Type(val apiName: String) {
        INDIVIDUAL("People"), CORPORATE("Company")
    }

    enum class OwnershipStatusAction {
        PURCHASED, RENEW, PAY, APPLY
    }
}
