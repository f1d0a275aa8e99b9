/*
 * Realm-stored image uri that GroupMember.imageUrl reads.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class MemberImage : RealmObject() {
    var uri: String? = null
}
