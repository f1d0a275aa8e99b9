/*
 * Realm-stored id and uri pair that CommentLivePicture.descriptor points to.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class CommentLiveDescriptor : RealmObject() {
    var id: String? = null
    var uri: String? = null
}
