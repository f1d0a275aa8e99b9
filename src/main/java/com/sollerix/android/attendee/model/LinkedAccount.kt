/*
 * Realm-stored linked account keyed by userId, which defaults to 0 rather than null.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.utils.CommonUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LinkedAccount : RealmObject() {
    var defaultProfilePicture: ImageDescriptor? = null
    var email: EmailAddress? = null
    var familyName: String? = null
    var givenName: String? = null
    var indexLetter: String? = null
    var isIndexLetter: Int = 0
    var pinyin: String? = null
    @PrimaryKey
    var userId: Long = 0

    /**
     * Built by CommonUtil.buildName on every read; having no backing field, it is not stored.
     */
    val fullName: String
        get() = CommonUtil.buildName(givenName, familyName)
}
