/*
 * Realm object holding a nullable picture list, with no primary key.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject

open class SProfile : RealmObject() {
    var pictures: RealmList<SPicture>? = null
}
