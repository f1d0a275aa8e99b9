package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.utils.SPInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/** Sign-up, sign-in, then an authenticated list call, through WebService as ApiModule builds it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.ensureStarted()
        }
    }

    @Test
    fun signUpThenSignInThenAnAuthenticatedList() {
        val spInstance = SPInstance(RuntimeEnvironment.getApplication())
        spInstance.saveUserLoginSavedServer("localhost")
        val appModule = AppModule()
        val apiModule = ApiModule()
        val webService = apiModule.provideWebService(
            apiModule.provideRetrofit(
                spInstance,
                appModule.provideOkHttpClient(appModule.provideInterceptor(spInstance)),
                appModule.provideGsonConverterFactory(appModule.providesGson())
            )
        )

        fun auth(password: String) = RequestBodyAuth.Builder()
            .setEmail(RequestBodyAuth.EmailAddress("lin@example.com"))
            .setPassphrase(RequestBodyAuth.Password(password))
            .setGivenName("Lin").setFamilyName("Wei")
            .setLanguage(RequestBodyAuth.Language("en"))
            .build()
        webService.registerUser(auth("pass-1234")).blockingFirst()
        val token = webService.signInUser(auth("pass-1234")).blockingFirst().value!!
        spInstance.saveTokenPack(token.token, token.expiry!!, true)

        val events = webService.events(Request.Builder().addLimit(2).addOffset(0).build()).blockingGet()
        assertEquals(2, events.value!!.size)
        assertTrue(events.metadata!!.pagination!!.total!! > 2)
    }
}
