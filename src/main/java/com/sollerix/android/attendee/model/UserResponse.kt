/*
 * Realm wrapper whose single Gson-exposed value field holds one User.
 */
package com.sollerix.android.attendee.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject

open class UserResponse: RealmObject() {
    @Expose
    var value: User? = null
}
