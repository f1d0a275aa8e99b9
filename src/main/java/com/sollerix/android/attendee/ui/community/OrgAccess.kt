/*
 * Bundles an organization with its communities, directory info and role data, and derives from
 * them whether the org has an active community, a shown membership directory, or exactly one
 * active community.
 */
package com.sollerix.android.attendee.ui.community

import com.sollerix.android.attendee.model.CommunityInfo
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.RolePermission

data class OrgAccess(
    val org: Organization,
    val communityInfos: List<CommunityInfo>,
    val membershipDirectoryInfo: MembershipDirectoryInfo?,
    val rolePermission: RolePermission?,
    val role: String?
) {

    val hasCommunity: Boolean
        get() = communityInfos.any { it.isCommunityActive }

    val hasMembershipDirectory: Boolean
        get() = membershipDirectoryInfo?.visibility?.showDirectory ?: false

    fun isVisible() = hasCommunity || hasMembershipDirectory

    val hasOneActiveCommunityOnly: Boolean
        get() = communityInfos.filter { it.isCommunityActive }.size == 1

    /**
     * The first active community in list order, or null when none is active.
     */
    val firstActivityCommunityInfo: CommunityInfo?
        get() = communityInfos.find { it.isCommunityActive }
}
