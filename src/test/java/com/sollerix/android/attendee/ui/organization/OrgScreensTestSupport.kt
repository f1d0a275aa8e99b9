package com.sollerix.android.attendee.ui.organization

import android.app.Application
import android.os.Looper
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.OrgGunEventStatDao
import com.sollerix.android.attendee.db.OrgMembershipDao
import com.sollerix.android.attendee.db.OrgSubscriptionDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserHostOrgProfileDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.Realm
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/**
 * The organization, membership and directory screens' view models as the app's graph builds them:
 * a user signed in through the app's login (LoginAPI, the server setting the backend stand-in),
 * Realm DAOs and the Retrofit services of ApiModule.
 */
class OrgScreensBackend(email: String, password: String) {

    val app: Application get() = RuntimeEnvironment.getApplication()
    val sp: SPInstance = SPInstance.getInstance(RuntimeEnvironment.getApplication())
    val realm: Realm get() = Realm.getDefaultInstance()
    private val retrofit: Retrofit

    init {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        NetConstants.SERVER_IP = null
        sp.saveUserLoginSavedServer(BackendServer.ensureStarted())
        sp.saveTokenPack(null, 0, false)
        var signedIn = false
        LoginAPI.newInstance(email, password, app, object : VolleyCallback<Boolean> {
            override fun onStart() {}
            override fun onSuccess(response: Boolean) { signedIn = true }
            override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError(errorMsg)
        }).request()
        idleUntil { signedIn }
        val gson = AppModule().providesGson() // the app's Gson, with its deserializers
        retrofit = Retrofit.Builder()
            // the app's Retrofit host (ApiModule) on the stand-in's TLS port; the legacy net layer calls port 9000
            .baseUrl("https://" + BackendServer.ensureStarted() + ":" + BackendServer.HTTPS_PORT)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build())
            .build()
    }

    fun <T> api(service: Class<T>): T = retrofit.create(service)

    fun organizationRepository() = OrganizationRepository(
        api(OrganizationApiService::class.java), api(UserApiService::class.java), OrganizationDao(realm),
        RolePermissionDao(realm), MembershipDirectoryInfoDao(realm), OrgMembershipDao(),
        api(MembershipDirectoryInfoApiService::class.java), CommunityInfoDao(realm),
        api(CommunityInfoApiService::class.java), OrgGunEventStatDao(), OrgSubscriptionDao(), UserHostOrgProfileDao(), sp
    )

    /** Runs the main looper until condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /** The list a list screen shows for param, once its fetch has ended and the store answered. */
    fun <T, P> BaseListViewModel<T, P>.load(param: P): List<T> {
        items.observeForever { }
        isLoading.observeForever { }
        getItems(param)
        var settled = 0
        idleUntil { isLoading.value == false && items.value != null && ++settled == 20 }
        return items.value!!
    }
}
