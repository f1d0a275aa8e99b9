/*
 * Realm-stored language keyed by code, with a nullable name.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LanguageFull : RealmObject() {
    @PrimaryKey
    var code: String? = null
    var name: String? = null
}
