package com.sollerix.android.attendee.model

import com.google.gson.a.a_2
import io.realm.RealmObject

/**
 * Wraps a single User under the field name value.
 */
open class UserResponse: RealmObject() {
    @a_2
    var value: User? = null
}
