package com.sollerix.android.attendee

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import co.chatsdk.core.session.ChatSDK
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Single
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.backend.BackendServer
import java.time.Duration

/**
 * The app as a new process of it starts, for each test. Robolectric gives each test a new application
 * in one JVM, where the backend stand-in, the app's static singletons and the threads of earlier tests
 * live on; a process of its own would have fresh:
 * - the singletons that keep the first Context they are given (SPInstance, the legacy HTTP client,
 *   VolleyAuth) and WorkManager's, made again for this test's application;
 * - the Realm store, a new and empty one (work of earlier tests still under way writes to the old one);
 * - no user signed in to the chat, no event or attendee held for the next screen;
 * - no server saved, as a fresh install: the sign-in and sign-up screens (and signIn) start from the app's
 *   default server, which the run's hosts file (stubs/server/hosts) sends to the backend stand-in;
 * - the content providers that the manifest declares, created as the platform creates them (Robolectric
 *   creates none): Picasso.get() takes its context from PicassoProvider.
 */
fun startFresh(): TestApp {
    val app = RuntimeEnvironment.getApplication()
    setStatic(SPInstance::class.java, "instance", SPInstance(app))
    setStatic(RetrofitHttp::class.java, "appContext", null)
    setStatic(RetrofitHttp::class.java, "service", null)
    setStatic(VolleyAuth::class.java, "instance", null)
    setStatic(WorkManagerImpl::class.java, "sDefaultInstance", null)
    WorkManagerImpl.setDelegate(null)
    (Class.forName("io.realm.Store").getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    ChatSDK.shared().currentUser = null
    Constants.INTENT_EVENT = null
    Constants.INTENT_ATTENDEE = null
    NetConstants.SERVER_IP = null
    BackendServer.ensureStarted()
    createManifestProviders(app)
    return TestApp()
}

/** A fresh start (startFresh) signed in as the sign-in screen leaves the app (TestApp.signIn). */
fun signedIn(email: String, password: String): TestApp = startFresh().apply { signIn(email, password) }

private fun setStatic(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

@Suppress("UNCHECKED_CAST")
private fun createManifestProviders(context: Context) {
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    for (provider in context.packageManager.getPackageInfo(context.packageName, flags).providers.orEmpty()) {
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
    }
}

/**
 * The app of this test: its preferences and Realm store, the services of its Retrofit (ApiModule and AppModule
 * build it: the saved server, the session token's interceptor, the app's Gson) and its repositories as the
 * app's graph builds them.
 */
class TestApp {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val sp: SPInstance get() = SPInstance.getInstance(app)
    val realm: Realm get() = Realm.getDefaultInstance()
    private val retrofit: Retrofit by lazy { appRetrofit(sp) }

    fun <T> api(service: Class<T>): T = retrofit.create(service)
    inline fun <reified T> api(): T = api(T::class.java)

    /**
     * Signs in as the sign-in screen does (LoginAPI on the saved server, else on the app's default one), keeps
     * the e-mail, the user's details (UserDetailAPI) and the user record that the screens read from the store,
     * as the main screen stores them; the launcher has run in this process, as before any sign-in screen, so the
     * screens that a test opens next don't send it back there (BaseActivityKt.checkAppStatus).
     */
    fun signIn(email: String, password: String) {
        AppStatusManager.getInstance().setAppStatus(1)
        if (sp.userLoginSavedServer.isEmpty()) sp.resetServer()
        assertEquals(true, call<Boolean> { LoginAPI.newInstance(email, password, app, it).request() })
        sp.saveUserEmail(email)
        call<User> { UserDetailAPI.newInstance(app, it).request() }
        userSettingsRepository().getFirebaseUser().await()
    }

    fun authRepository() = AuthRepository(api(), api(), sp)

    fun organizationRepository() = OrganizationRepository(
        api<OrganizationApiService>(), api<UserApiService>(), OrganizationDao(realm), RolePermissionDao(realm),
        MembershipDirectoryInfoDao(realm), OrgMembershipDao(), api<MembershipDirectoryInfoApiService>(), CommunityInfoDao(realm),
        api<CommunityInfoApiService>(), OrgGunEventStatDao(), OrgSubscriptionDao(), UserHostOrgProfileDao(), sp
    )

    fun eventRepository() = EventRepository(
        EventDao(realm, sp), EventTypeDao(realm), EventTagDao(realm), InvoiceEventTransactionDao(), EventAttendeeDao(realm),
        api<WebService>(), api<EventApiService>(), api<EventTypeApiService>(), api<EventTagApiService>(), sp
    )

    fun communityRepository() = CommunityRepository(OrganizationDao(realm), api<CommunityApiService>(), CommunityDao(realm), CommunityInfoDao(realm))

    fun rolePermissionRepository() = RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), api<OrganizationApiService>())

    fun liveWallRepository() =
        LiveWallRepository(LiveWallDao(realm), UserDao(realm), CommunityDao(realm), CommunityInfoDao(realm), api<WebService>(), sp)

    fun userSettingsRepository() =
        UserSettingsRepository(api<WebService>(), api<UserApiService>(), api<OrganizationApiService>(), sp, UserDao(realm), app)
}

