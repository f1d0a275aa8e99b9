/*
 * Realm object holding one nullable email address string in value.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class SEmailAddress : RealmObject() {
    var value: String? = null
}
