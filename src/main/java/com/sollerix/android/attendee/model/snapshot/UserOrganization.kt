/*
 * Realm record of an organization, keyed by organizationId, with name, squared logo, status,
 * default language, trial flag and role.
 */
package com.sollerix.android.attendee.model.snapshot

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserOrganization : RealmObject() {
    var defaultLanguageCode: String? = null
    var isTrial: Boolean = false
    @PrimaryKey
    var organizationId: Long = 0
    var organizationName: String? = null
    var organizationSquaredLogo: String? = null
    var organizationStatus: String? = null
    var role: Role? = null
}
