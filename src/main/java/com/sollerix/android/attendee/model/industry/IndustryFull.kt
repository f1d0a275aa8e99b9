/*
 * Realm industry record with its name, keyed by code as primary key.
 */
package com.sollerix.android.attendee.model.industry

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IndustryFull : RealmObject() {
    @PrimaryKey
    var code: String? = null
    var name: String? = null
}
