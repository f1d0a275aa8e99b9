/*
 * Supplies the two pages of the memberships pager. Each page is a list fragment for the same
 * organization id, filtered to individual or corporate memberships. The hosting fragment labels
 * its tabs from titles, so the order of titles must match the TAB_INDIVIDUAL (0) and TAB_CORPORATE
 * (1) positions.
 */
package com.sollerix.android.attendee.ui.organization.memberships

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListFragment

class OrganizationMembershipAdapter(fragment: Fragment, private val orgId: Long) :
    FragmentStateAdapter(fragment) {
    val titles = listOf(
        R.string.action_individuals,
        R.string.corporate,
    )

    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            OrganizationMembershipsFragment.TAB_INDIVIDUAL -> OrganizationMembershipListFragment.newInstance(
                orgId,
                OrgMembership.Type.INDIVIDUAL
            )
            OrganizationMembershipsFragment.TAB_CORPORATE -> OrganizationMembershipListFragment.newInstance(
                orgId,
                OrgMembership.Type.CORPORATE
            )

            else -> error("unknown fragment position: $position")
        }
    }
}
