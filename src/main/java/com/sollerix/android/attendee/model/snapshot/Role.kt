/*
 * Realm object holding one nullable role name string.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject

open class Role : RealmObject() {
    var name: String? = null
}
