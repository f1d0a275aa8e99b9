package com.sollerix.android.attendee.ui.community

import androidx.work.WorkManager
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.load
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel
import com.sollerix.android.attendee.ui.homepage.HomeFeedItem
import com.sollerix.android.attendee.ui.homepage.HomeFeedViewModel
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community list and home feed screens' view models, built with their
 * repositories as the app's graph builds them, signed in as ada (a member of organization 1)
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelsTest {

    private fun signedInAsAda() = signedIn("ada@example.com", "attendee1")

    @Test
    fun communityListShowsTheOrganizationsCommunities() = with(signedInAsAda()) {
        val viewModel = CommunityListViewModel(communityRepository())
        assertEquals(listOf("Chamber Community", "Young Professionals"), viewModel.load(1L).map { it.name })
    }

    @Test
    fun homeFeedListsTheLiveWallPostsOfTheOrganizationsCommunities() = with(signedInAsAda()) {
        // what the main screen stores first: the organization's community and directory info
        organizationRepository().fetchCommunityInfoList(listOf(1L)).blockingGet()
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).blockingGet()
        val viewModel = HomeFeedViewModel(
            liveWallRepository(), MembershipRepository(MembershipDao(realm), MembershipDirectoryInfoDao(realm), api<WebService>()),
            eventRepository(), rolePermissionRepository(), organizationRepository(), GlueUpWorkManager(WorkManager.getInstance(app)),
        )
        val posts = viewModel.load(1L).filterIsInstance<HomeFeedItem.Post>()
        assertTrue(posts.isNotEmpty())
        assertTrue(posts.all { it.liveWall.organizationId == 1L })
    }
}
