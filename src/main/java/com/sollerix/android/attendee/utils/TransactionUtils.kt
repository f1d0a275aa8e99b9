/*
 * Reduces a list of transactions to one status label by summing their per-transaction attendee
 * counts and grouping them by status string. Any unpaid attendee wins. With a completed
 * transaction, checked-in attendees give Checkedin, then any attendees give Completed. Otherwise
 * approvals, cancellations and declines are tried in that order, falling back to an empty string.
 */
package com.sollerix.android.attendee.utils

import com.sollerix.android.attendee.models.Transaction

fun List<Transaction>.getEventStatus(): String? {
    val awaitingPayments = ArrayList<Transaction>()
    val awaitingApprovals = ArrayList<Transaction>()
    val completed = ArrayList<Transaction>()
    val declined = ArrayList<Transaction>()
    val canceled = ArrayList<Transaction>()

    var attendee = 0
    var checkedIn = 0
    var cancelledAttendee = 0
    var declinedAttendee = 0
    var notPaidAttendee = 0

    forEach {
        attendee += it.attendeeCount
        checkedIn += it.checkedInAttendeeCount
        cancelledAttendee += it.cancelledAttendeeCount
        declinedAttendee += it.declinedAttendeeCount
        notPaidAttendee += it.notPaidAttendeeCount

        // Statuses other than these five still add to the counts but join no list.
        when (it.status) {
            "AwaitingPayment" -> awaitingPayments.add(it)
            "AwaitingApproval" -> awaitingApprovals.add(it)
            "Completed" -> completed.add(it)
            "Declined" -> declined.add(it)
            "Canceled" -> canceled.add(it)
        }

    }

    // For one Completed transaction with 2 attendees, none checked in and none unpaid, the result
    // is "Completed"; an empty list gives "".
    return if (notPaidAttendee > 0) {
        "AwaitingPayment"
    } else if (completed.size > 0) {
        if (checkedIn > 0) "Checkedin"
        else{
            if  (attendee > 0 ) "Completed"
            else if (awaitingApprovals.size > 0 )  "AwaitingApproval"
            else if (cancelledAttendee > 0 ) "Canceled"
            else if (declinedAttendee > 0 ) "Declined"
            else ""
        }
    } else {
        if (awaitingApprovals.size > 0 )  "AwaitingApproval"
        else if (cancelledAttendee > 0 ) "Canceled"
        else if (declinedAttendee > 0 ) "Declined"
        else ""
    }
}
