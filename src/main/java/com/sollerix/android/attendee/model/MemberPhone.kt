/*
 * Realm-stored phone whose value is its own primary key, so Realm stores each distinct value only
 * once.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MemberPhone : RealmObject() {
    @PrimaryKey
    var value: String? = null
}
