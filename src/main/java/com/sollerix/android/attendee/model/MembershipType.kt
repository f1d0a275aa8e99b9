/*
 * Realm-stored membership type with a nullable type, title and id.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class MembershipType : RealmObject() {
    var type: String? = null
    var title: String? = null
    var id: Long? = null
}
