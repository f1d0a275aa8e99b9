/*
 * Hosts one ticket attendee screen. onCreate reads the ticket sale, event id, transaction id,
 * pay-button flag and event status from the launching intent and adds a TicketAttendeeFragment
 * built from them.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.TicketSale
import com.sollerix.android.attendee.ui.fragments.TicketAttendeeFragment

class TicketAttendeeActivity : BaseActivityKt() {
    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    override fun getFragmentContainer(): Int {
        return R.id.fragment_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // The ticket_sales extra is required, because the !! below throws NullPointerException
        // when it is missing.
        val attendee = intent.getParcelableExtra<TicketSale>("ticket_sales")
        val eventId = intent.getLongExtra("event_id", 0)
        val transactionId = intent.getLongExtra(Constants.TRANSACTION_ID, 0)
        val showPay = intent.getBooleanExtra("is_show_pay_button", false)
        // A missing status becomes an empty string, missing ids fall back to 0, and the pay flag
        // falls back to false.
        val eventStatus = intent.getStringExtra(Constants.TRANSACTION_EVENT_STATUS) ?: ""
        addFragment(
            TicketAttendeeFragment.newInstance(
                attendee!!,
                eventId,
                transactionId,
                showPay,
                eventStatus
            ),
            ""
        )
    }
}
