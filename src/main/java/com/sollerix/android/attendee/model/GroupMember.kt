/*
 * Realm-stored group member that implements UserModel. Each interface method returns one of its
 * fields or a fixed value, so it can be handled wherever a UserModel is expected.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GroupMember : RealmObject(), UserModel {
    var isCurrentUser: Boolean = false
    /**
     * The primary key is this string, not id: every stored member needs a distinct value here, and
     * at most one may leave it null.
     */
    @PrimaryKey
    var generatedPrimaryKey: String? = null
    var groupId: Long? = null
    var id: Long? = null
    var membershipId: Long? = null
    var isIndexLetter: Int = 0
    var indexLetter: String? = null
    var pinyin: String? = null
    var givenName: String? = null
    var familyName: String? = null
    var image: MemberImage? = null
    var companyName: String? = null
    var positionTitle: String? = null
    var haveMyCard: Boolean = false
    var hasEbAccount: Boolean = false
    var phone: MemberPhone? = null
    var emailAddress: MemberEmail? = null

    override fun id(): Long? = id
    override fun membershipId(): Long? = membershipId
    override fun familyName(): String? = familyName
    override fun givenName(): String? = givenName
    override fun companyName(): String? = companyName
    override fun positionTitle(): String? = positionTitle
    override fun indexLetter(): String? = indexLetter
    /**
     * Null when no image is set or when its uri is null.
     */
    override fun imageUrl(): String? = image?.uri
    /**
     * Always false, whatever the member data holds; MembershipDirectoryKt returns its stored
     * featured flag instead.
     */
    override fun featured(): Boolean = false
    override fun isMeUser(): Boolean = isCurrentUser
    override fun haveMyCard(): Boolean = haveMyCard
    override fun hasEbAccount(): Boolean = hasEbAccount
}
