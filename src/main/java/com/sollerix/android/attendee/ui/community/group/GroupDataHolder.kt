/*
 * Immutable display state for one group, including the flags that decide access.
 */
package com.sollerix.android.attendee.ui.community.group

data class GroupDataHolder(
    val id: Long,
    val organizationId: Long,
    val communityId: Long,
    val name: String,
    val isPrivate: Boolean,
    val isActive: Boolean,
    val memberCount: Int,
    val myGroup: Boolean,
    val requestPending: Boolean,
    val postsPerDay: Long,
    val createdOn: Long,
    val isCommunityView: Boolean
) {
    /**
     * This is true for members or in community view. A pending request alone does not grant
     * access.
     */
    val hasAccess: Boolean
        get() = myGroup || isCommunityView
}
