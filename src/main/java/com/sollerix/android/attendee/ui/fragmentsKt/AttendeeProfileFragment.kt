/*
 * Shows an event attendee's profile, either the user's own or another attendee's, and lets the
 * viewer message, unblock, mark as favourite, share a business card, or hide their own profile
 * from the directory. Each onResume starts a chain of network calls: the registration form loads
 * first, then the attendee (the viewer's own record or the chosen one), and setAttendeeInfo then
 * rebuilds the list of rows from the visible fields. The organisation and contact GDPR lookups run
 * alongside and may open a consent dialog whose buttons call back into this fragment. The view
 * models drive the loading states and the messaging, blocking and business-card buttons, and the
 * fetch callbacks save their results in the fragment's nullable fields.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import co.chatsdk.core.session.ChatSDK

import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Document
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.OrganizationStatus
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.eventbus.FetchAttendeeListEvent
import com.sollerix.android.attendee.models.eventbus.FinishAttendeeActivityEvent
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.net.newapi.AttendeeMarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.AttendeeProfileAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUnmarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUpdateAPI
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.DocumentActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAttendeeActivity
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.widget.EventInfoStorage
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.AttendeeProfileViewModel
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus

import java.text.ParseException

/**
 * The fragment listens for clicks on the QR code and favourite row, for changes to the
 * hide-profile switch, and for the two buttons of the policy dialog. Build it through newInstance
 * so that the three arguments read in onCreate are present, because many methods dereference event
 * and isMyProfile with !!.
 */
