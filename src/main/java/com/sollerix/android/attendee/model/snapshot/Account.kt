/*
 * Holds an account's default language and default time zone as a Realm object that links to a
 * Language and a DefaultTimeZone. Equality and hashing go by value over both links, so they rely
 * on those classes' own equals and hashCode.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject

open class Account(
    defaultLanguage: Language? = null,
    defaultTimeZone: DefaultTimeZone? = null
) :
    RealmObject() {

    var defaultLanguage: Language? = null
    var defaultTimeZone: DefaultTimeZone? = null

    init {
        this.defaultLanguage = defaultLanguage
        this.defaultTimeZone = defaultTimeZone
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance and a Realm-generated subclass of it with the
        // same values compare unequal.
        if (javaClass != other?.javaClass) return false

        other as Account

        if (defaultLanguage != other.defaultLanguage) return false
        if (defaultTimeZone != other.defaultTimeZone) return false

        return true
    }

    override fun hashCode(): Int {
        // A null link adds 0 to the hash.
        var result = defaultLanguage?.hashCode() ?: 0
        result = 31 * result + (defaultTimeZone?.hashCode() ?: 0)
        return result
    }
}
