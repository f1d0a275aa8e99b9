package com.sollerix.android.attendee.api.request

import com.sollerix.android.attendee.models.Email

/**
 * The contact person of an organization being created.
 */
open class Contact {
    var givenName: String? = null
    var familyName: String? = null
    var emailAddresses: MutableList<Email>? = null
}
