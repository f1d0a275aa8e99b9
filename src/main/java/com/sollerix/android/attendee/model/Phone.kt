/*
 * Realm object holding one nullable phone string in value.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class Phone : RealmObject() {
    var value: String? = null
}
