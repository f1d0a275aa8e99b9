/*
 * Supplies the two pages of a ViewPager2, each an OrganizationSubscriptionListFragment for the
 * same organization id and membership flag. The committee page passes true as the second argument
 * and the newsletter page passes false.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.organization.subscriptions.list.OrganizationSubscriptionListFragment

class OrganizationSubscriptionAdapter(
    fragment: Fragment,
    private val orgId: Long,
    private val isMember: Boolean,
) : FragmentStateAdapter(fragment) {

    /**
     * Index order must match the TAB_ constants, and the size sets the page count. A third title
     * without a matching case would make createFragment throw for position 2.
     */
    val titles: List<Int> = listOf(R.string.newsletter, R.string.committee)

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            OrganizationSubscriptionsFragment.TAB_NEWSLETTER -> OrganizationSubscriptionListFragment.newInstance(orgId, false, isMember)
            OrganizationSubscriptionsFragment.TAB_COMMITTEE -> OrganizationSubscriptionListFragment.newInstance(orgId, true, isMember)
            else -> throw IllegalStateException("unknown fragment position: $position")
        }
    }
}
