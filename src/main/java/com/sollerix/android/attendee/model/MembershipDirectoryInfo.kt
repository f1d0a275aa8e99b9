package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MembershipDirectoryInfo : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var visibility: Visibility? = null
    /** Only primary members are listed in this organization's directory. */
    var isMemberPM: Boolean = false
}
