package com.sollerix.android.attendee.ui.account_linking

import com.sollerix.android.attendee.db.LinkedAccountDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.nextValue
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.account_linking.add.AddLinkedAccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountLinkingTest {

    @Test
    fun linksAnAccountWithItsPasswordAndRefusesAWrongOne() = with(signedIn("ada@example.com", "attendee1")) {
        val repository = LinkedAccountRepository(LinkedAccountDao(), UserDao(realm), api(), sp)
        val viewModel = AddLinkedAccountViewModel(repository)

        val linking = nextValue(viewModel.linkAccountResult) { viewModel.linkAccount("grace@example.com", "attendee2") }
        assertEquals(LinkAccountResult.Success, linking.getContentIfNotHandled())
        val linked = repository.getLinkedAccounts().blockingFirst()
        assertTrue(linked.any { it.email?.value == "grace@example.com" && it.fullName == "Grace Hopper" })

        val refused = nextValue(viewModel.linkAccountResult) { viewModel.linkAccount("alan@example.com", "wrong-password") }
        assertEquals(-24003, (refused.getContentIfNotHandled() as LinkAccountResult.Error).errorCode)
    }
}