/** The app's Retrofit as ApiModule builds it, with AppModule's client (sp's session token) and Gson. */
fun appRetrofit(sp: SPInstance): Retrofit = AppModule().let { app ->
    ApiModule().provideRetrofit(sp, app.provideOkHttpClient(app.provideInterceptor(sp)), app.provideGsonConverterFactory(app.providesGson()))
}

// ---- waiting: the main looper runs, with its clock, while background work (Rx, the stand-in) answers ----

/** Runs the main looper with its clock for millis. */
fun settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Runs the main looper with its clock until done holds; fails after 20 s. */
fun settleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("waited for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Runs action and waits for the next value that live gets. */
fun <T> nextValue(live: LiveData<T>, action: () -> Unit): T {
    val before = live.value
    var result: T? = null
    val observer = Observer<T> { if (it !== before) result = it }
    live.observeForever(observer)
    action()
    settleUntil("the next value") { result != null }
    live.removeObserver(observer)
    return result!!
}

/** The value that the screen's observer gets first. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    settleUntil("a value") { value != null }
    removeObserver(observer)
    return value!!
}

fun <T> Single<T>.await(): T {
    var result: Result<T>? = null
    subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    settleUntil("an answer") { result != null }
    return result!!.getOrThrow()
}

/** The list that a list screen shows for param, once its fetch has ended and the store answered. */
fun <T, P> BaseListViewModel<T, P>.load(param: P): List<T> {
    items.observeForever { }
    isLoading.observeForever { }
    getItems(param)
    if (!refreshItemsOnGet) fetchItems(true) // a list whose param only filters: the screen fetches once itself
    var settled = 0
    settleUntil("the list") { isLoading.value == false && items.value != null && ++settled == 20 }
    return items.value!!
}

/** A legacy API's request (net.newapi), sent with the callback it answers. */
fun interface ApiCall<T> {
    fun send(callback: VolleyCallback<T>)
}

/** What a legacy API hands its callback, and whether on the main thread. */
class Answer<T> : VolleyCallback<T> {
    @JvmField var started = false
    @JvmField var done = false
    @JvmField var value: T? = null
    @JvmField var errorMsg: String? = null
    @JvmField var errorCode = 0
    @JvmField var failed = false
    @JvmField var onMainThread = false
    override fun onStart() { started = true }
    override fun onSuccess(response: T) { value = response; end() }
    override fun onFailure(errorMsg: String?, errorCode: Int) { this.errorMsg = errorMsg; this.errorCode = errorCode; failed = true; end() }
    private fun end() { onMainThread = Looper.myLooper() == Looper.getMainLooper(); done = true }
}

/** Sends the request and waits for its answer, a success or a failure. */
fun <T> answer(request: ApiCall<T>): Answer<T> = Answer<T>().also { request.send(it); settleUntil("an answer") { it.done } }

/** Sends the request and waits for its value; a failure fails the test. */
fun <T> call(request: ApiCall<T>): T & Any = answer(request).run {
    if (failed) throw AssertionError("$errorCode $errorMsg")
    value!!
}

// ---- screens ----

/** Opens the screen that intent names as the platform does: created, started, resumed and shown. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible().get()

/** Waits for the screen that from starts next ([what]) and gives its intent. */
fun nextStarted(from: Activity, what: String): Intent {
    var next: Intent? = null
    settleUntil(what) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The texts that view and its children show. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The text of the QR code that image shows once its image has loaded (needs @GraphicsMode(NATIVE) for its pixels). */
fun shownQrCode(image: ImageView): String {
    settleUntil("the code") { image.drawable is BitmapDrawable } // Picasso's batches wait on the clock
    val bitmap = (image.drawable as BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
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

/** The event's registration page's form sent by the signed-in user, as its web view sends it (registered once). */
fun registerOnItsPage(sp: SPInstance, eventId: Long) = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build().newCall(
    Request.Builder().url("https://${BackendServer.ensureStarted()}:${BackendServer.HTTPS_PORT}/event/$eventId/register").post(ByteArray(0).toRequestBody()).build()
).execute().close()

/** The page that the web view loads (its address, fetched as the web view would). */
fun loadedPage(web: android.webkit.WebView): String {
    settleUntil("the page's address") { shadowOf(web).lastLoadedUrl != null }
    return OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.body!!.string() }
}
