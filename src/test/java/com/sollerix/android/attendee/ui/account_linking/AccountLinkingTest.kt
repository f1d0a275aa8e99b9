/*
 * Robolectric test that links a second seeded account to a signed-in attendee through
 * AddLinkedAccountViewModel. It checks the result three ways: the view model's one-shot result,
 * the repository's stored list, and the texts shown by the Settings > Account linking screen.
 * accountLinkingTexts rebuilds that screen from Settings on each call, so the empty-list message
 * seen before linking and its absence afterwards both come from a freshly loaded list. A later
 * attempt with a wrong password must yield an Error with a given code instead of Success.
 */
package com.sollerix.android.attendee.ui.account_linking

import android.view.View
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.db.LinkedAccountDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountViewModel
import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountLinkingTest {

    @Test
    fun linksAnAccountWithItsPasswordAndRefusesAWrongOne() = with(signedIn("ada@example.com", "attendee1")) {
        val repository = LinkedAccountRepository(LinkedAccountDao(), UserDao(realm), api(), sp)
        val viewModel = AddLinkedAccountViewModel(repository)
        assertTrue(accountLinkingTexts().contains(app.getString(R.string.empty_linked_accounts)))

        // The view model reports through linkAccountResult, so the call runs inside nextValue to
        // capture the emitted event, and getContentIfNotHandled reads its content once.
        val linking = nextValue(viewModel.linkAccountResult) { viewModel.linkAccount("grace@example.com", "attendee2") }
        assertEquals(LinkAccountResult.Success, linking.getContentIfNotHandled())
        val linked = repository.getLinkedAccounts().blockingFirst()
        assertTrue(linked.any { it.email?.value == "grace@example.com" && it.fullName == "Grace Hopper" })
        assertFalse(accountLinkingTexts().contains(app.getString(R.string.empty_linked_accounts)))

        val refused = nextValue(viewModel.linkAccountResult) { viewModel.linkAccount("alan@example.com", "wrong-password") }
        assertEquals(-24003, (refused.getContentIfNotHandled() as LinkAccountResult.Error).errorCode)
    }

    /** The texts of Settings > Account linking once its list has loaded. */
    private fun accountLinkingTexts(): List<String> {
        val settings = Robolectric.buildActivity(SettingActivityKt::class.java).setup().visible().get().also { settle(300) }
        settings.findViewById<View>(R.id.btn_account_linking).performClick()
        val screen = open<AccountLinkingActivity>(shadowOf(settings).nextStartedActivity)
        // Loading is over once the shimmer placeholder is hidden, and the extra settle lets the
        // rows draw before their texts are collected.
        settleUntil("the list") { !screen.findViewById<View>(R.id.shimmer_view_container).isShown }
        settle(500)
        return shownTexts(screen.window.decorView)
    }
}
