package com.sollerix.android.attendee.ui.community

import android.app.Application
import android.os.Looper
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.MembershipDeserializer
import com.sollerix.android.attendee.api.CommentDeserializer
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.EventAttendeeDao
import com.sollerix.android.attendee.db.EventDao
import com.sollerix.android.attendee.db.EventTagDao
import com.sollerix.android.attendee.db.EventTypeDao
import com.sollerix.android.attendee.db.InvoiceEventTransactionDao
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.OrgGunEventStatDao
import com.sollerix.android.attendee.db.OrgMembershipDao
import com.sollerix.android.attendee.db.OrgSubscriptionDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.UserHostOrgProfileDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel
import com.sollerix.android.attendee.ui.homepage.HomeFeedItem
import com.sollerix.android.attendee.ui.homepage.HomeFeedViewModel
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListViewModel
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import androidx.work.WorkManager
import androidx.work.Configuration
import com.google.gson.GsonBuilder
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/**
 * The community, home feed and organization list screens' view models, built with their
 * repositories as the app's graph builds them, signed in as ada (a member of organization 1)
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class CommunityViewModelsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sp: SPInstance
    private lateinit var retrofit: Retrofit
    private val realm get() = Realm.getDefaultInstance()

    @Before
    fun signIn() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        val host = BackendServer.ensureStarted()
        val session = OkHttpClient().newCall(
            Request.Builder().url("https://$host/v1/user/session")
                .post("""{"email":{"value":"ada@example.com"},"passphrase":{"value":"attendee1"}}""".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { JSONObject(it.body!!.string()) }
        sp = SPInstance(app)
        sp.saveToken(session.getJSONObject("value").getString("token"))
        val gson = GsonBuilder()
            .registerTypeAdapter(Metadata::class.java, MetaDataDeserializer())
            .registerTypeAdapter(MembershipDirectoryKt::class.java, MembershipDeserializer())
            .registerTypeAdapter(MembershipCommentLiveWall::class.java, CommentDeserializer())
            .create()
        retrofit = Retrofit.Builder()
            .baseUrl("https://$host")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build())
            .build()
    }

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private fun organizationRepository() = OrganizationRepository(
        api<OrganizationApiService>(), api<UserApiService>(), OrganizationDao(realm), RolePermissionDao(realm),
        MembershipDirectoryInfoDao(realm), OrgMembershipDao(), api<MembershipDirectoryInfoApiService>(),
        CommunityInfoDao(realm), api<CommunityInfoApiService>(), OrgGunEventStatDao(), OrgSubscriptionDao(),
        UserHostOrgProfileDao(), sp
    )

    /** Asks for the items of param and waits until the fetch has ended and the store has answered. */
    private fun <T, P> BaseListViewModel<T, P>.load(param: P): List<T> {
        items.observeForever { }
        isLoading.observeForever { }
        getItems(param)
        var settled = 0
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (isLoading.value == false && items.value != null && ++settled == 20) return items.value!!
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun communityListShowsTheOrganizationsCommunities() {
        val viewModel = CommunityListViewModel(
            CommunityRepository(OrganizationDao(realm), api<CommunityApiService>(), CommunityDao(realm), CommunityInfoDao(realm))
        )
        assertEquals(listOf("Chamber Community", "Young Professionals"), viewModel.load(1L).map { it.name })
    }

    @Test
    fun homeFeedListsTheLiveWallPostsOfTheOrganizationsCommunities() {
        // what the main screen stores first: the organization's community and directory info
        organizationRepository().fetchCommunityInfoList(listOf(1L)).blockingGet()
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).blockingGet()
        // the app's WorkManager, started on demand as MyApplication's Configuration.Provider does
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (e: IllegalStateException) {
            // already started in this JVM
        }
        val viewModel = HomeFeedViewModel(
            LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), api<WebService>(), sp),
            MembershipRepository(MembershipDao(realm), MembershipDirectoryInfoDao(realm), api<WebService>()),
            EventRepository(
                EventDao(realm, sp), EventTypeDao(realm), EventTagDao(realm), InvoiceEventTransactionDao(), EventAttendeeDao(realm),
                api<WebService>(), api<EventApiService>(), api<EventTypeApiService>(), api<EventTagApiService>(), sp
            ),
            RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), api<OrganizationApiService>()),
            organizationRepository(),
            GlueUpWorkManager(WorkManager.getInstance(app)),
        )
        val posts = viewModel.load(1L).filterIsInstance<HomeFeedItem.Post>()
        assertTrue(posts.isNotEmpty())
        assertTrue(posts.all { it.liveWall.organizationId == 1L })
    }

    @Test
    fun organizationMembershipTypesAreListedByKind() {
        val viewModel = OrganizationMembershipListViewModel(organizationRepository())
        val individual = viewModel.load(OrganizationMembershipListViewModel.Param(1L, OrgMembership.Type.INDIVIDUAL))
        assertTrue(individual.isNotEmpty())
        assertEquals(listOf("Individual Membership"), individual.map { it.title })
    }
}
