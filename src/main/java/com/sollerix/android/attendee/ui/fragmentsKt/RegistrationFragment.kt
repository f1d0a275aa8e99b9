/*
 * Shows one registration to the user: its id and time, invoice totals, one row per ticket sale
 * with attendee, price, payment and check-in state, the purchaser block and a status banner with
 * an optional pay button. The data arrives through network callbacks that each start the next
 * step. onResume runs loadData, which calls fetchInvoice, then isShowQR, then fetchTicket and
 * fillTicket, which in turn start fetchOrgGdprStatus and fetchEventDetail, ending in
 * fillPurchaserInfo. The steps share the fragment's flags and attendee counters, so each step
 * depends on fields written by the steps before it.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.QrandEventGdprStatus
import com.sollerix.android.attendee.models.Registration
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.net.newapi.EventDetailAPI
import com.sollerix.android.attendee.net.newapi.GetInvoiceValueAPI
import com.sollerix.android.attendee.net.newapi.GetRegistrationDetailAPI
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI
import com.sollerix.android.attendee.net.newapi.TicketQRCodeIsShowAPI
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.getNameInitial
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import java.util.Locale

/**
 * Serves as click listener for the pay, view-more and status views, and as the policy dialog's
 * listener once initData registers it.
 */
class RegistrationFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    companion object {
        val TAG = "RegistrationFragment"
        /**
         * Stores the transaction as a Parcelable under Constants.TRANSACTION, the same key
         * initData reads back; later steps dereference the transaction with !!, so these arguments
         * must be present.
         */
        fun newInstance(transaction: TransactionKT): RegistrationFragment {
            val fragment = RegistrationFragment()
            val bundle = Bundle()
            bundle.putParcelable(Constants.TRANSACTION, transaction)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set once in initData; supplies the ids, creation time, event status and starting attendee
     * counts.
     */
    private var transaction: TransactionKT? = null
    /**
     * Filled by fetchTicket's response; fillTicket, fetchEventDetail and fillPurchaserInfo all
     * dereference it with !!.
     */
    private var registration: Registration? = null
    /**
     * Becomes true when the logged-in email exactly equals the purchaser's email; nothing here
     * sets it back to false.
     */
    private var isPurchaser = false
    /**
     * Set to true by fillTicket when a ticket's payment way contains Atdoor and never cleared; it
     * hides the pay button and lets unpaid rows show the pay-at-the-door label.
     */
    private var isDoorPrice = false
    /**
     * Set to true only in setTransactionStatus; row click handlers read the field at click time,
     * so they pass whatever value it has then.
     */
    private var isShowPayBtn = false
    /**
     * Holds a value returned by getRegistrationStatus (AwaitingPayment, AwaitingApproval,
     * Declined, Canceled or empty); onClick uses it to choose the explanation dialog.
     */
    private var registrationStatus = ""
    private var purchaserEmail = ""
    /**
     * Matters only for non-purchasers: while true, fillTicket adds only the rows whose attendee
     * email equals the logged-in email.
     */
    private var isCollapse = true
    /**
     * Starts true and is cleared once the purchaser's email matches some attendee's email, so the
     * separate purchaser block appears only when the purchaser holds no ticket.
     */
    private var isShowPurchaserBlock = true
    private var loginUserEmail = ""
    /**
     * notPaid is zeroed in onResume, cancelled and declined are seeded from the transaction in
     * initData, and each fillTicket pass adds to them; getRegistrationStatus reads all of them.
     */
    var notPaidAttendeeCount = 0
    var cancelledAttendeeCount = 0
    var declinedAttendeeCount = 0
    var checkedInAttendeeCount = 0
    /**
     * Taken from the transaction and not changed here; getRegistrationStatus treats zero as a
     * registration with no remaining attendees.
     */
    var attendeeCount = 0
    /**
     * Set by isShowQR; when false, every row's QR image is hidden at the end of its setup.
     */
    private var isShowQRCode = false
    private var isEventGdprActived = false
    private var privacyPolicyLink = ""
    private var termsOfConditionLink: String? = null
    /**
     * Legal text for the policy dialog: the event's text takes precedence over the organization's
     * general text.
     */
    private var message: String? = ""
    /**
     * Taken from the first ticket sale's attendee; NO and NA are the two values that allow the
     * policy dialog.
     */
    private var gdprStatus = ""

    //add policy url
    private var orgName: String? = null
    private var generalLegalText: String? = null
    private var eventLegalText: String? = null
    /**
     * Set from the registration's event organization in fetchTicket and zero until then; both the
     * organization fetch and the consent update use it.
     */
    private var orgId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration
    }

