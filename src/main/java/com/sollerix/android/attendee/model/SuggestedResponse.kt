/*
 * Realm object wrapping a nullable list of SUser records in value.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject

open class SuggestedResponse : RealmObject() {
    var value: RealmList<SUser>? = null
}
