/*
 * Realm-persisted tag record keyed by id. Equality and hashing cover all four fields, so two
 * copies holding the same data compare equal even when they are different instances.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventTag : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var organizationId: Long = 0
    var name: String = ""
    var isPublic: Boolean = false


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventTag

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false
        if (name != other.name) return false
        if (isPublic != other.isPublic) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks with a 31 multiplier, so equal tags always
        // produce equal hashes.
        var result = id.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isPublic.hashCode()
        return result
    }

}
