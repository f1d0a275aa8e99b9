package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A file shared in a community (groupId null) or one of its groups.
 */
open class FileDocument : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var communityId: Long = 0
    var groupId: Long? = null
    var filename: String? = null
    var contentType: String? = null
    var uri: String? = null
    var size: Long? = null
    var createdOn: Long = 0
    var lastModified: Long = 0
}
