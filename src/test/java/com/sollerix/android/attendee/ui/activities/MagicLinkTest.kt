/*
 * Drives the passcode sign-in of LoginMagicLinkViewModel on a freshly started app. A passcode is
 * requested, read back from what the backend prints to standard output, and then verified twice:
 * first with a wrong code, then with the right one. nextValue runs each action and waits for the
 * next value of the given LiveData, so each call finishes before its assertions run.
 */
package com.sollerix.android.attendee.ui.activities

import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicLinkTest {

    @Test
    fun theMailedPasscodeSignsInAndAWrongOneDoesNot() {
        val app = startFresh()
        val sp = app.sp
        val viewModel = LoginMagicLinkViewModel(app.authRepository())

        // the stand-in "mails" the passcode to its console
        val console = ByteArrayOutputStream()
        // System.out is swapped only around the request and restored in finally, so a failing
        // request can't leave later output going into the buffer.
        val out = System.out
        System.setOut(PrintStream(console, true))
        val requested = try {
            nextValue(viewModel.requestPasscodeResult) { viewModel.requestPasscode("alan@example.com") }
        } finally {
            System.setOut(out)
        }
        assertEquals("alan@example.com", requested.getContentIfNotHandled())
        val code = Regex("passcode for alan@example.com is (\\d+)").find(console.toString())!!.groupValues[1]

        // Adding one modulo 1,000,000 keeps the wrong code within six digits and always different
        // from the right one: 999999 becomes 0, which the next line formats as 000000.
        val wrong = (code.toInt() + 1) % 1_000_000
        val refused = nextValue(viewModel.verifyPasscodeResult) { viewModel.verifyPasscode("alan@example.com", "%06d".format(wrong)) }
        assertEquals(false, refused.getContentIfNotHandled())

        val verified = nextValue(viewModel.verifyPasscodeResult) { viewModel.verifyPasscode("alan@example.com", code) }
        assertEquals(true, verified.getContentIfNotHandled())
        // A verified passcode must also leave a stored session, not just report true.
        assertTrue(sp.isLoggedIn && sp.token.isNotEmpty())
    }
}
