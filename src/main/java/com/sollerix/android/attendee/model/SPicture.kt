/*
 * Realm-stored picture keyed by numeric id, linking a descriptor and default flag.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SPicture : RealmObject() {
    @PrimaryKey
    var id: Long? = 0
    var descriptor: SDescriptor? = null
    var default: Boolean? = false
}
