package com.sollerix.android.attendee.ui.adapterKt

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.ui.homepage.HomeFeedFragment

/**
 * One HomeFeedFragment page per organization.
 */
class FeedsAdapter(
    fragment: Fragment,
    private val organizations: List<Organization>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = organizations.size

    override fun createFragment(position: Int): Fragment {
        val orgId = organizations[position]
        return HomeFeedFragment.newInstance(orgId)
    }

    /**
     * Returns the organization at the given position, or null if there is none.
     */
    fun getItem(position: Int): Organization? = organizations.getOrNull(position)

    /**
     * Returns a stable ID for the item at the given position, or 0 if there is none.
     */
    override fun getItemId(position: Int): Long {
        // Ids must be stable and match containsItem so ViewPager2 can keep or drop page fragments
        // when the list changes.
        return getItem(position)?.id ?: 0
    }

    /**
     * Returns whether an organization with the given id is in the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Checked against the current list, so a page whose organization was removed is discarded.
        return organizations.any { item ->
            item.id == itemId
        }
    }
}