    override fun initView() {}
    /**
     * Handles the clicks of the views wired in loadData and setTransactionStatus.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_registration_pay -> {
                // Builds a site-relative payment path from the event id and the registration id;
                // for example, event 12 and registration 345 give
                // /event/12/register/345/payment-details/. The path goes to the web view screen
                // with has_token set to true.
                val address = String.format("/event/%s/register/%s/payment-details/", transaction!!.eventId, transaction!!.id)
                val bundle = Bundle()
                bundle.putBoolean("has_token", true)
                bundle.putString("redirect_url", address)
                val intent = Intent(requireContext(), EBWebviewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // The toggle changes only isCollapse and the label and arrow. fillTicket then rebuilds
            // every row and repeats its counting and its organization and event fetches.
            R.id.btn_view_more -> {
                if (isCollapse) {
                    isCollapse = false
                    requireView().findViewById<TextView>(R.id.txt_view_more).text = resources.getString(R.string.view_less)
                    requireView().findViewById<ImageView>(R.id.iv_view_more).setImageResource(R.drawable.ic_arrow_drop_up_24dp_eb_col_14)
                } else {
                    isCollapse = true
                    requireView().findViewById<TextView>(R.id.txt_view_more).text = resources.getString(R.string.view_all)
                    requireView().findViewById<ImageView>(R.id.iv_view_more).setImageResource(R.drawable.ic_arrow_drop_down_24dp_eb_col_14)
                }
                fillTicket()
            }
            // setTransactionStatus gives this listener to the status text only for the Declined
            // and Canceled banners; each dialog formats its content with purchaserEmail.
            R.id.txt_registration_status, R.id.iv_registration_warning -> {
                when (registrationStatus) {
                    "AwaitingApproval" -> showDialog(R.string.registration_waiting_approval, R.string.registration_waiting_approval_content)
                    "Declined" -> showDialog(R.string.event_status_registration_declined, R.string.registration_declined_content)
                    "Canceled" -> showDialog(R.string.event_status_registration_canceled, R.string.registration_canceled_content)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Runs when the user accepts the policy dialog: it sends YES for the logged-in email against
     * orgId. The start, success and failure callbacks are all empty, so the screen stays as it is
     * in every case.
     */
    override fun OnClickButton(v: View?) {
        UpdateGDPRStatus.newInstance(orgId, SPInstance.getInstance(context).userEmail, "YES", context, object : VolleyCallback<String> {
            override fun onStart() {}
            override fun onSuccess(result: String) {}
            override fun onFailure(errorMsg: String, errorCode: Int) {}
        }).request()
    }

    /**
     * Declining the policy leaves this screen through back navigation, but only while the fragment
     * is attached.
     */
    override fun OnDeleteClickButton(v: View?) {
        if (isAdded) context.onBackPressed()
    }

    /**
     * Reads the transaction from the arguments and seeds the counters from it. Registering this
     * fragment with PolicyURLandTerms routes the dialog's buttons to OnClickButton and
     * OnDeleteClickButton.
     */
    override fun initData() {
        if (arguments != null) {
            transaction = requireArguments().getParcelable(Constants.TRANSACTION)
            loginUserEmail = SPInstance.getInstance(requireContext()).userEmail
            attendeeCount = transaction!!.attendeeCount
            checkedInAttendeeCount = transaction!!.checkedInAttendeeCount
            cancelledAttendeeCount = transaction!!.cancelledAttendeeCount
            declinedAttendeeCount = transaction!!.declinedAttendeeCount
        }
        PolicyURLandTerms.setCallBackListener(this)
    }

    /**
     * Each resume restarts the whole fetch chain. Only the unpaid counter is zeroed first; the
     * cancelled and declined counters keep their current values.
     */
    override fun onResume() {
        super.onResume()
        notPaidAttendeeCount = 0
        if (isAdded) loadData()
    }

