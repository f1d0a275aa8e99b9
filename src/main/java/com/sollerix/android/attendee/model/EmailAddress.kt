/*
 * Realm-stored e-mail address whose equality and hash follow value alone; two null values count as
 * equal, and a null value hashes to 0.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EmailAddress : RealmObject() {
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return value == (other as EmailAddress).value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
