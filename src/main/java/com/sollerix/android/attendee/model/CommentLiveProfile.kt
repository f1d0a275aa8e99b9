/*
 * Realm-stored profile holding a CommentLivePicture list, null until set.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject

open class CommentLiveProfile : RealmObject() {
    var pictures: RealmList<CommentLivePicture>? = null
}
