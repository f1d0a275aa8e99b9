/*
 * Realm-stored language reference holding only a nullable code string.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class EventLanguage : RealmObject() {
    var code: String? = null
}
