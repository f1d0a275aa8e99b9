/*
 * Binds each event into a row that shows a date badge, a year section header, the title, the
 * organization and a registration status summed from the event's transactions. onBindViewHolder
 * formats the start date, decides whether to show the year header by comparing the row's year with
 * the current year and with the previous row's year, then calls setTicketStatus. setTicketStatus
 * tallies attendee counts, picks one status, and writes a status string onto the event of the
 * first transaction. The bound Event is kept in the row's tag, so the ViewHolder's click handler
 * can build a sorted TransactionKT list through getTransactionList and pass it to a registered
 * listener. The listeners live in the companion object, so every adapter instance shares them.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Transaction
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance


import org.joda.time.DateTime
import org.joda.time.LocalTime

class PastEventListAdapter(private val context: Context, private val eventList: List<Event>) : RecyclerView.Adapter<PastEventListAdapter.ViewHolder>() {
    companion object {
        /**
         * Companion storage makes these listeners shared by all instances, so a listener set
         * through any adapter replaces the one every other adapter calls.
         */
        private var onPastItemClickListener: OnPastItemClickListener? = null
        private var onPastTicketClickListener: OnPastTicketClickListener? = null
        val TAG = "PastEventListAdapter"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val event = eventList[i]
        // This captures the status as it stands before setTicketStatus runs, since setTicketStatus
        // may write a new status onto the first transaction's event. getTransactionList later
        // reports this captured value as eventStatus.
        event.eventStatus2 = event.status
        val spInstance = SPInstance.getInstance(holder.itemView.context)

        val dateTime = event.getStartTime(holder.itemView.context)
        // A valid date shows the day, month and time and hides the TBD label. An invalid date
        // shows only the TBD label.
        if (CommonUtil.isValidEventDate(dateTime)) {
            holder.txt_day.visibility = View.VISIBLE
            holder.txt_month.visibility = View.VISIBLE
            holder.txt_time.visibility = View.VISIBLE
            holder.txt_tbd.visibility = View.GONE
            val day = dateTime.toString("dd")
            val month = dateTime.toString("MMM")
            val time = dateTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(spInstance))
            holder.txt_day.text = day
            holder.txt_month.text = month
            holder.txt_time.text = time
            // Only the hour is compared with midnight's hour, which is 0, so a start of 00:30 also
            // hides the time.
            if (dateTime.toLocalTime().hourOfDay == LocalTime.MIDNIGHT.hourOfDay) {
                holder.txt_time.visibility = View.GONE
            }
            updateTxtViewColor(holder.txt_tbd, holder.txt_day, holder.txt_month)
        } else {
            holder.txt_tbd.visibility = View.VISIBLE
            holder.txt_tbd.text = "TBD"
            holder.txt_month.visibility = View.GONE
            holder.txt_day.visibility = View.GONE
            holder.txt_time.visibility = View.GONE
        }
        // This runs for both branches, so in the TBD case the day, month and time views get text
        // but stay hidden because their visibility is GONE.
        updateTxtViewColor(holder.txt_tbd, holder.txt_day, holder.txt_month)
        val day = dateTime.toString("dd")
        val month = dateTime.toString("MMM")
        // The year drives the section header logic below.
        val year = dateTime.toString("yyyy")
        val time = dateTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(spInstance))
        holder.txt_day.text = day
        holder.txt_month.text = month
        holder.txt_time.text = time
        updateTxtViewColor(holder.txt_tbd, holder.txt_day, holder.txt_month)

        // Display Year model in layout
        val thisYear = DateTime.now().toString("yyyy")
        // Events in the current year never get a header, only the divider. For other years the
        // header appears on row 0 or when the previous row's year differs. For example, rows in
        // 2022, 2022 and 2021 give a header, then a divider, then a header. This only groups
        // correctly when eventList is ordered by year.
        if (year == thisYear) {
            holder.txt_section_year.visibility = View.GONE
            holder.view_divider.visibility = View.VISIBLE
        } else {
            holder.txt_section_year.text = year
            if (i == 0) {
                holder.view_divider.visibility = View.GONE
                holder.txt_section_year.visibility = View.VISIBLE
            } else {
                val beforeEvent = eventList[i - 1]
                // The previous row's start time is used here without checking its date validity.
                // If the previous row is in the current year, it still counts as a different year.
                val beforeEventYear = DateTime(beforeEvent.getStartTime(holder.itemView.context)).toString("yyyy")
                if (year == beforeEventYear) {
                    holder.view_divider.visibility = View.VISIBLE
                    holder.txt_section_year.visibility = View.GONE
                } else {
                    holder.view_divider.visibility = View.GONE
                    holder.txt_section_year.visibility = View.VISIBLE
                }
            }
        }
        // A TBD row overrides the header decision above. It always gets the divider and never a
        // year header.
        if (!CommonUtil.isValidEventDate(dateTime)) {
            holder.view_divider.visibility = View.VISIBLE
            holder.txt_section_year.visibility = View.GONE
        }
        holder.txt_event_title.text = event.title
        // This list is passed unchanged. If it is empty, setTicketStatus matches no branch, and
        // the status views keep whatever state the recycled holder last had.
        val transactionList = event.transactionList
        //设置过去的实物状态
        setTicketStatus(transactionList, holder.txt_status, holder.img_registration, holder.tv_ticket_count, holder.layout_registration)
        // When organization is null, the organization text is left untouched and may still show a
        // previously bound row's value. A null or empty name clears the text.
        if (event.organization != null) {
            if (event.organization.name != null && event.organization.name != "") {
                holder.txt_event_organization.text = event.organization.name
            } else {
                holder.txt_event_organization.text = ""
            }
        }
        // onClick reads this tag to find which event the row currently shows.
        holder.itemView.tag = event
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    /**
     * Each view is looked up once in init. The holder itself is the click listener for both the
     * whole row and the ticket-status area.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var view_divider: View
        var txt_section_year: TextView
        var txt_month: TextView
        var txt_day: TextView
        var txt_time: TextView
        var txt_tbd: TextView
        var txt_event_title: TextView
        var txt_event_organization: TextView
        var txt_status: TextView
        var img_registration: ImageView
        var tv_ticket_count: TextView
        var layout_registration: LinearLayout
        var rl_ticket_status: RelativeLayout
        override fun onClick(view: View?) {
            // The tag from the last onBindViewHolder call identifies the event to report.
            val event = itemView.tag as Event
            // Taps on the ticket area open the transaction list; a tap anywhere else passes the
            // first transaction as well, so that tap is ignored for an event with no transactions.
            if (view?.id  ==  R.id.rl_ticket_status) {
                if (onPastTicketClickListener != null) {
                    onPastTicketClickListener?.onPastTicketClick(getTransactionList(event))
                }
            } else {
                if (onPastItemClickListener != null && event.transactionList.isNotEmpty()) {
                    onPastItemClickListener?.onPastItemClick(event.transactionList[0], getTransactionList(event))
                }
            }
        }

        init {
            view_divider = itemView.findViewById(R.id.view_divider)
            txt_section_year = itemView.findViewById(R.id.txt_section_year)
            txt_month = itemView.findViewById(R.id.txt_month)
            txt_day = itemView.findViewById(R.id.txt_day)
            txt_time = itemView.findViewById(com.sollerix.android.attendee.R.id.txt_time)
            txt_tbd = itemView.findViewById(R.id.txt_tbd)
            txt_event_title = itemView.findViewById(R.id.txt_event_title)
            txt_event_organization = itemView.findViewById(R.id.txt_event_organization)
            txt_status = itemView.findViewById(R.id.txt_status)
            img_registration = itemView.findViewById(R.id.img_registration)
            tv_ticket_count = itemView.findViewById(R.id.tv_ticket_count)
            layout_registration = itemView.findViewById(R.id.layout_registration)
            rl_ticket_status = itemView.findViewById(R.id.rl_ticket_status)
            // A tap on rl_ticket_status is handled by that view's own listener, so onClick tells
            // the two cases apart by view id.
            itemView.setOnClickListener(this)
            rl_ticket_status.setOnClickListener(this)
        }
    }

    private fun updateImgViewColor(event: Event, itemTag: ImageView) {
        // The same ticket drawable is set whatever event is passed.
        itemTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ticket_24dp_eb_col_15))
    }

    /**
     * The time view is not recolored here; only the TBD, day and month views are.
     */
    private fun updateTxtViewColor(txt_tbd: TextView, txt_day: TextView, txt_month: TextView) {
       txt_tbd.setTextColor(ContextCompat.getColor(context, R.color.eb_col_15))
       txt_day.setTextColor(ContextCompat.getColor(context, R.color.eb_col_15))
       txt_month.setTextColor(ContextCompat.getColor(context, R.color.eb_col_15))
    }

    /**
     * Sums five attendee counters over all transactions and buckets transactions by status. It
     * then applies the first matching case: any not-paid attendee, then completed with check-ins,
     * then completed with attendees, then awaiting approval, then cancelled count, then declined
     * count. Each decided case writes a status string onto transactions[0].event and returns.
     */
    private fun setTicketStatus(transactions: MutableList<out Transaction>, txt_status: TextView, img_registration: ImageView, tv_ticket_count: TextView, layout_registration: LinearLayout) {
        val awaitingPaymentList = ArrayList<Transaction>()
        val completedList = ArrayList<Transaction>()
        val awaitingApprovalList = ArrayList<Transaction>()
        val cancellationList = ArrayList<Transaction>()
        val declinedList = ArrayList<Transaction>()
        var attendeeCount = 0
        var checkedInAttendeeCount = 0
        var cancelledAttendeeCount = 0
        var declinedAttendeeCount = 0
        var notPaidAttendeeCount = 0
        for (transaction in transactions) {
            attendeeCount += transaction.attendeeCount
            checkedInAttendeeCount += transaction.checkedInAttendeeCount
            cancelledAttendeeCount += transaction.cancelledAttendeeCount
            declinedAttendeeCount += transaction.declinedAttendeeCount
            notPaidAttendeeCount += transaction.notPaidAttendeeCount
            val status = transaction.status
            // A null status still adds to the counters above but lands in no bucket. A status
            // string not listed below is ignored in the same way.
            if (status == null) continue
            when (status) {
                "Completed" -> completedList.add(transaction)
                "AwaitingApproval" -> awaitingApprovalList.add(transaction)
                "Canceled" -> cancellationList.add(transaction)
                "Declined" -> declinedList.add(transaction)
                "AwaitingPayment" -> awaitingPaymentList.add(transaction)
            }
        }

        // Colors are reset on every call because recycled views may carry any earlier state.
        txt_status.setTextColor(ContextCompat.getColor(context,R.color.eb_col_15))
        tv_ticket_count.setTextColor(ContextCompat.getColor(context,R.color.eb_col_15))
        // Not-paid takes precedence over everything, even when other transactions are Completed.
        if (notPaidAttendeeCount > 0) {
            txt_status.visibility = View.VISIBLE
            txt_status.text = context.getString(R.string.not_paid)
            layout_registration.visibility = View.GONE
            transactions[0].event.status = "AwaitingPayment"
            return
        } else if (completedList.size > 0) {
            txt_status.visibility = View.GONE
            layout_registration.visibility = View.VISIBLE
            if (checkedInAttendeeCount > 0) {
                tv_ticket_count.visibility = View.VISIBLE
                img_registration.setImageResource(R.drawable.ic_checkedin_24dp_eb_col_15)
                // With 1 of 1 checked in, only the checked-in string shows. With 2 of 3, the text
                // is "2/3" followed by that string.
                if ((checkedInAttendeeCount == 1) && (attendeeCount == 1)) {
                    tv_ticket_count.text = context.getString(R.string.event_status_registration_checked_in)
                } else {
                    tv_ticket_count.text = checkedInAttendeeCount.toString() + "/" + attendeeCount + context.getString(R.string.event_status_registration_checked_in)
                }
                transactions[0].event.status = "Checkedin"
                return
            } else if (attendeeCount > 0) {
                img_registration.setImageResource(R.drawable.ic_ticket_24dp_eb_col_15)
                // A single attendee hides the count. Four attendees show "x 4".
                if (attendeeCount == 1) {
                    tv_ticket_count.visibility = View.GONE
                } else {
                    tv_ticket_count.visibility = View.VISIBLE
                    tv_ticket_count.text = "x $attendeeCount"
                }
                transactions[0].event.status = "Completed"
                return
            }
        }

        // This is reached only when there are no completed transactions, or completed ones with no
        // attendees.
        if (awaitingApprovalList.size > 0) {
            txt_status.visibility = View.VISIBLE
            txt_status.text = context.getString(R.string.event_status_awaiting_approval)
            layout_registration.visibility = View.GONE
            transactions[0].event.status = "AwaitingApproval"
            return
        }

        // The cancelled and declined cases use the summed counters, not the status buckets. If no
        // case matches, the status views keep their previous state.
        if (cancelledAttendeeCount > 0) {
            txt_status.visibility = View.VISIBLE
            txt_status.text = context.getString(R.string.event_status_registration_canceled)
            layout_registration.visibility = View.GONE
            transactions[0].event.status = "Canceled"
            return
        }

        if (declinedAttendeeCount > 0) {
            txt_status.visibility = View.VISIBLE
            txt_status.text = context.getString(R.string.event_status_registration_declined)
            layout_registration.visibility = View.GONE
            transactions[0].event.status = "Declined"
            return
        }
    }

    /**
     * Builds a new list on each call by copying each transaction's ids, title, status, timestamps
     * and counters into a TransactionKT. eventStatus comes from the row's eventStatus2, not from
     * the transaction. The list is empty when the event has no transactions.
     */
    fun getTransactionList(event: Event): ArrayList<TransactionKT> {
        val idsList = ArrayList<TransactionKT>()
        if (!event.transactionList.isEmpty()) {
            for (transaction in event.transactionList) {
                val transactionKT = TransactionKT()
                transactionKT.id = (transaction.id)
                // The event id and title come from each transaction's own event reference.
                transactionKT.eventId = (transaction.event.id)
                transactionKT.eventName = (transaction.event.title)
                transactionKT.status = (transaction.status)
                transactionKT.eventStatus = (event.eventStatus2)
                transactionKT.createdOn = (transaction.createdOn)
                transactionKT.attendeeCount = (transaction.attendeeCount)
                transactionKT.checkedInAttendeeCount = (transaction.checkedInAttendeeCount)
                transactionKT.cancelledAttendeeCount = (transaction.cancelledAttendeeCount)
                transactionKT.declinedAttendeeCount = (transaction.declinedAttendeeCount)
                transactionKT.notPaidAttendeeCount = (transaction.notPaidAttendeeCount)
                if (transaction.event.organization != null) {
                    // orgId is set only when the transaction's event has an organization;
                    // otherwise it keeps TransactionKT's default.
                    transactionKT.orgId = (transaction.event.organization.id)
                }
                idsList.add(transactionKT)
            }
        }
        // Sorted, then reversed: newest first.
        idsList.sort()
        idsList.reverse()
        return idsList
    }

    interface OnPastItemClickListener {
        /**
         * This receives the event's first transaction together with the full converted list.
         */
        fun onPastItemClick(transaction: Transaction, transactionKTList: ArrayList<TransactionKT>)
    }

    fun setOnPastItemClickListener(listener: OnPastItemClickListener) {
        // The listener is stored in the companion object, so it replaces the listener for every
        // adapter instance.
        onPastItemClickListener = listener
    }

    interface OnPastTicketClickListener {
        /**
         * This receives only the converted and sorted transaction list.
         */
        fun onPastTicketClick(transactionKTList: ArrayList<TransactionKT>)
    }

    fun setOnPastTicketClickListener(listener: OnPastTicketClickListener) {
        onPastTicketClickListener = listener
    }
}
