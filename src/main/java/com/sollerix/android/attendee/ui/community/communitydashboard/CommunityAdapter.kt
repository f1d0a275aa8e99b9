/*
 * Supplies a ViewPager2 with one community's dashboard tabs. The tabs are built once at
 * construction from the community id, organization, role permission and directory info, with
 * directory access taken from the organization's member flag. Tab count, pages and titles all read
 * that same list.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.ui.ext.TabFragmentHolder
import com.sollerix.android.attendee.ui.ext.generateCommunityDashboardTabs
import com.sollerix.android.attendee.ui.ext.newPageCopy

class CommunityAdapter(
    fragment: Fragment,
    communityId: Long,
    organization: Organization,
    rolePermission: RolePermission,
    membershipDirectory: MembershipDirectoryInfo,
    showCommunityNameInActionBar: Boolean,
) : FragmentStateAdapter(fragment) {

    /**
     * Uses the same generator as the single-community case of OrgAccessAdapter, so both show the
     * same tabs for the same inputs.
     */
    private val tabFragments: List<TabFragmentHolder> = generateCommunityDashboardTabs(
        communityId = communityId,
        organization = organization,
        permission = rolePermission,
        info = membershipDirectory,
        hasDirectoryAccess = organization.member,
    )

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Hands the pager a copy of the stored fragment, never the stored instance itself.
     */
    override fun createFragment(position: Int): Fragment = tabFragments[position].fragment.newPageCopy()

    fun getTitle(position: Int) = tabFragments[position].title
}
