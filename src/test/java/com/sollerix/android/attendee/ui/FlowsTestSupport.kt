package com.sollerix.android.attendee.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.organization.OrgScreensBackend
import com.squareup.picasso.PicassoProvider
import io.reactivex.Single
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Signed in on the backend stand-in as the sign-in screen leaves the app (OrgScreensBackend's login):
 * the user's details kept by UserDetailAPI and the user record the screens read from the store.
 */
fun signedIn(email: String, password: String): OrgScreensBackend {
    // what the platform does at start for the manifest's providers: Picasso.get() takes its context from it
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val backend = OrgScreensBackend(email, password)
    var user: User? = null
    UserDetailAPI.newInstance(backend.app, object : VolleyCallback<User> {
        override fun onStart() {}
        override fun onSuccess(response: User) { user = response }
        override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError(errorMsg)
    }).request()
    backend.idleUntil { user != null }
    backend.await(backend.userSettingsRepository().getFirebaseUser())
    return backend
}

fun OrgScreensBackend.userSettingsRepository() = UserSettingsRepository(
    api(WebService::class.java), api(UserApiService::class.java), api(OrganizationApiService::class.java), sp, UserDao(realm), app
)

fun OrgScreensBackend.liveWallRepository() =
    LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), api(WebService::class.java), sp)

/** What the community screens store first: the organization's communities. */
fun OrgScreensBackend.storeCommunities(orgId: Long) {
    await(CommunityRepository(OrganizationDao(realm), api(CommunityApiService::class.java), CommunityDao(realm), CommunityInfoDao(realm))
        .fetchCommunities(orgId, true))
}

fun <T> OrgScreensBackend.await(single: Single<T>): T {
    var result: Result<T>? = null
    single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    idleUntil { result != null }
    return result!!.getOrThrow()
}

/** Runs the main looper, with its clock, for millis while background work (Rx io, the stand-in) answers. */
fun settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Runs the main looper with its clock until condition holds. */
fun settleUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("waited for $what")
        settle(100)
    }
}

/** The texts shown under view. */
fun texts(view: View): List<String> =
    if (!view.isShown) emptyList()
    else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else if (view is TextView) listOf(view.text.toString()) else emptyList()
