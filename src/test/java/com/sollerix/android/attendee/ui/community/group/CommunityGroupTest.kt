package com.sollerix.android.attendee.ui.community.group

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.GsonBuilder
import com.sollerix.android.attendee.api.CommentDeserializer
import com.sollerix.android.attendee.api.MembershipDeserializer
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.FileApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.db.FileDocumentDao
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.OrgGunEventStatDao
import com.sollerix.android.attendee.db.OrgMembershipDao
import com.sollerix.android.attendee.db.OrgSubscriptionDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.UserHostOrgProfileDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.db.community.GroupMemberDao
import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.di.factory.WorkerFactory
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.GroupMembershipStatus
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.repository.FileDocumentRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.OrgAccessAdapter
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.files.CommunityFilesViewModel
import com.sollerix.android.attendee.ui.community.files.FilesParam
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationViewModel
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.CommentViewModel
import com.sollerix.android.attendee.viewmodel.EbCommunityLiveWallLikesViewModel
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import com.sollerix.android.attendee.workers.LikeCommentWork
import com.sollerix.android.attendee.workers.LikeCommentWork_AssistedFactory
import com.sollerix.android.attendee.workers.LikePostWork
import com.sollerix.android.attendee.workers.LikePostWork_AssistedFactory
import io.reactivex.Single
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer
import java.io.File
import javax.inject.Provider

