package com.sollerix.android.attendee.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.loadedPage
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.registerOnItsPage
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A ticket of a priced event (the Open Source Meetup, 25 USD), registered for and not paid yet, as the access passes show it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the lists is laid out
class PricedTicketTest {

    @Test
    fun aPricedTicketReadsNotPaidWithItsBalanceDue() {
        val katherine = signedIn("katherine@example.com", "attendee4")
        // the registration page that the app's web view opens for the event, its form sent (registered once, the page says so)
        registerOnItsPage(katherine.sp, 4L)

        // shown before its first answer arrives, as on a device
        val passes = Robolectric.buildActivity(MyAccessPassActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tickets = passes.findViewById<RecyclerView>(R.id.recycler_view_current)
        settleUntil("the Meetup's pass") { tickets.adapter != null && rows(tickets).any { shownTexts(it).contains("Open Source Meetup") } }
        val meetup = row(tickets, "Open Source Meetup")
        assertTrue(shownTexts(meetup).contains(passes.getString(R.string.awaiting_payment)))
        assertFalse(shownTexts(meetup).toString(), shownTexts(meetup).contains("")) // no empty line under the time

        meetup.findViewById<View>(R.id.rl_ticket_status).performClick()
        val registration = open<RegistrationActivity>(nextStarted(passes, "the registration"))
        settleUntil("the ticket and its invoice") {
            registration.findViewById<ViewGroup>(R.id.container_ticket)?.childCount == 1 &&
                registration.findViewById<TextView>(R.id.txt_balance_due).text.contains("25.00")
        }
        assertEquals(registration.getString(R.string.not_paid).uppercase(), registration.findViewById<TextView>(R.id.txt_pay_status).text.toString())
        assertTrue(registration.findViewById<TextView>(R.id.txt_amount_paid).text.endsWith(" 0.00"))

        // the Meetup takes online payment: Pay is shown, with what is due; it opens the payment page (a billing stand-in answers unpaid)
        val pay = registration.findViewById<View>(R.id.btn_registration_pay)
        settleUntil("Pay") { pay.isShown }
        assertEquals("Pay now ($  25.00)", shownTexts(pay).joinToString(" "))
        pay.performClick()
        val page = loadedPage(open<EBWebviewActivity>(nextStarted(registration, "the payment page")).findViewById(R.id.webview))
        assertTrue(page, page.contains("<h1>Open Source Meetup</h1>") && page.contains("Amount due: 25.00 USD"))
    }
}
