package com.sollerix.android.attendee.ui.mymembership

import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-memberships screen's view model, signed in as ada, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyMembershipViewModelTest {

    @Test
    fun aSoonExpiringMembershipIsRenewedAndThenAwaitsPayment() = with(signedIn("ada@example.com", "attendee1")) {
        val viewModel = MyMembershipViewModel()
        viewModel.myMembershipList.observeForever { }
        viewModel.disableList.observeForever { }

        viewModel.getMembershipList(app)
        settleUntil("the memberships") { viewModel.myMembershipList.value != null }
        // sooner ending first; the soon-expiring one carries its draft renewal (the screen's RENEW button)
        val memberships = viewModel.myMembershipList.value!!
        assertEquals(listOf("SoonExpired", "Active"), memberships.map { it.membership.status })
        assertEquals("Draft", memberships[0].membership.renew.status)
        assertEquals(emptyList<Any>(), viewModel.disableList.value)

        // the paid type needs no approval: the confirmed renewal waits for its payment, and the list is fetched again
        viewModel.renew(memberships[0].membership.renew.id, app)
        settleUntil("the renewal") { viewModel.myMembershipList.value!![0].membership.renew?.status == "AwaitingPayment" }
        assertEquals("Individual Membership", viewModel.myMembershipList.value!![0].membership.membershipType.title)
    }
}
