/*
 * Realm-stored event attendee keyed by id, with its event, names, e-mail address and image.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.utils.buildName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventAttendee : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var event: EventEmbedded? = null
    var givenName: String? = null
    var familyName: String? = null
    var emailAddress: EmailAddress? = null
    var image: Image? = null
    var createdOn: Long = 0

    /**
     * Built from the two name parts on every read; having no backing field, it is not stored by
     * Realm.
     */
    val fullName: String
        get() = buildName(givenName, familyName)
}
