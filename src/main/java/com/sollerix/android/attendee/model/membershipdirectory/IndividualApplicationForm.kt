package com.sollerix.android.attendee.model.membershipdirectory

import io.realm.RealmObject

/**
 * One field of an organization's individual application form. orgId is not in the JSON; the
 * repository sets it before saving.
 */
open class IndividualApplicationForm : RealmObject() {
    var orgId: Long = 0
    var key: String? = null
}
