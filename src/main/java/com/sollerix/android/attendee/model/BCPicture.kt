/*
 * Realm-stored picture record keyed by a string id, holding a file name and a URI.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BCPicture : RealmObject() {
    @PrimaryKey
    var id: String? = null

    var fileName: String? = null
    var uri: String? = null
}
