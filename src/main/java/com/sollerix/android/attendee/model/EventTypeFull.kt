/*
 * Realm event type with non-null code and name. Equality and hashing use both fields, so two
 * entries with the same code but different names are unequal.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventTypeFull : RealmObject() {
    @PrimaryKey
    var code: String = ""
    var name: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventTypeFull

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // When codes match, the hash differs only through name.hashCode().
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
