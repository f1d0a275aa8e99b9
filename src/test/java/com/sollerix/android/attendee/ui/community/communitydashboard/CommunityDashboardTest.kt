package com.sollerix.android.attendee.ui.community.communitydashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The community dashboard's tabs, their view models built with their repositories as the app's graph
 * builds them, signed in against the backend stand-in (seed: community 1 of organization 1).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDashboardTest {

    /** What opening the community stores first: its info (for the organization header) and the community itself. */
    private fun TestApp.openCommunity(communityId: Long) {
        organizationRepository().fetchCommunityInfoList(listOf(1L)).blockingGet()
        communityRepository().fetchCommunity(communityId).blockingGet()
    }

    @Test
    fun liveWallTabListsTheCommunitysOwnPostsAndTheViewersRole() = with(signedIn("ada@example.com", "attendee1")) {
        openCommunity(1L)
        rolePermissionRepository().fetchRolePermission(1L).blockingGet()
        val viewModel = CommunityLiveWallViewModel(
            communityRepository(), rolePermissionRepository(),
            liveWallRepository(), GlueUpWorkManager(WorkManager.getInstance(app)),
        )
        viewModel.items.observeForever { }
        viewModel.isLoading.observeForever { }
        viewModel.communityData.observeForever { }
        viewModel.getItems(1L)
        viewModel.getCommunityData(1L)
        var settled = 0
        settleUntil("the posts") { viewModel.isLoading.value == false && !viewModel.items.value.isNullOrEmpty() && viewModel.communityData.value != null && ++settled == 20 }

        // the community's own post only: the group post of the same community stays on the group's wall
        assertEquals(listOf("Welcome to the chamber community!"), viewModel.items.value!!.map { it.textContent })
        val (community, permission) = viewModel.communityData.value!!
        assertEquals(1L, community.organizationId)
        // ada is a plain member: the posts are not shown in the admin's community view
        assertEquals(false, permission.hasAdminAccess)
    }

    @Test
    fun dashboardLoadsTheCommunityWithItsOrganizationAndTheViewersRole() = with(signedIn("alan@example.com", "attendee3")) {
        // alan leads organization 1's members: an admin, whose dashboard has no discover tab
        // what the main screen stores first: the followed organizations with their permissions,
        // directory info and community info
        organizationRepository().getSubscribedOrganizations().blockingGet()
        // and the dashboard's shared view model: the organization's communities
        communityRepository().fetchCommunities(1L, true).await()
        val viewModel = CommunityViewModel(communityRepository(), organizationRepository(), rolePermissionRepository())
        viewModel.communityData.observeForever { }
        viewModel.getCommunity(1L)
        settleUntil("the community") { viewModel.communityData.value != null }

        val data = viewModel.communityData.value!!
        assertEquals("Chamber Community", data.community.name)
        assertEquals("Springfield Chamber of Commerce", data.organization.name)
        assertEquals(true, data.rolePermission.hasAdminAccess)
        // the organization's second community: the community name opens the selector
        assertEquals(true, data.multipleCommunitiesInOrg)

        // the tabs the dashboard builds from it: an admin has no discover tab, and with the
        // organization's directory shown to "All" the members tab is the membership directory
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, "dashboard").commitNow()
        val adapter = CommunityAdapter(host, data.community.id, data.organization, data.rolePermission, data.membershipDirectoryInfo, false)
        assertEquals(
            listOf(R.string.posts, R.string.members, R.string.community_your_groups, R.string.documents),
            (0 until adapter.itemCount).map { adapter.getTitle(it) }
        )
        assertEquals(
            listOf(CommunityLiveWallFragment::class, CommunityMembershipDirectoryFragment::class, CommunityMyGroupFragment::class, CommunityFilesFragment::class),
            (0 until adapter.itemCount).map { adapter.createFragment(it)::class }
        )
    }
}
