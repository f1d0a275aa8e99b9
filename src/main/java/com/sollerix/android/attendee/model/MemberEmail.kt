/*
 * Realm-stored e-mail value that GroupMember.emailAddress holds.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class MemberEmail : RealmObject() {
    var value: String? = null
}
