/*
 * Lets an attendee edit their profile for one event, driven by the event's registration form
 * fetched from the server. fetchRegistrationForm builds one row per form field inside
 * container_custom_field and tags each input with its field id. It then aligns the attendee's
 * stored fields with the form, fills the rows, and fills the basic data, so these steps must run
 * after the rows exist. While the user types, listeners add failing inputs to mandatoryEditList
 * and remove passing ones. On done, required inputs are checked and values are copied back into
 * attendeeMe. The attendee's version is then refreshed before the update request. Child pickers
 * report back through onActivityResult, which is keyed by request code and by the field id sent in
 * each intent.
 */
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
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.net.newapi.RegistrationFormAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.R
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.sollerix.android.attendee.enums.SocialMediaType
import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.utils.NumberLimitUtils
import java.util.ArrayList
import org.jetbrains.anko.lines
import org.jetbrains.anko.singleLine
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.Toast
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import com.sollerix.android.attendee.utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import java.util.LinkedHashMap
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.net.newapi.AttendeeUpdateAPI
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isChinese
import com.sollerix.android.attendee.utils.loadProfileIcon
import java.io.FileOutputStream
import java.io.OutputStream
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException

/**
 * The only click this fragment handles itself is on the head image. The listener for it is
 * attached in initCustomedBasicForm. Every other row wires its own lambda listeners.
 */
