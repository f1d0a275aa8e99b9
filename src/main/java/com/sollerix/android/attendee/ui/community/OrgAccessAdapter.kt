/*
 * Builds the ViewPager2 tab pages for an organization from an OrgAccess. With exactly one active
 * community, the pages are that community's dashboard tabs. Otherwise there is a members tab and a
 * community tab, each added only when it applies. The list is fixed once in init, and
 * getItemCount, createFragment and getTitle all index into it, so a position is valid for all
 * three.
 */
package com.sollerix.android.attendee.ui.community

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListFragment
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.ext.TabFragmentHolder
import com.sollerix.android.attendee.ui.ext.generateCommunityDashboardTabs
import com.sollerix.android.attendee.ui.ext.newPageCopy

class OrgAccessAdapter(
    fragment: Fragment,
    orgAccess: OrgAccess,
) : FragmentStateAdapter(fragment) {

    val tabFragments: List<TabFragmentHolder>

    init {

        val tabFragments = mutableListOf<TabFragmentHolder>()
        val communityId = orgAccess.firstActivityCommunityInfo?.communityId
        // Both checks are needed because with two active communities the first one's id is still
        // non-null. The dashboard tabs are used only when exactly one community is active.
        if (orgAccess.hasOneActiveCommunityOnly && communityId != null) {
            val communityDashboardTabs = generateCommunityDashboardTabs(
                communityId = communityId,
                organization = orgAccess.org,
                permission = orgAccess.rolePermission,
                info = orgAccess.membershipDirectoryInfo,
                hasDirectoryAccess = orgAccess.org.member,
            )
            tabFragments.addAll(
                communityDashboardTabs
            )
        } else {

            // Members is added before community, so when both apply, members is position 0 and
            // community is position 1.
            if (orgAccess.hasMembershipDirectory) {
                tabFragments.add(
                    TabFragmentHolder(
                        HomeMembershipDirectoryFragment.newInstance(orgAccess.org),
                        R.string.members
                    )
                )
            }

            if (orgAccess.hasCommunity) {
                tabFragments.add(
                    TabFragmentHolder(CommunityListFragment.newInstance(orgAccess.org.id), R.string.community)
                )
            }
        }
        // If there is neither a shown directory nor an active community, the list is empty and the
        // pager has no pages.
        this.tabFragments = tabFragments
    }

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Returns a new instance of the fragment built in init, with a copy of its arguments,
     * so each call gets its own fragment object.
     */
    override fun createFragment(position: Int): Fragment = tabFragments[position].fragment.newPageCopy()

    fun getTitle(position: Int) = tabFragments[position].title
}
