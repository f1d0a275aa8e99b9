/*
 * Realm-stored organization with a nullable id, a name and a squared-logo Image.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventOrg : RealmObject() {
    var id: Long? = null
    var name: String? = null
    var squaredLogo: Image? = null
}
