/*
 * Tests a group's screens and the home community tab through their view models, signed in as ada.
 * Before each test, signInAndStoreTheCommunity stores the community, ada's permissions and the
 * community's groups. The repository helpers build a new repository over the shared Realm and API
 * on every call. workManager is a WorkManagerImpl built by hand: its WorkerFactory serves the two
 * like workers with those repositories, and a validated network is faked so that their work can
 * run. post and delete create and remove group posts. The membership tests end in the membership
 * they began with.
 */
package com.sollerix.android.attendee.ui.community.group

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.db.community.GroupMemberDao
import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.di.factory.WorkerFactory
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.load
import com.sollerix.android.attendee.model.GroupMembershipStatus
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.community.OrgAccessAdapter
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupViewModel
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationViewModel
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.viewmodel.CommentViewModel
import com.sollerix.android.attendee.viewmodel.EbCommunityLiveWallLikesViewModel
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import com.sollerix.android.attendee.workers.LikeCommentWork
import com.sollerix.android.attendee.workers.LikeCommentWork_AssistedFactory
import com.sollerix.android.attendee.workers.LikePostWork
import com.sollerix.android.attendee.workers.LikePostWork_AssistedFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The community screens (a group's, the home community tab) through their view models, built with the repositories as the app's
 * graph builds them: ada (a member of organization 1, in the public group "Tech Circle" and not in
 * the private "Board Room") against the backend stand-in. Each test leaves the backend as it found it.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityGroupTest {

    private lateinit var testApp: TestApp
    private val app get() = testApp.app
    private val sp get() = testApp.sp
    private val realm get() = testApp.realm
    /**
     * reified lets callers write api<WebService>() or just api() where the type can be inferred.
     */
    private inline fun <reified T> api(): T = testApp.api(T::class.java)

    @Before
    fun signInAndStoreTheCommunity() {
        testApp = signedIn("ada@example.com", "attendee1")
        // what the community screens find stored when a group opens: the community, ada's permissions, its groups
        testApp.communityRepository().fetchCommunities(1L, true).await()
        // Stores ada's role permissions for id 1.
        roleRepository().fetchRolePermission(1L).await()
        // Stores up to 20 of community 1's groups, sorted by RECENT in descending order, without
        // an offset and with deleteOldData set.
        groupRepository().fetchGroups(1L, null, 20, DiscoverGroupSort.RECENT, Sort.DESC, withOffset = false, deleteOldData = true).await()
    }

    private fun groupRepository() = CommunityGroupRepository(CommunityGroupDao(realm), CommunityDao(realm), RolePermissionDao(realm), api())
    private fun roleRepository() = testApp.rolePermissionRepository()
    private fun liveWallRepository() = testApp.liveWallRepository()
    private fun commentRepository() = CommentLiveWallRepository(CommentLiveWallDao(realm), api<WebService>())
    private fun organizationRepository() = testApp.organizationRepository()

    /** The app's WorkManager with its WorkerFactory, as WorkManagerModule and WorkerBindingModule wire it. */
    private val workManager by lazy {
        // a validated network, which the workers' CONNECTED constraint asks for (API 26+)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Both capabilities are set on the currently active network, since that is the network the
        // constraint check looks at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Only LikePostWork and LikeCommentWork have factories. Each Provider builds a new
        // repository whenever a worker is created.
        val factories: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>> = mutableMapOf(
            LikePostWork::class.java to Provider<ChildWorkerFactory> { LikePostWork_AssistedFactory { liveWallRepository() } },
            LikeCommentWork::class.java to Provider<ChildWorkerFactory> { LikeCommentWork_AssistedFactory { commentRepository() } },
        )
        // The custom WorkerFactory replaces the default reflective worker creation, so the workers
        // get their repositories through the assisted factories.
        val configuration = Configuration.Builder().setWorkerFactory(WorkerFactory(factories)).build()
        WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
    }

    /**
     * The comment view model is built with the hand-made workManager, so the like workers it
     * schedules run through the factories above.
     */
    private fun commentViewModel() = CommentViewModel(
        commentRepository(), liveWallRepository(), GlueUpWorkManager(workManager), UploadRepository(api()), organizationRepository(), app, sp
    ).inGroup()

    /**
     * Generic in V so that CommentViewModel and EbCommunityLiveWallLikesViewModel both keep their
     * own type after the group context is set.
     */
    private fun <V : com.sollerix.android.attendee.viewmodel.LiveWallViewModel> V.inGroup() = apply {
        setOrgId(1L, false)
        setCommunityId(1L)
        setGroup(true)
        setGroupId(1L)
    }

    /**
     * observeForever with an empty observer keeps the LiveData active. The same instance is
     * returned so the call can be chained.
     */
    private fun <T> LiveData<T>.observed() = apply { observeForever { } }

    /** Waits for the workers of that class to end and tells whether they all succeeded. */
    private fun workersSucceeded(worker: Class<out ListenableWorker>): Boolean {
        // infos is assigned inside the polling lambda, so the result is judged on the last list
        // polled.
        var infos = emptyList<WorkInfo>()
        settleUntil("${worker.simpleName} to end") {
            // The workers are looked up by their class name as a tag. get() blocks on the returned
            // future.
            infos = workManager.getWorkInfosByTag(worker.name).get()
            // An empty list keeps the wait going, so the wait cannot end before any work is
            // enqueued.
            infos.isNotEmpty() && infos.all { it.state.isFinished }
        }
        return infos.all { it.state == WorkInfo.State.SUCCEEDED }
    }

    private fun post(text: String): MembershipLiveWall {
        val viewModel = commentViewModel()
        viewModel.isSuccessPost.observed()
        // Idling the main looper first runs any pending main-thread tasks before the post is
        // created.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.subscribeCreatePost(text)
        settleUntil("the post") { viewModel.isSuccessPost.value == true }
        // The stored post is found by its text, so every test posts a distinct text.
        return realm.where(MembershipLiveWall::class.java).equalTo("textContent", text).findFirst()!!
    }

    private fun delete(post: MembershipLiveWall) {
        // The first argument is the organization id as a string. await blocks until the deletion's
        // first result.
        liveWallRepository().loadDeletePost("1", post.id).firstOrError().await()
    }

    @Test
    fun leavingAndJoiningAPublicGroupSwapsTheMembership() {
        val viewModel = CommunityGroupInformationViewModel(groupRepository(), roleRepository())
        val status = viewModel.membershipStatus.observed()
        viewModel.leaveGroupSuccess.observed()
        viewModel.joinGroupSuccess.observed()
        viewModel.getCommunityGroupDetails(1L, 1L)
        // The wait ends only once ada shows as JOINED, so the leave below starts from a known
        // state.
        settleUntil("the group") { status.value == GroupMembershipStatus.JOINED }

        viewModel.leaveGroup(1L)
        // leaveGroupSuccess only signals that leaving finished. The membership status is then
        // checked on its own LiveData.
        settleUntil("leaving") { viewModel.leaveGroupSuccess.value != null }
        assertEquals(GroupMembershipStatus.AVAILABLE_TO_JOIN, status.value)

        viewModel.joinGroup(1L)
        settleUntil("joining") { viewModel.joinGroupSuccess.value != null }
        // peekContent reads the event's content without consuming it.
        assertEquals(GroupMembershipStatus.JOINED, viewModel.joinGroupSuccess.value!!.peekContent().getMembershipStatus())
        assertEquals(GroupMembershipStatus.JOINED, status.value)
    }

    @Test
    fun joiningAPrivateGroupLeavesARequestPending() {
        groupRepository().fetchGroups(1L, null, 20, DiscoverGroupSort.RECENT, Sort.DESC, withOffset = false, deleteOldData = true).await()
        val viewModel = CommunityGroupInformationViewModel(groupRepository(), roleRepository())
        val status = viewModel.membershipStatus.observed()
        viewModel.joinGroupSuccess.observed()
        viewModel.leaveGroupSuccess.observed()
        viewModel.getCommunityGroupDetails(1L, 2L)
        // Group 2 must first show as available to join, because ada is not in it.
        settleUntil("the group") { status.value == GroupMembershipStatus.AVAILABLE_TO_JOIN }

        viewModel.joinGroup(2L)
        settleUntil("the request") { viewModel.joinGroupSuccess.value != null }
        // Joining a private group ends in a pending request, not in membership.
        assertEquals(GroupMembershipStatus.PENDING_REQUEST, status.value)

        // withdrawing the request
        viewModel.leaveGroup(2L)
        settleUntil("the withdrawal") { viewModel.leaveGroupSuccess.value != null }
        // The withdrawal leaves the group available to join again, the state the test started
        // from.
        assertEquals(GroupMembershipStatus.AVAILABLE_TO_JOIN, status.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tabs' labels measured in the app's font
    fun yourGroupsHoldTheActiveGroupJoinedAndOfferThePrivateOne() {
        val items = CommunityMyGroupViewModel(groupRepository(), roleRepository()).load(1L)
        // The first item must be the joined group, and the second must list exactly one group to
        // discover; single throws otherwise.
        assertEquals("Tech Circle", (items[0] as CommunityGroupItem.MyGroup).group.name)
        val offered = (items[1] as CommunityGroupItem.DiscoverGroups).groups.single()
        assertEquals("Board Room", offered.name)
        assertTrue(offered.isPrivate)
        // the active group's screen: its tabs show their whole labels, the popular one under its icon
        val screen = Robolectric.buildActivity(CommunityGroupActivity::class.java, CommunityGroupActivity.newInstance(app, 1L, 1L)).setup().visible().get()
        val popular = screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(CommunityGroupAdapter.POSITION_POPULAR)!!.view
        // The tab's label is taken as the first TextView among the tab view's children.
        val label = (0 until popular.childCount).map { popular.getChildAt(it) }.filterIsInstance<TextView>().first()
        // A TextView has no layout until it is measured, so the wait runs until one exists.
        settleUntil("the tabs") { label.layout != null }
        assertEquals(0, label.layout.getEllipsisCount(0))
    }

    @Test
    fun aPostWithoutDocumentsOpensWithNone() {
        val created = post("No attachment here")
        val viewModel = commentViewModel()
        viewModel.document.observed()
        viewModel.reaction.observed()
        // The post id is set directly, as the detail screen would receive it, before the post's
        // data is loaded.
        viewModel.postId.value = created.id
        viewModel.rxUILiveWallPost()
        // A non-null reaction marks the post as loaded, and only after that is the absence of a
        // document meaningful.
        settleUntil("the post's reactions") { viewModel.reaction.value != null }
        assertNull(viewModel.document.value)
        delete(created)
    }

    @Test
    fun groupMembersAreListed() {
        val viewModel = CommunityGroupMembersViewModel(CommunityGroupMemberRepository(GroupMemberDao(realm), CommunityDao(realm), api()))
        val members = viewModel.load(CommunityGroupMembersViewModel.Param(1L, 1L))
        // Compared as sets, so the members' order does not matter.
        assertEquals(setOf("Ada Lovelace", "Alan Turing"), members.map { it.getFullName() }.toSet())
    }

    @Test
    fun aGroupPostIsLikedByLikePostWork() {
        val post = post("Who wants to pair on the summit demo?")
        val likes = EbCommunityLiveWallLikesViewModel(
            liveWallRepository(), GlueUpWorkManager(workManager), UploadRepository(api()), organizationRepository(), app, sp
        ).inGroup()
        likes.likeCount.observed()
        likes.isLike.observed()
        likes.observeLikeCount(post.id)
        // The post starts unliked with no likes, so the change below can only come from the
        // reaction.
        settleUntil("the post's likes") { likes.isLike.value == false && likes.likeCount.value == 0 }

        // The reaction goes through a different view model, while likes, which observe the same
        // post, must still see it.
        commentViewModel().subscribeReaction(post.id)
        // shown at once from the store, before the server answers
        settleUntil("the like") { likes.isLike.value == true && likes.likeCount.value == 1 }
        // The like is sent by LikePostWork, and every such worker must end in SUCCEEDED.
        assertTrue(workersSucceeded(LikePostWork::class.java))

        // the post as the server now tells it, as the detail screen reloads it, holds ada's like
        val reloaded = liveWallRepository().fetchMembershipLiveWall(post.id, 1L, 1L, "CommunityGroup", 1L).await()
        assertEquals(1, reloaded.reactionCount)
        // Exactly one reaction of ada's is expected, with the action "Like".
        assertEquals("Like", reloaded.myReactions!!.single().action)
        delete(post)
    }

    @Test
    fun aCommentIsPostedAndLikedByLikeCommentWork() {
        val post = post("Slides from the summit are up")
        val viewModel = commentViewModel()
        viewModel.postId.value = post.id
        viewModel.isSuccessPost.observed()
        viewModel.isLoading.observed()
        viewModel.sendCommentButtonVisibility.observed()
        viewModel.setCommentMessage("Thanks, great slides")
        // The send button becomes visible only after a comment message has been set.
        settleUntil("the send button") { viewModel.sendCommentButtonVisibility.value == true }
        viewModel.subscribeCreateComment("Thanks, great slides", null)
        settleUntil("the comment") { viewModel.isSuccessPost.value == true }
        val comment = realm.where(MembershipCommentLiveWall::class.java).equalTo("textContent", "Thanks, great slides").findFirst()!!

        // Liking the comment schedules LikeCommentWork, and the test waits for those workers to
        // end.
        viewModel.reactToComment(comment.id!!)
        assertTrue(workersSucceeded(LikeCommentWork::class.java))

        // the comments reloaded from the server carry ada's like
        viewModel.isPullToRefresh = true
        viewModel.subscribeLiveWallComments()
        settleUntil("the comments") { viewModel.isLoading.value == false }
        // The comment is read again by id from the store the reload filled.
        val reloaded = realm.where(MembershipCommentLiveWall::class.java).equalTo("id", comment.id!!).findFirst()!!
        assertEquals(1, reloaded.reactionCount)
        assertEquals("Like", reloaded.myReactions!!.single().action)
        delete(post)
    }

    @Test
    fun theHomeCommunityTabOffersTheOrganizationsDirectoryAndCommunityList() {
        // what the main screen stores first: ada's organizations with their communities, and her snapshot
        organizationRepository().getSubscribedOrganizations().await()
        val settings = testApp.userSettingsRepository()
        // Stores ada's settings snapshot, which the organization selection view model reads.
        settings.fetchSnapshotSingle(sp.user, false).await()
        val viewModel = SelectOrganizationViewModel(
            organizationRepository(), roleRepository(),
            testApp.communityRepository(), settings, sp
        )
        val selected = viewModel.selectedOrgAccess.observed()
        // The view model picks an organization on its own, so the test waits until one is
        // selected.
        settleUntil("the selected organization") { selected.value != null }
        assertEquals("Springfield Chamber of Commerce", selected.value!!.org.name)
        // two active communities and a directory shown to all: the tab offers the members and the community list
        assertFalse(selected.value!!.hasOneActiveCommunityOnly)
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, "tab").commitNow()
        val tabs = OrgAccessAdapter(host, selected.value!!)
        // The adapter's titles must be exactly members followed by community, in that order.
        assertEquals(listOf(R.string.members, R.string.community), (0 until tabs.itemCount).map { tabs.getTitle(it) })
    }
}
