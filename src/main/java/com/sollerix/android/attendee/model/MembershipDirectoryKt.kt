/*
 * Realm-stored directory entry keyed by id that implements UserModel by returning its own fields,
 * so it can be handled wherever a UserModel is expected, as GroupMember is.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MembershipDirectoryKt : RealmObject(), UserModel {
    @PrimaryKey
    var id: Long? = null
    var haveMyCard: Boolean = false
    var membershipId: Long? = null
    var orgId: Long? = null
    var companyName: String? = null
    var image: MDPicture? = null
    var positionTitle: String? = null
    /**
     * Start and end dates are kept as strings in whatever form they arrive; nothing here parses
     * them.
     */
    var startDate: String? = null
    var endDate: String? = null
    var indexLetter: String? = null
    var isIndexLetter: Int = 0
    var familyName: String? = null
    var givenName: String? = null
    var pinyin: String? = null
    var featured: Boolean = false
    var isCurrentUser: Boolean = false
    var hasEbAccount: Boolean = false

    override fun id(): Long? = id
    override fun membershipId(): Long? = membershipId
    override fun familyName(): String? = familyName
    override fun givenName(): String? = givenName
    override fun companyName(): String? = companyName
    override fun positionTitle(): String? = positionTitle
    override fun indexLetter(): String? = indexLetter
    /**
     * Null when no MDPicture is set or when its uri is null.
     */
    override fun imageUrl(): String? = image?.uri
    /**
     * Unlike GroupMember, this returns the stored featured flag.
     */
    override fun featured(): Boolean = featured
    override fun isMeUser(): Boolean = isCurrentUser
    override fun haveMyCard(): Boolean = haveMyCard
    override fun hasEbAccount(): Boolean = hasEbAccount
}
