package com.sollerix.android.attendee.viewmodel

import android.app.Application
import android.os.Looper
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The forgot-password request of the sign-in screen, through AuthRepository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class ForgotPasswordViewModelTest {

    private fun viewModel(): ForgotPasswordViewModel {
        val spInstance = SPInstance(RuntimeEnvironment.getApplication())
        val retrofit = Retrofit.Builder()
            .baseUrl("https://" + BackendServer.ensureStarted())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(spInstance)).build())
            .build()
        val repository = AuthRepository(
            retrofit.create(WebService::class.java), retrofit.create(UserApiService::class.java), spInstance
        )
        return ForgotPasswordViewModel(repository)
    }

    private fun ForgotPasswordViewModel.forgotPassword(email: String) {
        subscribeForgotPassword(email)
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loading.value == false) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun recoveryMailForAKnownAddressOnlyAndTheServersCodeOtherwise() {
        val viewModel = viewModel()

        // a signed-up, verified user asks for a new password: no error reaches the screen
        viewModel.forgotPassword("ada@example.com")
        assertNull(viewModel.errorCodeForgotPassword.value)

        // an address nobody signed up with: the server's "no user with that e-mail" code
        viewModel.forgotPassword("nobody@example.com")
        assertEquals(-1022, viewModel.errorCodeForgotPassword.value)
    }
}
