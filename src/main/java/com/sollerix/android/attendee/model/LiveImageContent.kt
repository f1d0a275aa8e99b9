package com.sollerix.android.attendee.model

import io.realm.RealmObject
import java.io.Serializable

/**
 * An image attached to a live-wall post or comment. Serializable: the slide dialog gets the list in
 * its arguments.
 */
open class LiveImageContent : RealmObject(), Serializable {
    var id: String? = null
    var uri: String? = null
}
