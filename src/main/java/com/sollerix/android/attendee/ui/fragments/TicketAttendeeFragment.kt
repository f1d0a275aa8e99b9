/*
 * Shows one attendee's ticket profile for a transaction: name and initials, ticket type, a status
 * badge, price, amount due and the answers given on the registration form, plus a pay button that
 * opens a payment web page. Loading runs as a chain of callbacks started in onResume: fetchTicket
 * loads the sale, then fetchInvoice and fetchEventDetail run side by side, the event detail leads
 * to fetchAttendeeFormList or fetchRegistrationForm, and both end in fetchAttendee, which calls
 * setAttendeeInfo to build the views. The fields ticketSale, currentTicketSale, orgid,
 * registrationForm and attendee carry state between these steps, so each step reads what an
 * earlier callback wrote. Form answers become item_profile_bottom rows appended to one container,
 * which setAttendeeInfo clears before each rebuild.
 */
package com.sollerix.android.attendee.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.AttendeeFormList
import com.sollerix.android.attendee.models.Document
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.TicketSale
import com.sollerix.android.attendee.net.newapi.EventDetailAPI
import com.sollerix.android.attendee.net.newapi.GetAttendeeFormListAPI
import com.sollerix.android.attendee.net.newapi.GetInvoiceValueAPI
import com.sollerix.android.attendee.net.newapi.GetTicketAttendeeInfoAPI
import com.sollerix.android.attendee.net.newapi.GetTransactionSaleAPI
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.DocumentActivity
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import com.sollerix.android.attendee.ui.widget.TicketAttendeeInfoVisibility
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.R
import com.squareup.picasso.Picasso

import java.util.ArrayList

import org.json.JSONObject

/**
 * Fragment that is also the click listener for the pay button; all network work starts from
 * onResume, so the views are filled only after the callback chain finishes, and each resume
 * reloads the data.
 */
class TicketAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    companion object {
        val TAG = TicketAttendeeFragment::class.java.simpleName

