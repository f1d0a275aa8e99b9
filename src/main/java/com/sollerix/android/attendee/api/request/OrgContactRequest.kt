/*
 * Immutable request pairing an organization id with an email that may be null.
 */
package com.sollerix.android.attendee.api.request

data class OrgContactRequest(
    val organizationId: Long,
    val email: String?
)
