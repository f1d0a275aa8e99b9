/*
 * Realm object holding a profile's nullable list of pictures.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject

open class Profile : RealmObject() {
    var pictures: RealmList<Picture>? = null
}
