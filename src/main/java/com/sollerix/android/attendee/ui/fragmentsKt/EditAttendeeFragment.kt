package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.glueup.wl.tsc.R
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    companion object {
        val TAG: String = "EditAttendeeFragment"

        /**
         * Puts the event id in the arguments so it survives the fragment being recreated.
         */
        fun newInstance(eventId: Long): EditAttendeeFragment {
            val bundle = Bundle()
            bundle.putLong("event_id", eventId)
            val fragment = EditAttendeeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    private var isSingleFile: Boolean = false
    private var REQUEST_IMAGE_STORAGE: Int = 0
    private var builder: com.cocosw.bottomsheet.BottomSheet.Builder? = null
    var event: Event? = null
    var attendeeMe: Attendee? = null
    var mContext: Context? = null
    var progressDialog: ProgressDialog? = null
    private var registrationForm: RegistrationForm? = null
    var notInFormList: MutableList<Field> = ArrayList()
    var eventId: Long? = 0L
    var countryId: String = ""
    var industryId: String = ""
    val FIELD_BASIC_TYPE_COMPANY: String = "company"
    val FIELD_BASIC_TYPE_POSITION: String = "position"
    private val FIELD_BASIC_TYPE_PHONE: String = "phone"
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    private val REQUEST_IMAGE_CAMERA: Int = 1
    private val REQUEST_INDUSTRY: Int = 3
    private val REQUEST_COUNTRY: Int = 4
    private val PERMISSIONS_REQUEST_CAMERA: Int = 1
    private val REQUEST_ATTENDEE_FILE_UPLOAD: Int = 5
    private val REQUEST_SELECT_CHOICE: Int = 6
    private val REQUEST_CASCADING_CHOICE: Int = 7
    private var limitText: String = ""

    /**
     * Tapping the header image opens the bottom sheet built in initData. Before that sheet exists,
     * the tap does nothing.
     */
    public override fun onClick(view: View) {
        when (view.getId()) {
            R.id.iv_edit_attendee_head -> builder?.a()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Event and attendee are read from shared static holders rather than arguments. They must
        // be set before this fragment is created, because fetchRegistrationForm requires a
        // non-null event.
        this.event = Constants.INTENT_EVENT
        this.attendeeMe = Constants.INTENT_ATTENDEE
        // eventId becomes null when no arguments were passed. fetchRegistrationForm dereferences
        // it with !!, so the fragment must be created through newInstance.
        this.eventId = if (this.getArguments() != null) this.getArguments()!!
            .getLong("event_id", 0L) else null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun initView() {
        // context_2 is cast to BaseActivityKt, so this fragment must be hosted by such an
        // activity.
        if (this.context_2 != null) {
            (this.context_2 as BaseActivityKt).setToolbarBgColor(
                ContextCompat.getColor(
                    this.context_2 as Context,
                    R.color.eb_col_14
                )
            )
        }

        if (this.context_2 != null) {
            (this.context_2 as BaseActivityKt).setToolbarIconColor(
                ContextCompat.getColor(
                    this.context_2 as Context,
                    R.color.white
                )
            )
        }
    }

    /**
     * The form request is asynchronous, so the bottom sheet is built while fields are still
     * loading.
     */
    public override fun initData() {
        fetchRegistrationForm()
        buildBottomSheet()
    }

    /**
     * A missing view, such as a field whose layout was not built, is skipped silently instead of
     * throwing.
     */
    fun setEditText(value: String, text: EditText?) {
        val editText = text ?: return
        editText.setText(value)
    }

    fun setBasicData() {
        // Builds a 200x200 square of the attendee's initials on the theme colour, e.g. "JD" for
        // first and last names starting with J and D.
        val icon_border =
            TextDrawable.builder().beginConfig().width(200).height(200).fontSize(52).bold()
                .endConfig().buildRect(
                    CommonUtil.getNameInitial(attendeeMe?.firstName, attendeeMe?.lastName),
                    ContextCompat.getColor(this.context_2 as Context, R.color.eb_col_14)
                )
        // The initials drawable goes on the header first. The "image" field below reuses it as the
        // placeholder while the remote icon loads, so an attendee with no icon still shows
        // initials.
        view?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!
            .setImageDrawable(icon_border)
        // Fill each basic field's view with the attendee's current value
        for (field in registrationForm!!.basicFieldList) {
            val container =
                view?.findViewById<LinearLayout>(R.id.container_custom_field)
            when (field.key) {
                "familyName" ->
                    setEditText(
                        this.attendeeMe!!.lastName,
                        container!!.findViewWithTag(field.id)
                    )
                "givenName" ->
                    setEditText(
                        this.attendeeMe!!.firstName,
                        container!!.findViewWithTag(field.id)
                    )

                "companyName", "company" ->
                    setEditText(
                        this.attendeeMe!!.companyName,
                        container!!.findViewWithTag(field.id)
                    )
                "position", "positionTitle" -> setEditText(
                    this.attendeeMe!!.position,
                    container!!.findViewWithTag(field.id)
                )

                "emailAddress", "email" ->
                    setEditText(
                        this.attendeeMe!!.email,
                        container!!.findViewWithTag(field.id)
                    )
                "phoneNumber", "phone" -> {
                    // The phone view is a layout, not an EditText. The picker is linked to its
                    // number field before the full number is set, so the number splits into
                    // country code and local part.
                    val phoneLayout = container!!.findViewWithTag<RelativeLayout>(field.id)
                    if (phoneLayout != null) {
                        val ccp_member =
                            phoneLayout
                                .findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        ccp_member.a(
                            phoneLayout
                                .findViewById<EditText>(R.id.edt_phone_membership)
                        )
                        // A null phone leaves the picker at its default country and an empty
                        // number.
                        if (this.attendeeMe!!.phone != null && ccp_member != null) {
                            ccp_member.fullNumber =
                                this.attendeeMe!!.phone
                        }
                    }
                }
                "address.address", "address.streetAddress" -> {
                    val location = this.attendeeMe!!.location
                    if (location != null) {
                        setEditText(
                            location.streetAddress,
                            container!!.findViewWithTag(field.id)
                        )
                    }
                }
                "address.cityName" -> {
                    val location = this.attendeeMe!!.location
                    if (location != null) {
                        setEditText(
                            location.cityName,
                            container!!.findViewWithTag(field.id)
                        )
                    }
                }
                "address.province" -> {
                    val location = this.attendeeMe!!.location
                    if (location != null) {
                        setEditText(
                            location.province,
                            container!!.findViewWithTag(field.id)
                        )
                    }
                }
                "address.zipCode" -> {
                    val location = this.attendeeMe!!.location
                    if (location != null) {
                        setEditText(
                            location.zipCode,
                            container!!.findViewWithTag(field.id)
                        )
                    }
                }
                "address.country", "address.country.code" ->{
                    // Country and industry share the same selector layout. The visible TextView
                    // shows the name, while the EditText holds the code that is submitted.
                    val countryLayout = container!!.findViewWithTag<View>(field.id)
                    if (countryLayout != null) {
                        val edt_industry_membership =
                            countryLayout
                                .findViewById<EditText>(R.id.edt_industry_membership)
                        val txt_industry_name_membership =
                            countryLayout
                                .findViewById<TextView>(R.id.txt_select_name_membership)
                        // Both child views and the value must exist, otherwise this field is left
                        // untouched.
                        if (this.attendeeMe!!.location?.country != null && txt_industry_name_membership != null && edt_industry_membership != null) {
                            txt_industry_name_membership.text =
                                this.attendeeMe?.location?.country?.name
                            edt_industry_membership.setText(this.attendeeMe?.location?.country?.code)
                        }
                    }
                }

                "industry", "industry.code" ->{
                    val industryLayout = container!!.findViewWithTag<View>(field.id)
                    if (industryLayout != null) {
                        val edt_industry_membership =
                            industryLayout
                                .findViewById<EditText>(R.id.edt_industry_membership)
                        val txt_industry_name_membership =
                            industryLayout
                                .findViewById<TextView>(R.id.txt_select_name_membership)
                        // Industry is filled only when the attendee has one and both child views
                        // were found.
                        if (this.attendeeMe!!.industry != null && txt_industry_name_membership != null && edt_industry_membership != null) {
                            txt_industry_name_membership.text =
                                this.attendeeMe?.industry!!.name
                            edt_industry_membership.setText(this.attendeeMe?.industry!!.code)
                        }
                    }
                }

                "image" -> Picasso.b()
                    .a(
                        ImageUtils.getShownUrl(
                            this.context_2,
                            this.attendeeMe?.icon?.uri
                        )
                    )
                    .a(icon_border)
                    .a(view?.findViewById<ImageView>(R.id.iv_edit_attendee_head))
                else -> {
                }
            }
        }
    }

    private fun fetchRegistrationForm() {
        RegistrationFormAPI.newInstance(
            this.event!!.organization.id,
            this.eventId!!, this.context_2,
            object : VolleyCallback<RegistrationForm>() {
                override fun onStart() {
                    stateful?.showLoading()
                }

                // Stores the form before rendering so that setBasicData, which dereferences
                // registrationForm with !!, finds it set. Order matters: the field views are built
                // first, then synced, then filled with values.
                override fun onSuccess(result: RegistrationForm) {
                    this@EditAttendeeFragment.registrationForm =
                        result
                    if (this@EditAttendeeFragment.registrationForm != null) {

                        // Default fields go to the basic-form builder and all others to the
                        // custom-form builder, so each field in totalFieldList gets exactly one
                        // view. setBasicData later looks these views up by field id tag, so they
                        // must exist before it runs.
                        for (f in this@EditAttendeeFragment.registrationForm!!.totalFieldList) {
                            if (f.isDefault) {
                                this@EditAttendeeFragment.initCustomedBasicForm(f)
                            } else {
                                this@EditAttendeeFragment.initCustomedForm(f)
                            }
                        }
                    }

                    this@EditAttendeeFragment.syncRegistrationFormCRM()
                    // Custom values are applied only when the attendee already carries a
                    // registration form. Any exception while filling them is swallowed, so the
                    // basic data below is still shown.
                    if (this@EditAttendeeFragment.attendeeMe != null && this@EditAttendeeFragment.attendeeMe!!.registrationForm != null) {
                        try {

                            if (this@EditAttendeeFragment.attendeeMe!!.registrationForm.customedFieldList != null) {
                                this@EditAttendeeFragment.setCustomFieldValues(
                                    this@EditAttendeeFragment.attendeeMe!!.registrationForm.customedFieldList
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // Runs last because it finds views by the tags the builders above attached.
                    // Called earlier, the lookups would return null and nothing would be filled.
                    this@EditAttendeeFragment.setBasicData()
                    stateful?.showContent()
                }

                // On failure only the loading state is cleared. No form is stored and setBasicData
                // never runs, so the screen shows content with no fields.
                override fun onFailure(errorMsg: String, status: Int) {
                    stateful?.showContent()
                }
            }).request()
    }

}
