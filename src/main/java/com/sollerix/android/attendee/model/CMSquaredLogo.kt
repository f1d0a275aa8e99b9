/*
 * Realm-stored record holding a single nullable squared-logo uri string.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class CMSquaredLogo : RealmObject() {
    var uri: String? = null
}
