/*
 * Realm-stored country code and name, both nullable, with no primary key.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class Country : RealmObject() {
    var code: String? = null
    var name: String? = null
}
