/*
 * Realm-stored e-mail value listed in CommentLiveUser.emailAddresses.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class CommentLiveEmailAddress : RealmObject() {
    var value: String? = null
}
