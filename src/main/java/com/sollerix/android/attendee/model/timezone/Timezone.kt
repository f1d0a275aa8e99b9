/*
 * Realm-stored timezone record keyed by jodaId, with value equality and hashing over all three
 * fields.
 */
package com.sollerix.android.attendee.model.timezone

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Timezone(@PrimaryKey var jodaId: String? = null,
            var cityName: String? = null,
            var gmtOffset: String? = null
): RealmObject() {

    /**
     * Instances are equal only with the same runtime class and matching jodaId, cityName and
     * gmtOffset, where two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Timezone

        if (jodaId != other.jodaId) return false
        if (cityName != other.cityName) return false
        if (gmtOffset != other.gmtOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jodaId?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (gmtOffset?.hashCode() ?: 0)
        return result
    }
}
