package com.sollerix.android.attendee.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.ui.organization.OrgScreensBackend
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.PicassoProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.time.Duration

/**
 * The app as the sign-in screen and the main screen leave it: signed in on the backend stand-in
 * (OrgScreensBackend), the e-mail kept, the user's details saved (UserDetailAPI), and Picasso's
 * provider started as the platform starts the manifest's providers.
 */
fun signedIn(email: String, password: String): OrgScreensBackend {
    // each test has a new application and its own preferences, as a new process would; SPInstance's singleton
    // (which the legacy net layer keeps) was made for the first one: it reads this one's, as the app's graph does
    val app = RuntimeEnvironment.getApplication()
    SPInstance::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(SPInstance.getInstance(app), SPInstance(app).prefs)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val backend = OrgScreensBackend(email, password)
    backend.sp.saveUserEmail(email)
    var user: User? = null
    UserDetailAPI.newInstance(backend.app, object : VolleyCallback<User> {
        override fun onStart() {}
        override fun onSuccess(response: User) { user = response }
        override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError(errorMsg)
    }).request()
    settleUntil("the user's details") { user != null }
    return backend
}

/** Runs the main looper with its clock, so the app's own delays pass, until done holds. */
fun settleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("waited for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Opens the screen that intent names as the platform does: created, started, resumed and shown. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible().get()

/** The texts that view and its children show. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The list's rows, laid out at the width of its screen. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(list.rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The row that shows text. */
fun row(list: RecyclerView, text: String): View = rows(list).first { r -> shownTexts(r).any { it.contains(text) } }

/** A finger's tap on a list's row, for lists that take taps through a touch listener. */
fun tap(list: RecyclerView, row: View) {
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val down = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/**
 * The payment service's part, which can't be had here: a card tokenized for the signed-in user, the
 * nonce that the app then sends (the stand-in's /standin/payments/nonce).
 */
fun issuedPaymentNonce(sp: SPInstance, cardNumber: String): String {
    val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build()
    val request = Request.Builder()
        .url("https://" + BackendServer.ensureStarted() + ":" + BackendServer.HTTPS_PORT + "/standin/payments/nonce")
        .post(JSONObject().put("number", cardNumber).toString().toRequestBody("application/json".toMediaType()))
        .build()
    client.newCall(request).execute().use { return JSONObject(it.body!!.string()).getString("value") }
}