        /**
         * Packs the five launch values into the arguments bundle; onCreate reads them back under
         * the same keys, so a key changed here has to change there too.
         */
        fun newInstance(ticketSales: TicketSale, event_id: Long, transactionId: Long, isShowPayBtn: Boolean, eventStatus: String): TicketAttendeeFragment {
            val fragment = TicketAttendeeFragment()
            val args = Bundle()
            args.putParcelable("ticket_sales", ticketSales)
            args.putLong("event_id", event_id)
            args.putLong(Constants.TRANSACTION_ID, transactionId)
            args.putBoolean("is_show_pay_button", isShowPayBtn)
            args.putString(Constants.TRANSACTION_EVENT_STATUS, eventStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Ticket sale passed in by the caller; its id and attendee id select what fetchTicket and
     * fetchAttendee load, and its attendee's name, position, company and email are what the header
     * and email row show.
     */
    private var ticketSale: TicketSale? = null
    /**
     * Ticket sale as last returned by GetTransactionSaleAPI; it is only set when the returned id
     * equals ticketSale's id. It drives the status badge and price in setAttendeeInfo, and
     * fetchInvoice writes the invoice currency into its ticket price.
     */
    private var currentTicketSale: TicketSale? = null
    /**
     * Kept after fetchEventDetail succeeds; the organization id is taken from the same result into
     * orgid.
     */
    private var event: Event? = null
    /**
     * From the arguments, default 0; used in the payment URL and in the form, attendee and invoice
     * requests.
     */
    private var eventId: Long = 0
    /**
     * The transaction whose sale and invoice are loaded and whose payment page the pay button
     * opens.
     */
    private var transactionId: Long = 0
    /**
     * Profile from GetTicketAttendeeInfoAPI, with its email replaced by the one on ticketSale's
     * attendee; setAttendeeInfo reads it for the initials, the basic rows and the custom-field
     * answers.
     */
    private var attendee: Attendee? = null
    /**
     * Form definition whose visible fields decide which rows appear; it comes from the attendee
     * form list whose ticket ids include this ticket, or else from RegistrationFormAPI.
     */
    private var registrationForm: RegistrationForm? = null
    /**
     * Count of unpaid sales seen by fetchTicket's callback; any value above zero, together with
     * isShowPayBtn, makes the pay button visible.
     */
    private var notPaidAccount: Int = 0
    /**
     * Set when the ticket price's paymentWay contains "Atdoor"; lets an approved, unpaid attendee
     * get the pay-at-the-door badge instead of not-paid while the event is ongoing or upcoming.
     */
    private var isDoorPrice: Boolean = false
    /**
     * Event status string from the arguments; it is matched with contains against EventStage
     * status values, and setAttendeeInfo dereferences it with !! in the approved-unpaid branch, so
     * that path needs the argument to be present.
     */
    private var eventStatus: String? = null

    //是否显示支付按钮
    private var isShowPayBtn: Boolean = false
    /**
     * Organization id passed to the form requests; those requests run only after fetchEventDetail
     * has copied the event's organization id here.
     */
    var orgid: Long = 10


    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_attendee
    }

    /**
     * Left empty: the views are filled by setAttendeeInfo once the network chain started in
     * onResume completes.
     */
    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Only the pay button is handled; it receives this listener from fetchEventDetail when it is
     * made visible.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_registration_pay) {
            // Relative path to the payment-details page, e.g. eventId 12 and transactionId 345
            // give "/event/12/register/345/payment-details/"; %s formats the Long values as
            // decimal text.
            val url = String.format("/event/%s/register/%s/payment-details/", eventId, transactionId)
            val bundle = Bundle()
            // Extras handed to EBWebviewActivity: has_token set to true and the relative
            // redirect_url built above.
            bundle.putBoolean("has_token", true)
            bundle.putString("redirect_url", url)
            val webIntent = Intent(requireContext(), EBWebviewActivity::class.java)
            webIntent.putExtras(bundle)
            startActivity(webIntent)
        }
    }

    /**
     * Copies the launch arguments into fields; missing values fall back to 0, false or null.
     * fetchTicket needs ticketSale, so the fragment has to be created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            ticketSale = requireArguments().getParcelable("ticket_sales")
            eventId = requireArguments().getLong("event_id", 0)
            transactionId = requireArguments().getLong(Constants.TRANSACTION_ID, 0)
            isShowPayBtn = requireArguments().getBoolean("is_show_pay_button", false)
            eventStatus = requireArguments().getString(Constants.TRANSACTION_EVENT_STATUS)
        }

    }

    /**
     * Runs on every resume, so coming back from the payment page reloads the sale, invoice and
     * attendee data and rebuilds the view.
     */
    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        baseActivity.title = resources.getString(R.string.attendee_profile)
        baseActivity.setToolbarBgColor(ContextCompat.getColor(requireContext(), R.color.white))
        baseActivity.setToolbarIconColor(ContextCompat.getColor(requireContext(), R.color.eb_col_8))
        baseActivity.setToolbarTextColor(ContextCompat.getColor(requireContext(), R.color.txt_primary_dark))
        // Reset before each reload because fetchTicket's callback only increments it; without the
        // reset a second resume would start from the previous count.
        notPaidAccount = 0
        fetchTicket()
    }

    private fun fetchTicket() {
        // Loads the sale for this transaction and ticket sale id; onStart shows the loading state,
        // which later steps end with showContent.
        GetTransactionSaleAPI.newInstance(transactionId, ticketSale!!.id, baseActivity, object : VolleyCallback<TicketSale?> {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(result: TicketSale?) {
                // A response for another sale id leaves currentTicketSale unchanged, so
                // setAttendeeInfo and fetchInvoice see its previous value, which is null on the
                // first load.
                if (result!!.id == ticketSale!!.id) {
                    currentTicketSale = result
                }

                //计数未支付订单数量
                if ("AwaitingPayment" != result.status  ) {
                    if (result.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                        notPaidAccount++
                    }
                } else if ("AwaitingPayment" == result.status) {
                    notPaidAccount++
                }

                // Invoice and event requests start together; their callbacks can finish in either
                // order.
                fetchInvoice()

                // The event id comes from the returned attendee rather than the eventId argument;
                // the form and attendee requests later still use eventId.
                fetchEventDetail(result.attendee!!.eventId)
            }

            // On failure only the loading state ends; no later step runs, so the profile stays
            // unfilled.
            override fun onFailure(errorMsg: String?, errorCode: Int) {
                showContent()

            }
        }).request()
    }

    /**
     * 获取attendeeFormList
     */
    private fun fetchAttendeeFormList() {
        // Loads per-ticket attendee forms for orgid and eventId and picks the form whose
        // ticketIdList contains currentTicketSale's ticket id.
        GetAttendeeFormListAPI.newInstance(orgid, eventId, baseActivity, object : VolleyCallback<List<AttendeeFormList>?> {
            override fun onStart() {

            }

            override fun onSuccess(result: List<AttendeeFormList>?) {
                // A null or empty list, or no matching ticket id, falls back to the event's
                // general registration form.
                if (result != null && !result.isEmpty()) {
                    var find = false
                    if (!result.isEmpty())
                        for (attendeeFormList in result) {
                            if (attendeeFormList.ticketIdList != null && attendeeFormList.ticketIdList.size > 0) {
                                for (ticketId in attendeeFormList.ticketIdList) {
                                    // A null currentTicketSale or ticket makes the !! throw; the
                                    // exception is caught and the general form is requested
                                    // instead.
                                    try {
                                        if (ticketId == currentTicketSale!!.ticket!!.id) {
                                            registrationForm = attendeeFormList.form
                                            fetchAttendee()
                                            find = true
                                            // break leaves only the inner ticket-id loop; the
                                            // outer loop goes on to the remaining forms.
                                            break
                                        }
                                    } catch (e: NullPointerException) {
                                        fetchRegistrationForm()
                                    }

                                }
                            }
                        }
                    if (!find) {
                        fetchRegistrationForm()
                    }
                } else {
                    fetchRegistrationForm()
                }
            }

            // A failed request ends loading without attendee rows.
            override fun onFailure(errorMsg: String?, errorCode: Int) {
                stateful?.showContent()
            }
        }).request()
    }

    /**
     * Fallback: the event's registration form for orgid and eventId becomes registrationForm, then
     * the attendee is loaded.
     */
    private fun fetchRegistrationForm() {
        RegistrationFormAPI.newInstance(
                orgid,
                eventId,
                baseActivity,
                object : VolleyCallback<RegistrationForm> {
                    override fun onStart() {

                    }

                    override fun onSuccess(result: RegistrationForm) {
                        registrationForm = result
                        fetchAttendee()
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        stateful?.showContent()
                    }
                }).request()
    }

    private fun fetchAttendee() {

        // Loads the profile of ticketSale's attendee for this event.
        GetTicketAttendeeInfoAPI.newInstance(eventId, ticketSale!!.attendee!!.id, baseActivity, object : VolleyCallback<Attendee> {
            override fun onStart() {

            }

            override fun onSuccess(result: Attendee) {
                // The email on the passed-in sale replaces the one in the response before the
                // attendee is stored, so the email row shows the ticket sale's address.
                result.email = ticketSale!!.attendee!!.email
                attendee = result
                // Builds the whole view from attendee, registrationForm and currentTicketSale,
                // then leaves the loading state.
                setAttendeeInfo(attendee!!)
                stateful?.showContent()
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                stateful?.showContent()
            }
        }).request()
    }

    private fun fetchEventDetail(mEventId: Long) {
        // Loads the event to get its organization id; only a non-null result continues to the form
        // requests.
        EventDetailAPI.newInstance(mEventId, requireContext(), object : VolleyCallback<Event?> {
            override fun onStart() {

            }

            override fun onSuccess(result: Event?) {
                if (result != null) {
                    event = result
                    orgid = result.organization.id
                    fetchAttendeeFormList()
                } else {
                    stateful?.showContent()
                }

                // The pay button is shown when at least one unpaid sale was counted and the caller
                // allowed it, otherwise hidden; this runs on every successful response, a null
                // result included. Any exception from these lookups, for example when the view is
                // already destroyed, is caught and ignored.
                try {
                    if (notPaidAccount > 0 && isShowPayBtn) {
                        view?.findViewById<LinearLayout>(R.id.btn_registration_pay)!!.visibility = View.VISIBLE
                        view?.findViewById<LinearLayout>(R.id.btn_registration_pay)!!
                                .setOnClickListener(this@TicketAttendeeFragment)
                    } else {
                        view?.findViewById<LinearLayout>(R.id.btn_registration_pay)!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                stateful?.showContent()
            }
        }).request()
    }


    /**
     * Fills the header and the rows. Returns at once when the fragment is no longer added, since a
     * late callback has no views to fill. When called from fetchAttendee the parameter and the
     * attendee field are the same object.
     */
    private fun setAttendeeInfo(attendee: Attendee) {
        if (!isAdded) {
            return
        }

        // Initials come from the fetched attendee; the name, position and company below come from
        // ticketSale's attendee, so the two can differ.
        val initials = CommonUtil.getNameInitial(this.attendee!!.firstName, this.attendee!!.lastName)
        view?.findViewById<TextView>(R.id.txt_user_avatar)!!.text = initials
        // Set here from the fetched attendee, then overwritten below by the name on ticketSale's
        // attendee, or hidden when that name is empty.
        view?.findViewById<TextView>(R.id.txt_name)!!.text = CommonUtil.buildName(attendee.firstName, attendee.lastName)

        if (ticketSale!!.attendee!!.position.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.txt_position)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.txt_position)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txt_position)!!.text = ticketSale!!.attendee!!.position
        }

        // paymentWay is checked with contains, so any value that includes "Atdoor" counts as a
        // door price.
        if (ticketSale!!.ticket != null && ticketSale!!.ticket!!.ticketPrice != null && ticketSale!!.ticket!!.ticketPrice.paymentWay.contains("Atdoor")) {
            isDoorPrice = true
        }


        val fullName = CommonUtil.buildName(ticketSale!!.attendee!!.firstName, ticketSale!!.attendee!!.lastName)
        if (fullName.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.txt_name)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.txt_name)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txt_name)!!.text = CommonUtil.buildName(ticketSale!!.attendee!!.firstName, ticketSale!!.attendee!!.lastName)
        }

        if (ticketSale!!.attendee!!.companyName.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.txt_company_name)!!.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.txt_company_name)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.txt_company_name)!!.text = ticketSale!!.attendee!!.companyName
        }


        // Ticket title from the passed-in sale; its ticket must not be null here.
        view?.findViewById<TextView>(R.id.txt_ticket_type)!!.text = ticketSale!!.ticket!!.title

        // Badge precedence: a canceled attendee wins over any approval status; then Pending,
        // Declined and Approved are checked in that order, and any other approval status leaves
        // badge and price unset.
        if (currentTicketSale!!.attendee!!.hasCanceled) {
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_corner_red)
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.canceled)
            // Canceled and declined attendees get strike-through on name, position, company,
            // ticket type and price, and a grey avatar background.
            view?.findViewById<TextView>(R.id.txt_name)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_position)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_company_name)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_ticket_type)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_ticket_price)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Price text: FREE for free tickets, else the currency symbol, a space and
            // CommonUtil.getMoney of the value; with no currency the text begins with the space.
            // MoneySymbol.valueOf throws IllegalArgumentException for a code that is not a
            // constant name, so the currency has to match one.
            if (currentTicketSale!!.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = resources.getString(R.string.free).toUpperCase()
            } else {
                var symbol = ""
                if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                    symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                }
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                        " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
            }
            view!!.findViewById<TextView>(R.id.txt_user_avatar).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)

        } else if (currentTicketSale?.attendee!!.approvalStatus == Constants.ApprovalStatus.Pending.name) {
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_corner_yellow)
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.event_status_awaiting_approval)
            if (currentTicketSale?.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = resources.getString(R.string.free).toUpperCase()
            } else {
                if (currentTicketSale!!.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                    var symbol = ""
                    if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                        symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                    }

                    view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                            " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
                } else {
                    var symbol = ""
                    if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                        symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                    }
                    view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                            " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
                }
            }
        } else if (currentTicketSale!!.attendee!!.approvalStatus == Constants.ApprovalStatus.Declined.name) {
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_corner_red)
            view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.event_status_declined)
            view?.findViewById<TextView>(R.id.txt_name)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_position)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_company_name)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_ticket_type)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view?.findViewById<TextView>(R.id.txt_ticket_price)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            if (currentTicketSale!!.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = resources.getString(R.string.free).toUpperCase()
            } else if (currentTicketSale!!.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                var symbol = ""
                if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                    symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                }

                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                        " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
            } else {
                var symbol = ""
                if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                    symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                }

                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                        " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
            }
            view!!.findViewById<TextView>(R.id.txt_user_avatar).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)
        } else if (currentTicketSale?.attendee!!.approvalStatus == Constants.ApprovalStatus.Approved.name) {
            if (currentTicketSale?.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_ticket_paid)
                view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.free).toUpperCase()
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = resources.getString(R.string.free).toUpperCase()
            } else if (currentTicketSale?.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                // Pay at the door needs a door price and an event status containing the Ongoing or
                // Upcoming status text; otherwise an unpaid attendee gets the not-paid badge.
                if (isDoorPrice && (eventStatus!!.contains(EventStage.Ongoing.status) || eventStatus!!.contains(EventStage.Upcoming.status))) {
                    view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_corer_yellow)
                    view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.pay_at_the_door).toUpperCase()
                } else {
                    view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_ticket_not_paid)
                    view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.not_paid).toUpperCase()
                }
                var symbol = ""
                if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                    symbol = this@TicketAttendeeFragment.requireContext().
                            getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                }
                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                        " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
            } else {
                // Any paidStatus other than Free and NotPaid is shown as paid.
                view?.findViewById<TextView>(R.id.txt_pay_status)!!.setBackgroundResource(R.drawable.bg_ticket_paid)
                view?.findViewById<TextView>(R.id.txt_pay_status)!!.text = resources.getString(R.string.paid).toUpperCase()
                var symbol = ""
                if (currentTicketSale!!.ticket!!.ticketPrice.currency != null && currentTicketSale!!.ticket!!.ticketPrice.currency != "") {
                    symbol = requireContext().getString(MoneySymbol.valueOf(currentTicketSale!!.ticket!!.ticketPrice.currency!!).moneySymbol)
                }

                view?.findViewById<TextView>(R.id.txt_ticket_price)!!.text = symbol +
                        " " + CommonUtil.getMoney(currentTicketSale!!.ticket!!.ticketPrice.value)
            }
        }


        // Cleared because each resume reruns the chain and the rows below are appended; without
        // this they would repeat.
        view?.findViewById<LinearLayout>(R.id.container_ticket_attendee_profile)!!.removeAllViews()
        // The email row comes first and does not depend on the form's visible fields.
        if (!this.attendee?.email.isNullOrEmpty()) {
            setBasicFieldValue(getString(R.string.all_email), this.attendee!!.email)
        }

        // One row per visible field, in the order returned; a null list yields no rows, and fields
        // of other categories are skipped.
        for (attendeeField in TicketAttendeeInfoVisibility(registrationForm).getFinalVisibleFields().orEmpty()) {
            when (attendeeField.fieldCategory) {

                FieldCategory.BASIC -> {
                    // Each BASIC key maps to one attendee property; a row is added only when that
                    // property is non-empty, and unknown keys add nothing.
                    when (attendeeField.key) {
                        "image" -> {
                            // Loads the avatar through Picasso; success shows the image and hides
                            // the initials, failure does the opposite. isAdded is checked because
                            // the callback can arrive after the fragment is gone.
                            val shownUrl = ImageUtils.getShownUrl(baseActivity, this.attendee!!.icon.uri)
                            Picasso.get().load(shownUrl).into(view?.findViewById<ImageView>(R.id.img_user_avatar), object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    if (isAdded) {
                                        view?.findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.img_user_avatar)!!.visibility = View.VISIBLE
                                        view?.findViewById<TextView>(R.id.txt_user_avatar)!!.visibility = View.GONE
                                    }
                                }

                                override fun onError(e: Exception) {
                                    if (isAdded) {
                                        view?.findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.img_user_avatar)!!.visibility = View.GONE
                                        view?.findViewById<TextView>(R.id.txt_user_avatar)!!.visibility = View.VISIBLE
                                    }
                                }
                            })
                        }

                        "phoneNumber" -> {
                            if (!this.attendee?.phone.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_phone),
                                        this.attendee!!.phone)
                            }
                        }
                        "businessRole" -> {
                            // Emptiness is tested on the code, but the row shows display.
                            if (!this.attendee?.businessRole?.code.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.profile_business_role),
                                        this.attendee!!.businessRole.display)
                            }
                        }
                        "businessFunction" -> {
                            if (!this.attendee?.businessFunction?.code.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.profile_business_function),
                                        this.attendee!!.businessFunction.display)
                            }
                        }
                        "positionTitle" -> {
                            if (!this.attendee?.position.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_position),
                                        this.attendee!!.position)
                            }
                        }
                        "companyName" -> {
                            if (!this.attendee?.companyName.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_company),
                                        this.attendee!!.companyName)
                            }
                        }
                        "address.cityName" -> {
                            if (!this.attendee?.location?.cityName.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_city),
                                        this.attendee!!.location!!.cityName)
                            }
                        }
                        "address.province" -> {
                            if (!this.attendee?.location?.province.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_province_state),
                                        this.attendee!!.location!!.province)
                            }
                        }
                        "address.country.code" -> {
                            // Tested on the country name, which is also what the row shows; the
                            // industry row works the same way.
                            if (!this.attendee?.location?.country?.name.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_country_region),
                                        this.attendee!!.location!!.country!!.name)
                            }
                        }
                        "address.zipCode" -> {
                            if (!this.attendee?.location?.zipCode.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_postal_zip_code),
                                        this.attendee!!.location!!.zipCode)
                            }
                        }
                        "industry.code" -> {
                            if (!this.attendee?.industry?.name.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_industry),
                                        this.attendee!!.industry.name)
                            }
                        }
                        "address.streetAddress" -> {
                            if (!this.attendee?.location?.streetAddress.isNullOrEmpty()) {
                                setBasicFieldValue(getString(R.string.all_address),
                                        this.attendee!!.location!!.streetAddress)
                            }
                        }
                    }
                }

                FieldCategory.CUSTOM -> {

                    // Finds the attendee's own answer with the same key; a field with no answer
                    // adds no row.
                    var field = this.attendee?.registrationForm?.customedFieldList?.firstOrNull {
                        it.key == attendeeField.key
                    }



                    if (field != null)
                        // Copies option list, type, title and subtype from the visible definition
                        // onto the answer, changing the attendee's stored field object, so
                        // setCustomFieldValue renders the answer with the form's labels and type.
                        field.apply {
                            this.optionList = attendeeField.optionList //设置optionlist
                            this.fieldType = attendeeField.fieldType
                            this.title = attendeeField.title
                            this.subtype = attendeeField.subtype
                        }


                    field?.let { setCustomFieldValue(it) }

                }

                else -> {

                }
            }
        }
    }

    /**
     * Adds one title/content row to the end of the profile container. Inflated with a null parent,
     * so the root's layout params from XML are not applied.
     */
    private fun setBasicFieldValue(title: String, content: String) {
        val inflater = LayoutInflater.from(activity)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.item_profile_bottom, null)
        val txtTitle = view.findViewById<View>(R.id.txt_profile_bottom_title) as TextView
        val txtContent = view.findViewById<View>(R.id.txt_profile_bottom_content) as TextView
        txtTitle.text = title
        txtContent.text = content
        val phoneTitle = getString(R.string.all_phone)
        val mail = getString(R.string.all_email)
        // Phone and email rows are recognised by comparing the title with the localized labels;
        // only those rows get the link colour and a tap that calls or composes mail to the
        // content.
        if (title == phoneTitle || title == mail) {
            txtContent.setTextColor(resources.getColor(R.color.eb_col_14))
            txtContent.setOnClickListener {
                if (title == phoneTitle) {
                    PhoneEmailUtils.callPhone(requireContext(), content)
                } else if (title == mail) {
                    PhoneEmailUtils.sendEmail(requireContext(), content)
                }
            }
        }
        this.view?.findViewById<LinearLayout>(R.id.container_ticket_attendee_profile)!!.addView(view)
    }

    /**
     * Renders one custom answer as a row according to its field type; the row is added only when
     * the content text ends up non-empty, so separators and unanswered fields add nothing.
     */
    private fun setCustomFieldValue(field: Field) {
        val inflater = LayoutInflater.from(activity)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.item_profile_bottom, null)
        val txtTitle = view.findViewById<View>(R.id.txt_profile_bottom_title) as TextView
        val txtContent = view.findViewById<View>(R.id.txt_profile_bottom_content) as TextView
        txtTitle.text = field.title
        when (field.fieldType) {
            FieldType.single_choice -> {
                field.optionList?.let {
                    // Scans all options; the one whose code equals the chosen code supplies the
                    // text, or "Other - " plus the typed value when that value is non-empty. The
                    // option title is used only when the chosen value has a non-null title.
                    for (option in field.optionList) {
                        if (field.singleChoiceValue != null && field.singleChoiceValue.code != null &&
                                option.code != null &&
                                field.singleChoiceValue.code == option.code) {
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue!!.isNotEmpty()) {
                                txtContent.text = getString(R.string.other) + " - " +
                                        field.singleChoiceValue.otherValue
                            } else {
                                if (field.singleChoiceValue.title != null)
                                    txtContent.text = option.title
                            }
                        }
                    }
                }
            }
            FieldType.multiple_choice -> {
                // Keeps the order of the chosen values: chosen codes b then a, with options a
                // "Red" and b "Blue", give ["Blue", "Red"] before CommonUtil.getStringWithNewLine
                // joins them. An entry with a non-empty otherValue shows as "Other - " plus that
                // value.
                val tmpList = ArrayList<String>()
                if (field.multiChoiceValue != null && field.optionList != null) {
                    for (option in field.multiChoiceValue) {
                        for (optionVo in field.optionList) {
                            if (option.code == optionVo.code) {
                                if (option.otherValue != null && option.otherValue!!.isNotEmpty()) {
                                    tmpList.add(getString(R.string.other) + " - " +
                                            option.otherValue)
                                } else {
                                    tmpList.add(optionVo.title)
                                }
                            }
                        }
                    }
                    txtContent.text = CommonUtil.getStringWithNewLine(tmpList)
                }
            }
            FieldType.file -> {
                if (field.file != null && field.file.name != null) {
                    txtContent.text = field.file.name

                    // Tapping opens DocumentActivity with a one-item list built from the file's
                    // id, size, name and uri.
                    txtContent.setOnClickListener {
                        val documentList = java.util.ArrayList<Document>()
                        val document = Document()
                        document.id = field.file.id
                        document.size = field.file.size.toLong()
                        document.name = field.file.name
                        document.url = field.file.uri
                        documentList.add(document)
                        toDownLoad(documentList, "", false)
                    }
                }
            }
            FieldType.multiple_file -> {
                // All files go into one document list and their names into the text; a tap opens
                // the whole list.
                val fileNameList = ArrayList<String>()
                if (field.fileList != null) {
                    val documentList = java.util.ArrayList<Document>()
                    for (file in field.fileList) {
                        val document = Document()
                        document.id = file.id
                        document.size = file.size.toLong()
                        document.name = file.name
                        document.url = file.uri
                        documentList.add(document)
                        fileNameList.add(file.name)
                    }
                    txtContent.text = CommonUtil.getStringWithNewLine(fileNameList)
                    txtContent.setOnClickListener {
                        toDownLoad(documentList, "", false)
                    }
                }
            }
            FieldType.url -> {
                txtContent.text = field.strValue
                // WHATSAPP values are dialled as phone numbers using strValue; every subtype
                // outside the listed messengers opens the shown text as a website.
                if (field.subtype == SocialMediaType.WEIXIN.type ||
                        field.subtype == SocialMediaType.KAKAOTALK.type ||
                        field.subtype == SocialMediaType.LINE.type) {
                    // these messenger ids are shown as plain text without a click action
                } else if (field.subtype == SocialMediaType.WHATSAPP.type) {
                    txtContent.setTextColor(resources.getColor(R.color.eb_col_14))
                    txtContent.setOnClickListener {
                        PhoneEmailUtils.callPhone(requireContext(), field.strValue)
                    }
                } else {
                    txtContent.setTextColor(resources.getColor(R.color.eb_col_14))
                    txtContent.setOnClickListener {
                        PhoneEmailUtils.openWebsite(requireContext(), txtContent.text.toString())
                    }
                }
            }
            // tel and email answers show strValue in the link colour, and a tap passes the
            // displayed text to the phone or mail helper.
            FieldType.tel -> {
                txtContent.text = field.strValue
                txtContent.setTextColor(resources.getColor(R.color.eb_col_14))
                txtContent.setOnClickListener {
                    PhoneEmailUtils.callPhone(requireContext(), txtContent.text.toString())
                }
            }
            FieldType.email -> {
                txtContent.text = field.strValue
                txtContent.setTextColor(resources.getColor(R.color.eb_col_14))
                txtContent.setOnClickListener {
                    PhoneEmailUtils.sendEmail(requireContext(), txtContent.text.toString())
                }
            }
            FieldType.cascading_selection -> {
                if (field.singleChoiceValue != null) {
                    // A top-level code starting with "other-" with a typed value gives "Other -
                    // value"; otherwise the first nested option follows " / ", e.g. title "Asia"
                    // with child "Japan" gives "Asia / Japan", or "Asia / Other - value" for an
                    // "other-" child with a typed value. Without nested options only the title is
                    // shown, and only the first nested option is read.
                    if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue!!.isNotEmpty() && field.singleChoiceValue.code!!.startsWith("other-")) {
                        txtContent.text = getString(R.string.other) + " - " +
                                field.singleChoiceValue.otherValue
                    } else {
                        if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                            if (field.singleChoiceValue.optionList[0].otherValue != null && field.singleChoiceValue.optionList[0].otherValue!!.isNotEmpty()
                                    && field.singleChoiceValue.optionList[0].code!!.startsWith("other-")) {
                                txtContent.text = field.singleChoiceValue.title + " / " +
                                        getString(R.string.other) + " - " +
                                        field.singleChoiceValue.optionList[0].otherValue
                            } else {
                                txtContent.text = field.singleChoiceValue.title + " / " +
                                        field.singleChoiceValue.optionList[0].title
                            }
                        } else {
                            txtContent.text = field.singleChoiceValue.title
                        }
                    }
                } else {
                    // An absent answer, like a separator, leaves the text empty, which keeps the
                    // row out.
                    txtContent.text = ""
                }
            }
            FieldType.separator -> {
                txtContent.text = ""
            }
            else -> {
                txtContent.text = field.strValue
            }
        }
        if (txtContent.text.toString().isNotEmpty()) {
            this.view?.findViewById<LinearLayout>(R.id.container_ticket_attendee_profile)!!.addView(view)
        }

    }




    /**
     * Opens DocumentActivity for the given documents; behavior true first asks for confirmation in
     * a dialog, false opens it directly. Extras are read by key, so the receiving activity has to
     * use these keys as spelled, with event_id put as the Int 0.
     */
    private fun toDownLoad(documentArrayList: ArrayList<Document>, id: String, behavior: Boolean) {
        if (behavior) {
            val builder = AlertDialog.Builder(baseActivity)
            builder.setTitle(getString(R.string.dialog_download_document_title))
            builder.setMessage(getString(R.string.dialog_download_document_content))
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.setPositiveButton(android.R.string.yes) { _, _ ->
                val intent = Intent(baseActivity, DocumentActivity::class.java)
                intent.putExtra("event_id", 0)
                intent.putParcelableArrayListExtra("evnet_document", documentArrayList)
                intent.putExtra("evnet_document_id", id)
                baseActivity.startActivity(intent)
            }
            builder.create().show()
        } else {
            val intent = Intent(baseActivity, DocumentActivity::class.java)
            intent.putExtra("event_id", 0)
            intent.putParcelableArrayListExtra("evnet_document", documentArrayList)
            intent.putExtra("evnet_document_id", id)
            baseActivity.startActivity(intent)
        }
    }


    /**
     * Builds a row like setCustomFieldValue for fewer types, without its null checks and
     * other-value text: optionList, the choice values, file and fileList are dereferenced
     * directly, so each must be present for its type. Rows with empty text are not added.
     */
    private fun setCrmFieldValue(field: Field) {
        val inflater = LayoutInflater.from(activity)
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.item_profile_bottom, null)
        val txtTitle = view.findViewById<View>(R.id.txt_profile_bottom_title) as TextView
        val txtContent = view.findViewById<View>(R.id.txt_profile_bottom_content) as TextView
        txtTitle.text = field.title
        when (field.fieldType) {
            FieldType.single_choice -> {
                for (option in field.optionList) {
                    if (field.singleChoiceValue.code == option.code) {
                        txtContent.text = option.title
                    }
                }
            }
            FieldType.multiple_choice -> {
                val tmpList = ArrayList<String>()
                // Order follows the chosen values, and only option titles are collected.
                for (optionVo in field.multiChoiceValue) {
                    for (option in field.optionList) {
                        if (optionVo.code == option.code) tmpList.add(option.title)
                    }
                }
                txtContent.text = CommonUtil.getStringWithNewLine(tmpList)
            }
            FieldType.file -> {

                txtContent.text = field.file.name
            }
            FieldType.multiple_file -> {
                val fileNameList = ArrayList<String>()
                for (file in field.fileList) {
                    fileNameList.add(file.name)
                }
                txtContent.text = CommonUtil.getStringWithNewLine(fileNameList)
            }
            else -> txtContent.text = field.strValue
        }
        if (txtContent.text.toString().isNotEmpty()) {
            this.view?.findViewById<LinearLayout>(R.id.container_ticket_attendee_profile)!!.addView(view)
        }
    }

    /**
     * Get invoice information
     */
    private fun fetchInvoice() {
        // Loads the invoice for this event and transaction for its currency and balance due; the
        // context is taken when the request starts, so the fragment must be attached then.
        val context = requireContext()
        GetInvoiceValueAPI.newInstance(
                eventId,
                transactionId,
                context,
                object : VolleyCallback<JSONObject> {
                    override fun onStart() {}

                    override fun onSuccess(result: JSONObject?) {
                        result?.let {
                            // A missing currency object gives ""; org.json's optString also
                            // returns "" for a missing code.
                            val currencyCode =
                                    result.optJSONObject("currency")?.optString("code") ?: ""
                            // Written before the emptiness check, so an empty code also clears the
                            // stored currency; setAttendeeInfo reads this value if it runs
                            // afterwards. currentTicketSale must already be set here.
                            currentTicketSale!!.ticket!!.ticketPrice.currency = currencyCode
                            if (currencyCode != "") {
                                val symbol = requireContext().getString(
                                        MoneySymbol.valueOf(currencyCode).moneySymbol
                                )
                                // Amount due text, e.g. balanceDue 25.5 gives "(" + symbol + two
                                // spaces + CommonUtil.getMoney(25.5) + ")"; a missing balanceDue
                                // counts as 0.0. Nothing is written when the currency code is
                                // empty.
                                view?.findViewById<TextView>(R.id.txt_pay_price)
                                        ?.text = "($symbol  ${
                                            CommonUtil.getMoney(
                                                    result.optDouble(
                                                            "balanceDue",
                                                            0.0
                                                    )
                                            )
                                        })"
                            }
                        }
                    }

                    // Failures are ignored; the amount due keeps whatever text it had.
                    override fun onFailure(errorMsg: String?, errorCode: Int) {}
                }
        ).request()
    }

}
