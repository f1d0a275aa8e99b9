package com.sollerix.android.attendee.model.membershipdirectory

import io.realm.RealmObject

/**
 * Who may see one member field in the directory: "Public", "LoggedIn" or "Member".
 */
open class IndividualFieldsVisibility : RealmObject() {
    var key: String? = null
    var visibility: String? = null
}
