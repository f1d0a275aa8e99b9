/*
 * Realm object holding a single nullable language code string.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class SpokenLanguage : RealmObject() {
    var code: String? = null
}
