package com.sollerix.android.attendee.model

import io.realm.RealmObject

/**
 * A file attached to a live-wall post or comment.
 */
open class LiveDocumentContent : RealmObject() {
    var id: String? = null
    var filename: String? = null
    var contentType: String? = null
    var uri: String? = null
    var size: Long? = null
}
