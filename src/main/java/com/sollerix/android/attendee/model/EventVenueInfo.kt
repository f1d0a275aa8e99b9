/*
 * Realm-stored venue details whose getters build comma-separated address strings from the fields,
 * skipping null or blank parts.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventVenueInfo : RealmObject() {
    var name: String? = null

    var streetAddress: String? = null

    var cityName: String? = null

    var province: String? = null

    var info: String? = null

    var venueReusable: Boolean = false

    var timezone: String? = null

    var country: EventCountry? = null

    var map: EventMap? = null

    /**
     * For example, name "Hall", street null and city "Oslo" give "Hall, Oslo". If every part is
     * empty, the result is an empty string.
     */
    val fullAddress: String
        get() = listOf(name, streetAddress, cityName, province, country?.name)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")

    val nameToStreetAddress: String
        get() = listOf(name, streetAddress)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")

    /**
     * A missing country or a blank country name is dropped in the same way.
     */
    val cityToCountryAddress: String
        get() = listOf(cityName, province, country?.name)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")

}