    /**
     * Fills what the transaction alone provides, starts the chain with fetchInvoice and wires the
     * pay, warning and view-more clicks.
     */
    private fun loadData() {
        if (isAdded) {
            // createdOn is formatted into a locale-aware date and time string.
            val registrationTime = DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), transaction!!.createdOn)
            val view = view
            requireView().findViewById<TextView>(R.id.txt_registration_id).text = "#" + transaction!!.id
            requireView().findViewById<TextView>(R.id.txt_registration_time).text = registrationTime
            fetchInvoice()
            requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.iv_registration_warning).setOnClickListener(this)
            view?.findViewById<LinearLayout>(R.id.btn_view_more)?.setOnClickListener(this)
        }
    }

    /**
     * Loads the organization's legal links and texts and decides whether to show the policy
     * dialog. The decision uses gdprStatus, set by fillTicket, and isEventGdprActived, set by
     * isShowQR, so it must run after both.
     */
    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization> {
            override fun onStart() {}
            override fun onSuccess(org: Organization) {
                val isGdprActive = org.isGdprActivated
                termsOfConditionLink = org.termsOfConditionLink
                privacyPolicyLink = org.privacyPolicyLink
                generalLegalText = org.generalLegalText
                eventLegalText = org.eventLegalText
                orgName = org.name
                //getmessage
                if (eventLegalText != null && eventLegalText != "") {
                    message = eventLegalText
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText
                }
                // The dialog needs the organization's GDPR flag, the event's GDPR flag and an
                // attendee status of NO or NA, and is skipped while the host is finishing. Any
                // other status, such as YES, shows nothing.
                if (isGdprActive && !context.isFinishing) {
                    // BadTokenException comes from the window manager when the window the dialog
                    // would attach to is gone; it is caught so a late response leaves the screen
                    // as it is.
                    try {
                        if (isEventGdprActived && gdprStatus == "NO") {
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        } else if (isEventGdprActived && gdprStatus == "NA") {
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        }
                    } catch (e: WindowManager.BadTokenException) {
                    }
                }
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {}
        }).request()
    }

    /**
     * Fetches the full registration by the transaction id. On success it stores the result,
     * derives orgId and the purchaser flag and calls fillTicket; on failure it only ends the
     * loading state.
     */
    private fun fetchTicket() {
        if (!isAdded) {
            showContent()
            return
        }
        val registrationId = transaction!!.id
        GetRegistrationDetailAPI.newInstance(registrationId, requireContext(), object : VolleyCallback<Registration> {
            override fun onStart() {}
            override fun onFailure(message: String?, code: Int) {
                showContent()
            }

            override fun onSuccess(result: Registration) {
                registration = result
                if (registration != null) {
                    val event = registration?.event
                    // Requires the registration's event and its organization to be present.
                    orgId = event!!.organization!!.id
                }
                // The purchaser and its email are required, and the comparison is exact, so emails
                // that differ only in letter case do not match.
                purchaserEmail = result.purchaser!!.emailAddress!!
                if (loginUserEmail == purchaserEmail) {
                    isPurchaser = true
                    L.w("isPurchaser =" + isPurchaser)
                }
                // Non-purchasers get the view-more toggle because they start with only their own
                // rows. requireView throws once the view is gone; the catch lets fillTicket run
                // anyway, and fillTicket checks isAdded itself.
                if (!isPurchaser) {
                    try {
                        requireView().findViewById<LinearLayout>(R.id.btn_view_more).visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }
                fillTicket()
            }
        }).request()
    }

    /**
     * Inflates one row per ticket sale into container_ticket and updates the shared counters and
     * flags, then starts the organization and event fetches and ends the loading state. It runs
     * from fetchTicket and again on every view-more toggle, so all of its effects repeat on each
     * call.
     */
    private fun fillTicket() {
        if (!isAdded) {
            showContent()
            return
        }
        val ticketSales = registration!!.ticketSaleList
        // Hides the purchaser block when the purchaser's email equals any attendee's email. For
        // example, purchaser P with attendees Q and P clears the flag on the second sale.
        if (!ticketSales.isNullOrEmpty()) {
            if (ticketSales.size == 1) {
                if (purchaserEmail == ticketSales[0].attendee!!.email) {
                    isShowPurchaserBlock = false
                }
            } else {
                for (sale in ticketSales) {
                    if (purchaserEmail == sale.attendee!!.email) {
                        isShowPurchaserBlock = false
                    }
                }
            }
            // The GDPR status comes from the first sale's attendee only.
            if (ticketSales[0].attendee != null) {
                gdprStatus = ticketSales[0].attendee!!.gdprStatus
            }
        }
        // fetch organization
        fetchOrgGdprStatus()
        // Counts every sale, including rows left out while collapsed; for example, three sales
        // show x 3.
        requireView().findViewById<TextView>(R.id.txt_ticket_count).text = "x " + ticketSales!!.size

        // setup ticket list
        val lastIndex = ticketSales.size - 1
        val container = requireView().findViewById<LinearLayout>(R.id.container_ticket)
        // Removes the old rows first so that a rebuild does not add a second copy.
        container.removeAllViews()
        for (index in ticketSales.indices) {
            val ticketSale = ticketSales[index]
            var ticketView: View? = null
            // Group tickets use the layout that carries the group header; the group view lookups
            // below depend on this choice.
            ticketView = if (ticketSale!!.ticket!!.isGroupTicket) {
                LayoutInflater.from(context).inflate(R.layout.item_registration_group_ticket, null, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_registration_individual_ticket, null, false)
            }
            if (ticketSale.ticket != null && ticketSale.ticket!!.ticketPrice != null) {
                // A payment way containing Atdoor sets isDoorPrice for this row, every later row
                // and the pay button decision.
                if (ticketSale.ticket!!.ticketPrice!!.paymentWay!!.contains("Atdoor")) {
                    L.e("isDoorPrice =" + isDoorPrice)
                    isDoorPrice = true
                }
            }
            // Purchasers see every row. Other users see only their own rows while collapsed and
            // all rows once expanded. Rows that are not added are still set up and still counted.
            if (isPurchaser) {
                container.addView(ticketView)
            } else {
                if (isCollapse) { // show only one
                    if (ticketSale.attendee!!.email == loginUserEmail) {
                        container.addView(ticketView)
                    }
                } else { //show all
                    container.addView(ticketView)
                }
            }
            // A sale counts as unpaid when its status is AwaitingPayment, or, with any other
            // status, when its attendee's paid status is NotPaid. For example, sales with
            // AwaitingPayment, another status with NotPaid, and another status with Paid add 2.
            if (ticketSale.status != "AwaitingPayment") {
                if (ticketSale.attendee!!.paidStatus == "NotPaid") {
                    notPaidAttendeeCount++
                }
            } else {
                notPaidAttendeeCount++
            }

            // top info - ticket type
            var layoutGroupTicketName: LinearLayout? = null
            var txtGroupTicketName: TextView? = null
            var txtGroupTicketCount: TextView? = null
            // These three views exist only in the group layout, so they stay null for individual
            // tickets and are used only when isGroupTicket is true.
            if (ticketSale.ticket!!.isGroupTicket) {
                layoutGroupTicketName = ticketView!!.findViewById(R.id.layout_group_ticket_name)
                txtGroupTicketName = ticketView.findViewById(R.id.txt_group_ticket_name)
                txtGroupTicketCount = ticketView.findViewById(R.id.txt_group_ticket_count)
            }
            val layoutTicketBg = ticketView!!.findViewById<LinearLayout>(R.id.layout_ticket_bg)
            val rowTicketOwner = ticketView.findViewById<LinearLayout>(R.id.row_ticket_owner_info)
            val txtTicketOwner = ticketView.findViewById<TextView>(R.id.txt_attendee_contact_person)
            val imgUserAvatar = ticketView.findViewById<CircleImageView>(R.id.img_user_avatar)
            val txtAvatar = ticketView.findViewById<TextView>(R.id.txt_avatar)
            val txtName = ticketView.findViewById<TextView>(R.id.txt_name)
            val txtPosition = ticketView.findViewById<TextView>(R.id.txt_position)
            val txtCompany = ticketView.findViewById<TextView>(R.id.txt_company_name)
            val ivArrow = ticketView.findViewById<ImageView>(R.id.iv_row_attendee_arrow)
            val layoutTicketType = ticketView.findViewById<LinearLayout>(R.id.layout_ticket_type)
            val txtTicketType = ticketView.findViewById<TextView>(R.id.txt_ticket_type)

            // middle info - price and pay state
            val txtPrice = ticketView.findViewById<TextView>(R.id.txt_ticket_price)
            val txtPayStatus = ticketView.findViewById<TextView>(R.id.txt_pay_status)

            // checked in
            val txtAttendeeBarCode = ticketView.findViewById<TextView>(R.id.txt_attendee_barcode)
            val imgQRCode = ticketView.findViewById<ImageView>(R.id.img_qr_code)
            val imgChecked = ticketView.findViewById<ImageView>(R.id.iv_checked_in)
            val txtCheck = ticketView.findViewById<TextView>(R.id.txt_checked_in_status)
            val txtCheckedTime = ticketView.findViewById<TextView>(R.id.txt_checked_in_time)
            // setBackgroundResource can replace the view's padding with the drawable's own, so the
            // padding is read here and restored after the background is chosen.
            val l = layoutTicketBg.paddingLeft
            val t = layoutTicketBg.paddingTop
            val r = layoutTicketBg.paddingRight
            val b = layoutTicketBg.paddingBottom
            // For purchasers, the last row gets the bottom background that closes the list; every
            // other row uses the middle background.
            if (isPurchaser) {
                if (index == lastIndex) {
                    layoutTicketBg.setBackgroundResource(R.drawable.ic_registration_bottom_bg)
                } else {
                    layoutTicketBg.setBackgroundResource(R.drawable.ic_registration_middle_bg)
                }
            } else {
                layoutTicketBg.setBackgroundResource(R.drawable.ic_registration_middle_bg)
            }
            layoutTicketBg.setPadding(l, t, r, b)
            // The label reads purchaser for a sale whose face value is above zero and contact
            // person otherwise. It is visible only when there are several sales and this row's
            // attendee is the purchaser.
            if (ticketSale.faceValue > 0) txtTicketOwner.text = getString(R.string.purchaser) else txtTicketOwner.text = getString(R.string.contact_person)
            if (ticketSales.size > 1) {
                if (purchaserEmail == ticketSales[index].attendee!!.email) {
                    txtTicketOwner.visibility = View.VISIBLE
                } else {
                    txtTicketOwner.visibility = View.GONE
                }
            } else if (ticketSales.size == 1) {
                txtTicketOwner.visibility = View.GONE
            }
            // The group header appears on the first row and on any row whose group id differs from
            // the previous row's. For example, groups A, A, B show the header and ticket type on
            // rows 0 and 2 and hide both on row 1.
            if (ticketSale.ticket!!.isGroupTicket) {
                if (index == 0) {
                    layoutGroupTicketName!!.visibility = View.VISIBLE
                    txtGroupTicketName!!.text = ticketSale.ticket!!.title
                    txtGroupTicketCount!!.text = "x" + ticketSale.ticketSaleGroup?.groupCapacity
                    layoutTicketType.visibility = View.VISIBLE
                } else {
                    val previousTicket = ticketSales[index - 1]

                    // if the group is same with previous item, gone group name and ticket type
                    if (ticketSale.ticketSaleGroup!!.id == previousTicket.ticketSaleGroup!!.id) {
                        layoutGroupTicketName!!.visibility = View.GONE
                        layoutTicketType.visibility = View.GONE
                    } else {
                        layoutGroupTicketName!!.visibility = View.VISIBLE
                        txtGroupTicketName!!.text = ticketSale.ticket!!.title
                        txtGroupTicketCount!!.text = "x" + ticketSale.ticketSaleGroup?.groupCapacity
                        layoutTicketType.visibility = View.VISIBLE
                    }
                }
            } else {
                layoutTicketType.visibility = View.VISIBLE
            }

            // avatar
            val iconUrl = ImageUtils.getShownUrl(context, ticketSale.attendee!!.icon.uri)
            imgUserAvatar.visibility = View.GONE
            txtAvatar.visibility = View.VISIBLE
            txtAvatar.text = CommonUtil.getNameInitial(ticketSale.attendee!!.firstName, ticketSale.attendee!!.lastName)
            Picasso.get().load(iconUrl).into(imgUserAvatar, object : Callback {
                override fun onSuccess() {
                    imgUserAvatar.visibility = View.VISIBLE
                    txtAvatar.visibility = View.GONE
                }

                override fun onError(e: Exception) {
                    imgUserAvatar.visibility = View.GONE
                    txtAvatar.visibility = View.VISIBLE
                }
            })

            // - name / position / company
            if (ticketSale.attendee!!.position.isNullOrEmpty()) {
                txtPosition.visibility = View.GONE
            } else {
                txtPosition.visibility = View.VISIBLE
                txtPosition.text = ticketSale.attendee!!.position
            }
            // The name line is hidden when buildName yields nothing; position and company follow
            // the same rule for their own fields.
            if (CommonUtil.buildName(ticketSale.attendee!!.firstName, ticketSale.attendee!!.lastName).isNullOrEmpty()) {
                txtName.visibility = View.GONE
            } else {
                txtName.visibility = View.VISIBLE
                txtName.text = CommonUtil.buildName(ticketSale.attendee!!.firstName, ticketSale.attendee!!.lastName)
            }
            if (ticketSale.attendee!!.companyName.isNullOrEmpty()) {
                txtCompany.visibility = View.GONE
            } else {
                txtCompany.visibility = View.VISIBLE
                txtCompany.text = ticketSale.attendee!!.companyName
            }

            // - ticket type
            txtTicketType.text = ticketSale.ticket!!.title

            // - check in
            txtAttendeeBarCode.text = "#" + ticketSale.attendee!!.barcode
            // Builds the QR image URL from the attendee's barcode and the event id and loads it
            // with a progress placeholder and a failure image; isShowQRCode may hide it again at
            // the end.
            val qrCodeUrl = CommonUtil.makeQrCodeUrl(ticketSale.attendee!!.barcode, transaction!!.eventId)
            val iconUrlQR = ImageUtils.getShownUrl(requireContext(), qrCodeUrl)
            Picasso.get().load(iconUrlQR).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(imgQRCode)
            // Checked-in rows show the icon, plus the time when the stored check-in time is above
            // zero. Other rows show the not-checked-in text in a different color.
            if (ticketSale.attendee!!.hasCheckedIn) {
                imgChecked.visibility = View.VISIBLE
                txtCheck.visibility = View.VISIBLE
                txtCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_2))
                if (ticketSale.attendee!!.checkedinDateTime > 0) {
                    txtCheckedTime.visibility = View.VISIBLE
                    txtCheckedTime.text = DateTimeFormatterLocale.convertLongToDateTimeString(requireContext(), ticketSale.attendee!!.checkedinDateTime)
                }
            } else {
                imgChecked.visibility = View.GONE
                txtCheck.visibility = View.VISIBLE
                txtCheck.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_43))
                txtCheck.text = resources.getString(R.string.not_checked_in)
                txtCheckedTime.visibility = View.GONE
            }
            // The status branches exclude each other and are checked in this order: a canceled
            // attendee takes precedence over any approval status, then Pending, Declined and
            // Approved. An attendee matching none of them keeps only the settings made above.
            if (ticketSale.attendee!!.hasCanceled) { // this attendee has been canceled
                cancelledAttendeeCount++
                txtPayStatus.setBackgroundResource(R.drawable.bg_corner_red)
                txtPayStatus.text = resources.getString(R.string.canceled)
                txtName.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtPosition.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtCompany.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtTicketType.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // Another attendee's canceled row, seen by a non-purchaser, loses its arrow and
                // check-in details. Otherwise the row becomes clickable, and the check-in details
                // are hidden as well.
                if (!isPurchaser && loginUserEmail != ticketSale.attendee!!.email) {
                    ivArrow.visibility = View.GONE // for attendee who purchases a group ticket(only purchaser see all others)
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                    imgChecked.visibility = View.GONE
                    txtCheck.visibility = View.GONE
                    txtCheckedTime.visibility = View.GONE
                } else {
                    // The extras pass the sale, event id, registration id, pay-button flag and
                    // event status to the attendee screen; the same block repeats for each
                    // clickable row below.
                    rowTicketOwner.setOnClickListener { v ->
                        val intent = Intent()
                        intent.putExtra("ticket_sales", ticketSale)
                        intent.putExtra("event_id", transaction!!.eventId)
                        intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                        intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                    imgChecked.visibility = View.GONE
                    txtCheck.visibility = View.GONE
                    txtCheckedTime.visibility = View.GONE
                }
                // A canceled row shows FREE for free attendees and the priced text otherwise.
                if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                    txtPrice.text = resources.getString(R.string.free).uppercase(Locale.getDefault())
                } else {
                    var currencySymbol = ""
                    // The currency code must exactly match the name of a MoneySymbol constant,
                    // because valueOf throws for any other text. A null or empty code leaves the
                    // symbol out, giving a leading space before getMoney's text.
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                }
                txtAvatar.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)
            } else if (ticketSale.attendee!!.approvalStatus == Constants.ApprovalStatus.Pending.name) {
                // An awaiting-approval row is clickable only for the purchaser; a non-purchaser
                // also loses the ticket type line. Check-in details are hidden in both cases.
                txtPayStatus.setBackgroundResource(R.drawable.bg_corner_yellow)
                txtPayStatus.text = resources.getString(R.string.event_status_awaiting_approval)
                if (isPurchaser) {
                    rowTicketOwner.setOnClickListener { v ->
                        val intent = Intent()
                        intent.putExtra("ticket_sales", ticketSale)
                        intent.putExtra("event_id", transaction!!.eventId)
                        intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                        intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                    imgChecked.visibility = View.GONE
                    txtCheck.visibility = View.GONE
                    txtCheckedTime.visibility = View.GONE
                } else {
                    layoutTicketType.visibility = View.GONE
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                    imgChecked.visibility = View.GONE
                    txtCheck.visibility = View.GONE
                    txtCheckedTime.visibility = View.GONE
                }
                // NotPaid and every other paid status print the same priced text here; only Free
                // differs.
                if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                    txtPrice.text = resources.getString(R.string.free).uppercase(Locale.getDefault())
                } else if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                } else {
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                }
            } else if (ticketSale.attendee!!.approvalStatus == Constants.ApprovalStatus.Declined.name) {
                // Declined rows are counted and struck through like canceled ones. Besides the
                // purchaser, the declined attendee can still open their own row.
                declinedAttendeeCount++
                txtPayStatus.setBackgroundResource(R.drawable.bg_corner_red)
                txtPayStatus.text = resources.getString(R.string.event_status_declined)
                txtName.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtPosition.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtCompany.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtTicketType.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                txtPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                if (isPurchaser) {
                    rowTicketOwner.setOnClickListener { v ->
                        val intent = Intent()
                        intent.putExtra("ticket_sales", ticketSale)
                        intent.putExtra("event_id", transaction!!.eventId)
                        intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                        intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                    imgChecked.visibility = View.GONE
                    txtCheck.visibility = View.GONE
                    txtCheckedTime.visibility = View.GONE
                } else {
                    if (ticketSale.attendee!!.email == loginUserEmail) {
                        rowTicketOwner.setOnClickListener { v ->
                            val intent = Intent()
                            intent.putExtra("ticket_sales", ticketSale)
                            intent.putExtra("event_id", transaction!!.eventId)
                            intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                            intent.putExtra("is_show_pay_button", isShowPayBtn)
                            intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                            intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        txtAttendeeBarCode.visibility = View.GONE
                        imgQRCode.visibility = View.GONE
                        imgChecked.visibility = View.GONE
                        txtCheck.visibility = View.GONE
                        txtCheckedTime.visibility = View.GONE
                    } else {
                        ivArrow.visibility = View.GONE
                        txtAttendeeBarCode.visibility = View.GONE
                        imgQRCode.visibility = View.GONE
                        imgChecked.visibility = View.GONE
                        txtCheck.visibility = View.GONE
                        txtCheckedTime.visibility = View.GONE
                    }
                }
                if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                    txtPrice.text = resources.getString(R.string.free).uppercase(Locale.getDefault())
                } else if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                } else {
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                }
                txtAvatar.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_circle_head_icon)
            } else if (ticketSale.attendee!!.approvalStatus == Constants.ApprovalStatus.Approved.name) {
                if (isPurchaser) {
                    rowTicketOwner.setOnClickListener { v ->
                        val intent = Intent()
                        intent.putExtra("ticket_sales", ticketSale)
                        intent.putExtra("event_id", transaction!!.eventId)
                        intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                        intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                } else if (ticketSale.attendee!!.email == loginUserEmail) {
                    rowTicketOwner.setOnClickListener { v ->
                        val intent = Intent()
                        intent.putExtra("ticket_sales", ticketSale)
                        intent.putExtra("event_id", transaction!!.eventId)
                        intent.putExtra(Constants.TRANSACTION_ID, transaction!!.id)
                        intent.putExtra("is_show_pay_button", isShowPayBtn)
                        intent.putExtra(Constants.TRANSACTION_EVENT_STATUS, transaction!!.eventStatus)
                        intent.setClass(requireContext(), TicketAttendeeActivity::class.java)
                        requireContext().startActivity(intent)
                    }
                } else {
                    ivArrow.visibility = View.GONE
                    txtAttendeeBarCode.visibility = View.GONE
                    imgQRCode.visibility = View.GONE
                }
                // The paid status sets the badge: Free shows FREE as both badge and price, NotPaid
                // shows pay at the door or not paid, and any other value shows paid.
                if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.Free.name) {
                    txtPayStatus.setBackgroundResource(R.drawable.bg_ticket_paid)
                    txtPayStatus.text = resources.getString(R.string.free).uppercase(Locale.getDefault())
                    txtPrice.text = resources.getString(R.string.free).uppercase(Locale.getDefault())
                } else if (ticketSale.attendee!!.paidStatus == Constants.PaidStatus.NotPaid.name) {

                    // need check can pay at door, else the paymentWay is online, need show not paid
                    if (isDoorPrice) {
                        // Offers pay at the door only while the event is upcoming or ongoing; in
                        // any other stage the row shows not paid. For example, isDoorPrice true
                        // with an Ongoing event gives the yellow pay-at-the-door badge.
                        if (transaction!!.eventStatus!! == EventStage.Ongoing.status || transaction!!.eventStatus!! == EventStage.Upcoming.status) {
                            txtPayStatus.setBackgroundResource(R.drawable.bg_corer_yellow)
                            txtPayStatus.text = resources.getString(R.string.pay_at_the_door).uppercase(Locale.getDefault())
                        } else {
                            txtPayStatus.setBackgroundResource(R.drawable.bg_ticket_not_paid)
                            txtPayStatus.text = resources.getString(R.string.not_paid).uppercase(Locale.getDefault())
                        }
                    } else {
                        txtPayStatus.setBackgroundResource(R.drawable.bg_ticket_not_paid)
                        txtPayStatus.text = resources.getString(R.string.not_paid).uppercase(Locale.getDefault())
                    }
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                } else {
                    txtPayStatus.setBackgroundResource(R.drawable.bg_ticket_paid)
                    txtPayStatus.text = resources.getString(R.string.paid).uppercase(Locale.getDefault())
                    var currencySymbol = ""
                    if (ticketSale.ticket!!.ticketPrice!!.currency != null && ticketSale.ticket!!.ticketPrice!!.currency != "") {
                        currencySymbol = requireContext().getString(MoneySymbol.valueOf(ticketSale.ticket!!.ticketPrice!!.currency!!).moneySymbol)
                    }
                    txtPrice.text = currencySymbol + " " + CommonUtil.getMoney(ticketSale.ticket!!.ticketPrice!!.value)
                }
            }
            // Runs last for the row, so it overrides any QR visibility set by the branches above.
            if (isShowQRCode == false) {
                imgQRCode.visibility = View.GONE
            }
        }

        // Only ever makes the block visible; otherwise the layout's own visibility applies.
        if (isShowPurchaserBlock) {
            requireView().findViewById<TextView>(R.id.txt_purchaser_title).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_purchaser).visibility = View.VISIBLE
        }

        // fetch event detail, with some info in event model
        fetchEventDetail()
        // The event request started just above finishes later and fills the purchaser block and
        // status; the list is shown without waiting for it.
        showContent()
    }

    /**
     * Second step of the chain: asks whether QR codes are shown for the event and whether event
     * GDPR is active, stores both flags, then fetches the registration. On failure it ends loading
     * without fetching the tickets, and with a null transaction it sends no request.
     */
    private fun isShowQR() {
        if (transaction != null) {
            TicketQRCodeIsShowAPI.newInstance(transaction!!.eventId, context, object : VolleyCallback<QrandEventGdprStatus> {
                override fun onStart() {}
                override fun onFailure(message: String, code: Int) {
                    showContent()
                }

                override fun onSuccess(result: QrandEventGdprStatus?) {
                    // On success the result must not be null.
                    isShowQRCode = result!!.isShow()
                    isEventGdprActived = result.isGdprActivated()
                    fetchTicket()
                }
            }).request()
        }
    }

    /**
     * First step of the chain: its start shows the loading state, and both success and failure
     * continue to isShowQR, so the rest of the screen does not depend on the invoice.
     */
    private fun fetchInvoice() {
        GetInvoiceValueAPI.newInstance(transaction!!.eventId, transaction!!.id, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(jsonObject: JSONObject?) {
                if (jsonObject != null) {
                    fillInvoiceInfo(jsonObject)
                }
                isShowQR()
            }

            override fun onFailure(message: String?, code: Int) {
                isShowQR()
            }
        }).request()
    }

    /**
     * Fills the totals from the invoice JSON, reading missing numbers as 0.0. The amount layout
     * appears only when faceTotal is above zero, and the price texts are set only when a currency
     * code is present.
     */
    private fun fillInvoiceInfo(jsonObject: JSONObject?) {
        if (!isAdded) {
            return
        }
        val faceTotal = jsonObject?.optDouble("faceTotal", 0.0) ?: 0.0
        if (faceTotal > 0.0) {
            requireView().findViewById<LinearLayout>(R.id.layout_amount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_purchaser_title).text = getString(R.string.purchaser)
        }
        val currency = jsonObject!!.optJSONObject("currency")
        var currencySymbol = ""
        var currencyCode = ""
        if (currency != null) {
            currencyCode = currency.optString("code")
        }
        if (currencyCode != "") {
            // For example, faceTotal 120.0 and balanceDue 45.0 give an amount paid of 75.0, and
            // the pay button shows the 45.0 balance in brackets; symbol and amount are separated
            // by two spaces.
            currencySymbol = requireContext().getString(MoneySymbol.valueOf(currencyCode).moneySymbol)
            requireView().findViewById<TextView>(R.id.txt_total_price).text = currencySymbol + "  " + CommonUtil.getMoney(jsonObject.optDouble("faceTotal", 0.0))
            requireView().findViewById<TextView>(R.id.txt_balance_due).text = currencySymbol + "  " + CommonUtil.getMoney(jsonObject.optDouble("balanceDue", 0.0))
            val amountPaid = jsonObject.optDouble("faceTotal", 0.0) - jsonObject.optDouble("balanceDue", 0.0)
            requireView().findViewById<TextView>(R.id.txt_amount_paid).text = currencySymbol + "  " + CommonUtil.getMoney(amountPaid)
            requireView().findViewById<TextView>(R.id.txt_pay_price).text = "(" + currencySymbol + "  " + CommonUtil.getMoney(jsonObject.optDouble("balanceDue", 0.0)) + ")"
        }
    }

    /**
     * Last step of the chain, run from the event detail response. It fills the purchaser block,
     * then derives registrationStatus from the counters fillTicket left and applies it to the
     * banner and the pay button.
     */
    private fun fillPurchaserInfo(allowOnlinePayment: Boolean) {
        if (!isAdded) {
            return
        }
        val purchaser = registration!!.purchaser!!
        var purchaserNameTag: String? = null
        // Builds initials only when both names are present; otherwise the drawable receives a null
        // text.
        if (purchaser.givenName != null && purchaser.familyName != null) {
            purchaserNameTag = getNameInitial(purchaser.givenName, purchaser.familyName).uppercase(Locale.getDefault())
        }
        // Builds a 100 by 100 px square with bold size-36 initials on the eb_col_14 color, used as
        // the placeholder of the purchaser image.
        val TextDrawable = TextDrawable.builder()
                .beginConfig()
                .width(100) // width in px
                .height(100) // height in px
                .fontSize(36)
                .bold()
                .endConfig()
                .buildRect(purchaserNameTag, ContextCompat.getColor(requireContext(), R.color.eb_col_14))
        val requestCreator = Picasso.get().load("aaa").placeholder(TextDrawable)
        requestCreator.into(requireView().findViewById<ImageView>(R.id.iv_ticket_purchaser_head))
        requireView().findViewById<TextView>(R.id.txt_purchaser_name).text = buildName(purchaser.givenName, purchaser.familyName)
        if (purchaser.positionTitle.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.txt_purchaser_position).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.txt_purchaser_position).text = purchaser.positionTitle
        }
        if (purchaser.companyName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.txt_purchaser_company).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.txt_purchaser_company).text = purchaser.companyName
        }
        requireView().findViewById<TextView>(R.id.txt_purchaser_email).text = purchaser.emailAddress
        // Shows the phone number, its divider and its title only for a non-empty number; nothing
        // here hides them.
        if (purchaser.phoneNumber != null && purchaser.phoneNumber != "") {
            requireView().findViewById<TextView>(R.id.txt_purchaser_phone).text = purchaser.phoneNumber
            requireView().findViewById<View>(R.id.line_purchaser_phone).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_purchaser_phone_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_purchaser_phone).visibility = View.VISIBLE
        }
        registrationStatus = getRegistrationStatus()
        setTransactionStatus(isPurchaser, allowOnlinePayment)
    }

    /**
     * Computes brightness from a #RRGGBB string with weights 299, 587 and 114 and divides by 1000;
     * a result above 214 counts as too light. For example, #FFFFFF gives 255000 / 1000 = 255,
     * true, and #808080 gives 128, false. Other lengths return false, and non-hex digits make
     * toInt throw.
     */
    private fun isTooLight(colorCode: String): Boolean {
        var result = false
        if (colorCode.startsWith("#") && colorCode.length == 7) {
            val value = colorCode.substring(1, 3).toInt(16) * 299 + colorCode.substring(3, 5).toInt(16) * 587 + colorCode.substring(5, 7).toInt(16) * 114
            if (value / 1000 > 214) result = true
        }
        return result
    }

    /**
     * Builds a one-button dialog whose message formats the content string with purchaserEmail, so
     * each content resource is expected to take that single argument.
     */
    private fun showDialog(title: Int, content: Int) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(getString(title))
        dialog.setMessage(String.format(getString(content), purchaserEmail))
        dialog.setPositiveButton(R.string.close) { dialog1, which -> dialog1.dismiss() }
        dialog.create().show()
    }

    /**
     * Maps the registration's status and the counters to the banner status. Declined stays
     * Declined. Canceled becomes Declined if any attendee was declined, otherwise Canceled if any
     * was canceled, otherwise empty. Completed and AwaitingApproval both become AwaitingPayment
     * when any sale is unpaid.
     */
    private fun getRegistrationStatus(): String {
        return when (registration!!.status) {
            "Declined" -> { // show declined, can click to see reason
                "Declined"
            }
            "Canceled" -> { // show cancel status
                if (declinedAttendeeCount > 0) { //has decline
                    "Declined"
                } else if (cancelledAttendeeCount > 0) { //has cancel
                    "Canceled"
                } else {
                    ""
                }
            }
            "Completed" -> {
                if (notPaidAttendeeCount > 0) { //if has unpaid, show awaiting payment
                    "AwaitingPayment"
                } else {
                    // For example, Completed with no unpaid sale, attendeeCount 0 and 2 cancelled
                    // gives Canceled; with attendeeCount 3 the result is empty and no banner
                    // shows.
                    if (attendeeCount == 0 && cancelledAttendeeCount > 0) { //if this event is canceled event, all attendees is canceled
                        "Canceled"
                    } else if (attendeeCount == 0 && declinedAttendeeCount > 0) {
                        "Declined"
                    } else { //paid , then show nothing
                        ""
                    }
                }
            }
            "AwaitingApproval" -> {
                if (notPaidAttendeeCount > 0) {
                    "AwaitingPayment"
                } else {
                    "AwaitingApproval"
                }
            }
            "AwaitingPayment" -> "AwaitingPayment"
            else -> ""
        }
    }

    /**
     * Applies registrationStatus to the approval banner and the pay button; the isPurchaser
     * parameter shadows the field with the value fillPurchaserInfo passes.
     */
    private fun setTransactionStatus(isPurchaser: Boolean, allowOnlinePayment: Boolean) {
        if (!isAdded) {
            return
        }

        when (registrationStatus) {
            "Checkedin" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
            }
            "AwaitingPayment" -> {
                // For example, a purchaser whose event allows online payment and has no door-price
                // ticket sees the pay button, and isShowPayBtn becomes true for later row clicks;
                // if any of these conditions is false, the button is hidden.
                if (isPurchaser && allowOnlinePayment && !isDoorPrice) { // if paybutton owner is not purchaser, the pay button dont show
                    isShowPayBtn = true
                    requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
                }
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.GONE
            }
            "AwaitingApproval" -> {
                // Awaiting approval shows the yellow banner and hides the paid and balance lines;
                // the pay button is left as it is.
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_registration_approval).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_yellow)
                requireView().findViewById<TextView>(R.id.txt_registration_status).text = resources.getString(R.string.registration_waiting_approval)
                requireView().findViewById<LinearLayout>(R.id.layout_amount_paid).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_balance_due).visibility = View.GONE
            }
            "Declined" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_registration_approval).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_red)
                requireView().findViewById<TextView>(R.id.txt_registration_status).text = resources.getString(R.string.event_status_registration_declined)
                // Makes the red banner clickable, so onClick can open the explanation dialog.
                requireView().findViewById<TextView>(R.id.txt_registration_status).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
            }
            "Canceled" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.layout_registration_approval).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_corner_red)
                requireView().findViewById<TextView>(R.id.txt_registration_status).text = resources.getString(R.string.event_status_registration_canceled)
                requireView().findViewById<TextView>(R.id.txt_registration_status).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
            }
            "Completed" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.layout_registration_approval).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.btn_registration_pay).visibility = View.GONE
            }
        }
    }

    /**
     * Requests the registration's event. On success it passes the event's allowOnlinePayment to
     * fillPurchaserInfo; on failure the purchaser block and banner stay unfilled.
     */
    private fun fetchEventDetail() {
        EventDetailAPI.newInstance(registration!!.event, requireContext(), object : VolleyCallback<Event> {
            override fun onStart() {}
            override fun onFailure(message: String, code: Int) {}
            override fun onSuccess(result: Event) {
                fillPurchaserInfo(result.allowOnlinePayment)
            }
        }).request()
    }
}
