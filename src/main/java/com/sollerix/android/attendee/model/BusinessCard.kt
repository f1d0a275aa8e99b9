/*
 * Realm-stored business card keyed by user id, holding name, position, company, an optional
 * picture and lists of email addresses and phone numbers.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessCard : RealmObject() {

    @PrimaryKey
    var userId: Long? = 0

    var theyHaveMe: Boolean = false
    var givenName: String? = null
    var familyName: String? = null
    var phone: String? = null
    var positionTitle: String? = null
    var companyName: String? = null
    var picture: BCPicture? = null

    var emailAddresses: RealmList<EmailAddress>? = null
    var phoneNumbers: RealmList<PhoneNumber>? = null

    /**
     * SEARCH_LIMIT is 15; the three negative values are distinct codes, each named for the card
     * outcome it stands for.
     */
    companion object {
        const val SEARCH_LIMIT = 15

        const val BUSINESS_CARD_ALREADY_SAVED = -2014
        const val BUSINESS_CARD_USER_NOT_FOUND = -1004
        const val BUSINESS_CARD_CANNOT_ADD_SELF = -1202
    }
}