class AttendeeProfileFragment : BaseFragmentKt(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, PolicyURLandTerms.OnClickDialogListener {

    /**
     * suggestedViewModel and businessCardViewModel are scoped to this fragment. attendeeViewModel
     * is scoped to the activity, so other fragments in the same activity share its current user,
     * loading and unblock state.
     */
    private val suggestedViewModel: SuggestedViewModel by viewModels { viewModelFactory }
    internal val businessCardViewModel: BusinessCardInfoViewModel by viewModels { viewModelFactory }
    /**
     * This value starts as the attendee from the arguments. It is replaced by the fetched attendee
     * in fetchAttendee or fetchAttendeeMe, and its isFavorite and showInDirectory flags are
     * changed in place by markAttendee and setAttendeeVisibility.
     */
    private var attendee: Attendee? = null
    private var event: Event? = null
    private val attendeeViewModel: AttendeeProfileViewModel by activityViewModels { viewModelFactory }
    /**
     * It is nullable but read everywhere with !!. It is only set in onCreate, where getBoolean
     * falls back to false when the key is missing, so it stays null only if the fragment has no
     * arguments.
     */
    private var isMyProfile: Boolean? = null
    /**
     * It is set only in fetchRegistrationForm's success callback, and that callback runs before
     * the attendee fetch, which is why setAttendeeInfo can use registrationForm!! for custom
     * fields.
     */
    private var registrationForm: RegistrationForm? = null
    private var termsOfConditionLink: String? = null
    private var privacyPolicyLink: String? = null
    private var generalLegalText: String? = null
    private var eventLegalText: String? = null
    private var orgName: String? = null
    /**
     * This is the legal text shown in the policy dialog. fetchOrgGdprStatus fills it with the
     * event legal text if present, otherwise with the general legal text, and leaves it empty when
     * neither is set.
     */
    private var message = ""
    private var orgStatus = ""
    /**
     * fetchOrgGdprStatus, fetchUserGdpaStatus and OnClickButton write this flag: true means
     * consent is given or not required, false means the policy dialog was shown.
     */
    private var gdprStatus = false
    /**
     * This copies the event's GDPR flag in onCreate. The contact lookup opens the consent dialog
     * only when it is true.
     */
    private var isEventGdprActivited = false
    private var user: User? = null

    override fun getLayoutId(): Int = R.layout.fragment_attendee_profile

    /**
     * It reads the arguments written by newInstance, using the same keys, and registers this
     * fragment as the single PolicyURLandTerms callback so that the dialog's buttons reach
     * OnClickButton and OnDeleteClickButton.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = arguments?.getParcelable("event")
        attendee = arguments?.getParcelable("attendee")
        event?.let { isEventGdprActivited = it.isGdprActivated }
        isMyProfile = arguments?.getBoolean("is_my_profile", false)
        PolicyURLandTerms.setCallBackListener(this)
    }

    override fun initView() {
        // Both colours come from context!!, so this runs only while the fragment is attached.
        context?.setToolbarBgColor(ContextCompat.getColor(context!!, R.color.eb_col_14))
        context?.setToolbarIconColor(ContextCompat.getColor(context!!, R.color.white))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both action buttons start hidden. The currentUser and isUnBlockUser observers show them
        // later, once the other user's chat and block state is known.
        requireView().findViewById<Button>(R.id.btn_send_message)?.setVisibility(View.GONE)
        requireView().findViewById<View>(R.id.btn_business_card).setVisibility(View.GONE)
        validateCurrentUserDM()

        // Tapping checks the user last stored by the currentUser observer. The result comes back
        // through showChatMessage or showErrorMessage.
        requireView().findViewById<Button>(R.id.btn_send_message)?.setOnClickListener { v -> suggestedViewModel.validateUser(user) }
        requireView().findViewById<TextView>(R.id.btn_unblock)?.setOnClickListener { v -> attendeeViewModel.subscribeUnblockUser() }
        requireView().findViewById<MaterialButton>(R.id.btn_business_card).setOnClickListener { shareBusinessCard() }


        observeViewModel()
    }

    private fun observeViewModel() {
        // A null loading value is ignored, true shows the loading state, and false shows the
        // content.
        attendeeViewModel.isLoading.observe(viewLifecycleOwner) { it: Boolean? ->
            if (it != null) {
                if (it == true) {
                    stateful?.showLoading()
                } else {
                    stateful?.showContent()
                }
            }
        }

        businessCardViewModel.loading.observe(viewLifecycleOwner, { this.processLoadingState(it) })

        // The user is cached for the send and share actions. On one's own profile the whole
        // messaging container is hidden. Otherwise the buttons are set from the user's chat and
        // block flags and from the stored login server.
        attendeeViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            this.user = user
            val userLoginSavedServer = SPInstance.getInstance(context).userLoginSavedServer
            // This is true unless the saved login server equals one of the three hosts listed. On
            // those three hosts, direct messaging is always hidden.
            val officialSever = !(userLoginSavedServer == "apidemo.host-cn.example") && !(userLoginSavedServer == "api.host-ru.example") && !(userLoginSavedServer == "api.host-cn.example")
            if (isMyProfile!!) {
                requireView().findViewById<View>(R.id.send_message_container).visibility = View.GONE
            } else if (user != null) {
                val dm_enable = SPInstance.getInstance(context).directMessageEnable
                val chatable = user.chatable
                val blocked = user.blocked || user.blockedMe
                val dmEnabled = user.dmEnabled
                if (officialSever) {
                    // All four conditions must hold. For example, dmEnabled, the app-wide setting
                    // and chatable all true with no block shows the button, while a single false
                    // hides it.
                    requireView().findViewById<View>(R.id.btn_send_message).makeVisibleOrGone(dmEnabled && dm_enable && chatable && !blocked)
                    requireView().findViewById<View>(R.id.btn_unblock).makeVisibleOrGone(user.blocked && !user.blockedMe)
                } else {
                    requireView().findViewById<View>(R.id.btn_send_message).makeGone(true)
                }
                requireView().findViewById<View>(R.id.btn_business_card).visibility = if (blocked) View.GONE else View.VISIBLE
            }
        }
        // After an unblock the fragment swaps the unblock button for the message and business-card
        // buttons. It then calls validateCurrentUserDM again, so the app-wide messaging setting
        // can still hide the message button.
        attendeeViewModel.isUnBlockUser.observe(viewLifecycleOwner) { isUnblock ->
            if (isMyProfile!!) {
                requireView().findViewById<TextView>(R.id.btn_unblock)?.setVisibility(View.GONE)
            } else {
                requireView().findViewById<TextView>(R.id.btn_unblock)?.visibility = if (isUnblock) View.GONE else View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_send_message)?.visibility = if (isUnblock) View.VISIBLE else View.GONE
                requireView().findViewById<View>(R.id.btn_business_card).visibility = if (isUnblock) View.VISIBLE else View.GONE
                validateCurrentUserDM()
            }
        }
        // The flag is read through getContentIfNotHandled, and a null or false result shows
        // nothing.
        suggestedViewModel.showErrorMessage.observe(viewLifecycleOwner, { event: SingleEvent<Boolean>? ->
            val showError = event?.getContentIfNotHandled()
            if (showError != null && showError) {
                Toast.makeText(requireContext(), "Unable to create thread!", Toast.LENGTH_LONG).show()
            }
        })
        // When the view model returns a chat entity ID, the ChatSDK chat screen opens for it.
        suggestedViewModel.showChatMessage.observe(viewLifecycleOwner, { event: SingleEvent<String>? ->
            val chatEntityID = event?.getContentIfNotHandled()
            if (chatEntityID != null) {
                ChatSDK.ui().startChatActivityForID(requireContext(), chatEntityID)
            }
        })
        // This uses message!!, so a null share result from the view model would throw here.
        businessCardViewModel.shareBusinessCard.observe(viewLifecycleOwner, { message: String? -> BusinessCardUtils.showAlertSuccess(requireContext(), message!!) })
        val error = businessCardViewModel.error
        val errorStatusCode = businessCardViewModel.errorCode
        // Error display for the business card view model is handed to the shared helper, tied to
        // the view lifecycle.
        BusinessCardUtils.observeDefaultErrors(error, errorStatusCode, viewLifecycleOwner, requireContext())
    }

    private fun processLoadingState(isLoading: Boolean, message: String? = null) {
        if (isLoading) {
            showProgressDialog(message)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Nothing happens until the currentUser observer has stored a user. The share request runs
     * only from the confirmation dialog's callback, and it needs a non-null userId.
     */
    private fun shareBusinessCard() {
        val me = this.user
        if (me != null) {
            BusinessCardUtils.shareDialog(requireContext(), me) { businessCardViewModel.shareBusinessCardByUser(me.userId!!, CommonUtil.buildName(me.givenName, me.familyName)) }
        }
    }

    /**
     * This only ever hides the message button, when the stored direct-message setting is off. It
     * never makes the button visible.
     */
    private fun validateCurrentUserDM() {
        val dm_enable = SPInstance.getInstance(activity).directMessageEnable
        if (!dm_enable) {
            requireView().findViewById<Button>(R.id.btn_send_message)?.visibility = View.GONE
        }
    }

    /**
     * This runs on every resume, including returns from the edit screen. It resubscribes to the
     * user and refetches the form, the attendee and the GDPR status, so the profile reflects any
     * changes.
     */
    override fun onResume() {
        super.onResume()
        attendee?.id?.let { attendeeViewModel.subscribeUser(it) }
        var title: String = getString(R.string.community_attendee_profile)
        if (isMyProfile!!) {
            title = getString(R.string.my_attendee_profile)
        }
        context?.title = title
        fetchRegistrationForm()
        fetchOrgGdprStatus()
    }

    /**
     * Only switching the control on asks for confirmation. Switching it off, including the reset
     * done from the dialog's cancel button, does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            setVisibilityDialog()
        }
    }


    /**
     * The organisation profile supplies the policy links, the legal text and the name for the
     * consent dialog. The contact's own consent is checked only when the organisation has GDPR
     * turned on; otherwise consent counts as given. Failures are ignored and leave every field
     * unchanged.
     */
    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(event!!.organization!!.id, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization> {
            override fun onStart() {}
            override fun onSuccess(data: Organization) {
                // for org
                val orgGdprActived = data.isGdprActivated
                termsOfConditionLink = data.termsOfConditionLink
                privacyPolicyLink = data.privacyPolicyLink
                generalLegalText = data.generalLegalText
                eventLegalText = data.eventLegalText
                orgName = data.name
                orgStatus = data.status
                if (eventLegalText != null && eventLegalText != "") {
                    message = eventLegalText!!
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText!!
                }
                if (orgGdprActived) {
                    fetchUserGdpaStatus()
                } else {
                    gdprStatus = true
                }
            }

            override fun onFailure(message: String, code: Int) {}
        }).request()
    }

    /**
     * Only the first record returned is used. For example, "NO" or "NA" with event GDPR on sets
     * the flag to false and shows the policy dialog. "YES", or any status while event GDPR is off,
     * sets it to true. An empty list changes nothing.
     */
    private fun fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(event!!.organization!!.id,
                SPInstance.getInstance(context).userEmail, context, object : VolleyCallback<List<OrganizationStatus>> {
            override fun onStart() {}
            override fun onSuccess(data: List<OrganizationStatus>) {
                if (data.size > 0) {
                    val gdprStatus = data[0].gdprStatus
                    if (gdprStatus == "YES") {
                        this@AttendeeProfileFragment.gdprStatus = true
                    } else if (gdprStatus == "NO" && isEventGdprActivited) {
                        this@AttendeeProfileFragment.gdprStatus = false
                        PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                    } else if (gdprStatus == "NA" && isEventGdprActivited) {
                        this@AttendeeProfileFragment.gdprStatus = false
                        PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                    } else {
                        this@AttendeeProfileFragment.gdprStatus = true
                    }
                }
            }

            override fun onFailure(message: String, code: Int) {}
        }).request()
    }

    /**
     * Declining the policy dialog leaves the profile screen.
     */
    override fun OnDeleteClickButton(v: View) {
        context!!.onBackPressed()
    }

    /**
     * Accepting the policy dialog stores "YES" on the server for the logged-in email. The local
     * flag becomes true only after the server succeeds.
     */
    override fun OnClickButton(v: View) {
        UpdateGDPRStatus.newInstance(event!!.organization!!.id, SPInstance.getInstance(context).userEmail, "YES", context, object : VolleyCallback<String?> {
            override fun onSuccess(result: String?) {
                gdprStatus = true
                L.i("update success")
            }

            override fun onFailure(message: String, code: Int) {}
            override fun onStart() {}
        }).request()
    }

    /**
     * The QR code view gets this listener only on one's own profile, and the favourite row
     * responds through markAttendee.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.sollerix.android.attendee.R.id.iv_attendee_qr_code -> {
                val dialog = QRCodeDialog(requireContext(),R.style.CustomDialogStyle)
                dialog.show()
            }
            com.sollerix.android.attendee.R.id.layout_mark_as_lead -> markAttendee()
            else -> {
            }
        }
    }

    /**
     * The attendee fetch waits until the form has arrived, because custom-field rows need its
     * titles and types. If the form fails, the attendee is never fetched and only the content
     * state is shown.
     */
    private fun fetchRegistrationForm() {
        RegistrationFormAPI.newInstance(event!!.organization!!.id, event!!.id, context, object : VolleyCallback<RegistrationForm> {
            override fun onStart() {}
            override fun onSuccess(result: RegistrationForm) {
                registrationForm = result
                if (isMyProfile!!) {
                    fetchAttendeeMe()
                } else {
                    fetchAttendee()
                }
            }

            override fun onFailure(message: String, code: Int) {
                stateful?.showContent()
            }
        }).request()
    }

    private fun fetchAttendee() {
        AttendeeProfileAPI.newInstance(event!!.id, attendee!!.id, context, object : VolleyCallback<Attendee> {
            override fun onStart() {
                stateful?.showLoading()
            }

            // The fetched attendee replaces the local one but keeps the local version. For
            // example, a local version of 3 is copied onto the result, and if the previous
            // attendee was null the version becomes 0.
            override fun onSuccess(result: Attendee) {
                val version = attendee?.version
                attendee = result
                attendee?.version = version ?: 0
                setAttendeeInfo(attendee!!)
                stateful?.showContent()
            }

            override fun onFailure(message: String, code: Int) {
                stateful?.showContent()
            }
        }).request()
    }

    private fun fetchAttendeeMe() {
        EventAttendeeMeAPI.newInstance(event!!.id, context, object : VolleyCallback<Attendee?> {
            override fun onStart() {
                stateful?.showLoading()
            }

            // The response may be null; in that case the NullPointerException from attendee!! is
            // caught, so no profile rows are drawn but the content state is still shown.
            override fun onSuccess(result: Attendee?) {
                attendee = result
                try {
                    setAttendeeInfo(attendee!!)
                } catch (e: NullPointerException) {
                }
                stateful?.showContent()
            }

            override fun onFailure(message: String, code: Int) {
                stateful?.showContent()
            }
        }).request()
    }

    /**
     * This is called from network callbacks, so it returns early if the fragment is no longer
     * added, since requireView and getString would fail.
     */
    private fun setAttendeeInfo(attendee: Attendee) {
        if (!isAdded) return

        requireView().findViewById<LinearLayout>(R.id.layout_mark_as_lead)?.setOnClickListener(this)
        requireView().findViewById<SwitchCompat>(R.id.cb_hide_attendee)?.setOnCheckedChangeListener(this)
        val nameInitial = CommonUtil.getNameInitial(attendee.firstName, attendee.lastName)
        // A 200×200 square with the name initials is shown at once. The same drawable then serves
        // as Picasso's placeholder if an image field is visible.
        val drawable = TextDrawable.builder().beginConfig().width(200).height(200).fontSize(52).bold().endConfig().buildRect(nameInitial, ContextCompat.getColor(context!!, R.color.eb_col_14))
        drawable?.let { requireView().findViewById<RoundedImageView>(R.id.iv_attendee_head).setImageDrawable(it) }
        requireView().findViewById<TextView>(R.id.tv_attendee_name).text = CommonUtil.buildName(attendee.firstName, attendee.lastName)
        if (isMyProfile!!) {
            requireView().findViewById<CardView>(R.id.cv_profile_privacy).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_mark_as_lead).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.iv_attendee_qr_code).visibility = View.VISIBLE
            requireView().findViewById<CircleImageView>(R.id.iv_attendee_qr_code).setOnClickListener(this)
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_mark_as_lead).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cv_profile_privacy).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.iv_attendee_qr_code).visibility = View.GONE
            setMarkBtnStatus()
        }
        // Clearing the container first stops rows from piling up when onResume fetches the
        // attendee again.
        requireView().findViewById<LinearLayout>(R.id.layout_container_attendee_profile).removeAllViews()


        // Rows follow the order and visibility that EventInfoStorage produces from the event's
        // directory settings and the registration form.
        val fields = EventInfoStorage(event?.eventDirectorySetting, registrationForm).getFinalVisibleFields()

        for (field in fields) {
            when (field.fieldCategory) {
                // Each basic field accepts two spellings of its key. A row is added only when the
                // attendee's value is non-empty, so a blank company or phone is skipped.
                FieldCategory.BASIC -> if (field.key == "image") {
                    val shownUrl = ImageUtils.getShownUrl(context, attendee.icon?.uri)
                    Picasso.get()
                            .load(shownUrl).placeholder(drawable)
                            .into(requireView().findViewById<ImageView>(R.id.iv_attendee_head))
                } else if (field.key == "companyName" || field.key == "company") {
                    val companyName = attendee.companyName
                    if (companyName.isNotEmpty()) setBasicFieldValue(getString(R.string.all_company), companyName)
                } else if (field.key == "positionTitle" || field.key == "position") {
                    val jobTitle = attendee.position
                    if (jobTitle.isNotEmpty()) setBasicFieldValue(getString(R.string.all_position), jobTitle)
                } else if (field.key == "emailAddress" || field.key == "email") {
                    val email: String? = attendee.email
                    if (email?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_email), email)
                } else if (field.key == "phoneNumber" || field.key == "phone") {
                    val phone: String? = attendee.phone
                    if (phone?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_phone), phone)
                } else if (field.key == "industry.code" || field.key == "industry") {
                    val phone = attendee.industry?.name
                    if (phone?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_industry), phone)
                } else if (field.key == "businessFunction.code" || field.key == "businessFunction") {
                    val phone = attendee.businessFunction?.code
                    // The check is on the business function code, but the row shows its display
                    // value.
                    if (phone?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.profile_business_function), attendee.businessFunction!!.display)
                } else if (field.key == "businessRole.code" || field.key == "businessRole") {
                    val phone = attendee.businessRole?.code
                    if (phone?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.profile_business_role), attendee.businessRole!!.display)
                } else if (field.key == "address.cityName") {
                    val cityName = attendee.location?.cityName
                    if (cityName?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_city), cityName)
                } else if (field.key == "address.zipCode") {
                    val zipCode = attendee.location?.zipCode
                    if (zipCode?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_postal_zip_code), zipCode)
                } else if (field.key == "address.streetAddress" || field.key == "address.address") {
                    val streetAddress = attendee.location?.streetAddress
                    if (streetAddress?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_address), streetAddress)
                } else if (field.key == "address.province") {
                    val streetAddress = attendee.location?.province
                    if (streetAddress?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_province_state), streetAddress)
                } else if (field.key == "address.country.code" || field.key == "address.country") {
                    val country: String? = attendee.location?.country?.name
                    if (country?.isNotEmpty() == true) setBasicFieldValue(getString(R.string.all_country_region), country)
                }
                // Custom answers are looked up by key in the attendee's own form. The title, type
                // and subtype are then copied from the event's form, so the row is labelled and
                // formatted to match the current form. If several keys match, the last one wins.
                FieldCategory.CUSTOM -> {
                    var field_ = attendee.registrationForm?.customedFieldList?.firstOrNull { it.key == field.key }
                    if (field_ != null) {
                        for (field2 in registrationForm!!.customedFieldList) {
                            if (field2.key == field_.key) {
                                field_.title = field2.title
                                field_.fieldType = field2.fieldType
                                field_.subtype = field2.subtype
                            }
                        }
                        setCustomFieldValue(field_!!)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Phone and email rows are spotted by comparing the title with the localized "phone" and
     * "email" strings. They get the accent colour and open the dialer or mail app with the value
     * when tapped.
     */
    private fun setBasicFieldValue(title: String, content: String) {
        val from = LayoutInflater.from(activity)
        val layout = from.inflate(R.layout.item_profile_bottom, null)
        val txt_key = layout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_title)
        val txt_value = layout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_content)
        txt_key.text = title
        val phone = resources.getString(R.string.all_phone)
        val email = resources.getString(R.string.all_email)
        if (title == phone || title == email) {
            txt_value.setTextColor(resources.getColor(R.color.eb_col_14))
            txt_value.setOnClickListener {
                if (title == phone) {
                    PhoneEmailUtils.callPhone(requireContext(), content)
                } else if (title == email) {
                    PhoneEmailUtils.sendEmail(requireContext(), content)
                }
            }
        }
        txt_value.text = content
        requireView().findViewById<LinearLayout>(R.id.layout_container_attendee_profile).addView(layout)
    }

    /**
     * This builds one title/value row for a custom answer, formatted by field type. At the end the
     * row is added only if the value text is non-empty, so layout-only types and empty answers
     * produce no row.
     */
    private fun setCustomFieldValue(field: Field) {
        val from = LayoutInflater.from(activity)
        val layout = from.inflate(R.layout.item_profile_bottom, null)
        val txt_key = layout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_title)
        val txt_value = layout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_content)
        txt_key.text = field.title
        when (field.fieldType) {
            // Cases are checked in order. For example, a parent titled "Region" whose first
            // sub-option has code "other-1" and other value "North" shows "Region / <Other> -
            // North". Only the first sub-option is used.
            FieldType.cascading_selection -> {
                val content = field.singleChoiceValue
                val optionList = content?.optionList
                when {
                    content == null -> {
                        txt_value.text = ""
                    }
                    !content.otherValue.isNullOrEmpty() && content.code.startsWith("other-") -> {
                        txt_value.text = getString(R.string.other) + " - " + content.otherValue
                    }
                    optionList.isNullOrEmpty().not() -> {
                        val option = optionList!![0]
                        if (!option.otherValue.isNullOrEmpty() && option.code.startsWith("other-")) {
                            txt_value.text = content.title + " / " + getString(R.string.other) + " - " + option.otherValue
                        } else {
                            txt_value.text = "${content.title} / ${option.title}"
                        }
                    }
                    else -> {
                        txt_value.text = content.title
                    }
                }
            }
            FieldType.single_choice -> {
                val content = field.singleChoiceValue
                when {
                    // A null answer makes the first test true, so the !! is never reached. "Other
                    // - value" is shown only when the code starts with "other-" and an other value
                    // exists.
                    content?.otherValue.isNullOrEmpty() || !content!!.code.startsWith("other-") -> {
                        if (content?.title != null) {
                            txt_value.text = content.title
                        }
                    }
                    else -> {
                        txt_value.text = getString(R.string.other) + " - " + content.otherValue
                    }
                }
            }
            // Each chosen option becomes one line, with "other-" options showing their typed value
            // instead of their title.
            FieldType.multiple_choice -> {
                val list: MutableList<String> = ArrayList()
                val content = field.multiChoiceValue
                if (content != null) {
                    for (option in content) {
                        when {
                            option.otherValue.isNullOrEmpty() || !option.code.startsWith("other-") -> {
                                list.add(option.title)
                            }
                            else -> {
                                list.add("${getString(R.string.other)} - ${option.otherValue}")
                            }
                        }
                    }
                    txt_value.text = CommonUtil.getStringWithNewLine(list)
                }
            }
            // A single file is wrapped as a one-item Document list, so it opens in the same
            // document screen as multiple files.
            FieldType.file -> {
                if (field.file != null) {
                    txt_value.text = field.file!!.name
                    txt_value.setOnClickListener {
                        val files = ArrayList<Document>()
                        val fff = Document()
                        fff.id = field.file!!.id.toString()
                        fff.size = field.file!!.size.toLong()
                        fff.name = field.file!!.name
                        fff.url = field.file!!.uri
                        files.add(fff)
                        toDownLoad(files, "")
                    }
                }
            }
            // All file names are listed on separate lines. Tapping anywhere on the text opens the
            // whole list in one document screen.
            FieldType.multiple_file -> {
                val list: MutableList<String> = ArrayList()
                val content = field.fileList
                if (content != null) {
                    val files: ArrayList<Document> = ArrayList()
                    for (file in content) {
                        val fff = Document()
                        fff.id = file.id.toString()
                        fff.size = file.size.toLong()
                        fff.name = file.name
                        fff.url = file.uri
                        files.add(fff)
                        list.add(file.name)
                    }
                    txt_value.text = CommonUtil.getStringWithNewLine(list)
                    txt_value.setOnClickListener { toDownLoad(files, "") }
                }
            }
            FieldType.email -> {
                txt_value.text = field.strValue
                txt_value.setTextColor(resources.getColor(R.color.eb_col_14))
                txt_value.setOnClickListener {
                    PhoneEmailUtils.sendEmail(requireContext(), txt_value.text.toString())
                }
            }
            FieldType.tel -> {
                txt_value.text = field.strValue
                txt_value.setTextColor(resources.getColor(R.color.eb_col_14))
                txt_value.setOnClickListener {
                    PhoneEmailUtils.callPhone(requireContext(), txt_value.text.toString())
                }
            }
            // A WhatsApp value is treated as a phone number. WeChat, KakaoTalk and Line values
            // stay as plain text. Any other non-empty URL opens in a browser when tapped.
            FieldType.url -> {
                txt_value.text = field.strValue
                val strValue: String = field.strValue
                if (strValue.isNotEmpty()) {
                    if (field.subtype == SocialMediaType.WHATSAPP.type) {
                        txt_value.setTextColor(resources.getColor(R.color.eb_col_14))
                        txt_value.setOnClickListener { PhoneEmailUtils.callPhone(requireContext(), field.strValue) }
                    } else if (!(field.subtype == SocialMediaType.WEIXIN.type || field.subtype == SocialMediaType.KAKAOTALK.type || field.subtype == SocialMediaType.LINE.type)) {
                        txt_value.setTextColor(resources.getColor(R.color.eb_col_14))
                        txt_value.setOnClickListener { PhoneEmailUtils.openWebsite(requireContext(), field.strValue) }
                    }
                }
            }
            // These layout-only types produce empty text, so the final check leaves them out of
            // the list.
            FieldType.separator -> txt_value.text = ""
            FieldType.title -> txt_value.text = ""
            FieldType.paragraph -> txt_value.text = ""
            FieldType.number -> txt_value.text = NumberLimitUtils.subZeroAndDot(field.strValue)
            // Values are parsed as HH:mm and shown in the device's time format. If parsing fails
            // the text stays empty and the row is skipped.
            FieldType.time -> try {
                val time = DateUtils.stringToLong(field.strValue, "HH:mm")
                txt_value.text = android.text.format.DateUtils.formatDateTime(context, time, android.text.format.DateUtils.FORMAT_SHOW_TIME)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            else -> txt_value.text = field.strValue
        }
        if (txt_value.text.toString().isNotEmpty()) requireView().findViewById<LinearLayout>(R.id.layout_container_attendee_profile).addView(layout)
    }

    /**
     * The document list travels under the extra keys as they are spelled here, and the event ID is
     * always 0.
     */
    private fun toDownLoad(documents: ArrayList<Document>, order_code: String) {
        val intent = Intent(context, DocumentActivity::class.java)
        intent.putExtra("event_id", 0)
        intent.putParcelableArrayListExtra("evnet_document", documents)
        intent.putExtra("evnet_document_id", order_code)
        context!!.startActivity(intent)
    }

    /**
     * The current isFavorite flag decides whether to unmark or mark. After the server succeeds,
     * the flag is flipped locally, the button is refreshed only if the view still exists, and
     * UpdateAttendeeEvent is posted for other screens. Failures leave everything unchanged.
     */
    private fun markAttendee() {
        if (attendee!!.isFavorite) {
            AttendeeUnmarkFavoriteAPI.newInstance(event!!.id, attendee!!.id, context, object : VolleyCallback<Boolean> {
                override fun onStart() {}
                override fun onSuccess(result: Boolean?) {
                    attendee!!.isFavorite = false
                    if (view != null) setMarkBtnStatus()
                    EventBus.getDefault().post(UpdateAttendeeEvent(attendee!!))
                }

                override fun onFailure(message: String, code: Int) {}
            }).request()
        } else {
            AttendeeMarkFavoriteAPI.newInstance(event!!.id, attendee!!.id, context, object : VolleyCallback<Boolean> {
                override fun onStart() {}
                override fun onSuccess(result: Boolean?) {
                    attendee!!.isFavorite = true
                    if (view != null) setMarkBtnStatus()
                    EventBus.getDefault().post(UpdateAttendeeEvent(attendee!!))
                }

                override fun onFailure(message: String, code: Int) {}
            }).request()
        }
    }

    private fun setMarkBtnStatus() {
        if (attendee!!.isFavorite) {
            // setCompoundDrawables does not size the drawable, so bounds are set from its minimum
            // size first or the icon would not show.
            val img = resources.getDrawable(R.drawable.ic_star_24dp_eb_col_14)
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            requireView().findViewById<TextView>(R.id.btn_mark_as_lead).setCompoundDrawables(img, null, null, null)
            requireView().findViewById<TextView>(R.id.btn_mark_as_lead).setText(getString(R.string.remove_as_favorite))
        } else {
            val img = resources.getDrawable(R.drawable.ic_star_border_24dp_eb_col_45)
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            requireView().findViewById<TextView>(R.id.btn_mark_as_lead).setCompoundDrawables(img, null, null, null)
            requireView().findViewById<TextView>(R.id.btn_mark_as_lead).setText(getString(R.string.mark_as_favorite))
        }
    }

    /**
     * Cancelling switches the hide control back off. That fires onCheckedChanged with false, which
     * does nothing, so no second dialog opens. Confirming sends the update.
     */
    private fun setVisibilityDialog() {
        val dialog = AlertDialog.Builder(context!!)
        dialog.setMessage(getString(R.string.alert_hide_attendee_profile))
        dialog.setNegativeButton(android.R.string.cancel) { ds, w ->
            requireView().findViewById<SwitchCompat>(R.id.cb_hide_attendee).setChecked(false)
            ds.dismiss()
        }
        dialog.setPositiveButton(getString(R.string.hide).toUpperCase()) { _: DialogInterface?, _: Int -> setAttendeeVisibility() }
        dialog.create().show()
    }

    /**
     * The flag is cleared on the local attendee before the request is sent. If it succeeds, the
     * screen closes and events are posted so the attendee activity finishes and attendee lists
     * reload.
     */
    private fun setAttendeeVisibility() {
        attendee!!.showInDirectory = false
        AttendeeUpdateAPI.newInstance(attendee, activity,
                object : VolleyCallback<String?> {
                    override fun onStart() {}
                    override fun onSuccess(result: String?) {
                        context?.finish()
                        EventBus.getDefault().post(FinishAttendeeActivityEvent())
                        EventBus.getDefault().post(FetchAttendeeListEvent())
                    }

                    override fun onFailure(message: String, code: Int) {}
                }).request()
    }

    override fun initData() {}
    /**
     * Up closes the host. Edit hands the attendee and event to EditAttendeeActivity through static
     * Constants fields rather than through the intent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                context?.finish()
                true
            }
            R.id.action_edit_attendee -> {
                val editAttendeeIntent = Intent(activity, EditAttendeeActivity::class.java)
                editAttendeeIntent.putExtra("event_id", event!!.id)
                Constants.INTENT_ATTENDEE = attendee
                Constants.INTENT_EVENT = event
                editAttendeeIntent.putExtra("is_my_profile", isMyProfile)
                context?.startActivity(editAttendeeIntent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The edit menu is shown only on one's own profile.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isMyProfile!!) {
            inflater.inflate(R.menu.menu_edit_attendee, menu)
            if (event!!.organization != null) {
                val status = event!!.organization?.status
            }
        }
    }

    companion object {
        val TAG = "AttendeeProfileFragment"
        /**
         * The argument keys here must match the ones onCreate reads.
         */
        fun newInstance(event: Event, attendee: Attendee, isMyProfile: Boolean): AttendeeProfileFragment {
            val args = Bundle()
            args.putParcelable("event", event)
            args.putParcelable("attendee", attendee)
            args.putBoolean("is_my_profile", isMyProfile)
            val fragment = AttendeeProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
