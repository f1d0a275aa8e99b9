/*
 * Four states a group membership can take, from available to join through to admin.
 */
package com.sollerix.android.attendee.model

enum class GroupMembershipStatus {
    JOINED,
    PENDING_REQUEST,
    AVAILABLE_TO_JOIN,
    IS_ADMIN
}
