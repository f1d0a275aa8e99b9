/*
 * Realm object with nullable visibility strings for directory, company and member.
 */
package com.sollerix.android.attendee.model.membershipdirectory

import io.realm.RealmObject

open class VisibilitySetting : RealmObject() {
    var directory: String? = null
    var company: String? = null
    var member: String? = null
}
