/*
 * Realm-stored record holding a single nullable logo uri string.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class CMLogo : RealmObject() {
    var uri: String? = null
}
