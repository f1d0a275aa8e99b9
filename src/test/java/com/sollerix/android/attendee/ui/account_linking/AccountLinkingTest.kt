package com.sollerix.android.attendee.ui.account_linking

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.LinkedAccountDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountViewModel
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class AccountLinkingTest {

    private val base = "https://" + BackendServer.ensureStarted()
    private val sp = SPInstance(RuntimeEnvironment.getApplication())

    /** Signs in on the stand-in and keeps the session as the sign-in screens do. */
    private fun signIn(email: String, password: String) {
        val body = """{"email":{"value":"$email"},"passphrase":{"value":"$password"}}"""
        val request = Request.Builder().url("$base/v1/user/session")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val value = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("value") }
        sp.saveTokenPack(value.getString("token"), value.getLong("expiry"), true)
    }

    /** UserApiService as ApiModule builds it. */
    private fun userApi(): UserApiService = Retrofit.Builder()
        .baseUrl(base)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(Metadata::class.java, MetaDataDeserializer()).create()))
        .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build())
        .build()
        .create(UserApiService::class.java)

    private fun <T : Any> next(live: LiveData<SingleEvent<T>>, action: () -> Unit): T {
        var result: T? = null
        val observer = Observer<SingleEvent<T>> { event -> event.getContentIfNotHandled()?.let { result = it } }
        live.observeForever(observer)
        action()
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        live.removeObserver(observer)
        return result!!
    }

    @Test
    fun linksAnAccountWithItsPasswordAndRefusesAWrongOne() {
        signIn("ada@example.com", "attendee1")
        val realm = Realm.getDefaultInstance()
        val repository = LinkedAccountRepository(LinkedAccountDao(), UserDao(realm), userApi(), sp)
        val viewModel = AddLinkedAccountViewModel(repository)

        assertEquals(LinkAccountResult.Success, next(viewModel.linkAccountResult) { viewModel.linkAccount("grace@example.com", "attendee2") })
        val linked = repository.getLinkedAccounts().blockingFirst()
        assertTrue(linked.any { it.email?.value == "grace@example.com" && it.fullName == "Grace Hopper" })

        val refused = next(viewModel.linkAccountResult) { viewModel.linkAccount("alan@example.com", "wrong-password") }
        assertEquals(-24003, (refused as LinkAccountResult.Error).errorCode)
    }
}
