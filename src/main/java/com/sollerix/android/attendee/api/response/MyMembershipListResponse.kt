/*
 * Holds a nullable list of Membership items as a response payload.
 */
package com.sollerix.android.attendee.api.response

import com.sollerix.android.attendee.models.Membership

data class MyMembershipListResponse (
    val items: List<Membership>?
)
