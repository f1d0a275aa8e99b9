/*
 * Realm object holding a uri, keyed by a string id.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SDescriptor : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var uri: String? = null
}
