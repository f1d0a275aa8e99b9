package com.sollerix.android.attendee.ui.mymembership

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.loadedPage
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-memberships screen and its view model, signed in as ada, against the backend stand-in. */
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

        // the screen's Pay now opens the renewal's payment page: what is due, and no payment taken (a billing stand-in answers unpaid)
        val screen = open<MyMembershipActivity>(Intent(app, MyMembershipActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_my_membership)
        settleUntil("Pay now") { list.adapter != null && shownTexts(list).contains("Pay now") }
        rows(list).map { it.findViewById<View>(R.id.txt_btn_renew) }.first { it.isShown }.performClick()
        val page = loadedPage(open<EBWebviewActivity>(nextStarted(screen, "the payment page")).findViewById(R.id.webview))
        assertTrue(page, page.contains("Individual Membership") && page.contains("Amount due: 120.00 USD"))
    }
}
