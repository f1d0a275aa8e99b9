package com.sollerix.android.attendee.model.industry

import io.realm.RealmObject

open class IndustryEmbedded : RealmObject() {
    var code: String? = null
    var name: String? = null
}
