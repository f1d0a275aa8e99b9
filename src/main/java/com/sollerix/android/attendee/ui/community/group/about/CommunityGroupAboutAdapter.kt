/*
 * Supplies the group about pager's pages: information, shared files and members. Each fragment is
 * built from the same group and community ids. showInfoOnly cuts the page count to one, so only
 * position 0 is ever requested. The position constants are also used by the activity for search
 * dispatch.
 */
package com.sollerix.android.attendee.ui.community.group.about

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationFragment
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersFragment

class CommunityGroupAboutAdapter(
    activity: FragmentActivity,
    private val groupId: Long,
    private val communityId: Long,
    private val showInfoOnly: Boolean,
) : FragmentStateAdapter(activity) {

    /**
     * String resource ids indexed by page position; the order must match the POSITION constants.
     */
    val title = listOf(
        R.string.community_about_info,
        R.string.community_about_files_shared,
        R.string.members,
    )

    /**
     * With showInfoOnly only position 0 exists, so the files and members fragments are never
     * created.
     */
    override fun getItemCount() = if (showInfoOnly) 1 else 3

    /**
     * Called by FragmentStateAdapter when a page is needed; any position outside 0 to 2 throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_INFORMATION -> CommunityGroupInformationFragment
                .newInstance(groupId = groupId, communityId = communityId)

            POSITION_FILE_SHARED -> CommunityFilesFragment
                .newInstance(groupId = groupId, communityId = communityId)

            POSITION_MEMBERS -> CommunityGroupMembersFragment
                .newInstance(groupId = groupId, communityId = communityId)

            else -> throw IllegalStateException("Unknown fragment position: $position")
        }
    }

    companion object {
        const val POSITION_INFORMATION = 0
        const val POSITION_FILE_SHARED = 1
        const val POSITION_MEMBERS = 2
    }
}
