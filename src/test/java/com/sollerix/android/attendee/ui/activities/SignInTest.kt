/*
 * Signs in through SignInViewModel on a fresh app, first with the right password and then with a
 * wrong one, reading each outcome from the LiveData that nextValue waits on.
 */
package com.sollerix.android.attendee.ui.activities

import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.viewmodel.SignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun rightPasswordSignsInAndAWrongOneIsRefused() {
        val app = startFresh()
        val sp = app.sp
        val viewModel = SignInViewModel(app.authRepository(), sp)

        val signedIn = nextValue(viewModel.isSignInSuccess()) { viewModel.subscribeLogin("ada@example.com", "attendee1") }
        assertEquals(true, signedIn.getContentIfNotHandled())
        // Success must also leave a session in the preference store: signed in, with a non-empty
        // token.
        assertTrue(sp.isLoggedIn && sp.token.isNotEmpty())

        // The refusal arrives on errorData rather than on isSignInSuccess, as a pair of an error
        // code and the tries still allowed.
        val refused = nextValue(viewModel.errorData) { viewModel.subscribeLogin("ada@example.com", "not-her-password") }
        assertEquals(Pair(-1009, 4), refused) // the code, and the tries left
    }
}
