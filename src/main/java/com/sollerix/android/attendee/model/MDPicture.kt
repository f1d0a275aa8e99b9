/*
 * Stores a picture's file name, id and uri as a Realm object with no primary key.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class MDPicture : RealmObject() {
    var filename: String? = null

    var id: String? = null

    var uri: String? = null

}
