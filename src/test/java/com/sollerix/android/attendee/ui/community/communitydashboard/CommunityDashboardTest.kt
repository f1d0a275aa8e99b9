package com.sollerix.android.attendee.ui.community.communitydashboard

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.GsonBuilder
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.api.CommentDeserializer
import com.sollerix.android.attendee.api.MembershipDeserializer
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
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
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityMyGroupFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.livewall.CommunityLiveWallViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.membershipdirectory.CommunityMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.workers.GlueUpWorkManager
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/**
 * The community dashboard's tabs, their view models built with their repositories as the app's graph
 * builds them, signed in against the backend stand-in (seed: community 1 of organization 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class CommunityDashboardTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sp: SPInstance
    private lateinit var retrofit: Retrofit
    private val realm get() = Realm.getDefaultInstance()

    @Before
    fun reset() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (e: IllegalStateException) {
            // already started in this JVM
        }
    }

    private fun signIn(email: String, passphrase: String) {
        val host = BackendServer.ensureStarted() + (BackendServer.HTTPS_PORT.takeIf { it != 443 }?.let { ":$it" } ?: "")
        val session = OkHttpClient().newCall(
            Request.Builder().url("https://$host/v1/user/session")
                .post("""{"email":{"value":"$email"},"passphrase":{"value":"$passphrase"}}""".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { JSONObject(it.body!!.string()) }
        sp = SPInstance(app)
        sp.saveToken(session.getJSONObject("value").getString("token"))
        val gson = AppModule().providesGson()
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

    private fun communityRepository() =
        CommunityRepository(OrganizationDao(realm), api<CommunityApiService>(), CommunityDao(realm), CommunityInfoDao(realm))

    private fun rolePermissionRepository() =
        RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), api<OrganizationApiService>())

    /** What opening the community stores first: its info (for the organization header) and the community itself. */
    private fun openCommunity(communityId: Long) {
        organizationRepository().fetchCommunityInfoList(listOf(1L)).blockingGet()
        communityRepository().fetchCommunity(communityId).blockingGet()
    }

    private fun idle(until: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun liveWallTabListsTheCommunitysOwnPostsAndTheViewersRole() {
        signIn("ada@example.com", "attendee1")
        openCommunity(1L)
        rolePermissionRepository().fetchRolePermission(1L).blockingGet()
        val viewModel = CommunityLiveWallViewModel(
            communityRepository(), rolePermissionRepository(),
            LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), api<WebService>(), sp),
            GlueUpWorkManager(WorkManager.getInstance(app)),
        )
        viewModel.items.observeForever { }
        viewModel.isLoading.observeForever { }
        viewModel.communityData.observeForever { }
        viewModel.getItems(1L)
        viewModel.getCommunityData(1L)
        var settled = 0
        idle { viewModel.isLoading.value == false && !viewModel.items.value.isNullOrEmpty() && viewModel.communityData.value != null && ++settled == 20 }

        // the community's own post only: the group post of the same community stays on the group's wall
        assertEquals(listOf("Welcome to the chamber community!"), viewModel.items.value!!.map { it.textContent })
        val (community, permission) = viewModel.communityData.value!!
        assertEquals(1L, community.organizationId)
        // ada is a plain member: the posts are not shown in the admin's community view
        assertEquals(false, permission.hasAdminAccess)
    }

    @Test
    fun dashboardLoadsTheCommunityWithItsOrganizationAndTheViewersRole() {
        // alan leads organization 1's members: an admin, whose dashboard has no discover tab
        signIn("alan@example.com", "attendee3")
        // what the main screen stores first: the followed organizations with their permissions,
        // directory info and community info
        organizationRepository().getSubscribedOrganizations().blockingGet()
        val viewModel = CommunityViewModel(communityRepository(), organizationRepository(), rolePermissionRepository())
        viewModel.communityData.observeForever { }
        viewModel.getCommunity(1L)
        idle { viewModel.communityData.value != null }

        val data = viewModel.communityData.value!!
        assertEquals("Chamber Community", data.community.name)
        assertEquals("Springfield Chamber of Commerce", data.organization.name)
        assertEquals(true, data.rolePermission.hasAdminAccess)
        // one community only: the community name opens no selector
        assertEquals(false, data.multipleCommunitiesInOrg)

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
