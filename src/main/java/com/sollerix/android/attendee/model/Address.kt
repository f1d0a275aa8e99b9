/*
 * Realm-stored postal address whose full address joins the non-empty parts into one
 * comma-separated line. Equality and hash both cover all seven fields, so two addresses with the
 * same values match.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.utils.SPInstance
import com.google.common.base.Joiner
import com.google.common.base.Strings
import io.realm.RealmObject

open class Address(
    var name: String? = null,
    var streetAddress: String? = null,
    var cityName: String? = null,
    var province: String? = null,
    var zipCode: String? = null,
    var timezone: String? = null,
    var country: Country? = null
) : RealmObject() {

    /**
     * Builds the text in the order name, street, city, province, country, zip. A country with no
     * stored name is resolved from its code through spInstance; with neither, it contributes
     * nothing.
     */
    fun getFullAddress(spInstance: SPInstance): String {
        // Falls back to looking up the country name by its code when no name is stored
        val countryName = if (country != null) country!!.name ?: country!!.code?.let { spInstance.getCountry(it) } else ""
        // Strings.emptyToNull turns blank parts into null, and skipNulls drops them. For example,
        // name "HQ", street "", city "Oslo" and the rest null give "HQ, Oslo".
        return Joiner.on(", ").skipNulls().join(Strings.emptyToNull(name), Strings.emptyToNull(streetAddress), Strings.emptyToNull(cityName), Strings.emptyToNull(province), Strings.emptyToNull(countryName), Strings.emptyToNull(zipCode))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // Address.
        if (javaClass != other?.javaClass) return false

        other as Address

        if (name != other.name) return false
        if (streetAddress != other.streetAddress) return false
        if (cityName != other.cityName) return false
        if (province != other.province) return false
        if (zipCode != other.zipCode) return false
        if (timezone != other.timezone) return false
        if (country != other.country) return false

        return true
    }

    /**
     * Folds the same fields that equals checks, with multiplier 31 and 0 for null, so equal
     * addresses hash alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (streetAddress?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

}
