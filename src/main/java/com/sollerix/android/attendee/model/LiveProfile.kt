/*
 * Realm-stored profile holding a LivePicture list, null until set.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject

open class LiveProfile : RealmObject() {
    var pictures: RealmList<LivePicture>? = null
}