/**
 * The community screens (a group's, the home community tab) through their view models, built with the repositories as the app's
 * graph builds them: ada (a member of organization 1, in the public group "Tech Circle" and not in
 * the private "Board Room") against the backend stand-in. Each test leaves the backend as it found it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityGroupTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sp: SPInstance
    private lateinit var retrofit: Retrofit
    private val realm get() = Realm.getDefaultInstance()

    @Before
    fun signInAndStoreTheCommunity() {
        realm.use { r -> r.executeTransaction { it.deleteAll() } }
        // the stand-in's TLS port, when this run moved it off 443
        val host = BackendServer.ensureStarted() + (BackendServer.HTTPS_PORT.takeIf { it != 443 }?.let { ":$it" } ?: "")
        val session = OkHttpClient().newCall(
            Request.Builder().url("https://$host/v1/user/session")
                .post("""{"email":{"value":"ada@example.com"},"passphrase":{"value":"attendee1"}}""".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { JSONObject(it.body!!.string()) }
        sp = SPInstance(app)
        sp.saveToken(session.getJSONObject("value").getString("token"))
        // the signed-in user, as the sign-in's user details call stores it
        sp.saveUser(com.sollerix.android.attendee.models.User().apply { id = session.getJSONObject("value").getLong("userId") })
        // the app's Gson (AppModule)
        val gson = GsonBuilder()
            .registerTypeAdapter(Metadata::class.java, MetaDataDeserializer())
            .registerTypeAdapter(com.sollerix.android.attendee.model.MembershipDirectoryKt::class.java, MembershipDeserializer())
            .registerTypeAdapter(MembershipCommentLiveWall::class.java, CommentDeserializer())
            .registerTypeAdapter(com.sollerix.android.attendee.model.CMBatchInfo::class.java, com.sollerix.android.attendee.api.BatchInfoDeserializer())
            .registerTypeAdapter(com.sollerix.android.attendee.mention.MentionPerson::class.java, com.sollerix.android.attendee.api.MentionUserDeserializer())
            .create()
        retrofit = Retrofit.Builder()
            .baseUrl("https://$host")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build())
            .build()
        // what the community screens find stored when a group opens: the community, ada's permissions, its groups
        CommunityRepository(OrganizationDao(realm), api(), CommunityDao(realm), CommunityInfoDao(realm)).fetchCommunities(1L, true).await()
        roleRepository().fetchRolePermission(1L).await()
        groupRepository().fetchGroups(1L, null, 20, DiscoverGroupSort.RECENT, Sort.DESC, withOffset = false, deleteOldData = true).await()
    }

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private fun groupRepository() = CommunityGroupRepository(CommunityGroupDao(realm), CommunityDao(realm), RolePermissionDao(realm), api())
    private fun roleRepository() = RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), api<OrganizationApiService>())
    private fun liveWallRepository() =
        LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), api<WebService>(), sp)
    private fun commentRepository() = CommentLiveWallRepository(CommentLiveWallDao(realm), api<WebService>())
    private fun organizationRepository() = OrganizationRepository(
        api<OrganizationApiService>(), api<UserApiService>(), OrganizationDao(realm), RolePermissionDao(realm),
        MembershipDirectoryInfoDao(realm), OrgMembershipDao(), api<MembershipDirectoryInfoApiService>(),
        CommunityInfoDao(realm), api<CommunityInfoApiService>(), OrgGunEventStatDao(), OrgSubscriptionDao(),
        UserHostOrgProfileDao(), sp
    )

    /** The app's WorkManager with its WorkerFactory, as WorkManagerModule and WorkerBindingModule wire it. */
    private val workManager by lazy {
        // a validated network, which the workers' CONNECTED constraint asks for (API 26+)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val factories: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>> = mutableMapOf(
            LikePostWork::class.java to Provider<ChildWorkerFactory> { LikePostWork_AssistedFactory { liveWallRepository() } },
            LikeCommentWork::class.java to Provider<ChildWorkerFactory> { LikeCommentWork_AssistedFactory { commentRepository() } },
        )
        val configuration = Configuration.Builder().setWorkerFactory(WorkerFactory(factories)).build()
        WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
    }

    private fun commentViewModel() = CommentViewModel(
        commentRepository(), liveWallRepository(), GlueUpWorkManager(workManager), UploadRepository(api()), organizationRepository(), app, sp
    ).inGroup()

    private fun <V : com.sollerix.android.attendee.viewmodel.LiveWallViewModel> V.inGroup() = apply {
        setOrgId(1L, false)
        setCommunityId(1L)
        setGroup(true)
        setGroupId(1L)
    }

    private fun until(what: String, check: () -> Boolean) {
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T> Single<T>.await(): T {
        var result: Result<T>? = null
        subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        until("an answer") { result != null }
        return result!!.getOrThrow()
    }

    private fun <T> LiveData<T>.observed() = apply { observeForever { } }

    /** Waits for the workers of that class to end and tells whether they all succeeded. */
    private fun workersSucceeded(worker: Class<out ListenableWorker>): Boolean {
        var infos = emptyList<WorkInfo>()
        until("${worker.simpleName} to end") {
            infos = workManager.getWorkInfosByTag(worker.name).get()
            infos.isNotEmpty() && infos.all { it.state.isFinished }
        }
        return infos.all { it.state == WorkInfo.State.SUCCEEDED }
    }

    /** Asks for the items of param and waits until the fetch has ended and the store has answered. */
    private fun <T, P> BaseListViewModel<T, P>.load(param: P): List<T> {
        items.observed()
        isLoading.observed()
        getItems(param)
        if (!refreshItemsOnGet) fetchItems(true)
        var settled = 0
        until("the list") { isLoading.value == false && items.value != null && ++settled == 20 }
        return items.value!!
    }

    private fun post(text: String, document: File? = null): MembershipLiveWall {
        val viewModel = commentViewModel()
        viewModel.isSuccessPost.observed()
        document?.let { viewModel.setPostDocumentFile(FilePickerManager.Result.Document(it)) }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.subscribeCreatePost(text)
        until("the post") { viewModel.isSuccessPost.value == true }
        return realm.where(MembershipLiveWall::class.java).equalTo("textContent", text).findFirst()!!
    }

    private fun delete(post: MembershipLiveWall) {
        liveWallRepository().loadDeletePost("1", post.id).firstOrError().await()
    }

    @Test
    fun leavingAndJoiningAPublicGroupSwapsTheMembership() {
        val viewModel = CommunityGroupInformationViewModel(groupRepository(), roleRepository())
        val status = viewModel.membershipStatus.observed()
        viewModel.leaveGroupSuccess.observed()
        viewModel.joinGroupSuccess.observed()
        viewModel.getCommunityGroupDetails(1L, 1L)
        until("the group") { status.value == GroupMembershipStatus.JOINED }

        viewModel.leaveGroup(1L)
        until("leaving") { viewModel.leaveGroupSuccess.value != null }
        assertEquals(GroupMembershipStatus.AVAILABLE_TO_JOIN, status.value)

        viewModel.joinGroup(1L)
        until("joining") { viewModel.joinGroupSuccess.value != null }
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
        until("the group") { status.value == GroupMembershipStatus.AVAILABLE_TO_JOIN }

        viewModel.joinGroup(2L)
        until("the request") { viewModel.joinGroupSuccess.value != null }
        assertEquals(GroupMembershipStatus.PENDING_REQUEST, status.value)

        // withdrawing the request
        viewModel.leaveGroup(2L)
        until("the withdrawal") { viewModel.leaveGroupSuccess.value != null }
        assertEquals(GroupMembershipStatus.AVAILABLE_TO_JOIN, status.value)
    }

    @Test
    fun yourGroupsHoldTheActiveGroupJoinedAndOfferThePrivateOne() {
        val items = CommunityMyGroupViewModel(groupRepository(), roleRepository()).load(1L)
        assertEquals("Tech Circle", (items[0] as CommunityGroupItem.MyGroup).group.name)
        val offered = (items[1] as CommunityGroupItem.DiscoverGroups).groups.single()
        assertEquals("Board Room", offered.name)
        assertTrue(offered.isPrivate)
    }

    @Test
    fun aPostWithoutDocumentsOpensWithNone() {
        val created = post("No attachment here")
        val viewModel = commentViewModel()
        viewModel.document.observed()
        viewModel.reaction.observed()
        viewModel.postId.value = created.id
        viewModel.rxUILiveWallPost()
        until("the post's reactions") { viewModel.reaction.value != null }
        assertNull(viewModel.document.value)
        delete(created)
    }

    @Test
    fun groupMembersAreListed() {
        val viewModel = CommunityGroupMembersViewModel(CommunityGroupMemberRepository(GroupMemberDao(realm), CommunityDao(realm), api()))
        val members = viewModel.load(CommunityGroupMembersViewModel.Param(1L, 1L))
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
        until("the post's likes") { likes.isLike.value == false && likes.likeCount.value == 0 }

        commentViewModel().subscribeReaction(post.id)
        // shown at once from the store, before the server answers
        until("the like") { likes.isLike.value == true && likes.likeCount.value == 1 }
        assertTrue(workersSucceeded(LikePostWork::class.java))

        // the post as the server now tells it, as the detail screen reloads it, holds ada's like
        val reloaded = liveWallRepository().fetchMembershipLiveWall(post.id, 1L, 1L, "CommunityGroup", 1L).await()
        assertEquals(1, reloaded.reactionCount)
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
        until("the send button") { viewModel.sendCommentButtonVisibility.value == true }
        viewModel.subscribeCreateComment("Thanks, great slides", null)
        until("the comment") { viewModel.isSuccessPost.value == true }
        val comment = realm.where(MembershipCommentLiveWall::class.java).equalTo("textContent", "Thanks, great slides").findFirst()!!

        viewModel.reactToComment(comment.id!!)
        assertTrue(workersSucceeded(LikeCommentWork::class.java))

        // the comments reloaded from the server carry ada's like
        viewModel.isPullToRefresh = true
        viewModel.subscribeLiveWallComments()
        until("the comments") { viewModel.isLoading.value == false }
        val reloaded = realm.where(MembershipCommentLiveWall::class.java).equalTo("id", comment.id!!).findFirst()!!
        assertEquals(1, reloaded.reactionCount)
        assertEquals("Like", reloaded.myReactions!!.single().action)
        delete(post)
    }

    @Test
    fun groupFilesAreSearchedByName() {
        val dir = java.nio.file.Files.createTempDirectory("files").toFile()
        val agenda = post("The agenda", File(dir, "summit-agenda.pdf").apply { writeText("agenda") })
        val minutes = post("The minutes", File(dir, "board-minutes.pdf").apply { writeText("minutes") })
        val viewModel = CommunityFilesViewModel(FileDocumentRepository(api<FileApiService>(), FileDocumentDao(realm), CommunityDao(realm)))

        val all = viewModel.load(FilesParam(communityId = 1L, groupId = 1L, search = null))
        assertEquals(setOf("summit-agenda.pdf", "board-minutes.pdf"), all.map { it.filename }.toSet())

        // what the search screen's text does: the same list, filtered by name
        viewModel.getItems(FilesParam(communityId = 1L, groupId = 1L, search = "AGENDA"))
        until("the search") { viewModel.items.value?.map { it.filename } == listOf("summit-agenda.pdf") }
        delete(agenda)
        delete(minutes)
    }

    @Test
    fun theHomeCommunityTabOffersTheOrganizationsDirectoryAndCommunityList() {
        // what the main screen stores first: ada's organizations with their communities, and her snapshot
        organizationRepository().getSubscribedOrganizations().await()
        val settings = UserSettingsRepository(api(), api(), api(), sp, UserDao(realm), app)
        settings.fetchSnapshotSingle(sp.user, false).await()
        val viewModel = SelectOrganizationViewModel(
            organizationRepository(), roleRepository(),
            CommunityRepository(OrganizationDao(realm), api(), CommunityDao(realm), CommunityInfoDao(realm)), settings, sp
        )
        val selected = viewModel.selectedOrgAccess.observed()
        until("the selected organization") { selected.value != null }
        assertEquals("Springfield Chamber of Commerce", selected.value!!.org.name)
        // two active communities and a directory shown to all: the tab offers the members and the community list
        assertFalse(selected.value!!.hasOneActiveCommunityOnly)
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, "tab").commitNow()
        val tabs = OrgAccessAdapter(host, selected.value!!)
        assertEquals(listOf(R.string.members, R.string.community), (0 until tabs.itemCount).map { tabs.getTitle(it) })
    }
}
