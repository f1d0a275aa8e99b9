/*
 * Realm-persisted user record that also implements UserModel, so code written against that
 * interface can read it. Most accessors return the stored fields directly. The image URL comes
 * from the first profile picture, and the membership id and the four flags are fixed constants
 * here.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.utils.getIndexLetter
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User: RealmObject(), UserModel {
    /**
     * As the Realm primary key, userId must be unique among stored users.
     */
    @PrimaryKey
    var userId: Long? = 0
    var familyName: String? = null
    var givenName: String? = null
    var companyName: String? = null
    var positionTitle: String? = null
    var firebaseUid: String? = null

    var dmEnabled: Boolean = false
    var inContactList: Boolean = false
    var chatable: Boolean = false
    var blocked: Boolean = false
    var blockedMe: Boolean = false

    /**
     * Annotated with Expose, the same as emailAddresses and value in UserResponse; phoneNumbers is
     * left without it.
     */
    @Expose
    var profile: Profile? = null

    @Expose
    var emailAddresses: RealmList<EmailAddress>? = null
    var phoneNumbers: RealmList<PhoneNumber>? = null

    override fun id(): Long? = this.userId
    override fun familyName(): String? = this.familyName
    override fun givenName(): String? = this.givenName
    override fun companyName(): String? = this.companyName
    override fun positionTitle(): String? = this.positionTitle
    override fun indexLetter(): String? = getIndexLetter(this)
    override fun membershipId(): Long? = 0

    /**
     * Gives null if profile, pictures, the first picture or its descriptor is missing; an empty
     * pictures list also gives null.
     */
    override fun imageUrl(): String? = profile?.pictures?.firstOrNull()?.descriptor?.uri
    override fun featured(): Boolean = false
    override fun isMeUser(): Boolean = false
    override fun haveMyCard(): Boolean = false
    override fun hasEbAccount(): Boolean = false
}
