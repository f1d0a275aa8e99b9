/*
 * Stores a time zone as a city name, a numeric GMT offset and an id string in a Realm object. It
 * is compared and hashed by value over all three fields, combined in declaration order.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject

open class DefaultTimeZone(
    cityName: String? = null,
    gmtOffset: Double? = 0.0,
    jodaId: String? = null
) :
    RealmObject() {

    var cityName: String? = null
    var gmtOffset: Double? = null
    var jodaId: String? = null

    init {
        this.cityName = cityName
        // Constructing with no arguments leaves gmtOffset at 0.0, not null. This init overwrites
        // the field's null default with the parameter's 0.0 default.
        this.gmtOffset = gmtOffset
        this.jodaId = jodaId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultTimeZone

        if (cityName != other.cityName) return false
        if (gmtOffset != other.gmtOffset) return false
        if (jodaId != other.jodaId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the running total is multiplied by 31 for the next field.
        var result = cityName?.hashCode() ?: 0
        result = 31 * result + (gmtOffset?.hashCode() ?: 0)
        result = 31 * result + (jodaId?.hashCode() ?: 0)
        return result
    }

}
