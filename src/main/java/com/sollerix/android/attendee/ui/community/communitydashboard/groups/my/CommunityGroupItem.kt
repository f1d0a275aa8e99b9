/*
 * Rows of the my-groups list: a row for a single group, or a row that carries a whole list of
 * groups.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my

import com.sollerix.android.attendee.model.community.CommunityGroup

sealed class CommunityGroupItem {
    data class MyGroup(val group: CommunityGroup) : CommunityGroupItem()
    data class DiscoverGroups(val groups: List<CommunityGroup>) : CommunityGroupItem()

    companion object {
        const val AFTER_INDEX_DISCOVER_GROUP = 2
    }
}
