/*
 * Binds a list of Event objects into RecyclerView rows that show the start date (or "TBD"), the
 * title, the organization and a ticket status worked out from the event's transactions.
 * onBindViewHolder formats the date, then setTicketStatus adds up attendee counts across the
 * transactions, picks one status by a fixed priority and writes it onto the first transaction's
 * event. The bound Event is stored in the row's tag. ViewHolder.onClick reads it back, turns its
 * transactions into TransactionKT lists through getTransactionList and hands them to listeners.
 * Those listeners live in the companion object, so every adapter instance shares them.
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

import org.joda.time.LocalTime

/**
 * context supplies the colors, strings and drawables used by the helper methods, while row
 * formatting uses each row's own itemView.context; eventList is read by position on every bind.
 */
class CurrentEventListAdapter(private val context: Context, private val eventList: List<Event>) : RecyclerView.Adapter<CurrentEventListAdapter.ViewHolder>() {

    /**
     * Holds the row's views and takes clicks from two sources: the whole row and the ticket status
     * area.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var view_divider: View = itemView.findViewById(R.id.view_divider)

        var txt_month: TextView = itemView.findViewById(R.id.txt_month)

        var txt_day: TextView = itemView.findViewById(R.id.txt_day)

        var txt_time: TextView = itemView.findViewById(R.id.txt_time)

        var txt_tbd: TextView = itemView.findViewById(R.id.txt_tbd)

        var txt_event_title: TextView = itemView.findViewById(R.id.txt_event_title)

        var txt_event_organization: TextView = itemView.findViewById(R.id.txt_event_organization)

        var txt_status: TextView = itemView.findViewById(R.id.txt_status)

        var img_registration: ImageView = itemView.findViewById(R.id.img_registration)

        var tv_ticket_count: TextView = itemView.findViewById(R.id.tv_ticket_count)

        var layout_registration: LinearLayout = itemView.findViewById(R.id.layout_registration)

        var rl_ticket_status: RelativeLayout = itemView.findViewById(R.id.rl_ticket_status)

        init {

            itemView.setOnClickListener(this)
            // Giving rl_ticket_status its own listener lets onClick tell it apart by id, so a tap
            // there goes to the ticket branch instead of the row branch.
            rl_ticket_status.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            // Depends on onBindViewHolder having stored the Event in the row tag; the cast throws
            // if the tag holds anything else.
            val curObj = itemView.tag as Event

            when (v?.id) {
                R.id.rl_ticket_status -> {
                    if (null != onCurrentTicketClickListener) {
                        onCurrentTicketClickListener!!.onCurrentTicketClick(getTransactionList(curObj))
                    }
                }
                else -> {
                    if (null != onCurrentItemClickListener) {
                        // Reads transactionList[0], so a row click needs the event to have at
                        // least one transaction.
                        onCurrentItemClickListener!!.onCurrentItemClick(curObj.transactionList[0], getTransactionList(curObj))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CurrentEventListAdapter.ViewHolder, i: Int) {
        val selected = eventList[i]
        // Copies the event's status into eventStatus2 before setTicketStatus runs, because
        // setTicketStatus writes a derived status onto the first transaction's event;
        // getTransactionList later copies eventStatus2 into each TransactionKT.
        selected.eventStatus2 = selected.status
        val spInstance = SPInstance.getInstance(holder.itemView.context)
        val eventTime = eventList[i].getStartTime(holder.itemView.context)
        // A valid start date shows day, month and time and hides the TBD label; otherwise only the
        // TBD label is visible.
        if (CommonUtil.isValidEventDate(eventTime)) {
            holder.txt_day.visibility = View.VISIBLE
            holder.txt_month.visibility = View.VISIBLE
            holder.txt_time.visibility = View.VISIBLE
            holder.txt_tbd.visibility = View.GONE
            // Joda patterns: "dd" gives a two-digit day of month and "MMM" gives a short month
            // name; the time pattern comes from the stored preference through
            // DateTimeFormatterLocale.
            val strDay = eventTime.toString("dd")
            val strMonth = eventTime.toString("MMM")
            val strTime = eventTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(spInstance))


            holder.txt_day.text = strDay
            holder.txt_month.text = strMonth
            holder.txt_time.text = strTime
            // Only the hour is compared, so any start from 00:00 up to 00:59 hides the time label,
            // for example 00:30.
            if (eventTime.toLocalTime().hourOfDay == LocalTime.MIDNIGHT.hourOfDay) {
                holder.txt_time.visibility = View.GONE
            }

            // The date colors are set only in the valid-date branch; the TBD branch leaves them as
            // they are.
            updateTxtViewColor(selected, holder.txt_day, holder.txt_month)
        } else {
            holder.txt_tbd.visibility = View.VISIBLE
            holder.txt_tbd.text = "TBD"
            holder.txt_month.visibility = View.GONE
            holder.txt_day.visibility = View.GONE
            holder.txt_time.visibility = View.GONE
        }

        holder.txt_event_title.text = eventList[i].title

        holder.view_divider.visibility = View.VISIBLE

        val tran_list = eventList[i].transactionList

        // Status, icon, ticket count and registration layout visibility are all set by
        // setTicketStatus from the transaction totals.
        setTicketStatus(tran_list, holder.txt_status, holder.img_registration, holder.tv_ticket_count, holder.layout_registration)

        // The organization name is shown only when it is non-null and non-empty; otherwise the
        // label is cleared.
        if (null != eventList[i].organization) {
            if (null != eventList[i].organization.name && eventList[i].organization.name != "") {
                holder.txt_event_organization.text = eventList[i].organization.name
            } else
                holder.txt_event_organization.text = ""
        }


        // Set last so the tag holds the Event that this row has just shown; onClick reads it.
        holder.itemView.tag = selected

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CurrentEventListAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    /**
     * Always sets the same ticket drawable; the event argument is not read.
     */
    private fun updateImgViewColor(event: Event, imgView: ImageView) {
        imgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ticket_24dp_eb_col_14))
    }

    /**
     * Both labels get the same fixed color; the event argument is not read.
     */
    private fun updateTxtViewColor(event: Event, txtDay: TextView, txtMonth: TextView) {
        txtDay.setTextColor(ContextCompat.getColor(context, R.color.eb_col_14))
        txtMonth.setTextColor(ContextCompat.getColor(context, R.color.eb_col_14))
    }


    /**
     * Picks one display state in priority order: unpaid attendees, then completed with check-ins,
     * then completed with attendees, then awaiting approval, canceled and declined. Each matched
     * state also writes a status string onto table_list[0].event. With an empty list every count
     * stays zero and every list stays empty, so no branch runs and table_list[0] is never read.
     */
    private fun setTicketStatus(table_list: List<Transaction>, tv_status: TextView, img_registration: ImageView, tv_ticket_count: TextView, layout_registration: LinearLayout) {
        var total_attendee_count = 0
        var checkedin_attendee_count = 0
        var cancelled_attendee_count = 0
        var declined_attendee_count = 0
        var notPaid_attendee_count = 0
        var awaiting_approval_attendee_count = 0
        val Completed_List = ArrayList<Transaction>()
        val AwaitingApproval_List = ArrayList<Transaction>()
        val Canceled_List = ArrayList<Transaction>()
        val Declined_List = ArrayList<Transaction>()
        val PartiallyPaid_List = ArrayList<Transaction>()

        for (tran in table_list) {

            // Counts are summed over every transaction, whatever its status; only the status
            // switch below sorts transactions into lists.
            total_attendee_count += tran.attendeeCount
            checkedin_attendee_count += tran.checkedInAttendeeCount
            cancelled_attendee_count += tran.cancelledAttendeeCount
            declined_attendee_count += tran.declinedAttendeeCount
            notPaid_attendee_count += tran.notPaidAttendeeCount

            // A status outside these five strings still adds to the totals above but goes into no
            // list.
            when (tran.status) {
                "Completed" -> Completed_List.add(tran)
                "AwaitingApproval" -> AwaitingApproval_List.add(tran)
                "AwaitingPayment" -> PartiallyPaid_List.add(tran)
                "Declined" -> Declined_List.add(tran)
                "Canceled" -> Canceled_List.add(tran)

            }
        }

        if (AwaitingApproval_List.isNotEmpty()) {
            for (tran in AwaitingApproval_List) {
                awaiting_approval_attendee_count += tran.attendeeCount
            }
        }

        // Example: a Completed transaction with 3 attendees and an AwaitingApproval one with 2
        // give total 5, awaiting 2 and remain 3.
        val remain_attendee_count = total_attendee_count - awaiting_approval_attendee_count

        // Any unpaid attendee wins over every other state, even when some transactions are
        // completed or checked in.
        if (notPaid_attendee_count > 0) {
            tv_status.visibility = View.VISIBLE

            tv_status.setTextColor(ContextCompat.getColor(context, R.color.eb_col_38))

            tv_status.text = context.getString(R.string.awaiting_payment)

            layout_registration.visibility = View.GONE

            table_list[0].event.status = "AwaitingPayment"
            return
        }
        if (Completed_List.size > 0) {
            tv_status.visibility = View.GONE
            layout_registration.visibility = View.VISIBLE
            if (checkedin_attendee_count > 0) {
                tv_ticket_count.visibility = View.VISIBLE
                img_registration.setImageResource(R.drawable.ic_checkedin_24dp_eb_col_14)
                // One checked-in attendee out of a total of one shows only the checked-in text. In
                // the example above, 2 checked in gives "2/3" followed by that text.
                if (checkedin_attendee_count == 1 && total_attendee_count == 1)
                    tv_ticket_count.text = context.getString(R.string.event_status_registration_checked_in)
                else
                    tv_ticket_count.text = checkedin_attendee_count.toString() + "/" + remain_attendee_count + context.getString(R.string.event_status_registration_checked_in)

                table_list[0].event.status = "Checkedin"
                return
            } else
                if (total_attendee_count > 0) {
                    img_registration.setImageResource(R.drawable.ic_ticket_24dp_eb_col_14)
                    // A single attendee shows only the ticket icon; otherwise the label reads "x "
                    // plus the remaining count, such as "x 3".
                    if (total_attendee_count == 1)
                        tv_ticket_count.visibility = View.GONE
                    else {
                        tv_ticket_count.visibility = View.VISIBLE
                        tv_ticket_count.text = "x " + remain_attendee_count
                    }
                    table_list[0].event.status = "Completed"
                    return
                }
        }
        // Completed transactions without any attendees fall through to the remaining states
        if (AwaitingApproval_List.size > 0) {
            tv_status.visibility = View.VISIBLE

            tv_status.setTextColor(ContextCompat.getColor(context, R.color.eb_col_43))
            tv_status.text = context.getString(R.string.event_status_awaiting_approval)

            layout_registration.visibility = View.GONE
            table_list[0].event.status = "AwaitingApproval"
        } else if (cancelled_attendee_count > 0) {
            tv_status.visibility = View.VISIBLE
            tv_status.setTextColor(ContextCompat.getColor(context, R.color.eb_col_38))
            tv_status.text = context.getString(R.string.event_status_registration_canceled)
            layout_registration.visibility = View.GONE
            table_list[0].event.status = "Canceled"
        } else if (declined_attendee_count > 0) {
            tv_status.visibility = View.VISIBLE
            tv_status.setTextColor(ContextCompat.getColor(context, R.color.eb_col_38))
            tv_status.text = context.getString(R.string.event_status_registration_declined)
            layout_registration.visibility = View.GONE
            table_list[0].event.status = "Declined"
        }
    }

    /**
     * Called for a row tap with the event's first transaction and the converted, sorted list of
     * all its transactions.
     */
    interface OnCurrentItemClickListener {
        fun onCurrentItemClick(transaction: Transaction, transactionList: ArrayList<TransactionKT>)
    }

    /**
     * Called for a tap on the ticket status area with the converted, sorted transaction list.
     */
    interface OnCurrentTicketClickListener {

        fun onCurrentTicketClick(transactionList: ArrayList<TransactionKT>)
    }

    companion object {
        val TAG = "CurrentEventListAdapter"
        /**
         * Stored in the companion object, so a listener set through any adapter instance is the
         * one every instance calls.
         */
        private var onCurrentItemClickListener: OnCurrentItemClickListener? = null
        private var onCurrentTicketClickListener: OnCurrentTicketClickListener? = null
    }

    /**
     * Replaces the listener for all adapters, not only this one.
     */
    fun setOnCurrentItemClickListener(onCurrentItemClickListener: OnCurrentItemClickListener) {
        CurrentEventListAdapter.onCurrentItemClickListener = onCurrentItemClickListener
    }

    fun setOnCurrentTicketClickListener(onCurrentTicketClickListener: OnCurrentTicketClickListener) {
        CurrentEventListAdapter.onCurrentTicketClickListener = onCurrentTicketClickListener
    }

    /**
     * Builds one TransactionKT per transaction and takes eventStatus from the eventStatus2 value
     * saved at bind time, not from the status that setTicketStatus may have written. An empty
     * transaction list gives an empty result.
     */
    fun getTransactionList(event: Event): ArrayList<TransactionKT> {
        val transactionKTArrayList: ArrayList<TransactionKT> = ArrayList<TransactionKT>();
        if (!event.transactionList.isEmpty()) {
            for (transaction in event.transactionList) {

                val transactionKT: TransactionKT = TransactionKT()

                transactionKT.id = transaction.id
                transactionKT.eventId = transaction.event.id
                transactionKT.eventName = transaction.event.title
                transactionKT.eventStatus = event.eventStatus2
                transactionKT.status = transaction.status
                transactionKT.createdOn = transaction.createdOn
                transactionKT.attendeeCount = transaction.attendeeCount
                transactionKT.checkedInAttendeeCount = transaction.checkedInAttendeeCount
                transactionKT.cancelledAttendeeCount = transaction.cancelledAttendeeCount
                transactionKT.declinedAttendeeCount = transaction.declinedAttendeeCount
                transactionKT.notPaidAttendeeCount = transaction.notPaidAttendeeCount
                transactionKT.orgId = transaction.event.organization.id

                transactionKTArrayList.add(transactionKT)
            }
        }

        // TransactionKT must be Comparable for these calls; after both calls the list ends up in
        // descending natural order.
        transactionKTArrayList.sort()
        transactionKTArrayList.sortDescending()

        return transactionKTArrayList
    }
}
