/*
 * Request body with an organization id, plus an email and a GDPR status that may be null.
 */
package com.sollerix.android.attendee.api.request

data class UpdateGDDPRRequest (
        val organizationId: Long,
        val email: String?,
        val gdprStatus: String?
)
