/*
 * Builds ordered tab lists for the community dashboard and the home events screen, with each entry
 * pairing a fragment with a title string resource. Tabs are added in a fixed sequence, and inputs
 * switch only some of them. Directory visibility together with access picks which fragment backs
 * the Members tab. Admin access removes the Discover tab. isGunEnabled on SPInstance adds two
 * event tabs.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.CommunityDiscoverGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.events.list.EventListType
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled

/**
 * As a data class, equality and hashing compare the fragment instance and the title id together.
 */
data class TabFragmentHolder(val fragment: Fragment, @StringRes val title: Int)

/**
 * Returns four or five tabs: Posts, Members, Your groups, Discover for non-admins, and Documents.
 * For example, a null permission with null info gives five tabs, using CommunityMembersFragment
 * and including Discover.
 */
fun generateCommunityDashboardTabs(
    communityId: Long,
    organization: Organization,
    permission: RolePermission?,
    info: MembershipDirectoryInfo?,
    hasDirectoryAccess: Boolean,
): List<TabFragmentHolder> {
    val communityDashboardFragmentTabs = arrayListOf<TabFragmentHolder>()
    communityDashboardFragmentTabs.add(
        TabFragmentHolder(
            fragment = CommunityLiveWallFragment.newInstance(communityId), title = R.string.posts
        )
    )

    /**
     * A null info, a null visibility or a null showDirectory all count as false, because only an
     * explicit true passes.
     */
    val isVisibilityDisplay = info?.visibility?.showDirectory == true
    // Only display the directory tab if the directory visibility is set to show it and
    // the user has directory access
    if (isVisibilityDisplay && hasDirectoryAccess) {
        communityDashboardFragmentTabs.add(
            TabFragmentHolder(
                fragment = CommunityMembershipDirectoryFragment.newInstance(
                    communityId, organization
                ), title = R.string.members
            )
        )
    } else {
        // Both branches use the same members title, so the tab label does not change whichever
        // fragment backs it.
        communityDashboardFragmentTabs.add(
            TabFragmentHolder(
                fragment = CommunityMembersFragment.newInstance(communityId),
                title = R.string.members
            )
        )
    }

    communityDashboardFragmentTabs.add(
        TabFragmentHolder(
            fragment = CommunityMyGroupFragment.newInstance(communityId),
            title = R.string.community_your_groups
        )
    )
    /**
     * Only an explicit true skips Discover, so a null permission or a null or false hasAdminAccess
     * still adds it.
     */
    if (permission?.hasAdminAccess != true) {
        communityDashboardFragmentTabs.add(
            TabFragmentHolder(
                fragment = CommunityDiscoverGroupFragment.newInstance(communityId),
                title = R.string.discover
            )
        )
    }

    communityDashboardFragmentTabs.add(
        TabFragmentHolder(
            fragment = CommunityFilesFragment.newInstance(groupId = null, communityId = communityId),
            title = R.string.documents
        )
    )

    return communityDashboardFragmentTabs
}

/**
 * Returns three tabs in the order Upcoming, Registered, Past. When isGunEnabled is true, Popular
 * and Hosted are inserted right after Upcoming, making five.
 */
fun generateHomeEventTabs(spInstance: SPInstance): List<TabFragmentHolder> {
    val eventTabs = ArrayList<TabFragmentHolder>()
    eventTabs.add(
        TabFragmentHolder(
            fragment = EventListFragment.newInstance(EventListType.Upcoming),
            title = R.string.event_tab_upcoming
        )
    )

    if (spInstance.isGunEnabled()) {
        eventTabs.add(
            TabFragmentHolder(
                fragment = EventListFragment.newInstance(EventListType.Popular),
                title = R.string.popular
            )
        )
        eventTabs.add(
            TabFragmentHolder(
                fragment = EventListFragment.newInstance(EventListType.Hosted),
                title = R.string.event_tab_my_hosted_events
            )
        )
    }

    eventTabs.add(
        TabFragmentHolder(
            fragment = EventListFragment.newInstance(EventListType.Registered),
            title = R.string.event_tab_my_registered_events
        )
    )
    eventTabs.add(
        TabFragmentHolder(
            fragment = EventListFragment.newInstance(EventListType.Past),
            title = R.string.event_tab_my_past_events
        )
    )
    return eventTabs
}
