/*
 * Realm object and Parcelable for an industry code and name, both nullable.
 */
package com.sollerix.android.attendee.model.industry

import android.os.Parcelable
import io.realm.RealmObject
import kotlinx.parcelize.Parcelize

@Parcelize
open class IndustryEmbedded(
    var code: String? = null,
    var name: String? = null
) : RealmObject(), Parcelable
