/*
 * Holds one count in Realm; equality and hash depend on that count alone.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class TotalCount(var totalCount: Int = 0) : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TotalCount

        if (totalCount != other.totalCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning the count itself keeps the hash consistent with equals.
        return totalCount
    }
}
