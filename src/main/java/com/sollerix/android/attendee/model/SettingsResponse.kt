/*
 * Realm object holding one nullable Boolean read from a JSON "value" key.
 */
package com.sollerix.android.attendee.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SettingsResponse : RealmObject() {
    @SerializedName("value")
    var value: Boolean? = false
}
