/*
 * Realm object holding only a tag id, without a primary key.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventTagEmbedded : RealmObject() {
    var id: Long = 0
}
