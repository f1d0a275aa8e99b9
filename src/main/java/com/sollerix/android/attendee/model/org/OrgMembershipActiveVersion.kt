/*
 * Stores one version of an organization membership as a Realm object, with its duration, limits
 * and price list. OrgMembership.getActiveVersion uses isCurrent to choose among versions, and
 * defaultPrice picks the price whose currency matches defaultCurrencyCode. equals and hashCode
 * cover all six fields.
 */
package com.sollerix.android.attendee.model.org

import com.sollerix.android.attendee.model.Price
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class OrgMembershipActiveVersion(
    var status: String? = null,
    var duration: Int = 0,
    var free: Boolean = false,
    var memberLimit: Int = 0,
    var defaultCurrencyCode: String? = null,
    var prices: RealmList<Price> = RealmList()
) : RealmObject() {

    /**
     * The check ignores case, so "current" and "CURRENT" both count. A null status is never
     * current.
     */
    val isCurrent: Boolean
        get() = status.equals("Current", ignoreCase = true)

    // Price in the default currency, otherwise the first one
    val defaultPrice: Price?
        get() = prices.find { it.currency == defaultCurrencyCode } ?: prices.firstOrNull()

    /**
     * Prices are part of equality, so versions that differ only in their price lists are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrgMembershipActiveVersion

        if (status != other.status) return false
        if (duration != other.duration) return false
        if (free != other.free) return false
        if (memberLimit != other.memberLimit) return false
        if (defaultCurrencyCode != other.defaultCurrencyCode) return false
        if (prices != other.prices) return false

        return true
    }

    /**
     * Combines the same six fields as equals using the multiplier 31, with a null status or
     * currency contributing 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + duration
        result = 31 * result + free.hashCode()
        result = 31 * result + memberLimit
        result = 31 * result + (defaultCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + prices.hashCode()
        return result
    }
}
