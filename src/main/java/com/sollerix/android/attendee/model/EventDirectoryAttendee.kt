/*
 * Realm-stored attendee with a nullable id, given and family names, and an Image.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventDirectoryAttendee : RealmObject() {
    var id: Long? = null
    var givenName: String? = null
    var familyName: String? = null
    var image: Image? = null
}
