/*
 * Wraps a single language code in a Realm object. Equality and the hash depend only on that code,
 * so two instances with null codes are equal and both hash to 0.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject

open class Language(
    code: String? = null
) : RealmObject() {

    var code: String? = null

    init {
        this.code = code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Language

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

}
