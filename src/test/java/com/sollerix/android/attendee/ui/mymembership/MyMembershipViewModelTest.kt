package com.sollerix.android.attendee.ui.mymembership

import android.app.Application
import com.sollerix.android.attendee.ui.organization.OrgScreensBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The my-memberships screen's view model, signed in as ada, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class MyMembershipViewModelTest {

    @Test
    fun aSoonExpiringMembershipIsRenewedAndThenAwaitsPayment() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        val viewModel = MyMembershipViewModel()
        viewModel.myMembershipList.observeForever { }
        viewModel.disableList.observeForever { }

        viewModel.getMembershipList(app)
        idleUntil { viewModel.myMembershipList.value != null }
        // sooner ending first; the soon-expiring one carries its draft renewal (the screen's RENEW button)
        val memberships = viewModel.myMembershipList.value!!
        assertEquals(listOf("SoonExpired", "Active"), memberships.map { it.membership.status })
        assertEquals("Draft", memberships[0].membership.renew.status)
        assertEquals(emptyList<Any>(), viewModel.disableList.value)

        // the paid type needs no approval: the confirmed renewal waits for its payment, and the list is fetched again
        viewModel.renew(memberships[0].membership.renew.id, app)
        idleUntil { viewModel.myMembershipList.value!![0].membership.renew?.status == "AwaitingPayment" }
        assertEquals("Individual Membership", viewModel.myMembershipList.value!![0].membership.membershipType.title)
    }
}
