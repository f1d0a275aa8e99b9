/*
 * Realm-stored creator reference holding only a nullable user id.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class Creator : RealmObject() {
    var userId: Long? = null
}