class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {
    companion object {
        val TAG: String = "EditAttendeeFragment"
        /**
         * The event id travels in the fragment arguments under "event_id". onCreate reads it back,
         * and it falls back to 0 when the key is absent.
         */
        fun newInstance(eventId: Long): EditAttendeeFragment {
            val bundle = Bundle()
            bundle.putLong("event_id", eventId)
            val fragment = EditAttendeeFragment()
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Opens a date dialog seeded from the row's current text. The text is parsed with the
         * device's long-date pattern, and empty text means today. The picked date is written back
         * in that same pattern, and getCustomFieldValues later parses it with the same pattern
         * when saving. The selectable range comes from field.dateFrom and field.dateTo.
         */
        @JvmStatic
        private fun showDatePicker(
            fragment: EditAttendeeFragment,
            txvDate: TextView,
            field: Field,
            imbReset: ImageView,
            view: View
        ) {
            // This pattern must stay the same one used in getCustomFieldValues and
            // setCustomFieldValues. Otherwise the displayed text could not be parsed back into
            // yyyy-MM-dd.
            val pattern = CommonUtil.getLongDateFormatPattern(fragment.context)
            val formatter = DateTimeFormat.forPattern(pattern)
            var localDate: LocalDate
            val dateString = txvDate.text.toString()
            if (dateString.isNotEmpty()) {
                localDate = LocalDate.parse(dateString, formatter)
            } else {
                localDate = LocalDate()
            }

            // DatePicker months are zero-based while Joda months start at 1, so both directions
            // are shifted by one. For example, Joda month 3 is passed to the dialog as 2. A picked
            // month of 2 comes back and becomes 2 + 1 = 3 before formatting.
            val datePickerDialog = DatePickerDialog(fragment.context,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        txvDate.text = LocalDate(year, month + 1, dayOfMonth).toString(pattern)
                        imbReset.visibility = View.VISIBLE
                    }, localDate.year, localDate.monthOfYear - 1, localDate.dayOfMonth)
            // dateFrom is a yyyy-MM-dd string. It is converted to epoch millis, and those millis
            // become the earliest selectable day.
            if (field.dateFrom != null && field.dateFrom != "") {
                datePickerDialog.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
            }

            if (field.dateTo != null && field.dateTo != "") {

                // The literal value "today" is a special upper bound that caps selection at the
                // current moment instead of at a parsed date.
                if (field.dateTo == "today") {
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                } else {
                    // Let the whole last day be selectable
                    field.dateTo = field.dateTo+" 23:59:59"
                    datePickerDialog.datePicker.maxDate = DateUtils.stringToLong(field.dateTo, "yyyy-MM-dd HH:mm:ss")
                }
            }
            datePickerDialog.show()
        }
        /**
         * Empties the date text and hides the reset icon. Empty text is what validateMandatory and
         * getCustomFieldValues treat as no value.
         */
        @JvmStatic
        private fun clearDate(
            txvDate: TextView,
            imbReset: ImageView,
            view: View
        ) {
            txvDate.text = ""
            imbReset.visibility = View.GONE
        }
        /**
         * Opens a time dialog seeded either from the current clock or from the time already shown
         * in the row. The picked time is written back in the device's own time style, and the
         * reset icon is then shown.
         */
        @JvmStatic
        private fun showTimePicker(
            txvTime: TextView,
            fragment: EditAttendeeFragment,
            imbReset: ImageView,
            view: View
        ) {
            // The current time is formatted as HH:mm and split on the colon. For example, "09:05"
            // gives hour 9 and minute 5.
            var defaultStringDateJoda = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
            var sectionsTime = defaultStringDateJoda.split(":")
            var hour = 0
            var minute = 0
            var timeInTimePicker = "" + txvTime.text
            // Start from the current time when no time has been picked yet
            if (timeInTimePicker.isEmpty()) {
                hour = sectionsTime[0].toInt()
                minute = sectionsTime[1].toInt()
            } else {
                // DateUtils.getTime turns the displayed time back into a colon-separated string.
                // The code takes the hour from index 0 and the minute from index 1.
                hour = DateUtils.getTime(timeInTimePicker, fragment.context).split(":")[0].toInt()
                minute = DateUtils.getTime(timeInTimePicker, fragment.context).split(":")[1].toInt()
            }

            val mTimePicker = TimePickerDialog(fragment.context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                var time: Long
                try {
                    // The string is built without zero padding, so 9 and 5 become "9:5" before
                    // being parsed with HH:mm. If parsing fails, time falls back to 0 millis.
                    time = DateUtils.stringToLong("$selectedHour:$selectedMinute", "HH:mm")
                } catch (e: ParseException) {
                    e.printStackTrace()
                    time = 0L
                }

                // formatDateTime with FORMAT_SHOW_TIME renders only the time of day, following the
                // device's 12-hour or 24-hour setting. The display therefore matches what
                // DateUtils.getTime expects to read back.
                txvTime.text = android.text.format.DateUtils.formatDateTime(fragment.context, time, android.text.format.DateUtils.FORMAT_SHOW_TIME)
                imbReset.visibility = View.VISIBLE
            }, hour, minute, DateUtils.isTime24(fragment.context))
            mTimePicker.show()
        }
        /**
         * Same contract as clearDate, but for a time row: empty text afterwards means no value.
         */
        @JvmStatic
        private fun clearTime(
            txvTime: TextView,
            imbReset: ImageView,
            view: View
        ) {
            txvTime.text = ""
            imbReset.visibility = View.GONE
        }
        /**
         * Builds the SelectChoiceActivity intent for a multiple-choice field. The intent carries
         * the current selection, the options, the option-count limits and the other-option flags.
         * It is started from the host activity with REQUEST_SELECT_CHOICE, so the result reaches
         * the host activity under that code. This fragment's onActivityResult handles that code
         * when the result is passed to it.
         */
        @JvmStatic
        private fun openMultipleChoiceSelection(
            txvSelectCheckboxChoice: TextView,
            field: Field,
            fragment: EditAttendeeFragment,
            view: View
        ) {
            val intent = Intent()
            var choiceCheckedList: ArrayList<String>
            // The preselection is sent only when the row already shows text. An empty row opens
            // the picker with nothing checked.
            if (!txvSelectCheckboxChoice.text.isNullOrEmpty()) {
                choiceCheckedList = ArrayList()
                // The selected choices are shown joined by " ,"
                for (item in txvSelectCheckboxChoice.text.toString().split(" ,")) {
                    choiceCheckedList.add(item)
                }
                intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
            }
            intent.putExtra("is_single_choice", false)
            intent.putExtra("file_id", field.id)
            intent.putExtra("isOtherMandatory", field.isOtherMandatory)
            intent.putExtra("hasOtherOption", field.hasOtherOption)
            // The options are copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that concrete list type.
            if (field.optionList != null) {
                val optionList = ArrayList<FieldOption>()
                for (option in field.optionList) {
                    optionList.add(option)
                }
                intent.putParcelableArrayListExtra("choice_option_list", optionList)
            }
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            // For choice fields, max_length and min_length carry the allowed number of selected
            // options, not a character count.
            intent.putExtra("max_length", field.maxOptions)
            intent.putExtra("min_length", field.minOptions)
            intent.putExtra("is_mandatory", field.isMandatory)
            intent.setClass(fragment.context, SelectChoiceActivity::class.java)
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_SELECT_CHOICE)
        }
        /**
         * Prepares CascadingSelectionActivity. The current selection is handed over through a
         * static setter on CascadingSelectionFragment rather than through the intent, so it must
         * be set before the activity starts.
         */
        @JvmStatic
        private fun openCascadingSelection(
            txvSelectChoice: TextView,
            field: Field,
            fragment: EditAttendeeFragment,
            view: View
        ) {
            val intent = Intent()
            // Passing an empty code when the row is blank overwrites whatever static value a
            // previous field left behind.
            if (!txvSelectChoice.text.isNullOrEmpty()) {
                CascadingSelectionFragment.setOptionCode(txvSelectChoice.text.toString())
            } else {
                CascadingSelectionFragment.setOptionCode("")
            }

            // These keys differ from the SelectChoiceActivity ones. The result comes back under
            // "id" and "singleChoice", which onActivityResult reads for REQUEST_CASCADING_CHOICE.
            intent.putExtra("id", field.id)
            if (field.optionList != null) {
                val optionList = ArrayList<FieldOption>()
                for (option in field.optionList) {
                    optionList.add(option)
                }
                intent.putParcelableArrayListExtra("optionList", optionList)
            }
            intent.putExtra("title", field.title)
            intent.putExtra("question", field.placeholder)
            intent.putExtra("isOtherMandatory", field.isOtherMandatory)
            intent.putExtra("hasOtherOption", field.hasOtherOption)
            intent.setClass(fragment.context, CascadingSelectionActivity::class.java)
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_CASCADING_CHOICE)
        }
    }
    /**
     * Permission request code for the gallery path. It stays at its initial value of 0.
     */
    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    /**
     * Records whether the pending file picker is in single-file mode. onActivityResult overwrites
     * it from the "is_single_file" extra in the result.
     */
    private var isSingleFile: Boolean = false
    private var REQUEST_IMAGE_STORAGE: Int = 0
    /**
     * Set by buildBottomSheet during initData. It stays null before that, so onClick's safe call
     * shows nothing if the head image is tapped early.
     */
    private var builder: com.cocosw.bottomsheet.BottomSheet.Builder? = null
    /**
     * Taken from the static Constants.INTENT_EVENT in onCreate. organization.id is dereferenced
     * with !! when fetching the form and when opening file pickers.
     */
    var event: Event? = null
    /**
     * Taken from the static Constants.INTENT_ATTENDEE in onCreate. It is mutated in place by
     * buildAttendee, the picker results and the version refresh. On a successful update it is
     * written back to Constants.INTENT_ATTENDEE.
     */
    var attendeeMe: Attendee? = null
    var mContext: Context? = null
    var progressDialog: ProgressDialog? = null
    private var registrationForm: RegistrationForm? = null
    /**
     * Collects choice and file fields whose id appears only once across the form list and the
     * attendee's list. syncRegistrationFormCRM appends them to the attendee's custom field list so
     * those fields have objects for picker results to update.
     */
    var notInFormList: MutableList<Field> = ArrayList()
    /**
     * Becomes null, not 0, when the fragment was created without arguments.
     */
    var eventId: Long? = 0L
    /**
     * Hold the view tags of the country row and the industry row. onActivityResult uses them to
     * find where to write the chosen option. Only one of each is kept, so a later row of the same
     * kind replaces the earlier id.
     */
    var countryId: String = ""
    var industryId: String = ""
    val FIELD_BASIC_TYPE_COMPANY: String = "company"
    val FIELD_BASIC_TYPE_POSITION: String = "position"
    private val FIELD_BASIC_TYPE_PHONE: String = "phone"
    /**
     * mandatoryBasicList and mandatoryBasicTitleList grow together in setMandatoryBasicField.
     * Index i in one always matches index i in the other, and validateMandatory relies on this to
     * name the empty field in its toast.
     */
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    /**
     * Holds every input whose current text fails a format, length or range check. Listeners add
     * and remove entries as the text changes, and judgeValidate allows saving only while this list
     * is empty.
     */
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    /**
     * Holds the visible custom fields marked mandatory. validateMandatory checks them by looking
     * up the row with the field id as the tag.
     */
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    /**
     * Each request code separates one kind of picker result in onActivityResult. Camera capture
     * and the camera permission both use 1, but they arrive through different callbacks.
     */
    private val REQUEST_IMAGE_CAMERA: Int = 1
    private val REQUEST_INDUSTRY: Int = 3
    private val REQUEST_COUNTRY: Int = 4
    private val PERMISSIONS_REQUEST_CAMERA: Int = 1
    private val REQUEST_ATTENDEE_FILE_UPLOAD: Int = 5
    private val REQUEST_SELECT_CHOICE: Int = 6
    private val REQUEST_CASCADING_CHOICE: Int = 7
    /**
     * Keeps the last message built by getlimitText. When no case in that method matches, the
     * previous message is returned; before any match it is empty.
     */
    private var limitText: String = ""

    /**
     * The image field's setup attaches this listener only when that field is not private. The
     * bottom sheet then offers camera or gallery.
     */
    public override fun onClick(view: View) {
        when (view.getId()) {
            R.id.iv_edit_attendee_head -> builder?.show()
        }
    }

    /**
     * The event and the attendee come from static fields rather than from arguments, so the caller
     * must fill Constants before this fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.event = Constants.INTENT_EVENT
        this.attendeeMe = Constants.INTENT_ATTENDEE
        this.eventId = if (this.getArguments() != null) this.getArguments()!!
            .getLong("event_id", 0L) else null
    }

    /**
     * Keeps the attached context so updateAttendeeVersion can pass it to the API call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Only styles the host toolbar. The form rows are built later, when initData's request
     * returns.
     */
    override fun initView() {
        // context is the host BaseActivityKt, so this fragment must be hosted by such an
        // activity.
        if (this.context != null) {
            this.context.setToolbarBgColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.eb_col_14
                )
            )
        }

        if (this.context != null) {
            this.context.setToolbarIconColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.white
                )
            )
        }
    }

    /**
     * Starts the asynchronous form fetch. The photo bottom sheet is built synchronously, so it is
     * ready before any rows appear.
     */
    public override fun initData() {
        fetchRegistrationForm()
        buildBottomSheet()
    }

    /**
     * Tag lookups return null when no input was built for a key, and this helper quietly skips
     * those.
     */
    fun setEditText(value: String, text: EditText?) {
        val editText = text ?: return
        editText.setText(value)
    }

    /**
     * Pushes the attendee's basic values into the rows built by initCustomedBasicForm. Each input
     * is found by its field id tag, so this must run after those rows exist. Every key is matched
     * under two spellings because forms may use either name for the same data.
     */
    fun setBasicData() {
        // Draws a 200x200 square with the attendee's initials on the eb_col_14 colour. It is shown
        // at once and reused as the Picasso placeholder for the image key.
        val icon_border =
            TextDrawable.builder().beginConfig().width(200).height(200).fontSize(52).bold()
                .endConfig().buildRect(
                    CommonUtil.getNameInitial(attendeeMe?.firstName, attendeeMe?.lastName),
                    ContextCompat.getColor(this.context, R.color.eb_col_14)
                )
        view?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!
            .setImageDrawable(icon_border)
        // Fill each basic field's view with the attendee's current value
        for (field in registrationForm!!.basicFieldList) {
            val container =
                view?.findViewById<LinearLayout>(R.id.container_custom_field)
            // Keys without a branch fall through to the empty else. Such fields keep whatever
            // their row shows.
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
                    // The phone row's tag is on the RelativeLayout, not on the EditText. The
                    // layout is found first, and then its parts by id.
                    val phoneLayout = container!!.findViewWithTag<RelativeLayout>(field.id)
                    if (phoneLayout != null) {
                        val ccp_member =
                            phoneLayout
                                .findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        // The picker needs its carrier field registered before fullNumber is set,
                        // so it can split the stored number into country code and local part.
                        ccp_member.registerCarrierNumberEditText(
                            phoneLayout
                                .findViewById<EditText>(R.id.edt_phone_membership)
                        )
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
                    // The country and industry rows share one select layout, which is why the
                    // country row reads ids named after industry. A hidden EditText holds the code
                    // and a TextView shows the name; getBasicFieldVaules reads both back.
                    val countryLayout = container!!.findViewWithTag<View>(field.id)
                    if (countryLayout != null) {
                        val edt_industry_membership =
                            countryLayout
                                .findViewById<EditText>(R.id.edt_industry_membership)
                        val txt_industry_name_membership =
                            countryLayout
                                .findViewById<TextView>(R.id.txt_select_name_membership)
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
                        if (this.attendeeMe!!.industry != null && txt_industry_name_membership != null && edt_industry_membership != null) {
                            txt_industry_name_membership.text =
                                this.attendeeMe?.industry!!.name
                            edt_industry_membership.setText(this.attendeeMe?.industry!!.code)
                        }
                    }
                }

                "image" -> Picasso.get()
                    .load(
                        ImageUtils.getShownUrl(
                            this.context,
                            this.attendeeMe?.icon?.uri
                        )
                    )
                    .placeholder(icon_border)
                    .into(view?.findViewById<ImageView>(R.id.iv_edit_attendee_head))
                else -> {
                }
            }
        }
    }

    /**
     * Requests the event's registration form for the event's organization and eventId. On success
     * it builds a row for each field, default fields as basic rows and the rest as custom rows. It
     * then aligns the attendee's stored fields, fills the custom values, and finally fills the
     * basic data. On failure the loading state is simply replaced by the content view, and no rows
     * are built.
     */
    private fun fetchRegistrationForm() {
        RegistrationFormAPI.newInstance(
            this.event!!.organization.id,
            this.eventId!!, this.context,
            object : VolleyCallback<RegistrationForm> {
                override fun onStart() {
                    stateful?.showLoading()
                }

                override fun onSuccess(result: RegistrationForm) {
                    this@EditAttendeeFragment.registrationForm =
                        result
                    if (this@EditAttendeeFragment.registrationForm != null) {

                        // Rows are appended in totalFieldList order, which therefore sets their
                        // order on screen.
                        for (f in this@EditAttendeeFragment.registrationForm!!.totalFieldList) {
                            if (f.isDefault) {
                                this@EditAttendeeFragment.initCustomedBasicForm(f)
                            } else {
                                this@EditAttendeeFragment.initCustomedForm(f)
                            }
                        }
                    }

                    // Syncing must come before setCustomFieldValues. It copies form ids onto the
                    // attendee's fields, and the rows are tagged with those ids.
                    this@EditAttendeeFragment.syncRegistrationFormCRM()
                    if (this@EditAttendeeFragment.attendeeMe != null && this@EditAttendeeFragment.attendeeMe!!.registrationForm != null) {
                        // Any exception while filling custom values is swallowed. setBasicData and
                        // showContent still run, leaving the affected rows blank.
                        try {

                            if (this@EditAttendeeFragment.attendeeMe!!.registrationForm.customedFieldList != null) {
                                this@EditAttendeeFragment.setCustomFieldValues(
                                    this@EditAttendeeFragment.attendeeMe!!.registrationForm.customedFieldList
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // Basic data is filled last. By then every basic row has been built from
                    // totalFieldList.
                    this@EditAttendeeFragment.setBasicData()
                    stateful?.showContent()
                }

                override fun onFailure(errorMsg: String, status: Int) {
                    stateful?.showContent()
                }
            }).request()
    }

    /**
     * Validates a phone input against its country code picker on every change. Empty text is not
     * flagged here; whether the field is required is checked only on done.
     */
    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each change starts from a clean state. The input is added back only if the
                // current number is rejected.
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != "") {
                    if (picker.isValidFullNumber) {
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    } else {
                        edt.error = resources.getString(R.string.wrong_phone)
                        if (!mandatoryEditList.contains(edt)) {
                            mandatoryEditList.add(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun addEditListener(edt: EditText, isemail: String, minLength: Int, maxLength: Int) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Programmatic setText can fire this after the fragment detaches. resources needs
                // an attached context, so the whole check is skipped then.
                if (isAdded) {
                    edt.setError(null, null)
                    if (edt.text.toString().length > 0) {
                        if (isemail == "email") {
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                // Lengths are compared on trimmed text first. When that fails,
                                // judgeLength re-checks using the untrimmed text, and its result
                                // decides the final state.
                                if (edt.text.toString().trim().length >= minLength &&
                                        edt.text.toString().trim().length <= maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }

                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }
                        } else if (isemail == "phone") {
                            if (!CommonUtil.isNumeric(edt.text.toString().trim().replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }

                            } else {
                                // Spaces are removed before counting. "138 0000" counts as 7
                                // digits.
                                if (edt.text.toString().trim().replace(" ", "").length >= minLength && edt.text.toString().trim().replace(" ", "").length <= maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }

                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }

                        } else {
                            judgeLength(edt, minLength, maxLength)
                        }
                    } else {
                        // Clearing the input removes any earlier error state. Emptiness alone is
                        // judged only by validateMandatory.
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Validates a URL-type field by its subtype. SocialMediaType.OTHER accepts anything Android's
     * WEB_URL pattern matches. The named platforms go through checkIsValidUrl and its per-site
     * patterns.
     */
    private fun addUrlListener(editText: EditText, subType: String) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    editText.setError(null, null)
                    if (editText.text.toString().isNotEmpty()) {

                        if (subType == SocialMediaType.OTHER.type) {
                            if (Patterns.WEB_URL.matcher(editText.text.toString()).matches()) {
                                if (mandatoryEditList.contains(editText)) {
                                    mandatoryEditList.remove(editText)
                                }
                            } else {
                                // The hint in the error message is built from
                                // CommonUtil.buildWWWFullUrl with an empty path. It comes from
                                // that helper, not from the typed text.
                                editText.error = java.lang.String.format(resources.getString(R.string.wrong_website), CommonUtil.buildWWWFullUrl(context, ""))
                                if (!mandatoryEditList.contains(editText)) {
                                    mandatoryEditList.add(editText)
                                }
                            }
                        } else {
                            checkIsValidUrl(subType, editText)
                        }

                    } else {
                        if (mandatoryEditList.contains(editText)) {
                            mandatoryEditList.remove(editText)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * A limit of zero means that side is unbounded, and the minimum is tested before the maximum.
     * With min 2 and max 5: "a" is flagged with the limit text, "abcdef" is flagged, and "abc" is
     * removed from mandatoryEditList.
     */
    private fun judgeLength(editText: EditText, minLength: Int, maxLength: Int) {
        when {
            minLength != 0 && editText.text.toString().length < minLength -> {
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
                editText.error = getlimitText(minLength, maxLength)
            }
            maxLength != 0 && editText.text.toString().length > maxLength -> {
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
                editText.error = getlimitText(minLength, maxLength)
            }
            else -> {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        }
    }

    /**
     * Picks the message for the limit combination. Equal nonzero bounds give the exact-count
     * plural, a smaller min than max gives the range string, and one nonzero side gives that
     * side's plural. For min 3 and max 3 the exact-count plural is built with 3. Both zero, or a
     * nonzero min above a nonzero max, match no case and return the previous limitText.
     */
    private fun getlimitText(minLength: Int, maxLength: Int): String {
        when {
            minLength != 0 && maxLength != 0 && minLength == maxLength -> limitText = resources.getQuantityString(R.plurals.custom_limit_error_msg, maxLength, maxLength)
            minLength != 0 && maxLength != 0 && minLength < maxLength -> limitText = java.lang.String.format(getString(R.string.custom_min_max_limit_msg), minLength, maxLength)
            minLength != 0 && maxLength == 0 -> limitText = resources.getQuantityString(R.plurals.min_length_error_msg, minLength, minLength)
            maxLength != 0 && minLength == 0 -> limitText = resources.getQuantityString(R.plurals.max_length_error_msg, maxLength, maxLength)
        }
        return limitText
    }

    /**
     * Matches lowercased text against a per-platform pattern. Link platforms go through checkUrl,
     * whose error shows an example address. ID platforms (WeChat, KakaoTalk, Line, WhatsApp) go
     * through checkUrlText. Any other subtype falls back to WEB_URL on the original text. For
     * example, "facebook.com/abc" passes the Facebook pattern while "facebook.com/" fails.
     */
    private fun checkIsValidUrl(subType: String, editText: EditText) {
        // Lowercasing lets mixed-case input such as "Facebook.com/abc" match the lowercase host
        // patterns. Only the copy is lowered; the input keeps its text.
        val value = editText.text.toString().toLowerCase()
        when {
            subType == SocialMediaType.FACEBOOK.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?\$", getString(R.string.facebook), "https://www.facebook.com/yourname")
            subType == SocialMediaType.LINKEDIN.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?\$", getString(R.string.linked_in), "https://www.linkedin.com/in/userid")
            subType == SocialMediaType.TWITTER.type -> checkUrl(editText, value, "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?\$", getString(R.string.twitter), "https://www.twitter.com/name")
            subType == SocialMediaType.WEIBO.type -> checkUrl(editText, value, "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?\$", getString(R.string.weibo), "https://www.weibo.com/userid")
            subType == SocialMediaType.YOUKU.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?\$", getString(R.string.youku), "https://i.youku.com/i/userid")
            subType == SocialMediaType.VKONTAKTE.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?\$", getString(R.string.vkontakte), "https://vk.com/userid")
            subType == SocialMediaType.TELEGRAM.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?\$", getString(R.string.telegram), "https://www.telegram.me/username")
            subType == SocialMediaType.YOUTUBE.type -> checkUrl(editText, value, "^(https?://)?(www.)?youtube.com/(watch?v=|user/|channel/)[a-zA-Z0-9-_]+/?\$", getString(R.string.youtube), "https://www.youtube.com/channel/ChannelID")
            subType == SocialMediaType.INSTAGRAM.type -> checkUrl(editText, value, "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?\$", getString(R.string.instagram), "https://www.instagram.com/username")
            subType == SocialMediaType.WHATSAPP_GROUP.type -> checkUrl(editText, value, "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?\$", getString(R.string.social_media_whatsapp_group), "https://chat.whatsapp.com/invite/groupid")
            subType == SocialMediaType.WEIXIN.type -> checkUrlText(editText, value, "^[a-zA-Z0-9_\\-]+\$", getString(R.string.wechat_id))
            subType == SocialMediaType.KAKAOTALK.type -> checkUrlText(editText, value, "^[a-zA-Z0-9+ ]+\$", getString(R.string.placeholder_kakaotalk))
            subType == SocialMediaType.LINE.type -> checkUrlText(editText, value, "^[a-zA-Z0-9+ ]+\$", getString(R.string.placeholder_line))
            subType == SocialMediaType.WHATSAPP.type -> checkUrlText(editText, value, "^[0-9+ ]+\$", getString(R.string.placeholder_whatsapp))
            else -> {
                if (Patterns.WEB_URL.matcher(editText.text.toString()).matches()) {
                    if (mandatoryEditList.contains(editText)) {
                        mandatoryEditList.remove(editText)
                    }
                } else {
                    editText.error = java.lang.String.format(resources.getString(R.string.wrong_website), CommonUtil.buildWWWFullUrl(context, ""))
                    if (!mandatoryEditList.contains(editText)) {
                        mandatoryEditList.add(editText)
                    }
                }
            }
        }
    }

    /**
     * A matching value is still flagged when it is over 255 characters, with the max-length
     * plural. A non-matching value gets the site name and an example URL in its error.
     */
    private fun checkUrl(editText: EditText, value: String, regex: String, website: String, example: String) {
        if (CommonUtil.isValidUrl(regex, value)) {
            if (value.length > 255) {
                editText.error = resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
            } else {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        } else {
            editText.error = String.format(resources.getString(R.string.social_media_error_message), website, example)
            if (!mandatoryEditList.contains(editText)) {
                mandatoryEditList.add(editText)
            }
        }
    }

    /**
     * Same acceptance rules as checkUrl, but the error names only the site. An ID has no sample
     * address to show.
     */
    private fun checkUrlText(editText: EditText, value: String, regex: String, website: String) {
        if (CommonUtil.isValidUrl(regex, value)) {
            if (value.length > 255) {
                editText.error = resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
            } else {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        } else {
            editText.error = String.format(resources.getString(R.string.social_media_other_error_msg), website)
            if (!mandatoryEditList.contains(editText)) {
                mandatoryEditList.add(editText)
            }
        }
    }

    /**
     * Format problems block saving as long as even one input remains flagged.
     */
    private fun judgeValidate(): Boolean {
        return mandatoryEditList.size <= 0
    }

    /**
     * Builds one row for a default field, chosen by field.key. The generic row is added to the
     * container before the type is known, and the image key removes it again. Email, given name
     * and family name are always marked mandatory; the other keys follow field.isMandatory.
     * Maximum lengths are fixed per key: 128 for email, 200 for company and 255 for the rest,
     * while the minimum comes from the field.
     */
    private fun initCustomedBasicForm(field: Field) {
        val title = field.title
        val layoutInflater = LayoutInflater.from(context)
        val customFormContainer = layoutInflater.inflate(R.layout.item_custom_field, null, false)
        val header = customFormContainer.findViewById<TextView>(R.id.txt_custom_title)
        val etContent = customFormContainer.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = customFormContainer.findViewById<View>(R.id.line)
        header.text = title

        // All branches share this row. A key with no matching branch leaves a row showing only its
        // title.
        getView()?.findViewById<LinearLayout>(R.id.container_custom_field)!!.addView(customFormContainer)
        when (field.key) {
            "image" -> {
                getView()?.findViewById<LinearLayout>(R.id.container_custom_field)!!.removeView(customFormContainer)
                // A private image field leaves the head image without a click listener, so the
                // photo cannot be changed.
                if (field.isPrivate) {
                    getView()?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!.setOnClickListener(null)
                } else {
                    getView()?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!.setOnClickListener(this)
                }

            }
            "emailAddress", "email" -> {
                val etEmail = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText

                etEmail.tag = field.id
                etEmail.maxLines = 1
                etContent.addView(etEmail)
                // Private fields are hidden but still built. getBasicFieldVaules therefore still
                // finds them by tag and reads their text on save.
                setIsShow(field.isPrivate, customFormContainer)
                addEditListener(etEmail, "email", field.minLength, 128)
                // The last argument is always true here, whatever field.isMandatory says.
                setMandatoryBasicField(header, etEmail, getString(R.string.all_email), true)
            }
            "givenName" -> {
                val etFirstName = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etFirstName.tag = field.id
                etFirstName.maxLines = 1
                etContent.addView(etFirstName)
                setIsShow(field.isPrivate, customFormContainer)
                setMandatoryBasicField(header, etFirstName, getString(R.string.all_first_name), true)
                addEditListener(etFirstName, field.key, field.minLength, 255)
            }
            "familyName" -> {
                val etLastName = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etLastName.tag = field.id
                etLastName.maxLines = 1
                etContent.addView(etLastName)
                setIsShow(field.isPrivate, customFormContainer)
                setMandatoryBasicField(header, etLastName, getString(R.string.all_last_name), true)
                addEditListener(etLastName, field.key, field.minLength, 255)
            }
            // FIELD_BASIC_TYPE_PHONE is "phone", so both phone spellings build the same row.
            FIELD_BASIC_TYPE_PHONE, "phoneNumber" -> {
                val countryCodePhone = layoutInflater.inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val etPhone = countryCodePhone.findViewById<EditText>(R.id.edt_phone_membership)
                val countryCodePicker = countryCodePhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                // The tag goes on the layout rather than the EditText. Every lookup for this field
                // must therefore find the layout and then edt_phone_membership inside it.
                countryCodePhone.tag = field.id
                etPhone.inputType = InputType.TYPE_CLASS_PHONE
                // Registration links the EditText to the picker, so isValidFullNumber and
                // fullNumber reflect the typed digits plus the selected country.
                countryCodePicker.registerCarrierNumberEditText(etPhone)
                setMandatoryBasicField(header, etPhone, getString(R.string.all_phone), field.isMandatory)
                etContent.addView(countryCodePhone)
                setIsShow(field.isPrivate, customFormContainer)
                addCCPListener(etPhone, countryCodePicker)
            }
            FIELD_BASIC_TYPE_COMPANY, "companyName" -> {
                val etCompany = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etCompany.tag = field.id
                etCompany.maxLines = 1
                setMandatoryBasicField(header, etCompany, getString(R.string.all_company), field.isMandatory)
                etContent.addView(etCompany)
                setIsShow(field.isPrivate, customFormContainer)

                addEditListener(etCompany, field.key, field.minLength, 200)
            }

            FIELD_BASIC_TYPE_POSITION, "positionTitle" -> {
                val etPosition = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etPosition.tag = field.id
                etPosition.maxLines = 1
                setMandatoryBasicField(header, etPosition, getString(R.string.all_position), field.isMandatory)
                etContent.addView(etPosition)

                setIsShow(field.isPrivate, customFormContainer)
                addEditListener(etPosition, field.key, field.minLength, 255)
            }
            "address.streetAddress", "address.address" -> {
                val etAddress = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etAddress.tag = field.id

                // This sets TYPE_CLASS_TEXT with the multi-line flag, replacing the
                // default input type. Height and line count are then set through the two l
                // helpers.
                etAddress.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                etAddress.singleLine = false
                etAddress.lines = 3
                setMandatoryBasicField(header, etAddress, getString(R.string.all_address), field.isMandatory)
                etContent.addView(etAddress)

                setIsShow(field.isPrivate, customFormContainer)
                addEditListener(etAddress, field.key, field.minLength, 255)
            }
            "address.cityName" -> {
                val etCity = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etCity.tag = field.id
                etCity.maxLines = 1
                setMandatoryBasicField(header, etCity, getString(R.string.all_city), field.isMandatory)
                etContent.addView(etCity)
                setIsShow(field.isPrivate, customFormContainer)

                addEditListener(etCity, field.key, field.minLength, 255)
            }
            "address.province" -> {
                val etProvince = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etProvince.tag = field.id
                etProvince.maxLines = 1
                setMandatoryBasicField(header, etProvince, getString(R.string.all_province_state), field.isMandatory)
                etContent.addView(etProvince)
                setIsShow(field.isPrivate, customFormContainer)
                addEditListener(etProvince, field.key, field.minLength, 255)
            }
            "address.zipCode" -> {
                val etZip = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
                etZip.tag = field.id
                etZip.maxLines = 1
                setMandatoryBasicField(header, etZip, getString(R.string.all_postal_zip_code), field.isMandatory)
                etContent.addView(etZip)

                setIsShow(field.isPrivate, customFormContainer)
                addEditListener(etZip, field.key, field.minLength, 255)
            }
            "address.country", "address.country.code" -> {
                val selectCountry = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val etSelectCountry = selectCountry.findViewById<EditText>(R.id.edt_industry_membership)
                val txtSelectCountryTitle = selectCountry.findViewById<TextView>(R.id.txt_select_name_membership)
                selectCountry.tag = field.id
                // The header ignores field.title and uses a fixed country string. isMandatory only
                // appends the mandatory mark; the row is not added to mandatoryBasicList.
                header.text = getString(R.string.all_country_region)
                if (field.isMandatory) {
                    header.text = getString(R.string.all_country_region) + getString(R.string.mandatory)
                }
                // Remembered so the REQUEST_COUNTRY result can find this row by tag.
                countryId = field.id
                etContent.addView(selectCountry)

                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customFormContainer)

                // Pre-check the option matching the current value before opening the picker
                selectCountry.setOnClickListener {
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    val countrySingleChoice = getCountryChoice()

                    // The list is rebuilt on every tap. Only the first option whose code equals
                    // the hidden code gets checked; if none matches, nothing is preselected.
                    countrySingleChoice.find {
                        it.code == etSelectCountry.text.toString()
                    }?.let {
                        it.isChecked = true
                    }

                    intent.putParcelableArrayListExtra("search_option", countrySingleChoice)
                    // Here the single-choice flag is sent as the string "single", unlike the
                    // boolean used for SelectChoiceActivity.
                    intent.putExtra("is_single_choice", "single")

                    // Started from the fragment itself, so the result comes back to this
                    // fragment's onActivityResult under REQUEST_COUNTRY.
                    startActivityForResult(intent, REQUEST_COUNTRY)
                }
            }
            "industry", "industry.code" -> {
                val selectIndustry = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val etSelectIndustry = selectIndustry.findViewById<EditText>(R.id.edt_industry_membership)
                val txtSelectIndustryTitle = selectIndustry.findViewById<TextView>(R.id.txt_select_name_membership)
                selectIndustry.tag = field.id
                industryId = field.id
                etContent.addView(selectIndustry)

                header.text = getString(R.string.all_industry)
                if (field.isMandatory) {
                    header.text = getString(R.string.all_industry) + getString(R.string.mandatory)
                }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customFormContainer)

                // Pre-check the option matching the current value before opening the picker
                selectIndustry.setOnClickListener {
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    val choices = getIndustryChoice()

                    choices.find {
                        it.code == etSelectIndustry.text.toString()
                    }?.let {
                        it.isChecked = true
                    }

                    intent.putParcelableArrayListExtra("search_option", choices)
                    intent.putExtra("is_single_choice", "single")
                    startActivityForResult(intent, REQUEST_INDUSTRY)
                }
            }
        }

    }

    /**
     * Hides the whole row, title included, for private fields, and shows it otherwise.
     */
    private fun setIsShow(isPrivate: Boolean, view: View) {
        if (isPrivate) {
           view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Only ever disables the input. A non-private field keeps whatever enabled state it already
     * had.
     */
    private fun setEditable(isPrivate: Boolean, editText: EditText) {
        if (isPrivate) {
            editText.isEnabled = false
        }
    }

    /**
     * Sets the hint from length limits using the same four cases as getlimitText. Unlike that
     * method, it falls back to an empty hint. For min 2 and max 10, the hint is
     * custom_min_max_limit_msg formatted with 2 and 10.
     */
    private fun setLimitText(field: Field, editText: EditText) {
        if (field.minLength != 0 && field.maxLength != 0 && field.minLength == (field.maxLength)) {
            editText.hint = resources.getQuantityString(R.plurals.custom_limit_error_msg, field.maxLength!!, field.maxLength)
        } else if (field.minLength != 0 && field.maxLength != 0 && field.minLength < (field.maxLength)) {
            var minMaxLimitTip = getString(R.string.custom_min_max_limit_msg)
            minMaxLimitTip = String.format(minMaxLimitTip, field.minLength, field.maxLength)
            editText.hint = minMaxLimitTip
        } else if (field.minLength!= 0 && field.maxLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.min_length_error_msg,  field.minLength!!, field.minLength!!)
        } else if (field.maxLength != 0 && field.minLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.max_length_error_msg, field.maxLength!!, field.maxLength!!)
        } else {
            editText.hint = ""
        }
    }

    /**
     * Builds one row for a custom field according to its fieldType. Each input is tagged with
     * field.id and gets the listener for its kind. Mandatory fields that are visible get the
     * mandatory mark and join mandatoryCustomList. Private fields are still built but hidden.
     */
    private fun initCustomedForm(field: Field) {
        var title = field.title
        // Private mandatory fields stay out of mandatoryCustomList, so a hidden empty field never
        // blocks saving.
        if (field.isMandatory && field.isPrivate == false) {
            title += getString(R.string.mandatory)
            mandatoryCustomList.add(field)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_custom_field, null, false)
        val txtTitle = view.findViewById<TextView>(R.id.txt_custom_title)
        val containerContent = view.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = view.findViewById<View>(R.id.line)
        txtTitle.text = title
        (this@EditAttendeeFragment.view?.findViewById<View>(R.id.container_custom_field) as LinearLayout)
            .addView(view)
        // 根据类型来获取相应的view
        when (field.fieldType) {
            FieldType.separator -> {
                // this type gets no row in the form
                (this@EditAttendeeFragment.view?.findViewById<View>(R.id.container_custom_field) as LinearLayout)
                    .removeView(view)
            }
            // field.key is passed as the format selector. A text field whose key is "email" or
            // "phone" gets that format check; any other key gets length checks only.
            FieldType.text -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMaxLines(1)
                containerContent.addView(edt)
                // A placeholder takes priority over the generated limit hint.
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)
                addEditListener(
                    edt,
                    field.key,
                    field.minLength,
                    field.maxLength
                )
            }
            FieldType.textarea -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMinLines(3)
                // Assigning the text class with the multi-line flag replaces the inflated
                // layout's input type entirely.
                edt.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                edt.singleLine = false
                edt.lines = 3
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                containerContent.addView(edt)
                setIsShow(field.isPrivate, view)
                addEditListener(
                    edt,
                    field.key,
                    field.minLength,
                    field.maxLength
                )
            }
            FieldType.email -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                containerContent.addView(edt)
                setIsShow(field.isPrivate, view)

                addEditListener(edt, "email", field.minLength, field.maxLength)
            }
            // No length listener is attached here. Validity comes only from the picker through
            // addCCPListener.
            FieldType.tel -> {
                val containerPhone = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val edt = containerPhone.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = containerPhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                containerPhone.setTag(field.id)

                edt.inputType = InputType.TYPE_CLASS_PHONE
                ccp.registerCarrierNumberEditText(edt)
                containerContent.addView(containerPhone)
                setIsShow(field.isPrivate, view)

                addCCPListener(edt, ccp)
            }
            // Reuses the file row layout. The TextView shows the chosen title, and tapping it
            // opens SelectChoiceActivity through the host activity under REQUEST_SELECT_CHOICE.
            FieldType.single_choice -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)//没用到的view
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                }
                containerContent.addView(containerFile)
                txtFile.setOnClickListener {
                    val intent = Intent()
                    // The current selection is sent as a one-item list so the picker can precheck
                    // it.
                    if (!TextUtils.isEmpty(txtFile.text)) {
                        val selectList = ArrayList<String>()
                        selectList.add(txtFile.text.toString())
                        intent.putStringArrayListExtra(
                            "choice_checked_list",
                            selectList
                        )
                    }
                    intent.putExtra(
                        "is_single_choice",
                        true
                    )
                    intent.putExtra(
                        "file_id",
                        field.id
                    )
                    val otherOptions = ArrayList<FieldOption>()
                    if (field.optionList != null) {
                        for (option in field.optionList!!) {
                            otherOptions.add(option)
                        }
                        intent.putParcelableArrayListExtra(
                            "choice_option_list",
                            otherOptions
                        )
                    }
                    intent.putExtra(
                        "field_title",
                        field.title
                    )
                    intent.putExtra(
                        "field_placeholder",
                        field.placeholder
                    )

                    intent.putExtra(
                        "isOtherMandatory",
                        field.isOtherMandatory
                    )
                    intent.putExtra(
                        "hasOtherOption",
                        field.hasOtherOption
                    )
                    intent.setClass(
                        this@EditAttendeeFragment.context,
                        SelectChoiceActivity::class.java
                    )
                    this@EditAttendeeFragment.requireActivity()
                        .startActivityForResult(intent, REQUEST_SELECT_CHOICE)
                }
            }
            // When there is no placeholder, the hint falls back to the option-count limits. The
            // cases follow the same pattern as the length hints.
            FieldType.multiple_choice -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions == field.maxOptions) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_limit_error_msg,
                        field.maxOptions,
                        field.maxOptions
                    )
                    txtFile.hint = errorMsg
                } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions < field.maxOptions) {
                    val errorMsg =
                        String.format(
                            getString(R.string.mult_choice_min_max_limit_error_msg),
                            field.minOptions,
                            field.maxOptions
                        )
                    txtFile.hint = errorMsg
                } else if (field.minOptions != 0 && field.maxOptions == 0) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_min_limit_error_msg,
                        field.minOptions,
                        field.minOptions
                    )
                    txtFile.hint = errorMsg
                } else if (field.maxOptions != 0 && field.minOptions == 0) {
                    val errorMsg = resources.getQuantityString(
                        R.plurals.mult_choice_max_limit_error_msg,
                        field.maxOptions,
                        field.maxOptions
                    )
                    txtFile.hint = errorMsg
                }

                containerContent.addView(containerFile)
                txtFile.setOnClickListener {
                    val intent = Intent()
                    if (!TextUtils.isEmpty(txtFile.text)) {
                        val checkList = ArrayList<String>()
                        // The selection is stored as text joined by " ," and split back here. A
                        // choice whose text contains that separator comes back as several items.
                        for (item in txtFile.text.toString().split(" ,")) {
                            checkList.add(item)
                        }

                        // Unlike openMultipleChoiceSelection, this path sends the selection under
                        // "choice_checked_list" as a String array.
                        intent.putExtra(
                            "choice_checked_list",
                            checkList.toTypedArray()
                        )
                    }

                    intent.putExtra(
                        "is_single_choice",
                        false
                    )
                    intent.putExtra(
                        "file_id",
                        field.id
                    )
                    val otherOptions = ArrayList<FieldOption>()
                    if (field.optionList != null) {
                        for (option in field.optionList!!) {
                            otherOptions.add(option)
                        }
                        intent.putParcelableArrayListExtra(
                            "choice_option_list",
                            otherOptions
                        )
                    }
                    intent.putExtra(
                        "field_title",
                        field.title
                    )

                    intent.putExtra(
                        "isOtherMandatory",
                        field.isOtherMandatory
                    )
                    intent.putExtra(
                        "hasOtherOption",
                        field.hasOtherOption
                    )

                    intent.setClass(
                        this@EditAttendeeFragment.context,
                        SelectChoiceActivity::class.java
                    )
                    this@EditAttendeeFragment.requireActivity()
                        .startActivityForResult(intent, REQUEST_SELECT_CHOICE)
                }
            }
            // A tappable text row with a clear button. The date dialog enforces the field's range,
            // and the chosen date is shown in the device's long-date pattern.
            FieldType.date -> {
                val containerDate = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = containerDate.findViewById<TextView>(R.id.txt_date)
                val btnClear = containerDate.findViewById<ImageView>(R.id.btn_clear)
                txtDate.setTag(field.id)
                if (field.placeholder != null && field.placeholder.orEmpty().isNotEmpty()) {
                    txtDate.hint = field.placeholder
                } else {
                    txtDate.hint = getString(R.string.select_date)
                }
                containerContent.addView(containerDate)
                txtDate.setOnClickListener {
                    showDatePicker(this, txtDate, field, btnClear, it)
                }
                // This clear button empties the text but leaves the reset icon visible.
                btnClear.setOnClickListener { txtDate.text = "" }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, view)
            }
            // Unlike the date row, an empty placeholder leaves no default hint here.
            FieldType.time -> {
                val containerTime = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_txt, null, false)
                val txtTime = containerTime.findViewById<TextView>(R.id.txt_date)
                val btnClear = containerTime.findViewById<ImageView>(R.id.btn_clear)
                txtTime.setTag(field.id)
                if (field.placeholder != null && field.placeholder.orEmpty().isNotEmpty()) {
                    txtTime.hint = field.placeholder
                }
                containerContent.addView(containerTime)
                txtTime.setOnClickListener { showTimePicker(txtTime, this, btnClear, it) }
                btnClear.setOnClickListener { txtTime.text = "" }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, view)
            }
            // The plain header is hidden and the title is rendered as HTML in its own view. A
            // mandatory title already carries the mandatory mark.
            FieldType.title -> {
                txtTitle.visibility = View.GONE

                val txtTitleView = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_title, null, false) as TextView
                txtTitleView.tag = field.id
                txtTitleView.text = Html.fromHtml(title)
                containerContent.addView(txtTitleView)
                setIsShow(field.isPrivate, view)
            }
            // LinkMovementMethod makes links in the HTML text tappable.
            FieldType.paragraph -> {
                txtTitle.visibility = View.GONE

                val formInformation = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
                formInformation.tag = field.id
                formInformation.text = Html.fromHtml(title)
                formInformation.movementMethod = LinkMovementMethod.getInstance()
                containerContent.addView(formInformation)
                setIsShow(field.isPrivate, view)
            }
            // No click listener is set here. setCustomFieldValues attaches it, and only for fields
            // that appear in the attendee's own custom field list.
            FieldType.file -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                val edtImage = containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtImage = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtImage.setTag(field.id)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtImage.hint = field.placeholder
                    edtImage.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)

                containerContent.addView(containerFile)
            }
            FieldType.multiple_file -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                val edtImage = containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtImage = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtImage.setTag(field.id)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtImage.hint = field.placeholder
                    edtImage.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)

                containerContent.addView(containerFile)
            }
            // Accepts signed numbers, with a decimal point only when enableDecimal is set. The
            // hint describes the min and max value, and the bounds are converted to Float for
            // addNumberEditListener.
            FieldType.number -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMaxLines(1)

                containerContent.addView(edt)
                // The decimal flag only changes the keyboard. addNumberEditListener still flags a
                // "." typed while decimals are off.
                if (field.enableDecimal) {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                if (field.placeholder.isNullOrEmpty()) {
                    edt.hint = NumberLimitUtils.getStringLimit(
                        field.minValue,
                        field.maxValue,
                        field.enableDecimal,
                        this@EditAttendeeFragment.context
                    )
                } else {
                    edt.hint = field.placeholder
                }

                setIsShow(field.isPrivate, view)

                addNumberEditListener(
                    edt,
                    field.minValue.toFloat(),
                    field.maxValue.toFloat(),
                    field.enableDecimal
                )
            }
            // field.subtype chooses the validator in addUrlListener.
            FieldType.url -> {
                val edt = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.setTag(field.id)
                edt.setMaxLines(1)
                containerContent.addView(edt)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, view)
                addUrlListener(edt, field.subtype)
            }
            // Tapping opens openCascadingSelection. The result arrives under
            // REQUEST_CASCADING_CHOICE.
            FieldType.cascading_selection -> {
                val containerFile = LayoutInflater.from(context)
                    .inflate(R.layout.item_custom_field_file, null, false)
                containerFile.findViewById<EditText>(R.id.edt_custom_file_code)
                val txtFile = containerFile.findViewById<TextView>(R.id.txt_custom_file_name)
                txtFile.setTag(field.id)
                setIsShow(field.isPrivate, view)

                if (field.placeholder != null && field.placeholder!!.length > 0) {
                    txtFile.hint = field.placeholder
                }

                containerContent.addView(containerFile)
                txtFile.setOnClickListener { openCascadingSelection(txtFile, field, this@EditAttendeeFragment, it) }
            }
            else -> {

            }
        }
    }

    /**
     * Flags a number input that is out of range, has a disallowed decimal, or cannot be parsed. A
     * NaN bound means that side is unbounded. With min 1, max 10 and decimals off: "0" is below
     * min, "11" is above max, "2.5" is flagged for its ".", and "5" is cleared.
     */
    private fun addNumberEditListener(edt: EditText, minValue: Float, maxValue: Float, isEnableDecimal: Boolean) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                if (!isAdded) {
                    return
                }
                edt.error = null
                if (!edt.text.toString().isEmpty()) {
                    try {
                        // Checks run in this order: minimum, maximum, then the decimal point. Only
                        // the first failing check sets the error.
                        if (!minValue.isNaN() && edt.text.toString().toFloat() < minValue) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue.toDouble(), maxValue.toDouble(), isEnableDecimal, context)

                        } else if (!maxValue.isNaN() && edt.text.toString().toFloat() > maxValue) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue.toDouble(), maxValue.toDouble(), isEnableDecimal, context)

                        } else if (!isEnableDecimal && edt.text.toString().contains(".")) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue.toDouble(), maxValue.toDouble(), isEnableDecimal, context)

                        } else {
                            if (mandatoryEditList.contains(edt)) {
                                mandatoryEditList.remove(edt)
                            }
                        }
                    } catch (e: NumberFormatException) {
                        // A lone "-" or "." cannot be parsed to Float. It lands here and is
                        // flagged with the same limit text.
                        edt.error = NumberLimitUtils.getStringLimit(minValue.toDouble(), maxValue.toDouble(), isEnableDecimal, context)
                        if (!mandatoryEditList.contains(edt)) {
                            mandatoryEditList.add(edt)
                        }
                    }
                } else {
                    if (mandatoryEditList.contains(edt)) {
                        mandatoryEditList.remove(edt)
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // onTextChanged runs before afterTextChanged. NumberLimitUtils.setEditDigitalLimit
                // sees each change before the range check does.
                NumberLimitUtils.setEditDigitalLimit(edt, p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    /**
     * Does nothing when either view is missing. Only mandatory fields join the two parallel lists,
     * in the same order, and get the mandatory mark on their title.
     */
    private fun setMandatoryBasicField(title: TextView?, edt: EditText?, titleText: String, isMandatory: Boolean) {
        if (title == null || edt == null) return
        title.text = titleText
        if (isMandatory) {
            title.text = titleText + getString(R.string.mandatory)
            mandatoryBasicList.add(edt)
            mandatoryBasicTitleList.add(titleText)
        }
    }

    /**
     * Saves only when no required input is empty and no input is flagged. It then copies the form
     * into attendeeMe and starts the version refresh, which chains into the update. Any exception
     * leaves the screen unchanged.
     */
    private fun done() {
        try {
            if (validateMandatory() && judgeValidate()) {
                buildAttendee()
                updateAttendeeVersion()
            }
        } catch (ex: Exception) {
        }

    }

    /**
     * Basic fields are checked first, in registration order, and the first empty one stops with a
     * toast naming it. Custom fields follow, and again the first empty one stops with a toast.
     * Types without a branch, such as url and file, never block. Format errors are left to
     * judgeValidate.
     */
    private fun validateMandatory(): Boolean {
        var isValid = true
        for (i in mandatoryBasicList.indices) {
            if (isEdtEmpty(mandatoryBasicList[i])) {
                val wrnMessage = String.format(getString(R.string.error_is_required), mandatoryBasicTitleList[i])
                Toast.makeText(requireActivity(), wrnMessage, Toast.LENGTH_SHORT).show()
                return false
            }
        }

        // when takes the first branch that matches, so for a repeated type only its first branch
        // runs.
        for (field in mandatoryCustomList) {
            when (field.fieldType) {
                FieldType.number, FieldType.number -> {
                    val numberEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(numberEdt)) {
                        isValid = false
                    }
                }
                FieldType.number -> {
                    val numberEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(numberEdt)) {
                        isValid = false
                    }
                }
                FieldType.tel -> {
                    // If the phone layout cannot be found, the field is not treated as empty.
                    val phoneLayout = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<RelativeLayout>(field.id)
                    if (phoneLayout != null) {
                        val edt = phoneLayout.findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edt)) {
                            isValid = false
                        }
                    }

                }
                FieldType.text -> {
                    val textEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(textEdt)) {
                        isValid = false
                    }
                }
                FieldType.textarea -> {
                    val textareaEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(textareaEdt)) {
                        isValid = false
                    }
                }
                FieldType.single_choice -> {
                    val spinner = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (spinner.isNullOrEmpty()) {
                        isValid = false
                    }

                }
                FieldType.cascading_selection -> {
                    val spinner = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (spinner.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.single_choice -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id)
                    if (txv.text.toString().isEmpty()) {
                        isValid = false
                    }

                }
                FieldType.single_choice -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id)
                    if (txv.text.toString().isEmpty()) {
                        isValid = false
                    }
                }
                FieldType.multiple_choice -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (txv.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.multiple_choice -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (txv.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.time, FieldType.date -> {
                    val picker = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (picker.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.email -> {
                    val emailEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(emailEdt)) {
                        isValid = false
                    }
                }
                else -> {
                }
            }
            // The check stops at the first empty custom field, so only one toast is shown.
            if (!isValid) {
                val wrnMessage = String.format(getString(R.string.error_is_required), field.title)
                Toast.makeText(requireActivity(), wrnMessage, Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return isValid
    }

    /**
     * Writes the basic inputs into attendeeMe's own properties and the custom inputs into the
     * fetched form's fields. It then assigns that fetched form as the attendee's registration
     * form.
     */
    private fun buildAttendee() {
        if (registrationForm!!.basicFieldList != null) {
            if (registrationForm!!.basicFieldList.size > 0) {
                getBasicFieldVaules(registrationForm!!.basicFieldList)
            }
        }

        if (registrationForm!!.customedFieldList != null) {
            if (registrationForm!!.customedFieldList.size > 0) {
                getCustomFieldValues(registrationForm!!.customedFieldList)
            }
        }

        attendeeMe?.registrationForm = registrationForm
    }

    /**
     * Creates new Industry, Location and Country objects on every call and always assigns them.
     * When a row is absent, the corresponding values end up empty rather than keeping the old
     * ones.
     */
    private fun getBasicFieldVaules(listLayoutField: List<Field>) {
        val industry = Industry()
        val location = Location()
        val country = Country()
        for (field in listLayoutField) {
            when (field.key) {
                "familyName" //last name
                -> {
                    val edtLastName = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtLastName != null) {
                        attendeeMe!!.lastName = edtLastName.text.toString()
                    }
                }
                "givenName" //first name
                -> {
                    val edtFirstName = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtFirstName != null) {
                        attendeeMe!!.firstName = edtFirstName.text.toString()
                    }
                }
                "emailAddress", "email" -> {
                    val edtEmail = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtEmail != null) {
                        attendeeMe!!.email = edtEmail.text.toString()
                    }
                }
                "position", "positionTitle" -> {
                    val edtPosition = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtPosition != null) {
                        attendeeMe!!.position = edtPosition.text.toString()
                    }
                }
                "companyName", "company" -> {
                    val edtCompanyName = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtCompanyName != null) {
                        attendeeMe!!.companyName = edtCompanyName.text.toString()
                    }
                }
                "phoneNumber", "phone" -> {
                    val container = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<RelativeLayout?>(field.id)
                    if (container != null) {
                        val edtPhone = container.findViewById<EditText>(R.id.edt_phone_membership)
                        val ccp = container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        ccp.registerCarrierNumberEditText(edtPhone)
                        // An empty phone input leaves attendeeMe.phone unchanged. Otherwise the
                        // number is stored as code, a space, then the local part. With code "+86"
                        // and full number "+8613800000000", the stored value is "+86 13800000000".
                        if (edtPhone.text.isNotEmpty()) {
                            val countryCodeWithPlus = ccp.selectedCountryCodeWithPlus
                            val numberPhone = ccp.fullNumberWithPlus.substring(countryCodeWithPlus.length)
                            val phoneFull = "$countryCodeWithPlus $numberPhone"
                            attendeeMe!!.phone = phoneFull
                        }
                    }
                }
                "address.cityName" -> {
                    val edtCityName = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtCityName != null) {
                        location.cityName = edtCityName.text.toString()
                    }
                }
                "address.zipCode" -> {
                    val edtZipCode = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtZipCode != null) {
                        location.zipCode = edtZipCode.text.toString()
                    }
                }
                "address.province" -> {
                    val edtProvince = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtProvince != null) {
                        location.province = edtProvince.text.toString()
                    }
                }
                "industry.code", "industry" -> {
                    val containerWithTag = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<View>(field.id)
                    if (containerWithTag != null) {
                        val edtIndustry = containerWithTag.findViewById<EditText>(R.id.edt_industry_membership)
                        val txtCountry = containerWithTag.findViewById<TextView>(R.id.txt_select_name_membership)

                        // The code comes from the hidden EditText and the name from the visible
                        // text. Both were set by the picker result or by setBasicData.
                        industry.code= edtIndustry.text.toString()
                        industry.name = txtCountry.text.toString()
                    }
                }
                "address.country.code", "address.country" -> {
                    val containerWithTag = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<View>(field.id)
                    if (containerWithTag != null) {
                        val edtCountry = containerWithTag.findViewById<EditText>(R.id.edt_industry_membership)
                        val txtCountry = containerWithTag.findViewById<TextView>(R.id.txt_select_name_membership)
                        country.code = edtCountry.text.toString()
                        country.name = txtCountry.text.toString()

                    }
                }
                "address.address", "address.streetAddress" -> {
                    val edtStreetAddress = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtStreetAddress != null) {
                        location.streetAddress = edtStreetAddress.text.toString()
                    }
                }
            }
        }
        // Country is attached to location here, after the loop. The order of keys within the form
        // does not matter.
        attendeeMe!!.industry = industry
        location.country = country
        attendeeMe!!.location = location
    }

    /**
     * Copies each custom row back onto the fetched form's field objects. Text-like, date, time and
     * tel rows set strValue. Choice rows mark the matching options isChecked, and file rows copy
     * the files from the attendee's matching field.
     */
    private fun getCustomFieldValues(listLayoutField: List<Field>) {
        for (field in listLayoutField) {
            when (field.fieldType) {
                FieldType.cascading_selection -> {
                    val editText = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    val text = editText.text.toString()

                    // Text holding " / " is treated as parent and child. Only the part after it is
                    // compared, against the sub-options of every top-level option. If
                    // R.string.other is X and the text ends in "X - abc", indexOf("-") + 2 skips
                    // the dash and the space, so otherValue becomes "abc".
                    for (option in field.optionList) {
                        if (text.contains(" / ")) {
                            val arrStrings = text.split(" / ")
                            if (arrStrings.isNotEmpty()) {
                                    val titlee = arrStrings[1]

                                if (option.optionList != null && option.optionList.size > 0) {
                                    for (subOption in option.optionList) {
                                        if (subOption.code == titlee ||
                                            subOption.title == titlee) {
                                            subOption.isChecked = true
                                        } else if (titlee.startsWith(getString(R.string.other) + " -")
                                            && subOption.isOther
                                        ) {
                                            subOption.isChecked = true
                                            subOption.otherValue = titlee.substring(titlee.indexOf("-") + 2)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without " / ", the whole text is compared with each top-level
                            // option's code or title.
                            if (option.code == text || option.title == text) {
                                option.isChecked = true
                            } else if (text.startsWith(getString(R.string.other) + " -")
                                && option.isOther
                            ) {
                                option.isChecked = true
                                option.otherValue = text.substring(text.indexOf("-") + 2)
                            }
                        }
                    }
                }

                // Looks up the attendee's field with the same id. An option is checked when its
                // title equals any stored value's title. An other option is checked, and takes the
                // otherValue, whenever any stored value carries a non-empty otherValue.
                FieldType.multiple_choice -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            val sizeOptionList = field.optionList.size
                            if (sizeOptionList > 0) {
                                for (i in 0 until sizeOptionList) {
                                    val option = field.optionList[i]
                                    if (subAttendeeField.multiChoiceValue != null) {
                                        for (singleChoiceValue in subAttendeeField.multiChoiceValue) {
                                            if (option.isOther &&
                                                singleChoiceValue.otherValue != null &&
                                                singleChoiceValue.otherValue.isNotEmpty()) {
                                                    option.isChecked = true
                                                option.otherValue = singleChoiceValue.otherValue
                                            }
                                            if (singleChoiceValue.title != null &&
                                                singleChoiceValue.title == option.title) {
                                                    option.isChecked = true
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                FieldType.title -> {
                }

                // Same matching as multiple choice, but against a single stored value. An other
                // value takes precedence over the title match.
                FieldType.single_choice -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            val sizeOptionList = field.optionList.size
                            if (sizeOptionList > 0) {
                                for (i in 0 until sizeOptionList) {
                                    val option = field.optionList[i]
                                    val singleChoiceValue = subAttendeeField.singleChoiceValue
                                    if (singleChoiceValue != null) {
                                        if (option.isOther &&
                                            singleChoiceValue.otherValue != null &&
                                            singleChoiceValue.otherValue.isNotEmpty()) {
                                            option.isChecked = true
                                            option.otherValue = singleChoiceValue.otherValue
                                        } else if (singleChoiceValue.title != null &&
                                            singleChoiceValue.title == option.title) {
                                            option.isChecked = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                FieldType.date -> {
                    val edtDate = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    if (edtDate != null) {
                        val strDateTime = edtDate.text.toString()
                        if (strDateTime.isNotEmpty()) {
                            // The displayed date is parsed with the long-date pattern and stored
                            // as yyyy-MM-dd. setCustomFieldValues parses exactly that format back.
                            val date = DateTimeFormat.forPattern(CommonUtil.getLongDateFormatPattern(context))
                                .parseLocalDate(strDateTime)
                            field.strValue = date.toString("yyyy-MM-dd")
                        }
                    }
                }
                FieldType.time -> {
                    val edtTime = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    if (edtTime != null) {
                        val strTime = edtTime.text.toString()
                        if (strTime.isNotEmpty()) {
                            // Time is stored as whatever DateUtils.getTime returns for the
                            // displayed text. setCustomFieldValues reads it back as HH:mm.
                            val strValue = DateUtils.getTime(strTime, context)
                            field.strValue = strValue
                        }
                    }
                }
                FieldType.tel -> {
                    val container = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<RelativeLayout?>(field.id)
                    if (container != null) {
                        val edtPhone = container.findViewById<EditText>(R.id.edt_phone_membership)
                        val ccp = container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        ccp.registerCarrierNumberEditText(edtPhone)
                        if (edtPhone.text.isNotEmpty()) {
                            val countryCodeWithPlus = ccp.selectedCountryCodeWithPlus
                            val numberPhone = ccp.fullNumberWithPlus.substring(countryCodeWithPlus.length)
                            val phoneFull = "$countryCodeWithPlus $numberPhone"
                            field.strValue = phoneFull
                        }
                    }
                }
                FieldType.paragraph -> {
                }
                FieldType.separator -> {
                }
                // Files are not read from the view. They come from the attendee's matching field,
                // which picker results keep up to date; if several match, the last one wins.
                FieldType.file -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            field.file = subAttendeeField.file
                        }
                    }
                }
                FieldType.multiple_file -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            field.fileList = subAttendeeField.fileList
                        }
                    }
                }
                else -> {
                    // Covers the remaining EditText rows: text, textarea, email, number and url.
                    val edtSingleLine = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtSingleLine != null) {
                        field.strValue = edtSingleLine.text.toString()
                    }
                }
            }
        }

    }

    /**
     * Reconciles the attendee's stored custom fields with the fetched form in three passes. First,
     * fields with the same key take the form's id, type, title and subtype. Next, choice and file
     * fields whose id occurs only once across both lists are appended to the attendee's list.
     * Last, fields with the same id take the form's placeholder and get newly built option lists.
     */
    private fun syncRegistrationFormCRM() {
        // Matching by key comes first, so the id-based passes below see the form's ids on the
        // attendee's fields.
        if (attendeeMe?.registrationForm != null && registrationForm!!.customedFieldList != null && attendeeMe!!.registrationForm.customedFieldList != null) {
            for (form in registrationForm!!.customedFieldList) {
                for (subform in attendeeMe!!.registrationForm.customedFieldList) {
                    if (form.key == subform.key) {
                        subform.id = form.id
                        subform.fieldType = form.fieldType
                        subform.title = form.title
                        subform.subtype = form.subtype
                    }
                }
            }
        }

        if (registrationForm!!.customedFieldList != null && attendeeMe != null && attendeeMe!!.registrationForm != null) {
            // groupBy keeps first-appearance order. For example, the form has ids A and B and the
            // attendee has A, which gives A with two entries and B with one. If B is a
            // single_choice field, B is kept and later appended to the attendee's list.
            val groups: Map<String, List<Field>> = (registrationForm!!.customedFieldList + attendeeMe!!.registrationForm!!.customedFieldList).groupBy { it.id }
            val notDuplicatedFields: MutableMap<String, List<Field>> = LinkedHashMap()
            for ((key, value) in groups) {
                if (value.size == 1) {
                    notDuplicatedFields[key] = value
                }
            }

            val notDuplicatedFieldList: MutableList<Field> = ArrayList()
            for ((_, value) in notDuplicatedFields) {
                notDuplicatedFieldList.addAll(value)
            }
            // Only choice and file types are collected. Picker results and getCustomFieldValues
            // look these up in the attendee's list by id.
            for (notDuplicated in notDuplicatedFieldList) {
                when (notDuplicated.fieldType) {
                    FieldType.single_choice,
                    FieldType.multiple_choice,
                    FieldType.file,
                    FieldType.multiple_file -> notInFormList.add(notDuplicated)
                    else -> {
                    }
                }
            }

            attendeeMe!!.registrationForm!!.customedFieldList.addAll(notInFormList)

            // The options are rebuilt as new FieldOption objects, so the attendee's options and
            // the form's are separate objects. isChecked and otherValue are not copied. Nested
            // optionList references are still shared.
            for (form in registrationForm!!.customedFieldList) {
                for (subform in attendeeMe!!.registrationForm!!.customedFieldList) {
                    if (form.id == subform.id) {
                        subform.placeholder = form.placeholder
                        if (form.optionList != null && form.optionList.size > 0) {
                            val optionList: MutableList<FieldOption> = ArrayList()
                            for (sourceOption in form.optionList) {
                                val option = FieldOption()
                                option.code = sourceOption.code
                                option.title = sourceOption.title
                                option.isOther = sourceOption.isOther
                                option.placeholder = sourceOption.placeholder
                                option.hasOtherOption = sourceOption.hasOtherOption
                                option.isOtherMandatory = sourceOption.isOtherMandatory
                                option.optionList = sourceOption.optionList
                                optionList.add(option)
                            }
                            subform.optionList = optionList
                        }
                    }

                }
            }

        }

    }

    /**
     * Fills the rows from the attendee's stored custom values, finding each view by its field id
     * tag. Rows that cannot be found are skipped. Dates are converted from yyyy-MM-dd to the long
     * pattern, times from HH:mm to the device style, and choices are turned into display text.
     * File rows also get their click handler here.
     */
    private fun setCustomFieldValues(fields: List<Field>) {
        for (field in fields) {
            when (field.fieldType) {
                FieldType.number -> try {
                    val edtTitle =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<EditText>(field.id)
                    if (edtTitle != null) {
                        edtTitle.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                FieldType.date -> {
                    val tvContent =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    // Empty or missing values leave the row blank instead of parsing an empty
                    // string.
                    if (tvContent != null && field.strValue != null && field.strValue.isNotEmpty()) {
                        val sourceDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")
                        val date = LocalDate.parse(field.strValue, sourceDateFormat)
                        tvContent.text = date.toString(CommonUtil.getLongDateFormatPattern(context))
                    }
                }
                FieldType.time -> {
                    val tvContent =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvContent != null && field.strValue != null && field.strValue.isNotEmpty()) {
                        try {
                            val timestamp = DateUtils.stringToLong(field.strValue, "HH:mm")
                            tvContent.text = (android.text.format.DateUtils.formatDateTime(context, timestamp, android.text.format.DateUtils.FORMAT_SHOW_TIME))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                }
                FieldType.single_choice -> {
                    val tvSingleChoice =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvSingleChoice != null) {
                        if (field.singleChoiceValue != null) {
                            tvSingleChoice.text = field.singleChoiceValue.title
                            // A choice counts as other only when its code starts with "other-" and
                            // it has a non-empty otherValue. Only then is it shown as the other
                            // label, " - ", and the value.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvSingleChoice.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            }
                        } else {
                            tvSingleChoice.text = ""
                        }
                    }
                }
                FieldType.multiple_choice -> if (field.multiChoiceValue != null) {
                    val tvSingleChoice =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)

                    if (field.multiChoiceValue != null) {
                        // Each choice is appended with " ," and the last two characters are cut
                        // off. Titles A and B give "A ,B ," and then "A ,B", the format the choice
                        // pickers split again.
                        var optionTitle = ""
                        for (choice in field.multiChoiceValue) {
                            if (choice.otherValue != null && choice.otherValue.isNotEmpty() && choice.code.startsWith("other-")) {
                                optionTitle += getString(R.string.other) + " - " + choice.otherValue + " ,"
                            } else {
                                optionTitle += "${choice.title} ,"
                            }
                        }
                        if (tvSingleChoice != null) {
                            tvSingleChoice.text = optionTitle
                            if (tvSingleChoice.text.isNullOrEmpty()) {
                                tvSingleChoice.text = ""
                            } else {
                                tvSingleChoice.text = tvSingleChoice.text.subSequence(0, tvSingleChoice.text.toString().length - 2).toString()
                            }
                        }
                    }
                }
                FieldType.cascading_selection -> {
                    // A country value may carry a sub-option such as a region
                    val tvCountry =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (tvCountry != null) {
                        if (field.singleChoiceValue != null) {
                            // Display forms are: the other label plus a value, "Parent / Child"
                            // using only the first sub-option, or just the parent title.
                            // getCustomFieldValues splits this same " / " back.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvCountry.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            } else if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                                val subOption = field.singleChoiceValue.optionList[0]
                                if (subOption.otherValue != null && subOption.otherValue.isNotEmpty() && subOption.code.startsWith("other-")) {
                                    tvCountry.text = field.singleChoiceValue.title + " / " + getString(R.string.other) + " - " + subOption.otherValue
                                } else {
                                    tvCountry.text = field.singleChoiceValue.title + " / " + subOption.title
                                }
                            } else {
                                tvCountry.text = field.singleChoiceValue.title
                            }
                        } else {
                            tvCountry.text = ""
                        }
                    }
                }
                FieldType.title -> {
                }
                FieldType.tel -> {
                    val layoutContainer = (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<RelativeLayout>(field.id)
                    if (layoutContainer != null) {
                        val countryCodePicker = layoutContainer.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        val edtPhone =  layoutContainer.findViewById<EditText>(R.id.edt_phone_membership)
                        countryCodePicker.registerCarrierNumberEditText(edtPhone)
                        // A null strValue leaves the picker at its default country and an empty
                        // number.
                        if (field.strValue != null) {
                            countryCodePicker.fullNumber = field.strValue
                        }

                    }
                }
                FieldType.separator -> {
                }
                FieldType.file -> {
                    val edtSingleFile =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (edtSingleFile != null) {
                        if (field.placeholder == null || field.placeholder == "") {
                            field.placeholder = ""
                            edtSingleFile.setHint(resources.getString(R.string.upload_file))
                        } else {
                            edtSingleFile.setHint(field.placeholder)
                        }
                        // A missing or nameless file is replaced with an empty File, so later
                        // intents and the update carry an object rather than null.
                        if (field.file == null || field.file.name == null || field.file.name == "") {
                            edtSingleFile.text = ""
                            field.file = File()
                        } else {
                            edtSingleFile.text = getString(R.string.file_count)
                        }
                        // The click handler is attached here rather than when the row is built, so
                        // only fields present in the attendee's list get one.
                        edtSingleFile.setOnClickListener {
                            isSingleFile = true
                            val intent = Intent()
                            intent.putExtra("is_single_file", true)
                            intent.putExtra("file_id", field.id)
                            intent.putExtra("org_id", event!!.organization.id)
                            intent.putExtra("file", field.file)
                            intent.putExtra("is_attendee_file", true)
                            intent.putExtra("field_title", field.title)
                            intent.putExtra("field_placeholder", field.placeholder)
                            intent.setClass(context, ChooseFileActivity::class.java)
                            startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                        }
                    }
                }
                FieldType.multiple_file -> {
                    val edtMultiFiles =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<TextView>(field.id)
                    if (edtMultiFiles != null) {
                        if (field.placeholder == null || field.placeholder == "") {
                            field.placeholder = ""
                            edtMultiFiles.setHint(resources.getString(R.string.upload_file))
                        } else {
                            edtMultiFiles.setHint(field.placeholder)
                        }
                        // One file shows the singular file_count text. More files use files_count
                        // formatted with the count as a string, for example "3".
                        if (field.fileList == null || field.fileList.size <= 0) {
                            edtMultiFiles.text = ""
                        } else {
                            if (field.fileList.size == 1) {
                                edtMultiFiles.text = getString(R.string.file_count)
                            } else {
                                edtMultiFiles.text = String.format(requireContext().getString(R.string.files_count), field.fileList.size.toString())
                            }
                        }
                        edtMultiFiles.setOnClickListener {
                            isSingleFile = false
                            val intent = Intent()
                            intent.putExtra("is_single_file", false)
                            intent.putExtra("file_id", field.id)
                            intent.putExtra("org_id", event!!.organization.id)
                            // A null list is replaced before it is put in the intent, so the
                            // picker gets an empty list and the field keeps that same list object.
                            if (field.fileList == null) {
                                field.fileList = ArrayList()
                            }
                            intent.putExtra("file_list", field.fileList)
                            intent.putExtra("is_attendee_file", true)
                            intent.putExtra("field_title", field.title)
                            intent.putExtra("field_placeholder", field.placeholder)
                            intent.setClass(context, ChooseFileActivity::class.java)
                            startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                        }
                    }
                }
                FieldType.paragraph -> {
                }
                else -> try {
                    val edtTitle =
                            (view?.findViewById<View>(R.id.container_custom_field) as LinearLayout).findViewWithTag<EditText>(field.id)
                    if (edtTitle != null) {
                        edtTitle.setText(field.strValue)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A missing view counts as empty. Whitespace-only text does not count as empty.
     */
    private fun isEdtEmpty(edt: EditText?): Boolean {
        return edt == null || (edt.text.toString() + "").isEmpty()
    }

    /**
     * Adds the white done icon; selecting it triggers done.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_done_white_icon, menu)
    }

    /**
     * done runs first, and the item is then still passed to the superclass, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done_white -> done()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Camera asks for camera permission and gallery asks for storage permission. Each path opens
     * its picker only when permission is already held.
     */
    private fun buildBottomSheet() {
        builder = BottomSheet.Builder(context).title(getString(R.string.me_select_picture))
                .sheet(R.menu.menu_me_take_photo)
                .listener { _, which ->
                    when (which) {
                        R.id.action_camera -> permissionCamera()
                        R.id.action_library -> permissionReadExternalStorage()
                        else -> {
                        }
                    }
                }
    }

    /**
     * Only the write-storage permission is tested, while both read and write are requested. When a
     * rationale is due, only an explanation dialog is shown. The gallery opens only if permission
     * is already granted at the moment of the call.
     */
    private fun permissionReadExternalStorage() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_gallery_title)
                val msg = getString(R.string.me_permission_gallery_msg)
                buildAlertDialog(title, msg)
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
                takePhotoByStorage()
            }
        }
    }

    /**
     * Mirrors the storage flow for the camera. The capture opens only when the camera permission
     * is already held.
     */
    private fun permissionCamera() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
                // Show an explanation to the user
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_camera_title)
                val msg = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, msg)
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
                takePhotoByCamera()
            }
        }

    }

    /**
     * An informational dialog whose single button just dismisses it. It does not trigger a
     * permission request.
     */
    private fun buildAlertDialog(title: String, msg: String) {
        val mAlertDialogBuilder = AlertDialog.Builder(context!!)
        mAlertDialogBuilder.setTitle(title)
        mAlertDialogBuilder.setMessage(msg)
        mAlertDialogBuilder.setPositiveButton(getString(R.string.me_permission_btn)) { dialog, _ -> dialog.dismiss() }
        val mAlertDialog = mAlertDialogBuilder.create()
        mAlertDialog.show()
    }

    private fun takePhotoByStorage() {
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, getString(R.string.me_select_picture)), REQUEST_IMAGE_STORAGE)
    }

    /**
     * No output location is given, so the camera returns only a small bitmap in the "data" extra.
     * resolveActivity guards against devices with no camera app.
     */
    private fun takePhotoByCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context?.packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAMERA)
        }
    }

    /**
     * Routes every picker result by request code. Photos are resized if large and uploaded.
     * Country and industry results fill the select rows. File results update the attendee's field
     * and refresh every file row. Choice results parse the other prefix and redraw the tapped row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_STORAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.data != null) {
                    val uri = data.data
                    var fileName = FileUtils.getPath(context!!, uri)!!
                    var file = java.io.File(fileName)
                    // Size is in whole kilobytes by integer division, so 1023 bytes counts as 0. A
                    // file of 800 KB is above 500 and gets compressed before upload.
                    val totalKbs = file.length() / 1024
                    if (totalKbs > 500) {
                        // scale
                        fileName = BitmapUtils.compressImageUpload(fileName)
                        file = java.io.File(fileName)
                    }

                    uploadUserIcon(file, view?.findViewById<ImageView>(R.id.iv_edit_attendee_head)!!)

                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            // The camera result holds only the thumbnail bitmap. It is written to a file first,
            // because the upload API takes a File.
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    val extras = data.extras
                    val imageBitmap = extras!!.get("data") as Bitmap
                    // The name is fixed, so each capture overwrites temp.jpg in the app's files
                    // directory.
                    var file = persistImage(imageBitmap, "temp")
                    val totalKbs = file.length() / 1024
                    var fileName = file.path
                    if (totalKbs > 500) {
                        // scale
                        fileName = BitmapUtils.compressImageUpload(fileName)
                        file = java.io.File(fileName)
                    }

                    uploadUserIcon(file, view?.findViewById<ImageView>(R.id.iv_edit_attendee_head)!!)
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY && data != null) {
            // Takes the first checked option from the result and writes its code into the hidden
            // field and its title into the visible one. If nothing is checked, both are cleared.
            if (resultCode == Activity.RESULT_OK) {
                val extras = data.extras
                val choiceResultList = extras?.getParcelableArrayList<Option>("choice_result")

                if (choiceResultList?.isNotEmpty()!!) {
                    val fieldView = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                            .findViewWithTag<View>(industryId)

                    val fieldIndustry = fieldView.findViewById<EditText>(R.id.edt_industry_membership)
                    val fieldName = fieldView.findViewById<TextView>(R.id.txt_select_name_membership)

                    // getChoseItem returns the first checked option.
                    fieldIndustry.setText(getChoseItem(choiceResultList)?.code)
                    fieldName.text = getChoseItem(choiceResultList)?.title ?: null
                }
            }
        } else if (requestCode == REQUEST_COUNTRY && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                val extras = data.extras
                val choiceResultList = extras?.getParcelableArrayList<Option>("choice_result")

                if (choiceResultList?.isNotEmpty()!!) {

                    val fieldView = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                            .findViewWithTag<View>(countryId)

                    val edtCountry = fieldView.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtCountry = fieldView.findViewById<TextView>(R.id.txt_select_name_membership)

                    edtCountry.setText(getChoseItem(choiceResultList)?.code)
                    txtCountry.text = getChoseItem(choiceResultList)?.title ?: null
                }
            }
        } else if (requestCode == REQUEST_ATTENDEE_FILE_UPLOAD && data != null) {
            // The result's "file_id" picks the attendee field to update. In single mode an empty
            // result list resets the field to an empty File; in multiple mode the list replaces
            // the old one.
            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras

                isSingleFile = extras?.getBoolean("is_single_file", false)!!
                val choiceCheckedId = extras.getString("file_id", "")

                val multipleSelectedList = extras.getParcelableArrayList<File>("file_list")!!

                if (isSingleFile) {
                    for (customedField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            // Only the first returned file is kept in single mode.
                            if (multipleSelectedList.size > 0) {
                                customedField.file = multipleSelectedList[0]
                            } else {
                                customedField.file = File()
                            }
                        }
                    }

                } else {
                    for (customedField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            customedField.fileList = multipleSelectedList
                        }
                    }
                }

                // Every file row is redrawn, not only the one that changed. This also replaces
                // each row's click listener.
                if (attendeeMe!!.registrationForm.customedFieldList != null && attendeeMe!!.registrationForm.customedFieldList.size > 0)

                    for (item in attendeeMe!!.registrationForm.customedFieldList) {

                        if (item.fieldType == FieldType.file) {
                            val tvSelectFile = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(item.id)

                            if (tvSelectFile != null) {
                                if (item.placeholder != null && item.placeholder != "") {
                                    tvSelectFile.hint = item.placeholder
                                } else {
                                    item.placeholder = ""
                                    tvSelectFile.hint = resources.getString(R.string.upload_file)
                                }

                                if (item.file != null && item.file.name != null && item.file.name != "") {
                                    tvSelectFile.text = getString(R.string.file_count)
                                } else {
                                    tvSelectFile.text = ""
                                    item.file = File()
                                }

                                // This replacement listener opens AttendeeFileUpload with
                                // "file_selected" and "file_description" extras, unlike the
                                // ChooseFileActivity intent set in setCustomFieldValues.
                                tvSelectFile.setOnClickListener {
                                    val intent = Intent(context, AttendeeFileUpload::class.java)
                                    intent.putExtra("is_single_file", true) //Boolean
                                    intent.putExtra("file_placeholder", item.placeholder)//String
                                    intent.putExtra("file_id", item.id)// String
                                    intent.putExtra("file_selected", item.file)
                                    intent.putExtra("file_description", item.title)
                                    intent.putExtra("org_id", event!!.organization.id)
                                    startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)

                                }
                            }
                        } else if (item.fieldType == FieldType.multiple_file) {
                            val tvSelectFile = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(item.id)

                            if (tvSelectFile != null) {
                                if (item.placeholder != null && item.placeholder != "") {
                                    tvSelectFile.hint = item.placeholder
                                } else {
                                    item.placeholder = ""
                                    tvSelectFile.hint = resources.getString(R.string.upload_file)
                                }

                                if (item.fileList != null && item.fileList.size > 0) {

                                    if (item.fileList.size == 1) {
                                        tvSelectFile.text = getString(R.string.file_count)
                                    } else
                                        tvSelectFile.text = String.format(requireContext().getString(R.string.files_count), item.fileList.size.toString())
                                } else {
                                    tvSelectFile.text = ""
                                }

                                tvSelectFile.setOnClickListener {
                                    val intent = Intent(context, AttendeeFileUpload::class.java)
                                    intent.putExtra("is_single_file", false) //Boolean
                                    intent.putExtra("file_placeholder", item.placeholder)//String
                                    intent.putExtra("file_id", item.id)// String
                                    intent.putExtra("file_selected", item.fileList)
                                    intent.putExtra("file_description", item.title)
                                    intent.putExtra("org_id", event!!.organization.id)
                                    startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
                                }

                            }

                        }
                    }
            }

        } else if (requestCode == REQUEST_SELECT_CHOICE && data != null) {

            // Updates the attendee's matching field. Text starting with the other label, a space
            // and a dash becomes otherValue. If R.string.other is X, "X - abc" gives "abc" through
            // indexOf("-") + 2, and any other text becomes the title.
            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras
                val choiceCheckedId = extras?.getString("file_id", "")

                val isSingleChoice = extras?.getBoolean("is_single_choice", false)
                var singleSelected: ArrayList<String> = arrayListOf()
                val multipleSelected = extras?.getStringArrayList("choice_checked_list")!!

                if (isSingleChoice!!) {
                    for (customedField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            if (multipleSelected.size > 0) {

                                customedField.singleChoiceValue = FieldOption()

                                val selectedValue: String = multipleSelected.get(0)
                                // A single choice keeps only one of otherValue or title, never
                                // both.
                                if (selectedValue.startsWith(getString(R.string.other) + " -")) { //if value start with "other" string

                                    customedField.singleChoiceValue.otherValue = selectedValue.substring(selectedValue.indexOf("-") + 2)
                                } else {

                                    customedField.singleChoiceValue.title = selectedValue
                                }
                            } else {
                                customedField.singleChoiceValue = null
                            }

                            val tvSelectType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                    .findViewWithTag<TextView>(customedField.id)

                            if (customedField.singleChoiceValue != null) {
                                if (customedField.singleChoiceValue.otherValue != null && customedField.singleChoiceValue.otherValue.length > 0)
                                    tvSelectType.text = getString(R.string.other) + " - " + customedField.singleChoiceValue.otherValue
                                else
                                    tvSelectType.text = customedField.singleChoiceValue.title
                            } else {
                                tvSelectType.text = ""
                            }

                        }
                    }

                } else {
                    // The multiple-choice value is rebuilt from scratch on every result. The
                    // display joins choices with " ," and cuts the trailing two characters, as in
                    // setCustomFieldValues.
                    for (customedField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (customedField.id == choiceCheckedId) {
                            customedField.multiChoiceValue = ArrayList<FieldOption>()
                            for (item in multipleSelected) {

                                val fOpt = FieldOption()
                                if (item.startsWith(getString(R.string.other) + " -")) {

                                    fOpt.otherValue = item.substring(item.indexOf("-") + 2)

                                } else {
                                    fOpt.title = item
                                }

                                customedField.multiChoiceValue.add(fOpt)
                            }
                            if (customedField.multiChoiceValue != null) {
                                val tvSelectType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                        .findViewWithTag<TextView>(customedField.id)

                                // Empty selections leave an empty string. Otherwise "A ," and "B
                                // ," become "A ,B".
                                var strMulti: String = ""
                                for (fdOpt in customedField.multiChoiceValue) {
                                    if (fdOpt.otherValue != null && fdOpt.otherValue.length > 0)
                                        strMulti = strMulti + getString(R.string.other) + " - " + fdOpt.otherValue + " ,"
                                    else
                                        strMulti = strMulti + fdOpt.title + " ,"
                                }

                                tvSelectType!!.text = strMulti
                                if (tvSelectType.text.isNullOrEmpty() || tvSelectType.text.isNullOrEmpty())
                                    tvSelectType.text
                                else
                                    tvSelectType!!.text = tvSelectType.text.subSequence(0, tvSelectType.text.length - 2).toString()

                            }
                        }
                    }

                }
            }

        }else if (requestCode==REQUEST_CASCADING_CHOICE&& data != null){

            // Unlike REQUEST_SELECT_CHOICE, this writes to the fetched form's field rather than
            // the attendee's. It parses the other prefix the same way.
            if (Activity.RESULT_OK == resultCode) {
                val extras = data.extras
                val choiceCheckedId = extras?.getString("id", "")

                val singleSelected: String ?= extras?.getString("singleChoice", "")

                // buildAttendee later assigns this same form object as the attendee's form.
                for (customedField in registrationForm!!.customedFieldList) {
                    if (customedField.id == choiceCheckedId) {
                        if (singleSelected != null && singleSelected.isNotEmpty()) {

                            customedField.singleChoiceValue = FieldOption()

                            val selectedValue: String? = singleSelected
                            if (selectedValue != null && selectedValue.startsWith(getString(R.string.other) + " -")) { //if value start with "other" string

                                customedField.singleChoiceValue.otherValue = selectedValue.substring(selectedValue.indexOf("-") + 2)
                            } else {

                                customedField.singleChoiceValue.title = selectedValue
                            }
                        } else {
                            customedField.singleChoiceValue = null
                        }

                        val singleType = view?.findViewById<LinearLayout>(R.id.container_custom_field)!!
                                .findViewWithTag<TextView>(customedField.id)

                        val tvSingleType = singleType!!

                        if (customedField.singleChoiceValue != null) {
                            if (customedField.singleChoiceValue.otherValue != null && customedField.singleChoiceValue.otherValue.length > 0)
                                tvSingleType.text = getString(R.string.other) + " - " + customedField.singleChoiceValue.otherValue
                            else
                                tvSingleType.text = customedField.singleChoiceValue.title
                        } else {
                            tvSingleType.text = ""
                        }

                    }
                }

            }

        }
    }

    /**
     * Supplies the layout that the base fragment inflates; container_custom_field and
     * iv_edit_attendee_head live in it.
     */
    override fun getLayoutId() = com.sollerix.android.attendee.R.layout.fragment_edit_attendee

    /**
     * Opens ChooseFileActivity in single-file mode with the field's current file. The result is
     * handled under REQUEST_ATTENDEE_FILE_UPLOAD.
     */
    private fun chooseSingleFile(fileField: Field, imageView: View) {
        isSingleFile = true
        val intent = Intent()
        intent.putExtra("is_single_file", true)
        intent.putExtra("file_id", fileField.id)
        intent.putExtra("org_id", event!!.organization.id)
        intent.putExtra("file", fileField.file)
        intent.putExtra("is_attendee_file", true)
        intent.putExtra("field_title", fileField.title)
        intent.putExtra("field_placeholder", fileField.placeholder)
        intent.setClass(baseContext, ChooseFileActivity::class.java)
        startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
    }

    /**
     * Opens ChooseFileActivity in multiple-file mode. A null list is replaced with an empty list
     * first, so the picker always receives a list.
     */
    private fun chooseFileList(fileField: Field, editText: View) {
        isSingleFile = false
        val intent = Intent()
        intent.putExtra("is_single_file", false)
        intent.putExtra("file_id", fileField.id)
        intent.putExtra("org_id", event!!.organization.id)
        if (fileField.fileList == null) {
            fileField.fileList = ArrayList()
        }
        intent.putExtra("file_list", fileField.fileList)
        intent.putExtra("is_attendee_file", true)
        intent.putExtra("field_title", fileField.title)
        intent.putExtra("field_placeholder", fileField.placeholder)
        intent.setClass(baseContext, ChooseFileActivity::class.java)
        startActivityForResult(intent, REQUEST_ATTENDEE_FILE_UPLOAD)
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's files directory. If writing fails,
     * the error is logged and the File object is still returned.
     */
    private fun persistImage(bitmap: Bitmap, name: String): java.io.File {
        val filesDir = baseContext?.filesDir
        val imageFile = java.io.File(filesDir, "$name.jpg")

        var os: OutputStream? = null
        try {
            os = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        }
        return imageFile
    }

    /**
     * Uploads the picked photo; the progress dialog is shown on start and dismissed on either
     * outcome. A returned uri of "error" only shows a toast. Otherwise the icon is loaded and the
     * version refresh and update start with attendeeMe as it stands in memory, without
     * buildAttendee.
     */
    private fun uploadUserIcon(photo: java.io.File, imageView: ImageView) {
        val callback = object : VolleyCallback<Image> {
            override fun onSuccess(result: Image) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
                Log.d("photo", result.uri)
                // The upload API reports this failure through a sentinel uri value rather than
                // through onFailure.
                if (result.uri == "error") {
                    Toast.makeText(baseContext, "error", Toast.LENGTH_SHORT).show()
                } else {
                    loadProfileIcon(baseContext, imageView, result.uri)
                    this@EditAttendeeFragment.updateAttendeeVersion()
                }

            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
                this@EditAttendeeFragment.progressDialog?.show()
            }

        }
        UserIconUploadAPI.newInstance(photo, baseContext, callback)
                .request()
    }

    /**
     * Fetches the attendee's current record for this event only to take its version number, then
     * calls updateAttendee. On failure the progress dialog is dismissed and no update is sent.
     */
    private fun updateAttendeeVersion() {
        if (baseContext == null) {
            Log.e("Morgan", "yes it is null")
        } else {
            Log.e("Morgan", "yes it is not null")
        }
        // A null result keeps the old version but still proceeds to the update.
        val callback = object : VolleyCallback<Attendee?> {
            override fun onSuccess(result: Attendee?) {
                Log.e("version--", result?.version.toString())
                if (result != null) this@EditAttendeeFragment.attendeeMe?.version = result.version
                this@EditAttendeeFragment.updateAttendee()
            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
            }

        }
        EventAttendeeMeAPI.newInstance(eventId, this.mContext, callback).request()
    }

    /**
     * Sends attendeeMe to the server. On success it publishes the attendee through Constants and
     * an UpdateAttendeeEvent on EventBus, then finishes the host activity. On failure it only
     * dismisses the progress dialog.
     */
    private fun updateAttendee() {
        val callBack = object : VolleyCallback<String> {
            override fun onSuccess(result: String) {
                Constants.INTENT_ATTENDEE = this@EditAttendeeFragment.attendeeMe
                EventBus.getDefault().post(UpdateAttendeeEvent(this@EditAttendeeFragment.attendeeMe!!))
                this@EditAttendeeFragment.baseContext?.finish()
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onFailure(error: String, errorCode: Int) {
                this@EditAttendeeFragment.progressDialog?.dismiss()
            }

            override fun onStart() {
            }

        }
        AttendeeUpdateAPI.newInstance(attendeeMe, this.baseContext, callBack).request()
    }

    /**
     * Builds industry options from the JSON array cached in SPInstance, taking "code" and "name"
     * from each entry. If parsing fails, the options built so far are returned.
     */
    private fun getIndustryChoice(): ArrayList<Option> {
        val options = ArrayList<Option>()
        val industryJson = SPInstance.getInstance(baseContext).industryJson
        try {
            val jsonArray = JSONArray(industryJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val option = Option()
                option.code = jsonArray.optJSONObject(i).optString("code")
                option.title = jsonArray.optJSONObject(i).optString("name")

                options.add(option)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return options
    }

    /**
     * Returns the first checked option, or null if none is checked.
     */
    private fun getChoseItem(choiceList: ArrayList<Option>): Option? {
        for (choice in choiceList) {
            if (choice.isChecked) {
                return choice
            }
        }
        return null
    }

    /**
     * Builds country options from the cached JSON and sorts them by first character. A Chinese
     * first character is converted to its pinyin. indexLetter takes one uppercase letter, while
     * the sort key indexLastName takes the whole uppercased pinyin. For example, "Brazil" gets "B"
     * for both.
     */
    private fun getCountryChoice(): ArrayList<Option> {
        val options = ArrayList<Option>()
        val countryList = ArrayList<Country>()

        val countryJson = SPInstance.getInstance(baseContext).countryJson
        try {
            val jsonArray = JSONArray(countryJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val country = Country()
                country.code = jsonArray.optJSONObject(i).optString("code")
                country.name = jsonArray.optJSONObject(i).optString("name")

                // Index by the first character, converted to pinyin for Chinese names
                var firstLetter: String? = null
                // The substring assumes every country name has at least one character.
                val name = country.name!!
                val firstName = name.substring(0, 1)
                if (firstName.isNotEmpty()) {
                    if (isChinese(firstName)) {
                        firstLetter = PinYinUtils.getPinYin(firstName).substring(0, 1).toUpperCase()
                        country.indexLetter = firstLetter
                    } else {
                        country.indexLetter = firstName.substring(0, 1).toUpperCase()
                    }
                } else {
                    country.indexLetter = ""
                }

                // Only the first character feeds the sort key. Countries sharing it tie, and
                // sortBy is stable, so tied countries keep their JSON order.
                if (isChinese(firstName)) {
                    firstLetter = PinYinUtils.getPinYin(firstName).toUpperCase()
                    country.indexLastName = firstLetter
                } else {
                    country.indexLastName = firstName.toUpperCase()
                }

                countryList.add(country)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Sorting happens on Country objects before conversion, so the options come out in index
        // order.
        countryList.sortBy { it.indexLastName }

        for (country in countryList) {
            val option = Option()
            option.code = country.code
            option.title = country.name

            options.add(option)
        }

        return options
    }
}
