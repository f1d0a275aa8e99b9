/*
 * Supplies the two pages of the group pager, each a live wall fragment for the same group and
 * community that differ only in sort order. The title list sets both the page count and the tab
 * labels, so positions, titles and createFragment branches must stay aligned.
 */
package com.sollerix.android.attendee.ui.community.group

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.group.livewall.CommunityGroupLiveWallFragment

class CommunityGroupAdapter(
        activity: FragmentActivity,
        private val groupId: Long,
        private val communityId: Long
) : FragmentStateAdapter(activity) {
    companion object {
        /**
         * These values index title: 0 is the recent label and 1 the popular label.
         * CommunityGroupActivity uses POSITION_POPULAR to give that tab its icon.
         */
        const val POSITION_RECENT = 0
        const val POSITION_POPULAR = 1
    }

    val title = listOf(
            R.string.community_recent_discussions,
            R.string.community_most_popular_discussions
    )

    /**
     * Adding a title without a matching createFragment branch makes that position throw.
     */
    override fun getItemCount(): Int = title.size

    /**
     * Any position other than the two constants throws an IllegalStateException through error.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_RECENT -> {
                CommunityGroupLiveWallFragment.newInstance(groupId, communityId, GroupLiveWallSort.RECENT)
            }
            POSITION_POPULAR -> {
                CommunityGroupLiveWallFragment.newInstance(groupId, communityId, GroupLiveWallSort.MOST_POPULAR)
            }
            else -> error("Unknown fragment position: $position")
        }
    }
}
