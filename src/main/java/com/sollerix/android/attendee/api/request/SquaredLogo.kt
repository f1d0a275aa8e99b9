/*
 * Wraps a logo id, which RequestCreateOrg.Builder.squaredLogo accepts.
 */
package com.sollerix.android.attendee.api.request

data class SquaredLogo(
    private val id: String
)
