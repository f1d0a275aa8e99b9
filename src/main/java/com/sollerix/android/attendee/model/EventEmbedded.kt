package com.sollerix.android.attendee.model

import io.realm.RealmObject

/**
 * The event an attendee row belongs to (only its id is sent with the attendee).
 */
open class EventEmbedded : RealmObject() {
    var id: Long = 0
}
