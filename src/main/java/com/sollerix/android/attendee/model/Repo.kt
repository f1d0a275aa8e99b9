package com.sollerix.android.attendee.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A code repository as the repository listing returns it; fullName is "owner/name".
 */
open class Repo : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    @SerializedName("full_name")
    var fullName: String? = null
    var description: String? = null
}
