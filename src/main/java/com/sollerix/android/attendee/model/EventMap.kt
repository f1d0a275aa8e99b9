/*
 * Realm-stored coordinates; latitude and longitude are null until set, not 0.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventMap : RealmObject() {
    var latitude: Double? = null
    var longitude: Double? = null
}
