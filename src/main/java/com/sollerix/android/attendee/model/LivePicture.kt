/*
 * Realm-stored profile picture whose default flag starts false, not null.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class LivePicture : RealmObject() {
    var id: Long? = null
    var descriptor: Image? = null
    var default: Boolean? = false
}
