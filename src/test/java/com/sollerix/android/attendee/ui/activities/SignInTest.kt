package com.sollerix.android.attendee.ui.activities

import android.app.Application
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    @Test
    fun rightPasswordSignsInAndAWrongOneIsRefused() {
        val sp = SPInstance(RuntimeEnvironment.getApplication())
        val viewModel = SignInViewModel(authRepository(sp), sp)

        val signedIn = nextValue(viewModel.isSignInSuccess()) { viewModel.subscribeLogin("ada@example.com", "attendee1") }
        assertEquals(true, signedIn.getContentIfNotHandled())
        assertTrue(sp.isLoggedIn && sp.token.isNotEmpty())

        val refused = nextValue(viewModel.errorData) { viewModel.subscribeLogin("ada@example.com", "not-her-password") }
        assertEquals(Pair(-1009, 4), refused) // the code, and the tries left
    }
}
