/*
 * Holds an organization contact's id, organization id, GDPR status and its update time.
 */
package com.sollerix.android.attendee.api.response

data class OrgContactResponse (
    val id: Long = 0L,
    val organizationId: Long = 0L,
    val gdprStatus: String? = null,
    val gdprStatusUpdatedOn: Long = 0L
)
