package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.startFresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forgot-password request of the sign-in screen, through AuthRepository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {

    private fun ForgotPasswordViewModel.forgotPassword(email: String) {
        subscribeForgotPassword(email)
        settleUntil("the answer") { loading.value == false }
    }

    @Test
    fun recoveryMailForAKnownAddressOnlyAndTheServersCodeOtherwise() {
        val viewModel = ForgotPasswordViewModel(startFresh().authRepository())

        // a signed-up, verified user asks for a new password: no error reaches the screen
        viewModel.forgotPassword("ada@example.com")
        assertNull(viewModel.errorCodeForgotPassword.value)

        // an address nobody signed up with: the server's "no user with that e-mail" code
        viewModel.forgotPassword("nobody@example.com")
        assertEquals(-1022, viewModel.errorCodeForgotPassword.value)
    }
}
