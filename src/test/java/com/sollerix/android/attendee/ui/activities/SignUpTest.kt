/*
 * Registers through SignUpViewModel on a fresh app three times with the same email: once with an
 * empty first name, once with the full form, and once more with that form. Each outcome is read
 * from registerResult as a SnsLoginViewModel.RegisterResult through nextValue. The shared
 * preference store shows whether a session was opened.
 */
package com.sollerix.android.attendee.ui.activities

import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.viewmodel.SignUpViewModel
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun anEmptyFirstNameIsRefusedAndAFullFormRegisters() {
        val app = startFresh()
        val sp = app.sp
        val viewModel = SignUpViewModel(app.authRepository(), sp)

        val refused = nextValue(viewModel.registerResult) {
            viewModel.subscribeRegister("mary@example.com", "pass-1234", "", "Jackson", "en")
        }
        assertEquals(SnsLoginViewModel.RegisterResult.Failed, refused.getContentIfNotHandled())
        // A refused form must not open a session.
        assertFalse(sp.isLoggedIn)

        // This succeeds only because the refused attempt above created no account under the
        // address.
        val registered = nextValue(viewModel.registerResult) {
            viewModel.subscribeRegister("mary@example.com", "pass-1234", "Mary", "Jackson", "en")
        }
        assertEquals(SnsLoginViewModel.RegisterResult.Success, registered.getContentIfNotHandled())
        assertTrue(sp.isLoggedIn && sp.token.isNotEmpty())

        // Sending the same form again reports DuplicateEmail, so an existing address is checked
        // before anything else is stored.
        val again = nextValue(viewModel.registerResult) {
            viewModel.subscribeRegister("mary@example.com", "pass-1234", "Mary", "Jackson", "en")
        }
        assertEquals(SnsLoginViewModel.RegisterResult.DuplicateEmail, again.getContentIfNotHandled())
    }
}
