package com.sollerix.android.attendee.model

import io.realm.RealmObject

/**
 * The chat sign-in token; only the latest is kept.
 */
open class FirebaseTokenResponse : RealmObject() {
    var value: String? = null
}
