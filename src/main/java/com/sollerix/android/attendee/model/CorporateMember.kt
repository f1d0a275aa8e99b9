/*
 * Realm-stored corporate member keyed by id; imageUrl has no backing field, so Realm stores only
 * image, and imageUrl reads its uri, giving null when image is null.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CorporateMember : RealmObject() {
    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var image: MDPicture? = null
    var membershipId: Long? = null
    var orgId: Long? = null
    var featured: Boolean = false
    var isIndexLetter: Int = 0
    var pinyin: String? = null
    var indexLetter: String? = null

    val imageUrl: String?
        get() = image?.uri
}
