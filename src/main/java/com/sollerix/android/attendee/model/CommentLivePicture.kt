/*
 * Realm-stored picture of a CommentLiveProfile; default starts false, not null.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class CommentLivePicture : RealmObject() {
    var id: Long? = null
    var descriptor: CommentLiveDescriptor? = null
    var default: Boolean? = false
}
