/*
 * Realm record of an event type, keyed by its nullable code.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventType : RealmObject() {
    var name: String? = null
    @PrimaryKey
    var code: String? = null
}
