/*
 * Describes an organization in a Realm object stored under organizationId as its primary key. It
 * holds the organization's names, logos, language code, status, two flags, a Role and a default
 * marker. Every constructor parameter has a default, so Kotlin also emits the no-argument
 * constructor that Realm needs. equals and hashCode cover all ten fields, so two instances with
 * the same organizationId are unequal if any other field differs.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MyOrganization(
    organizationId: Long = 0,
    organizationName: String? = null,
    organizationLogo: String? = null,
    organizationSquaredLogo: String? = null,
    defaultLanguageCode: String? = null,
    organizationStatus: String? = null,
    isTrial: Boolean = false,
    userOrganization: Boolean = false,
    role: Role? = null,
    default: Boolean = false
) : RealmObject() {

    /**
     * Defaults to 0, so instances built without an id all share key 0.
     */
    @PrimaryKey
    var organizationId: Long = 0
    var organizationName: String? = null
    var organizationLogo: String? = null
    var organizationSquaredLogo: String? = null
    var defaultLanguageCode: String? = null
    var organizationStatus: String? = null
    var isTrial: Boolean = false
    var userOrganization: Boolean = false
    /**
     * Compared and hashed through Role's own equals and hashCode.
     */
    var role: Role? = null
    var default: Boolean = false

    init {
        this.organizationId = organizationId
        this.organizationName = organizationName
        this.organizationLogo = organizationLogo
        this.organizationSquaredLogo = organizationSquaredLogo
        this.defaultLanguageCode = defaultLanguageCode
        this.organizationStatus = organizationStatus
        this.isTrial = isTrial
        this.userOrganization = userOrganization
        this.role = role
        this.default = default
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyOrganization

        if (organizationId != other.organizationId) return false
        if (organizationName != other.organizationName) return false
        if (organizationLogo != other.organizationLogo) return false
        if (organizationSquaredLogo != other.organizationSquaredLogo) return false
        if (defaultLanguageCode != other.defaultLanguageCode) return false
        if (organizationStatus != other.organizationStatus) return false
        if (isTrial != other.isTrial) return false
        if (userOrganization != other.userOrganization) return false
        if (role != other.role) return false
        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together as value xor (value ushr 32), so
        // an id of 5 starts the result at 5.
        var result = organizationId.hashCode()
        result = 31 * result + (organizationName?.hashCode() ?: 0)
        result = 31 * result + (organizationLogo?.hashCode() ?: 0)
        result = 31 * result + (organizationSquaredLogo?.hashCode() ?: 0)
        result = 31 * result + (defaultLanguageCode?.hashCode() ?: 0)
        result = 31 * result + (organizationStatus?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isTrial alone
        // changes the hash.
        result = 31 * result + isTrial.hashCode()
        result = 31 * result + userOrganization.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + default.hashCode()
        return result
    }
}
