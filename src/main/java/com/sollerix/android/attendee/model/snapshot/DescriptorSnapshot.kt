/*
 * Describes a stored resource by an id and a uri in a Realm object keyed on id. Equality also
 * checks uri, so two copies with the same key but different uri values are unequal.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DescriptorSnapshot(
    @PrimaryKey
    var id: String? = null,
    var uri: String? = null
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescriptorSnapshot

        if (id != other.id) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

}
