/*
 * Edits the signed-in user's member profile within one membership. A card above the form shows
 * membership status, renewal state and a QR code. Loading is a chain of callbacks: fetch the
 * membership, pick the user's member entry, fetch the organization's form, inflate one row per
 * field tagged with the field id, fill in stored answers, then draw the card. Validation, picker
 * results and saving all find a row again by that tag. Text watchers keep a shared list of inputs
 * that currently break a rule, and saving needs every mandatory row filled and that list empty.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import org.jetbrains.anko.lines
import org.jetbrains.anko.singleLine
import kotlin.jvm.internal.Ref
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.OrganizationStatus
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.DialogUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.sollerix.android.attendee.utils.ImageUtils
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView
import com.squareup.picasso.Picasso
import android.text.TextUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import android.text.Editable
import android.text.TextWatcher
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.net.newapi.IndividualApplicationFormAPI
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.NumberLimitUtils
import org.joda.time.Days
import org.joda.time.LocalDate
import android.util.Patterns
import com.sollerix.android.attendee.enums.SocialMediaType
import java.util.Locale
import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollerix.android.attendee.constants.CommonString
import com.sollerix.android.attendee.constants.JumpCodes
import com.sollerix.android.attendee.utils.IntentUtils
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.DatePicker
import android.widget.TimePicker
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import com.sollerix.android.attendee.utils.DateUtils
import java.text.ParseException
import org.joda.time.format.DateTimeFormat
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.ActivityCompat
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.isChinese
import org.json.JSONArray
import org.json.JSONException
import android.graphics.Bitmap
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import java.io.FileOutputStream
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.net.newapi.MemberInfoUpdateAPI

/**
 * The policy dialog's accept and decline buttons arrive here through OnClickButton and
 * OnDeleteClickButton, once initData registers this fragment with PolicyURLandTerms. The plain
 * click listener serves only the photo row id checked in onClick.
 */
class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener{
    // Views of fragment_edit_individual_membership (formerly Kotlin synthetic properties)
    private val img_membership_icon: android.widget.ImageView get() = requireView().findViewById(R.id.img_membership_icon)
    private val img_org_logo: com.makeramen.roundedimageview.RoundedImageView get() = requireView().findViewById(R.id.img_org_logo)
    private val img_qr_big: android.widget.ImageView get() = requireView().findViewById(R.id.img_qr_big)
    private val img_qr_small: android.widget.ImageView get() = requireView().findViewById(R.id.img_qr_small)
    private val layout_btn_with_qr: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_btn_with_qr)
    private val txt_btn_renew: android.widget.TextView get() = requireView().findViewById(R.id.txt_btn_renew)
    private val txt_membership_expired: android.widget.TextView get() = requireView().findViewById(R.id.txt_membership_expired)
    private val txt_membership_status: android.widget.TextView get() = requireView().findViewById(R.id.txt_membership_status)
    private val txt_renew_status: android.widget.TextView get() = requireView().findViewById(R.id.txt_renew_status)

    companion object {
        const val TAG = "EditIndividualMembershipFragment"
        // The argument keys written here are the ones onCreate reads back. A key renamed in one
        // place and not the other leaves onCreate with the bundle's default: 0 for the two ids,
        // null for the strings and false for the flag.
        fun newInstance(membershipId: Long, orgId: Long, orgLogo: String, isMembershipIndividual: Boolean, orgName: String): EditIndividualMembershipFragment {
            val bundle = Bundle()
            bundle.putLong("membership_id", membershipId)
            bundle.putLong("org_id", orgId)
            bundle.putString("org_logo", orgLogo)
            bundle.putString("org_name", orgName)
            bundle.putBoolean("isMembershipIndividual", isMembershipIndividual)
            val fragment = EditIndividualMembershipFragment()
            fragment.arguments = bundle
            return fragment
        }

        // The current selection is taken from the row's EditText, which holds the option code, not
        // the shown name. The option with that code is pre-checked, and the search screen opens in
        // single-choice mode. Because the fragment itself starts the request, the answer comes
        // back to this fragment's onActivityResult as REQUEST_INDUSTRY, where the first checked
        // option is written back into the row.
        private fun onIndustryFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.getIndustryChoice()

            // firstOrNull leaves every option unchecked when the text is empty or matches no code,
            // so the search screen then opens with nothing selected.
            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            // SearchOptionsActivity receives the single-choice flag as the string single, while
            // the choice screens further down take is_single_choice as a boolean.
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_INDUSTRY)
        }

        // This is the same flow as the industry handler, over the country list that
        // getCountryChoice sorts by each name's first character. The answer returns as
        // REQUEST_COUNTRY and lands in the row tagged countryId.
        private fun onCountryFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.getCountryChoice()

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_COUNTRY)
        }

        // This is the same flow over the cached business functions, returning as
        // REQUEST_BUSINESS_FUNCTION to the row tagged businessFunctionId.
        private fun onBusinessFunctionFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.getBusinessFunctionChoice()

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_BUSINESS_FUNCTION)
        }

        // This is the same flow over the cached business roles, returning as REQUEST_BUSINESS_ROLE
        // to the row tagged businessRoleId.
        private fun onBusinessRoleFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.getBusinessRoleChoice()

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_BUSINESS_ROLE)
        }
        // Opens the multiple-choice selection screen for a custom field
        private fun openMultipleChoiceSelection(customFieldViewDate: TextView, field: Field, fragment: EditIndividualMembershipFragment, v: View) {
            // Current answers are recovered from the shown text, which joins titles with " ,". For
            // a row reading Red ,Blue the split yields Red and Blue, sent as choice_checked_list
            // so the chooser opens with both ticked. An empty row sends no checked list at all.
            val selectChoice = Intent()
            if (customFieldViewDate.text != null && !customFieldViewDate.text.isNullOrEmpty()) {
                val optionCodeList = customFieldViewDate.text.toString().split(" ,")
                val optionCodes = ArrayList<String>()
                for (s in optionCodeList) {
                    optionCodes.add(s)
                }
                selectChoice.putStringArrayListExtra("choice_checked_list", optionCodes)
            }
            // Everything the chooser needs to enforce the field's rules travels as extras: the
            // minimum and maximum option counts, the mandatory flag, whether an Other entry exists
            // and whether its text is required.
            selectChoice.putExtra("is_single_choice", false)
            selectChoice.putExtra("file_id", field.id)
            val options = ArrayList<FieldOption>()
            if (field.optionList != null) {
                for (option in field.optionList) {
                    options.add(option)
                }
                selectChoice.putParcelableArrayListExtra("choice_option_list", options)
            }
            selectChoice.putExtra("field_title", field.title)
            selectChoice.putExtra("field_placeholder", field.placeholder)
            selectChoice.putExtra("max_length", field.maxOptions)
            selectChoice.putExtra("isOtherMandatory", field.isOtherMandatory)
            selectChoice.putExtra("hasOtherOption", field.hasOtherOption)
            selectChoice.putExtra("min_length", field.minOptions)
            selectChoice.putExtra("is_mandatory", field.isMandatory)
            // context!! throws if the fragment is detached. The request is started on the hosting
            // activity rather than on the fragment, under REQUEST_SELECT_CHOICE, the same code
            // that onActivityResult below handles.
            selectChoice.setClass(fragment.context!!, SelectChoiceActivity::class.java)
            fragment.requireActivity().startActivityForResult(selectChoice, fragment.REQUEST_SELECT_CHOICE)
        }
        // Shows a date picker limited by the field's date range
        private fun showDatePicker(fragment: EditIndividualMembershipFragment, customFieldViewDate: TextView, field: Field,
                                   btnClear: ImageView, v: View) {

            // The row shows dates in the locale's long pattern, so the same pattern is used to
            // parse the current text back into a LocalDate. A text that does not fit that pattern
            // makes the parse throw before any dialog appears.
            val longDateFormatPattern = CommonUtil.getLongDateFormatPattern(fragment.context)
            val formatter = DateTimeFormat.forPattern(longDateFormatPattern)

            val dateStr = customFieldViewDate.text.toString()

            val localDate: LocalDate? = if (dateStr.isNotEmpty()) {
                LocalDate.parse(dateStr, formatter)
            } else {
                LocalDate()
            }

            // DatePickerDialog counts months from 0 and Joda from 1, hence the +1 in the listener
            // and the -1 when seeding. Picking the third month arrives as 2 and is stored as month
            // 3, and seeding from month 3 passes 2.
            val datePickerDialog = DatePickerDialog(
                fragment.context!!,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val date = LocalDate(year, monthOfYear + 1, dayOfMonth)
                    customFieldViewDate.text = date.toString(longDateFormatPattern)

                    btnClear.visibility = View.VISIBLE
                },
                localDate!!.year,
                localDate.monthOfYear - 1,
                localDate.dayOfMonth
            )

            // A non-empty dateFrom, in year-month-day form, becomes the earliest selectable day.
            if (field.dateFrom != null && field.dateFrom != "") {
                datePickerDialog.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
            }

            if (field.dateTo != null && field.dateTo != "") {
                // The literal value today caps the picker at the current moment. Any other dateTo
                // has 23:59:59 appended in the field itself before conversion, so the whole last
                // day stays selectable instead of ending at its midnight.
                if (field.dateTo == "today") {
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                } else {
                    field.dateTo = "${field.dateTo} 23:59:59"
                    datePickerDialog.datePicker.maxDate = DateUtils.stringToLong(field.dateTo, "yyyy-MM-dd HH:mm:ss")
                }
            }

            datePickerDialog.show()
        }
        private fun clearDate(customFieldViewDate: TextView, btnClear: ImageView, v: View) {
            customFieldViewDate.text = ""
            btnClear.visibility = View.GONE
        }
        // Shows a time picker starting at the field's time, or the current time if empty
        private fun showTimePicker(customFieldViewTime: TextView, fragment: EditIndividualMembershipFragment, btnClear: ImageView,
                                   v: View) {
            // The picker starts from the current wall-clock time: it is formatted as HH:mm and
            // split back into an hour and a minute.
            val dateStr = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
            val dateStrSplits = dateStr.split(":")
            var hour = dateStrSplits[0].toInt()
            var minute = dateStrSplits[1].toInt()

            val curTimeStr = "" + customFieldViewTime.text
            // A filled row takes precedence. DateUtils.getTime turns the shown display time into
            // text whose first two colon-separated parts are read as the hour and the minute.
            if (!curTimeStr.isEmpty()) {
                hour = DateUtils.getTime(curTimeStr, fragment.context).split(":")[0].toInt()
                minute = DateUtils.getTime(curTimeStr, fragment.context).split(":")[1].toInt()
            }

            val timePickerDialog = TimePickerDialog(fragment.context,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minuteOfHour ->
                    var timeMillis: Long
                    // The chosen hour and minute are turned into millis through an HH:mm parse,
                    // then formatted with the system's time style. The row therefore shows the
                    // user's 12- or 24-hour form, and a parse failure falls back to 0 millis.
                    try {
                        timeMillis = DateUtils.stringToLong(hourOfDay.toString() + ":" + minuteOfHour, "HH:mm")
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        timeMillis = 0L
                    }

                    customFieldViewTime.text =
                        android.text.format.DateUtils.formatDateTime(fragment.context, timeMillis, android.text.format.DateUtils.FORMAT_SHOW_TIME)
                    btnClear.visibility = View.VISIBLE
                }, hour, minute, DateUtils.isTime24(fragment.context))
            timePickerDialog.show()
        }

        private fun clearTime(customFieldViewTime: TextView, btnClear: ImageView, v: View) {
            customFieldViewTime.text = ""
            btnClear.visibility = View.GONE
        }
        // Opens the cascading selection screen for a custom field
        private fun openCascadingSelection(customFieldViewCascading: TextView, field: Field, fragment: EditIndividualMembershipFragment,
                                           v: View) {
            val selectCascadingChoice = Intent()
            // The current selection is handed over through a static setter on
            // CascadingSelectionFragment rather than as an extra. A blank row sets it to the empty
            // string, so a value left by an earlier row does not reach the chooser.
            if (customFieldViewCascading.text != null && !customFieldViewCascading.text.isNullOrEmpty()) {
                CascadingSelectionFragment.setOptionCode(customFieldViewCascading.text.toString())
            } else {
                CascadingSelectionFragment.setOptionCode("")
            }
            // The chooser reads the field id under id, not file_id as the other choosers do, and
            // the result handler reads it back under the same key.
            selectCascadingChoice.putExtra("id", field.id)
            val options = ArrayList<FieldOption>()
            if (field.optionList != null) {
                for (option in field.optionList) {
                    options.add(option)
                }
                selectCascadingChoice.putParcelableArrayListExtra("optionList", options)
            }
            selectCascadingChoice.putExtra("title", field.title)
            selectCascadingChoice.putExtra("question", field.placeholder)
            selectCascadingChoice.putExtra("isOtherMandatory", field.isOtherMandatory)
            selectCascadingChoice.putExtra("hasOtherOption", field.hasOtherOption)
            // The request is started on the hosting activity under REQUEST_CASCADING_CHOICE. The
            // chosen text comes back in the singleChoice extra.
            selectCascadingChoice.setClass(fragment.context!!, CascadingSelectionActivity::class.java)
            fragment.requireActivity().startActivityForResult(selectCascadingChoice, fragment.REQUEST_CASCADING_CHOICE)
        }
        // Opens the file chooser for a field that takes a single file
        private fun openSingleFilePicker(fragment: EditIndividualMembershipFragment, field: Field, rootView: View) {
            // isSingleFile is set before launch, but onActivityResult overwrites it from the
            // returned is_single_file extra. The field's current file is passed, so the chooser
            // can show an existing upload.
            fragment.isSingleFile = true
            val intent = Intent()
            intent.putExtra("is_single_file", true)
            intent.putExtra("file_id", field.id)
            intent.putExtra("org_id", fragment.orgId)
            // field.file is the object that setCustomFieldValues or the file result handler put on
            // this answer, an empty File when nothing has been uploaded yet.
            intent.putExtra("file", field.file)
            intent.putExtra("is_company_file", false)
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            intent.setClass(fragment.context, ChooseFileActivity::class.java)
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_FILE_UPLOAD)
        }
        // Opens the file chooser for a field that takes several files
        private fun openMultiFilePicker(fragment: EditIndividualMembershipFragment, field: Field, rootView: View) {
            fragment.isSingleFile = false
            val intent = Intent()
            intent.putExtra("is_single_file", false)
            intent.putExtra("file_id", field.id)
            intent.putExtra("org_id", fragment.orgId)
            // A missing list is replaced by an empty one on the field itself. The extra is then
            // never null, and the field keeps that list object afterwards.
            if (field.fileList == null) {
                field.fileList = arrayListOf()
            }
            intent.putExtra("file_list", field.fileList)
            intent.putExtra("is_company_file", false)
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            intent.setClass(fragment.context, ChooseFileActivity::class.java)
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_FILE_UPLOAD)
        }
    }
    /**
     * Its value is passed as the request code when storage permissions are requested.
     */
    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    /**
     * Its value 0 is the code the gallery chooser is started with and the value the first branch
     * of onActivityResult matches.
     */
    private var REQUEST_IMAGE_STORAGE: Int = 0
    /**
     * The photo source sheet, built once in initData. Taps on the image row call show() on it
     * through ?., which does nothing before the sheet exists.
     */
    private var builder: BottomSheet.Builder? = null
    /**
     * This is the signed-in user's member entry, assigned in fetchMembershipInfo's success
     * callback. Every form read and write goes through it, and because it is lateinit, touching it
     * before that callback throws.
     */
    lateinit var currentMember: MembershipMember
    /**
     * Created on first use with the host activity, so it must only be touched while the fragment
     * is attached.
     */
    private val dialogUtils by lazy { DialogUtils(requireActivity()) }
    /**
     * Set to true when GDPR is off, when the user's status is YES or unknown, and after a
     * successful accept. It becomes false when the status is NO or NA.
     */
    private var gdprStatus: Boolean = false
    private var generalLegalText: String? = null
    private var grayColorFilter: ColorMatrixColorFilter? = null
    private var memberLegalText: String? = null
    /**
     * The fetched membership, after fetchMembershipInfo has replaced its logo, organization id and
     * name with the values from the arguments. Everything that draws the card reads it with !!.
     */
    private var membership: Membership? = null
    /**
     * These values are read from the arguments in onCreate. The two ids are nullable because
     * arguments?. can yield null, and the API calls unwrap them with !!.
     */
    private var membershipId: Long? = null
    private var orgId: Long? = null
    private var orgLogo: String? = null
    private var orgName: String? = null
    private var privacyPolicyLink: String? = null
    /**
     * Built in setCardView from the user id. Every QR image load reads it, and setCardView calls
     * setMembershipStatus only after assigning it.
     */
    private var qrUrl: String? = null
    private var termsOfConditionLink: String? = null
    private var user: User? = null
    /**
     * Parallel with mandatoryBasicTitleList: index i of each list refers to the same basic field,
     * because setMandatoryBasicField adds to both together. validateMandatory reports a missing
     * value using the title at the same index.
     */
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    /**
     * Custom fields that are mandatory and not private, added by initCustomedForm.
     * validateMandatory finds each field's row again by its id tag.
     */
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    /**
     * Plain titles without the mandatory marker, so the error toast reads naturally.
     */
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    /**
     * Inputs currently failing a format, length or range rule. A watcher adds an input when its
     * text breaks a rule and removes it once the text is fixed or emptied, and judgeValidate
     * blocks saving while any input remains. Every add is guarded by contains, so no input is held
     * twice.
     */
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    /**
     * All form fields in form order, split into basicFieldList and customPropertiesList by
     * isDefault. transformApplicationForm clears and refills all three on each load.
     */
    var totalFieldList: MutableList<Field> = ArrayList()
    var basicFieldList: MutableList<Field> = ArrayList()
    var customPropertiesList: MutableList<Field> = ArrayList()
    /**
     * Choice fields that syncFormAnswerList appends to the member's answers. The list is never
     * cleared in this class.
     */
    var notInFormList: MutableList<Field> = ArrayList()
    /**
     * These hold the tag ids of the photo, country, industry, business function and business role
     * rows, recorded when those rows are built. onActivityResult uses them to find the row a
     * result belongs to, and they stay empty when the form has no such field.
     */
    var photoId: String = ""
    var countryId: String = ""
    var industryId: String = ""
    var businessFunctionId: String = ""
    var businessRoleId: String = ""
    val FIELD_BASIC_TYPE_EMAIL = "email"
    /**
     * onActivityResult dispatches on these values, and a when takes its first matching branch. A
     * value shared by two of the request codes matched there would send both results to the
     * earlier branch.
     */
    private val REQUEST_IMAGE_CAMERA = 1
    private val REQUEST_INDUSTRY = 3
    private val REQUEST_COUNTRY = 4
    private val REQUEST_FILE_UPLOAD = 5
    private val REQUEST_SELECT_CHOICE = 6
    /**
     * Permission results arrive through a callback separate from activity results, so sharing the
     * value 1 with REQUEST_IMAGE_CAMERA does not mix the two.
     */
    private val PERMISSIONS_REQUEST_CAMERA = 1
    private val REQUEST_CASCADING_CHOICE = 7
    private val REQUEST_BUSINESS_FUNCTION = 8
    private val REQUEST_BUSINESS_ROLE = 9
    /**
     * Read from the arguments in onCreate. initView hides the membership card when it is true, and
     * its !! throws if the arguments were missing.
     */
    private var isMembershipIndividual: Boolean? = false
    // Legal text shown in the GDPR policy dialog
    private var message: String? = ""
    /**
     * A saturation of 0.1 keeps a tenth of the colour. grayColorFilter, built from it in initView,
     * gives ended memberships a nearly gray logo and icon.
     */
    private var cm: ColorMatrix = ColorMatrix()
    /**
     * Holds the message getlimitText last built, which is also what it returns.
     */
    private var limitText: String = ""

    override fun initView() {
        // The filter must exist before setMembershipStatus runs later in the load chain, since the
        // ended branches assign grayColorFilter directly.
        cm.setSaturation(0.1f)
        grayColorFilter = ColorMatrixColorFilter(cm)
        this.context.setToolbarBgColor(ContextCompat.getColor(this.context, R.color.bg_membership_card))
        this.context.setToolbarIconColor(ContextCompat.getColor(this.context, R.color.white))
        // Individual memberships hide the whole card, and other types show it. The !! on the found
        // layout throws if the view is already gone.
        if (isMembershipIndividual!!) {
            this.view?.findViewById<RelativeLayout>(R.id.membership_card_rel)!!.setVisibility(View.GONE)
        } else {

            this.view?.findViewById<RelativeLayout>(R.id.membership_card_rel)!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Only the arguments are read here. View work waits for initView and initData, which the base
     * class is expected to call once the layout exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipId = this.arguments?.getLong("membership_id")
        orgId = this.arguments?.getLong("org_id")
        orgLogo = this.arguments?.getString("org_logo")
        isMembershipIndividual = this.arguments?.getBoolean("isMembershipIndividual")
        orgName = this.arguments?.getString("org_name")
    }

    override fun initData() {
        // The listener is registered before anything can show the policy dialog, so its accept and
        // decline buttons always reach this fragment.
        PolicyURLandTerms.setCallBackListener(this)
        buildBottomSheet()
        fetchMembershipInfo()
    }

    /**
     * The consent check runs on every resume, not once. Returning from a picker or another screen
     * can therefore show the policy dialog again while consent is still missing.
     */
    override fun onResume() {
        super.onResume()
        fetchOrgGdprStatus()

    }

    /**
     * The organization's links and legal texts are stored for the policy dialog, and only an
     * active GDPR setting leads to a lookup of the user's own status; otherwise consent counts as
     * given. A failure or the start of the request does nothing.
     */
    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId!!, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization> {
            override fun onSuccess(result: Organization) {
                val isGdprActivated = result.isGdprActivated
                termsOfConditionLink = result.termsOfConditionLink
                privacyPolicyLink = result.privacyPolicyLink
                generalLegalText = result.generalLegalText
                memberLegalText = result.memberLegalText
                // The organization's own name replaces the one from the arguments, so the dialog
                // title uses the server's name.
                orgName = result.name
                // The member legal text takes precedence over the general one
                if (memberLegalText != null && memberLegalText != "") {
                    message = memberLegalText
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText
                }
                // When neither legal text is filled, message keeps its earlier value, which is the
                // empty string on first load.
                if (isGdprActivated) {
                    fetchUserGdpaStatus()
                } else {
                    gdprStatus = true
                }
            }

            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {

            }
        }).request()
    }
    private var isSingleFile: Boolean = false

    /**
     * The contact entry is looked up by the stored user email, and only the first entry's status
     * is read. YES counts as consent, NO and NA both show the policy dialog, and any other value
     * also counts as consent. An empty result leaves gdprStatus unchanged.
     */
    private fun fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId!!, SPInstance.getInstance(context).userEmail, context, object : VolleyCallback<List<OrganizationStatus>> {
            override fun onSuccess(result: List<OrganizationStatus>) {
                if (result.size > 0) {
                    // Consent not given yet: ask the user to accept the policy
                    when (result[0].getGdprStatus()) {
                        "YES" -> gdprStatus = true
                        "NO" -> {
                            gdprStatus = false
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        }
                        "NA" -> {
                            gdprStatus = false
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        }
                        else -> gdprStatus = true
                    }
                }
            }

            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {
            }

        }).request()

    }

    /**
     * This is the accept button of the policy dialog. It posts YES for this organization and
     * email, and gdprStatus becomes true only once the server answers. A failed request changes
     * nothing here.
     */
    override fun OnClickButton(v: View) {
        UpdateGDPRStatus.newInstance(orgId as Long, SPInstance.getInstance(context).userEmail, "YES", context, object : VolleyCallback<String> {
            override fun onSuccess(result: String?) {
                gdprStatus = true
                L.i("update success")
            }

            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {

            }
        }).request()
    }

    /**
     * Declining the policy leaves the screen through the activity's back handling.
     */
    override fun OnDeleteClickButton(v: View) {
        requireActivity().onBackPressed()
    }

    // Fills the basic membership fields from the current member and sets up the hide-profile switch
    // and the company cover views.
    fun setBasicData() {
        // The card is drawn first, and setCardView also runs setMembershipStatus, so names, logo
        // and status are all set before the rows are filled.
        setCardView()
        // Each basic field's row is found by its id tag inside the container and filled from
        // currentMember. Keys without a branch are skipped. The rows must already exist, which
        // holds because fetchApplicationForm builds them before calling this.
        basicFieldList.forEach {
            when (it.key) {
                "address.country" -> {
                    // Select rows keep the code in an EditText and the display name in a TextView.
                    // Both are restored, because saving reads the code and the name back from
                    // these two views.
                    val layoutAddress =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtAddress = layoutAddress.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelectAddress = layoutAddress.findViewById<TextView>(R.id.txt_select_name_membership)
                    // Nothing is written when the member has no country, so the row keeps its
                    // hint.
                    if (currentMember.address?.country != null) {
                        txtSelectAddress.text = currentMember.address?.country?.name
                        edtAddress.setText(currentMember.address?.country?.code)
                    }
                }
                "address.province" -> {
                    val edtProvince =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    // let skips the row when the member has no address at all. The same applies to
                    // city, zip code and street below.
                    currentMember.address?.let { address ->
                        edtProvince.setText(address.province)
                    }
                }
                "address.cityName" -> {
                    val edtCity =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtCity.setText(address.cityName)
                    }
                }
                "address.zipCode" -> {
                    val edtZipCode =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtZipCode.setText(address.zipCode)
                    }
                }
                "address.streetAddress", "address.address" -> {
                    // Both keys are filled from the same streetAddress value.
                    val edtAddress =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    currentMember.address?.let { address ->
                        edtAddress.setText(address.streetAddress)
                    }
                }
                "companyName", "company" -> {
                    val edtCompany =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)
                    edtCompany.setText(currentMember.companyName)
                    // For a Company membership the row is disabled and dimmed. Its text is still
                    // read back into companyName when saving.
                    if (membership!!.type == "Company") {
                        edtCompany.isEnabled = false
                        edtCompany.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34_trans_50))
                    }
                }
                "businessRole" -> {
                    val layoutBusinessRole =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtBusinessRole = layoutBusinessRole.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtBusinessRole = layoutBusinessRole.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.businessRole != null) {
                        txtBusinessRole.text = currentMember.businessRole?.name
                        edtBusinessRole.setText(currentMember.businessRole?.code)
                    }
                }
                "businessFunction" -> {
                    val layoutBusinessFunction =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtBusinessFunction =
                        layoutBusinessFunction.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtBusinessFunction =
                        layoutBusinessFunction.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.businessFunction != null) {
                        txtBusinessFunction.text = currentMember.businessFunction?.name
                        edtBusinessFunction.setText(currentMember.businessFunction?.code)
                    }
                }
                "industry" -> {
                    val layoutIndustry =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    val edtIndustry =
                        layoutIndustry.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtIndustry = layoutIndustry.findViewById<TextView>(R.id.txt_select_name_membership)
                    if (currentMember.industry != null) {
                        txtIndustry.text = currentMember.industry?.name
                        edtIndustry.setText(currentMember.industry?.code)
                    }
                }
                "image" -> {
                    val iv_membership_image =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<View>(it.id)

                    // The ?. call skips the photo when the row is absent. The member's head image
                    // URI is turned into a full URL before loading, with a camera placeholder
                    // shown while it loads.
                    iv_membership_image?.let {
                        val iv_head_image =
                            it.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)

                        val urlHead = ImageUtils.getShownUrl(context, currentMember.headImage.uri)
                        Picasso.get().load(urlHead).placeholder(R.drawable.ic_camera_circle_72dp_eb_col_14).into(iv_head_image)
                    }
                }
                "email", "emailAddress" -> {
                    val edtEmail =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtEmail.setText(currentMember.email)
                }
                "familyName" -> {
                    val edtLastName =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtLastName.setText(currentMember.lastName)
                }
                "givenName" -> {
                    val edtFirstName =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtFirstName.setText(currentMember.firstName)
                }
                "phone", "phoneNumber" -> {
                    val ccpLoadFullNumber =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<RelativeLayout>(it.id)

                    val ccp_loadFullNumber_member =
                        ccpLoadFullNumber.findViewById<CountryCodePicker>(
                            R.id.ccp_loadFullNumber_member
                        )
                    // The number EditText is registered with the picker before setFullNumber, so
                    // the picker can split the stored number into a country code and the local
                    // part shown in that field.
                    ccp_loadFullNumber_member.registerCarrierNumberEditText(ccpLoadFullNumber.findViewById<EditText>(R.id.edt_phone_membership))
                    if (currentMember.phone != null) {
                        ccp_loadFullNumber_member.setFullNumber(currentMember.phone)
                    }
                }
                "position", "positionTitle" -> {
                    val edtPosition =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!
                            .findViewWithTag<EditText>(it.id)

                    edtPosition.setText(currentMember.position)
                }
            }
        }

        // The switch shows the inverse of showInDirectory: checked means hidden from the
        // directory.
        view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!.isChecked = !currentMember.showInDirectory
        // When the member's company is hidden from the directory, a cover view over the switch and
        // the hidden-notice row both open the explanation dialog. No change listener is attached
        // to the switch in that case. Otherwise the cover is removed and each toggle writes the
        // inverse back into currentMember.
        if (membership!!.type == "Company") {
            if (!membership!!.company.showInDirectory) {
                view?.findViewById<ImageView>(R.id.iv_company_hidden)!!.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.layout_hidden_membership)!!.setOnClickListener {
                    showDialog()
                }
                view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.view_cover_cb)!!.setOnClickListener {
                    showDialog()
                }
            } else {
                view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.iv_company_hidden)!!.visibility = View.GONE
                view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!
                    .setOnCheckedChangeListener { _, isCheck ->
                        currentMember.showInDirectory = !isCheck
                    }
            }
        } else {
            view?.findViewById<View>(R.id.view_cover_cb)!!.visibility = View.GONE
            view?.findViewById<SwitchCompat>(R.id.cb_individual_hide_profile)!!
                .setOnCheckedChangeListener { _, isCheck ->
                    currentMember.showInDirectory = !isCheck
                }
        }
    }

    private fun setCardView() {
        user = SPInstance.getInstance(context).user
        val context = context
        // The QR image path is built from the user id, so the code belongs to the user rather than
        // to the membership.
        qrUrl = ImageUtils.getShownUrl(context, "/goto/user-" + user!!.id + ".png")
        var fName: String? = user?.firstName
        var lName: String? = user?.lastName
        var companyName = ""

        // the first member entry of the current user overrides the displayed name and company
        for (member in membership!!.memberList) {
            // The user's profile names are the default, and the first member entry with the same
            // user id replaces them. That entry's company fills the card's second line, which
            // stays empty if no entry matches.
            if (user?.id == member.userId) {
                fName = member.firstName
                lName = member.lastName
                companyName = member.companyName ?: ""
                break
            }
        }

        // buildName receives both parts, either of which may be null.
        view!!.findViewById<TextView>(R.id.txt_user_name).text = CommonUtil.buildName(fName, lName)
        view!!.findViewById<TextView>(R.id.txt_org_name).text = companyName

        membership?.let {
            // The whole logo and status section is skipped when the membership has no type, and
            // the card then shows only names.
            if (it.membershipType != null) {
                view!!.findViewById<AutoSplitTextView>(R.id.txt_membership_title).text = it.membershipType.title

                // Relative logo paths are made absolute with getShownUrl and written back into the
                // membership, so later redraws find an http URL and skip the rewrite.
                if (!it.orgLogoUrl.startsWith("http")) {
                    it.orgLogoUrl = ImageUtils.getShownUrl(context, it.orgLogoUrl)
                }

                // A square avatar of the organization's initials, 80 by 80 with a font size of 36,
                // serves as both the placeholder and the error image.
                val name = CommonUtil.getNameInitial(it.orgName, "")
                val drawableAvatar = TextDrawable.builder().beginConfig()
                    .width(80)
                    .height(80)
                    .bold()
                    .fontSize(36)
                    .endConfig()
                    .buildRect(name.toUpperCase(), ContextCompat.getColor(context!!, R.color.eb_col_14))

                if (it.orgLogoUrl != null && it.orgLogoUrl.isNotEmpty()) {
                    Picasso.get().load(it.orgLogoUrl).placeholder(drawableAvatar).error(drawableAvatar).into(view?.findViewById<ImageView>(R.id.img_org_logo))
                } else {
                    // Without a logo URL an empty Uri is loaded. The only images that can appear
                    // are then the placeholder and the error drawable, both the initials avatar.
                    Picasso.get().load(Uri.parse("")).placeholder(drawableAvatar).error(drawableAvatar).into(view?.findViewById<ImageView>(R.id.img_org_logo))
                }
                setMembershipStatus()
            }
        }
    }

    /**
     * Adds the save icon. A tap on it reaches done() through onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_white_icon, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item still falls through to the superclass after done() returns.
        if (item.itemId == R.id.action_save_white) {
            done()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks the basic mandatory inputs first, then the mandatory custom rows, and stops at the
     * first empty one with a toast naming it. It returns true only when nothing required is empty.
     * It tests only presence; format and range errors are judged separately by judgeValidate.
     */
    private fun validateMandatory(): Boolean {
        if (mandatoryBasicList.size > 0) {
            for (i in 0 until mandatoryBasicList.size) {
                var isError = false
                val editText = mandatoryBasicList[i]
                // isNullOrEmpty does not trim, so a basic field holding only spaces passes here.
                // Custom text rows use isEdtEmpty, which trims.
                if (editText.text.isNullOrEmpty()) {
                    isError = true
                }

                if (isError) {
                    val error = String.format(getString(R.string.error_is_required), mandatoryBasicTitleList[i])
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }

        if (mandatoryCustomList.size > 0) {
            // true while every mandatory custom field checked so far is filled in
            var isError = true
            // Each field's row is found by its id tag, and the view type follows the field type:
            // an EditText for typed input, the RelativeLayout for phone, and a TextView for date,
            // time and single choice.
            for (field in mandatoryCustomList) {
                val title = field.title
                val fieldType = field.fieldType
                when (fieldType) {
                    FieldType.text -> {
                        val basicEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(basicEt)) {
                            isError = false
                        }
                    }
                    FieldType.textarea -> {
                        val textLongEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(textLongEt)) {
                            isError = false
                        }
                    }
                    FieldType.email -> {
                        val emailEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(emailEt)) {
                            isError = false
                        }
                    }
                    FieldType.tel -> {
                        // For phone only the number part inside the tel row is checked for text,
                        // not whether the picker accepts the full number; addCCPListener handles
                        // that.
                        val layoutLocalPhone = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<RelativeLayout>(field.id)
                        val edtPhone = layoutLocalPhone.findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edtPhone)) {
                            isError = false
                        }
                    }
                    FieldType.date -> {
                        val dateTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dateTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.time -> {
                        val dateTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dateTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.single_choice -> {//单选
                        // A single choice counts as filled when its row shows a non-empty title.
                        val dropdownTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dropdownTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }



                    FieldType.url -> {
                        val urlEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(urlEt)) {
                            isError = false
                        }
                    }
                    FieldType.number -> {
                        val numberEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(numberEt)) {
                            isError = false
                        }
                    }
                    else -> {}
                }
                // Field types without a branch above, such as multiple choice, cascading selection
                // and files, never stop the save here even when mandatory.
                if (!isError) {
                    val error = String.format(getString(R.string.error_is_required), title)
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        // Reached only when no required row is empty, or when there are no required fields at all.
        return true
    }

    /**
     * Saving goes ahead only when both checks pass. It copies the row values into currentMember
     * and then sends it. Any exception on the way, such as a date text that no longer parses, is
     * only logged, and nothing is sent.
     */
    private fun done() {
        try {
            if (validateMandatory()) {
                if (judgeValidate()) {
                    buildMember()
                    updateMemberInfo()
                }

            }
        } catch (e : Exception){
            L.d("error==" + e.message)
        }
    }

    // Shows the membership and renewal status with the matching texts, colours, QR code and buttons.
    private fun setMembershipStatus() {
        // The small-QR button strip and the big QR both start hidden, and each branch shows only
        // what its combination needs. The outer choice is the renewal status and the inner one the
        // membership status. A null renewal falls through to the run block at the end, because
        // whenever let runs it returns Unit, which is not null.
        membership!!.let {membership->
            val renew = membership.renew
            layout_btn_with_qr.visibility = View.GONE
            img_qr_big.visibility = View.GONE
            // Renewal statuses other than those tested below leave the membership status text as
            // it was and keep the QR views hidden.
            renew?.let { renew ->
                if (renew.status=="Draft") {
                    if (membership.status== "Active") {
                        setTextView(txt_membership_status,
                                getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)
                    }else if (membership.status== "SoonExpired"){

                        setTextView(txt_membership_status,
                                getSoonExpiredDays(membership.endDate)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)

                    }else if (membership.status== "GracePeriod"){

                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)

                    }else if (membership.status== "Expired"){

                        // The gray filters mark the membership as ended. Nothing in this method
                        // removes them, so only a newly inflated view starts in colour again.
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                    }else if (membership.status== "Canceled"){

                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                    }else if (membership.status== "Recycled"){

                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                    }
                }else if (renew.status=="AwaitingApproval"){
                    // When the renewal awaits approval, a second line says so. Live memberships
                    // get the big QR loaded from qrUrl, no Renew or Pay button is shown, and ended
                    // memberships are grayed as in Draft.
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_8,true)

                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getSoonExpiredDays(membership.endDate)
                                ,R.color.eb_col_38,true)

                        showQrCode(img_qr_big,true)

                    }else if (membership.status== "GracePeriod"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)

                        showQrCode(img_qr_big,true)

                    }else if (membership.status== "Expired"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE

                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="AwaitingOfflinePaymentValidation" || renew.status=="AwaitingPayment"){
                    // Both payment-waiting states share this branch. The renewal line says payment
                    // is awaited, and every membership status gets a Pay now button. Live ones
                    // also show the small QR, and ended ones are grayed.
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_small,false)
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="Declined"){
                    // A declined renewal gets its own line. Live memberships keep the big QR, and
                    // ended ones are grayed with the expired notice, with no action button in any
                    // case.
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="Canceled"){
                    // A canceled renewal is laid out like a declined one, only with the cancel
                    // text.
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,
                                        membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }else if (renew.status=="Completed"){
                    // Completed and Recycled renewals write no renewal line. Only the membership
                    // status text, the big QR for live memberships and the gray look for ended
                    // ones are set.
                    if (membership.status== "Active") {
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }else if (renew.status=="Recycled"){
                    if (membership.status== "Active") {
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,
                                        membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }
            }?: kotlin.run {

                // With no renewal at all the renewal line is hidden. Live memberships load the big
                // QR, and a tap on it opens the barcode screen when the membership allows barcode
                // printing; otherwise an attention dialog asks the user to contact the
                // organization.
                txt_renew_status.visibility = View.GONE

                if (membership.status== "Active"){
                    setTextView(txt_membership_status,getMembershipDate(membership),
                            R.color.eb_col_8,true)

                    img_qr_big.visibility = View.VISIBLE
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    img_qr_big.setOnClickListener {
                        // The barcode screen's title joins the QR label, the organization name and
                        // the membership word with spaces. The barcode value falls back to -- and
                        // the type to Code 39 when blank.
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as BaseActivityKt).changeFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.orgName)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"), getString(R.string.edit_member_profile))
                        }else{
                            dialogUtils.alertDialog.showSolleRixDialog(title = requireActivity().getString(R.string.all_attention),
                                    message = requireActivity().getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            // The dialog window fades in over 200 ms. The ?. chain skips the
                            // animation when the dialog or its window is not there.
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }

                }else if (membership.status== "SoonExpired"){
                    setTextView(txt_membership_status, getSoonExpiredDays(membership.endDate),
                            R.color.eb_col_38,true)

                    img_qr_big.visibility = View.VISIBLE
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    img_qr_big.setOnClickListener {
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as BaseActivityKt).changeFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.orgName)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"), getString(R.string.edit_member_profile))
                        }else{
                            dialogUtils.alertDialog.showSolleRixDialog(title = requireActivity().getString(R.string.all_attention),
                                    message = requireActivity().getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }

                }else if (membership.status== "GracePeriod"){
                    setTextView(txt_membership_status,
                            getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                            ,R.color.eb_col_38,true)

                    img_qr_big.visibility = View.VISIBLE
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    img_qr_big.setOnClickListener {
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as BaseActivityKt).changeFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.orgName)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"), getString(R.string.edit_member_profile))
                        }else{
                            dialogUtils.alertDialog.showSolleRixDialog(title = requireActivity().getString(R.string.all_attention),
                                    message = requireActivity().getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }

                }else if (membership.status== "Expired"){
                    // Ended memberships without a renewal show no QR image. Only the grayed card,
                    // the expired notice and the button strip appear.
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }else if (membership.status== "Canceled"){
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }else if (membership.status== "Recycled"){
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }
            }

        }
    }

    /**
     * Opens the QR dialog in the custom dialog style. showQrCode attaches the same action to the
     * QR views directly.
     */
    private fun onActiveQrCodeClick(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    private fun onSoonExpiredQrCodeClick(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    private fun onGracePeriodQrCodeClick(view: View) {
        QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

    /**
     * Passing false for show hides the view and leaves its text and colour as they were. Passing
     * true shows it with the text and with the colour resource resolved against the activity.
     */
    private fun setTextView(view: TextView, text: String, color: Int, show: Boolean) {
        if (!show) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
            view.setTextColor(ContextCompat.getColor(requireActivity(), color))
        }
    }

    /**
     * Callers pass false for the small QR, which keeps whatever drawable the layout gives it. The
     * big one loads the user's QR image, with a progress placeholder and a failure image. Either
     * way a tap opens the QR dialog.
     */
    private fun showQrCode(view: ImageView, loadQrImage: Boolean) {
        view.visibility = View.VISIBLE
        if (loadQrImage) {
            Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(view)
        }
        view.setOnClickListener { QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show() }
    }

    /**
     * Shows the button strip and sets the label on the button. Only visibility and text are set
     * here; no click handler is attached.
     */
    private fun showRenewButton(
        textView: TextView,
        text: String,
        membership: Membership
    ) {
        view!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    /**
     * Takes the same steps as showRenewButton, with the pay label.
     */
    private fun showPayButton(
        textView: TextView,
        text: String,
        membership: Membership
    ) {
        view!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    /**
     * A duration of 0 means a lifetime membership. Otherwise the range starts at startDate and
     * ends at endDate when isValidEventDate accepts it, or at the TBA text when it does not.
     */
    private fun getMembershipDate(membership: Membership): String =
        if (membership.duration == 0) {
            requireContext().getString(R.string.lifetime)
        } else if (CommonUtil.isValidEventDate(membership.endDate)) {
            DateTimeFormatterLocale.convertLongToDateString(
                requireContext(), membership.startDate
            ) + " - " + DateTimeFormatterLocale.convertLongToDateString(requireContext(), membership.endDate)
        } else {
            DateTimeFormatterLocale.convertLongToDateString(
                requireContext(), membership.startDate
            ) + " - " + getString(R.string.discover_event_TBA)
        }

    /**
     * Counts whole days from today to the expiry day as local dates, ignoring the time of day. An
     * expiry five days ahead gives 5, and an expiry today gives 0.
     */
    private fun getSoonExpiredDays(expiryDate: Long): String {
        val days = Days.daysBetween(LocalDate(), LocalDate(expiryDate)).days
        return String.format(getString(R.string.membership_almost_expired), days.toString() + "")
    }

    /**
     * Days left in the grace period are the days to expiry, negative once it has passed, plus the
     * grace length. A membership that expired 4 days ago with 30 grace days gives -4 + 30 = 26.
     */
    private fun getGracePeirodDays(expiryDate: Long, graceDays: Int): String {
        val days = Days.daysBetween(LocalDate(), LocalDate(expiryDate)).days
        val leftDays = days + graceDays
        return String.format(getString(R.string.membership_grace_peirod_left), leftDays.toString() + "")
    }

    /**
     * This is the second step of the load chain, using the organization id that
     * fetchMembershipInfo copied into the membership. A failure only ends the loading state, so
     * neither the rows nor the card are drawn.
     */
    private fun fetchApplicationForm() {
        IndividualApplicationFormAPI.newInstance(membership!!.orgId, requireContext(), object : VolleyCallback<List<ApplicationForm>> {
            override fun onStart() {}

            override fun onSuccess(result: List<ApplicationForm>?) {
                // A null or empty form skips building, syncing and filling the rows, but
                // setBasicData still draws the card and the switch.
                if (result != null && result.size > 0) {
                    transformApplicationForm(result as MutableList<ApplicationForm>)

                    // The order matters. The member's answers take ids and types from the form
                    // before options are merged into them, and the rows must exist before
                    // setCustomFieldValues writes into them.
                    syncCustomPropertiesList()

                    syncFormAnswerList()

                    if (currentMember!!.customPropertiesList != null) {
                        // set value for each view
                        setCustomFieldValues(currentMember!!.customPropertiesList)
                    }
                }

                // Runs after the custom values and relies on the basic rows that
                // transformApplicationForm has just built.
                setBasicData()

                // The content replaces the loading view only after every row is filled, so the
                // user never sees a half-filled form.
                showContent()
            }

            override fun onFailure(error: String?, errorCode: Int) {
                showContent()
            }
        }).request()
    }

    private fun transformApplicationForm(applicationForms: MutableList<ApplicationForm>) {
        // make sure the mandatory basic fields are always present
        if (applicationForms.none { val key = it.key
                "familyName" == key }) {
            // Each identity field missing from the form is inserted at index 0, checked in the
            // order family name, given name, email address. If all three are missing, the form
            // therefore starts with email address, then given name, then family name. The check
            // matches only the exact key emailAddress.
            val familyNameForm = ApplicationForm()
            familyNameForm.type = ""
            familyNameForm.key = "familyName"
            familyNameForm.isDefault = true
            familyNameForm.isMandatory = true
            applicationForms.add(0, familyNameForm)
        }
        if (applicationForms.none { val key = it.key
                "givenName" == key }) {
            val givenNameForm = ApplicationForm()
            givenNameForm.type = ""
            givenNameForm.key = "givenName"
            givenNameForm.isDefault = true
            givenNameForm.isMandatory = true
            applicationForms.add(0, givenNameForm)
        }
        if (applicationForms.none { val key = it.key
                "emailAddress" == key }) {
            val emailForm = ApplicationForm()
            emailForm.type = ""
            emailForm.key = "emailAddress"
            emailForm.isDefault = true
            emailForm.isMandatory = true
            applicationForms.add(0, emailForm)
        }
        // Every form is appended to totalFieldList and to either basicFieldList or
        // customPropertiesList, emptied first: the view is made again on Back from the barcode page.
        totalFieldList.clear(); basicFieldList.clear(); customPropertiesList.clear()
        // isDefault decides between basic and custom, and the inserted identity entries are marked
        // default, so they always become basic rows.
        for (applicationForm in applicationForms) {
            if (applicationForm.isDefault) {
                val basicField = parseBasicFieldObj(applicationForm)
                totalFieldList.add(basicField)
                basicFieldList.add(basicField)
            } else {
                val customPropertyField = parseCustomPropertiesFieldObj(applicationForm)
                totalFieldList.add(customPropertyField)
                customPropertiesList.add(customPropertyField)
            }
        }

        // The container is hidden when the form has no fields at all.
        if (totalFieldList.size > 0) {
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)?.visibility = View.GONE
        }

        if (totalFieldList.size > 0) for (field in totalFieldList) {
            if (field.isDefault) {
                // Basic rows are built only while the fragment is added. Custom rows have no such
                // check.
                if (isAdded) {
                    initCustomedBasicForm(field)
                }
            } else {
                // Rows are added to the container in form order, mixing basic and custom fields as
                // the form lists them.
                initCustomedForm(field)
            }
        }
    }

    /**
     * This is the range watcher for number rows, and a NaN limit means no bound on that side. Take
     * min 1 and max 10: 12 is flagged as too high, 3.5 is flagged when decimals are off, abc is
     * flagged because it does not parse, and 7 or an empty row clears the input from
     * mandatoryEditList.
     */
    private fun addNumberEditListener(
        editTv: EditText,
        minLimit: Float,
        maxLimit: Float,
        isEnableDigital: Boolean
    ) {
        editTv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // NumberLimitUtils.setEditDigitalLimit is applied on every change, before
                // afterTextChanged runs the range check on the resulting text.
                NumberLimitUtils.setEditDigitalLimit(editTv, s)
            }

            override fun afterTextChanged(editable: Editable) {
                // Watchers can still fire after the fragment is detached, when context-based
                // messages cannot be built, so they return early.
                if (!isAdded) {
                    return
                }
                // The previous error is cleared first, so a corrected value loses its message.
                editTv.setError(null, null)
                if (editTv.text.isNotEmpty()) {
                    try {
                        // The checks run in order, and only the first failing one sets the
                        // message. Since every failure uses the same range message, the user sees
                        // the allowed range whichever rule broke.
                        if (!java.lang.Float.isNaN(minLimit)
                            && java.lang.Float.parseFloat(editTv.text.toString()) < minLimit
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit.toDouble(),
                                maxLimit.toDouble(),
                                isEnableDigital,
                                context
                            )
                        } else if (!java.lang.Float.isNaN(maxLimit)
                            && java.lang.Float.parseFloat(editTv.text.toString()) > maxLimit
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit.toDouble(),
                                maxLimit.toDouble(),
                                isEnableDigital,
                                context
                            )
                        } else if (!isEnableDigital
                            && editTv.text.toString().contains(".")
                        ) {
                            if (!mandatoryEditList.contains(editTv)) {
                                mandatoryEditList.add(editTv)
                            }
                            editTv.error = NumberLimitUtils.getStringLimit(
                                minLimit.toDouble(),
                                maxLimit.toDouble(),
                                isEnableDigital,
                                context
                            )
                        } else if (mandatoryEditList.contains(editTv)) {
                            mandatoryEditList.remove(editTv)
                        }
                    } catch (e: NumberFormatException) {
                        // Text such as a lone minus sign fails to parse and is treated like an
                        // out-of-range value.
                        editTv.error =
                            NumberLimitUtils.getStringLimit(
                                minLimit.toDouble(),
                                maxLimit.toDouble(),
                                isEnableDigital,
                                context
                            )
                        if (!mandatoryEditList.contains(editTv)) {
                            mandatoryEditList.add(editTv)
                        }
                    }

                } else if (mandatoryEditList.contains(editTv)) {
                    mandatoryEditList.remove(editTv)
                }
            }
        })
    }

    /**
     * Basic fields keep only identity, flags, length limits and title. Their field type stays
     * unset except for title and paragraph entries, whose type string names a FieldType constant
     * directly. Basic rows are chosen by key elsewhere, not by type.
     */
    private fun parseBasicFieldObj(applicationForm: ApplicationForm): Field {
        val field = Field()
        field.id = applicationForm.id
        field.key = applicationForm.key
        field.isDefault = applicationForm.isDefault
        field.isMandatory = applicationForm.isMandatory
        field.isPrivate = applicationForm.isPrivate
        field.minLength = applicationForm.minLength
        field.maxLength = applicationForm.maxLength
        // Other type strings on a basic entry are ignored, so FieldType.valueOf never sees a name
        // it may not define.
        if ("title" == applicationForm.type || "paragraph" == applicationForm.type) {
            field.fieldType = FieldType.valueOf(applicationForm.type!!)
        }
        field.title = applicationForm.title
        return field
    }

    /**
     * Copies every rule a custom row needs: lengths, option counts, date bounds, value bounds,
     * decimals, subtype and the Other flags.
     */
    private fun parseCustomPropertiesFieldObj(applicationForm: ApplicationForm): Field {
        val field = Field()
        field.id = applicationForm.id
        field.key = applicationForm.key
        try {
            // A type name that FieldType does not define falls back to text, so an unknown type
            // renders as a plain one-line text row.
            field.fieldType = FieldType.valueOf(applicationForm.type!!)
        } catch (e: IllegalArgumentException) {
            field.fieldType = FieldType.text
        }
        if (applicationForm.title != null) {
            field.title = applicationForm.title
        }
        field.isDefault = applicationForm.isDefault
        field.isMandatory = applicationForm.isMandatory
        field.isPrivate = applicationForm.isPrivate
        field.minLength = applicationForm.minLength
        field.maxLength = applicationForm.maxLength
        field.minOptions = applicationForm.minOptions
        field.maxOptions = applicationForm.maxOptions
        field.dateTo = applicationForm.dateTo
        field.dateFrom = applicationForm.dateFrom
        field.minValue = applicationForm.minValue
        field.maxValue = applicationForm.maxValue
        field.enableDecimal = applicationForm.enableDecimal
        field.subtype = applicationForm.subtype
        field.isOtherMandatory = applicationForm.isOtherMandatory
        field.hasOtherOption = applicationForm.hasOtherOption
        // A missing placeholder becomes the empty string on the field.
        if (applicationForm.placeholder != null) {
            field.placeholder = applicationForm.placeholder
        } else {
            field.placeholder = ""
        }
        // Each option becomes a new FieldOption with its values copied, and its nested optionList
        // is assigned as it is.
        if (applicationForm.optionList != null) {
            field.optionList = ArrayList()
            var i = 0
            val optionSize = applicationForm.optionList!!.size
            // Entries are copied while i stays below the size, so an empty source gives an empty
            // optionList rather than null.
            if (optionSize > 0) while (true) {
                val option = FieldOption()
                option.code = applicationForm.optionList!![i].code
                option.title = applicationForm.optionList!![i].title
                option.isOther = applicationForm.optionList!![i].isOther
                option.placeholder = applicationForm.optionList!![i].placeholder
                option.hasOtherOption = applicationForm.optionList!![i].hasOtherOption
                option.isOtherMandatory = applicationForm.optionList!![i].isOtherMandatory
                option.optionList = applicationForm.optionList!![i].optionList
                option.isOther = applicationForm.optionList!![i].isOther
                field.optionList!!.add(option)
                i += 1
                if (i >= optionSize) break
            }
        }
        return field
    }

    /**
     * Returns a Field with only its key set and every other property at its default.
     */
    private fun buildDefaultField(key: String): Field {
        val field = Field()
        field.key = key
        return field
    }

    /**
     * For the OTHER subtype any text matching Android's WEB_URL pattern passes. Every other
     * subtype goes to the network-specific checks. The error is cleared on each change, and empty
     * text removes the input from mandatoryEditList, so an empty optional URL never blocks saving.
     */
    private fun addUrlListener(edt: EditText, subType: String) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    edt.error = null
                    if (edt.text.toString().isNotEmpty()) {
                        // Only OTHER is handled here. Unknown subtypes reach the same WEB_URL
                        // check at the end of checkIsValidUrl.
                        if (subType == SocialMediaType.OTHER.type) {
                            if (Patterns.WEB_URL.matcher(edt.text.toString()).matches()) {
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            } else {
                                edt.error = resources.getString(R.string.wrong_website)
                                        .format(CommonUtil.buildWWWFullUrl(requireContext(), ""))
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            }
                        } else
                            checkIsValidUrl(subType, edt)
                    } else if (mandatoryEditList.contains(edt))
                        // An emptied row is unflagged but keeps any error icon it already shows
                        // until the next change clears it.
                        mandatoryEditList.remove(edt)
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The shape is checked first, then the length. A value that does not match gets an error
     * naming the network and showing an example URL. A matching value over 255 characters gets the
     * length message. Only a value passing both is removed from mandatoryEditList.
     */
    private fun checkUrl(
        text: EditText,
        value: String,
        pattern: String,
        label: String,
        example: String,
    ) {
        if (!CommonUtil.isValidUrl(pattern, value)) {
            text.error = resources.getString(R.string.social_media_error_message)
                    .format(label, example)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        // 255 is both the limit and the quantity that picks the plural form of the message.
        if (value.length > 255) {
            text.error =
                resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * Runs the same two checks for handle-style entries such as IDs or phone numbers. The error
     * message names only the label, with no example.
     */
    private fun checkUrlText(text: EditText, value: String, pattern: String, label: String) {
        if (!CommonUtil.isValidUrl(pattern, value)) {
            text.error = resources.getString(R.string.social_media_other_error_msg)
                    .format(label)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (value.length > 255) {
            text.error = resources.getQuantityString(
                R.plurals.max_length_error_msg,
                255,
                255
            )

            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * The value is lower-cased first, so the patterns need no upper-case ranges, and the first
     * matching subtype decides and returns. For example, the Facebook pattern accepts
     * facebook.com/name with an optional http or https scheme, an optional www and an optional
     * trailing slash.
     */
    private fun checkIsValidUrl(subType: String, text: EditText) {
        // The error is set on the original EditText, so the user's own casing stays in the field
        // even though the lower-cased copy is what gets matched.
        val value = text.text.toString().lowercase(Locale.getDefault())
        if (subType == SocialMediaType.FACEBOOK.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?\$",
                getString(R.string.facebook),
                "https://www.facebook.com/yourname")
            return
        }

        if (subType == SocialMediaType.LINKEDIN.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?\$",
                getString(R.string.linked_in),
                "https://www.linkedin.com/in/userid"
            )
            return
        }

        if (subType == SocialMediaType.TWITTER.type) {
            checkUrl(
                text,
                value,
                "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?\$",
                getString(R.string.twitter),
                "https://www.twitter.com/name"
            )
            return
        }
        if (subType == SocialMediaType.WEIBO.type) {
            checkUrl(
                text,
                value,
                "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?\$",
                getString(R.string.weibo),
                "https://www.weibo.com/userid"
            )
            return
        }

        if (subType == SocialMediaType.YOUKU.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?\$",
                getString(R.string.youku),
                "https://i.youku.com/i/userid"
            )
            return
        }
        if (subType == SocialMediaType.VKONTAKTE.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?\$",
                getString(R.string.vkontakte),
                "https://vk.com/userid"
            )
            return
        }
        if (subType == SocialMediaType.TELEGRAM.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?\$",
                getString(R.string.telegram),
                "https://www.telegram.me/username"
            )
            return
        }

        if (subType == SocialMediaType.YOUTUBE.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?(www.)?youtube.com/(watch\\?v=|user/|channel/)[a-zA-Z0-9-_]+/?$",
                getString(R.string.youtube),
                "https://www.youtube.com/channel/ChannelID"
            )
            return
        }

        if (subType == SocialMediaType.INSTAGRAM.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?$",
                getString(R.string.instagram),
                "https://www.instagram.com/username"
            )
            return
        }

        if (subType == SocialMediaType.WHATSAPP_GROUP.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?\$",
                getString(R.string.social_media_whatsapp_group),
                "https://chat.whatsapp.com/invite/groupid"
            )
            return
        }

        // Handle types are checked against character sets only. Here the allowed characters are
        // letters, digits, underscore and hyphen; the next two allow letters, digits, plus and
        // space, and the phone-style one allows digits, plus and space.
        if (subType == SocialMediaType.WEIXIN.type) {
            checkUrlText(
                text,
                value,
                "^[a-zA-Z0-9_\\-]+\$",
                getString(R.string.wechat_id)
            )
            return
        }

        if(subType == SocialMediaType.KAKAOTALK.type){
            checkUrlText(text,value,"^[a-zA-Z0-9+ ]+\$",getString(R.string.placeholder_kakaotalk))
            return
        }
        if(subType == SocialMediaType.LINE.type){
            checkUrlText(text,value,"^[a-zA-Z0-9+ ]+\$",getString(R.string.placeholder_line))
            return
        }
        if(subType == SocialMediaType.WHATSAPP.type){
            checkUrlText(text,value,"^[0-9+ ]+\$",getString(R.string.placeholder_whatsapp))
            return
        }

        // Subtypes without a rule of their own fall back to the WEB_URL check, run on the text in
        // its original casing.
        if (!Patterns.WEB_URL.matcher(text.text.toString()).matches()) {
            text.error = resources.getString(R.string.wrong_website)
                    .format(CommonUtil.buildWWWFullUrl(requireContext(), ""))
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * Add edt listener
     * @param edt
     * @param isEmail
     * email verification
     */
    private fun addEditListener(edt: EditText, isEmail: String, minLength: Int, maxLength: Int) {
        // isEmail is a mode string. Email checks the address format and then the length; phone
        // removes spaces, checks the text is numeric, then checks the length; any other value,
        // such as the field key passed for basic rows, checks length only. Empty text removes the
        // input from mandatoryEditList.
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    if (edt.text.toString().isNotEmpty()) {
                        // A custom email row with maxLength 0 fails the direct length comparison
                        // for any text, goes to judgeLength, which treats 0 as no limit, and is
                        // unflagged there.
                        if (isEmail == "email") {
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            } else if (edt.text.toString().trim().length < minLength || edt.text.toString()
                                    .trim().length > maxLength
                            ) {
                                judgeLength(edt, minLength, maxLength)
                            } else {
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            }
                        } else if (isEmail == "phone") {
                            // Spaces are removed before both the numeric test and the length
                            // count, so 12 34 counts as 4 digits.
                            if (!CommonUtil.isNumeric(edt.text.toString().trim()
                                    .replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            } else if (edt.text.toString().trim()
                                    .replace(" ", "").length < minLength || edt.text.toString()
                                    .trim()
                                    .replace(" ", "").length > maxLength
                            ) {
                                judgeLength(edt, minLength, maxLength)
                            } else {
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            }
                        } else
                            judgeLength(edt, minLength, maxLength)
                    } else {
                        if (mandatoryEditList.contains(edt))
                            mandatoryEditList.remove(edt)
                    }
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * On every change the input is first removed, then added back only if non-empty text fails the
     * picker's full-number validation. Clearing the number therefore also clears it from
     * mandatoryEditList. The error text itself is set only on failure.
     */
    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This unconditional removal makes the contains check a few lines down always
                // false, so the valid path has nothing left to remove.
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != "") {
                    if (picker.isValidFullNumber()) {
                        if (mandatoryEditList.contains(edt))
                            mandatoryEditList.remove(edt)
                    } else {
                        edt.error = resources.getString(R.string.wrong_phone)
                        if (!mandatoryEditList.contains(edt))
                            mandatoryEditList.add(edt)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * A limit of 0 means no bound on that side. The minimum is checked first and returns, so only
     * one message shows at a time. With min 3 and max 10, the text ab has length 2, which is below
     * 3, so the input is flagged with the range message. Length counts untrimmed characters.
     */
    private fun judgeLength(text: EditText, minLength: Int, maxLength: Int) {
        if ((minLength != 0 && text.text.toString().length < minLength)) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
            return
        }
        // A text within both bounds, or with no bounds set, is removed from mandatoryEditList
        // here.
        if ((maxLength != 0 && text.text.toString().length > maxLength)) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)

    }

    /**
     * The message depends on which limits are set. Equal non-zero bounds give the exact-count
     * plural, different non-zero bounds give the range text, and a single bound gives the min or
     * max plural. For example, min 5 and max 5 give the exact-count plural for 5.
     */
    private fun getlimitText(minLength: Int, maxLength: Int): String? {
        if (minLength != 0 && maxLength != 0 && minLength == maxLength) {
            limitText =
                resources.getQuantityString(R.plurals.custom_limit_error_msg, maxLength, maxLength)
        } else if (minLength != 0 && maxLength != 0 && minLength < maxLength) {
            limitText = getString(R.string.custom_min_max_limit_msg).format(
                minLength,
                maxLength
            )
        } else if (minLength != 0 && maxLength == 0) {
            limitText =
                resources.getQuantityString(R.plurals.min_length_error_msg, minLength, minLength)
        } else if (maxLength != 0 && minLength == 0) {
            limitText =
                resources.getQuantityString(R.plurals.max_length_error_msg, maxLength, maxLength)
        }
        return limitText
    }

    /**
     * Determine
     * whether
     * to meet the creation
     * criteria
     * @return boolean
     */
    private fun judgeValidate(): Boolean {
        /* *
         * Judgment
         * mandatory
         * items
       * Error
         * list
         * field
         *  */return when {
            // Saving passes only when no watcher has an input flagged. Watchers are attached when
            // the rows are built and values are filled afterwards with setText, so stored values
            // go through the same checks as typed ones.
            mandatoryEditList.size <= 0 -> {
                true
            }
            else -> false
        }
    }

    /**
     * Builds the row for one basic field, chosen by key. A titled frame is added to the container,
     * and its content is inflated and tagged with the field id so later lookups find it. A key
     * without a branch leaves a titled frame with no content.
     */
    private fun initCustomedBasicForm(field: Field) {

        val fieldTitle = field.title
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_custom_field, null, false)
        val txtCustomTitle = rootView.findViewById<TextView>(R.id.txt_custom_title)
        val formContent = rootView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = rootView.findViewById<View>(R.id.line)
        txtCustomTitle.text = fieldTitle
        // The frame is added to the container before its content is known, which is why the image
        // branch has to remove it again.
        view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).addView(rootView)

        when (field.key) {

            "givenName" -> {
                val firstNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                firstNameEdt.tag = field.id
                firstNameEdt.setMaxLines(1)

                formContent.addView(firstNameEdt)

                val firstName = getString(R.string.all_first_name)
                setMandatoryBasicField(txtCustomTitle, firstNameEdt, firstName, field)

                setIsShow(field.isPrivate, rootView)
                // Given name and the other plain text rows pass their key as the watcher mode and
                // a fixed 255 as the maximum, so only the form's minimum and a 255-character cap
                // apply.
                addEditListener(firstNameEdt, field.key, field.minLength, 255)
            }
            "familyName" -> {
                val lastNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                lastNameEdt.tag = field.id
                lastNameEdt.setMaxLines(1)
                val lastName = getString(R.string.all_last_name)
                setMandatoryBasicField(txtCustomTitle, lastNameEdt, lastName, field)

                formContent.addView(lastNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(lastNameEdt, field.key, field.minLength, 255)
            }
            "email", "emailAddress" -> {
                val emailEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                emailEdt.tag = field.id
                emailEdt.setMaxLines(1)
                // The email row is disabled, cannot take focus, is dimmed and gets no watcher. The
                // stored address is shown and read back unchanged on save.
                emailEdt.isEnabled = false
                emailEdt.isFocusable = false
                emailEdt.isFocusableInTouchMode = false
                emailEdt.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34_trans_50))
                formContent.addView(emailEdt)
                val email = getString(R.string.all_email)
                setMandatoryBasicField(txtCustomTitle, emailEdt, email, field)

                setIsShow(field.isPrivate, rootView)

            }
            "phone", "phoneNumber" -> {
                val mPhoneNumberAndCCP = LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val phone = mPhoneNumberAndCCP.findViewById<EditText>(R.id.edt_phone_membership)
                val ccpInMembership = mPhoneNumberAndCCP.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                // The tag sits on the RelativeLayout holding the picker and the number, not on the
                // EditText. Phone lookups fetch the layout first and then its children.
                mPhoneNumberAndCCP.tag = field.id
                phone.inputType = InputType.TYPE_CLASS_PHONE
                ccpInMembership.registerCarrierNumberEditText(phone)
                val phoneHint = getString(R.string.all_phone)
                setMandatoryBasicField(txtCustomTitle, phone, phoneHint, field)

                formContent.addView(mPhoneNumberAndCCP)

                setIsShow(field.isPrivate, rootView)

                addCCPListener(phone, ccpInMembership)

            }
            "company", "companyName" -> {
                val companyEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                companyEdt.tag = field.id
                // For Company memberships the title uses the corporate company label.
                val company = getString(if (membership?.type == "Company") R.string.company_label_corporate else R.string.all_company)
                setMandatoryBasicField(txtCustomTitle, companyEdt, company, field)
                formContent.addView(companyEdt)
                setIsShow(field.isPrivate, rootView)
            }
            "position", "positionTitle" -> {
                val positionEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                positionEdt.tag = field.id
                positionEdt.setMaxLines(1)
                val position = getString(R.string.all_position)
                setMandatoryBasicField(txtCustomTitle, positionEdt, position, field)

                formContent.addView(positionEdt)
                setIsShow(field.isPrivate, rootView)
                addEditListener(positionEdt, field.key, field.minLength, 255)
            }
            "industry" -> {
                val industrySelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtIndustry = industrySelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtIndustryName = industrySelect.findViewById<TextView>(R.id.txt_select_name_membership)
                // industryId keeps this tag for the REQUEST_INDUSTRY result branch.
                industrySelect.tag = field.id
                industryId = field.id

                formContent.addView(industrySelect)
                val industry = getString(R.string.all_industry)
                setMandatoryBasicField(txtCustomTitle, edtIndustry, industry, field)
                // The divider line is shown only for select rows and for date and time rows.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)
                industrySelect.setOnClickListener {
                    // The picker is started on the activity with a JumpCodes request code and the
                    // member-mode flag. None of those codes has a branch in this fragment's
                    // onActivityResult.
                    requireActivity().startActivityForResult(Intent(IntentUtils.READ_UNIFORMED).putExtra(CommonString.TAB_READ_UNIFORMED, CommonString.TAB_INDUSTRY).putExtra(CommonString.MEMBER_MODE,true), JumpCodes.JUMP_INDUSTRY_REQUEST_CODE)
                }
            }
            "businessFunction" -> {
                val businessFuncSelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtBusinessFun = businessFuncSelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtBusinessFunName = businessFuncSelect.findViewById<TextView>(R.id.txt_select_name_membership)
                txtBusinessFunName.setHint(R.string.select_profile_business_function)
                businessFuncSelect.tag = field.id
                businessFunctionId = field.id
                formContent.addView(businessFuncSelect)
                val businessFunction = getString(R.string.profile_business_function)
                setMandatoryBasicField(txtCustomTitle, edtBusinessFun, businessFunction, field)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)
                businessFuncSelect.setOnClickListener {
                    requireActivity().startActivityForResult(Intent(IntentUtils.READ_UNIFORMED).putExtra(CommonString.TAB_READ_UNIFORMED, CommonString.TAB_BUSINESS_FUNCTION).putExtra(CommonString.MEMBER_MODE,true), JumpCodes.JUMP_BUSINESS_FUNCTION_REQUEST_CODE)
                }
            }
            "businessRole" -> {
                val businessRoleSelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtBusinessRole = businessRoleSelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtBusinessRoleName = businessRoleSelect.findViewById<TextView>(R.id.txt_select_name_membership)
                txtBusinessRoleName.setHint(R.string.select_profile_business_role)
                businessRoleSelect.tag = field.id
                businessRoleId = field.id

                formContent.addView(businessRoleSelect)
                val businessRole = getString(R.string.profile_business_role)
                setMandatoryBasicField(txtCustomTitle, edtBusinessRole, businessRole, field)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)
                businessRoleSelect.setOnClickListener {
                    requireActivity().startActivityForResult(Intent(IntentUtils.READ_UNIFORMED).putExtra(CommonString.TAB_READ_UNIFORMED, CommonString.TAB_BUSINESS_ROLE).putExtra(CommonString.MEMBER_MODE,true), JumpCodes.JUMP_BUSINESS_ROLE_REQUEST_CODE)
                }
            }
            "address.streetAddress", "address.address" -> {

                // The EditText's default input type is replaced here, and the three settings
                // together make the street address a three-line box.
                val streetAddressEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                streetAddressEdt.tag = field.id
                streetAddressEdt.apply {
                    // The text class with the multi-line flag replaces the EditText's default
                    // input type; setSingleLine(false) and minLines = 3 then make it a three-line
                    // box.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    setSingleLine(false)
                    minLines = 3
                }
                val address = getString(R.string.all_address)

                setMandatoryBasicField(txtCustomTitle, streetAddressEdt, address, field)
                formContent.addView(streetAddressEdt)
                setIsShow(field.isPrivate, rootView)
                addEditListener(streetAddressEdt, field.key, field.minLength, 255)

            }
            "address.cityName" -> {
                val cityNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                cityNameEdt.tag = field.id
                cityNameEdt.setMaxLines(1)
                val cityName = getString(R.string.all_city)
                setMandatoryBasicField(txtCustomTitle, cityNameEdt, cityName, field)
                formContent.addView(cityNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(cityNameEdt, field.key, field.minLength, 255)
            }
            "address.province" -> {
                val provinceNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                provinceNameEdt.tag = field.id
                provinceNameEdt.setMaxLines(1)
                val provinceName = getString(R.string.all_province_state)
                setMandatoryBasicField(txtCustomTitle, provinceNameEdt, provinceName, field)
                formContent.addView(provinceNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(provinceNameEdt, field.key, field.minLength, 255)
            }
            "address.zipCode" -> {
                val zipCodeEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                zipCodeEdt.tag = field.id
                zipCodeEdt.setMaxLines(1)
                val zipCode = getString(R.string.all_postal_zip_code)
                setMandatoryBasicField(txtCustomTitle, zipCodeEdt, zipCode, field)
                formContent.addView(zipCodeEdt)
                setIsShow(field.isPrivate, rootView)
                addEditListener(zipCodeEdt, field.key, field.minLength, 255)
            }
            "address.country" -> {
                val countrySelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtCountry = countrySelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtCountryName = countrySelect.findViewById<TextView>(R.id.txt_select_name_membership)
                txtCountryName.setHint(R.string.select_country)
                countrySelect.tag = field.id
                val country = getString(R.string.all_country_region)
                setMandatoryBasicField(txtCustomTitle, edtCountry, country, field)
                countryId = field.id

                formContent.addView(countrySelect)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)

                countrySelect.setOnClickListener {
                    val intentCountry = Intent(IntentUtils.READ_UNIFORMED)
                    intentCountry.putExtra(CommonString.TAB_READ_UNIFORMED,CommonString.TAB_COUNTRY)
                    intentCountry.putExtra(CommonString.MEMBER_MODE,true)
                    requireActivity().startActivityForResult(intentCountry, JumpCodes.JUMP_COUNTRY_REQUEST_CODE)
                }
            }
            "image" -> {
                // The photo uses its own layout instead of the titled frame. The frame added above
                // is removed, and the image container is tagged and added in its place.
                view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).removeView(rootView)
                val imageContainer = LayoutInflater.from(context).inflate(R.layout.item_custom_image_view, null, false)
                val iv = imageContainer.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                val profile = imageContainer.findViewById<TextView>(R.id.photo_txt)
                if (field.isMandatory){
                    profile.text = getString(R.string.all_photo) + getString(R.string.mandatory)
                }
                // A tap on the photo shows the camera-or-gallery sheet built in initData.
                iv.setOnClickListener { builder?.show() }
                imageContainer.tag = field.id
                view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).addView(imageContainer)

                // photoId lets the image results find this container and its image view.
                photoId = field.id
                setIsShow(field.isPrivate, imageContainer)
            }
        }
    }

    /**
     * do the sync if user response list should be changed
     */
    private fun syncCustomPropertiesList() {
        // A stored answer is matched to a form field when the answer's title equals the form
        // field's key. The answer then takes the form field's id, type, title and subtype, so
        // later id lookups and type switches follow the form's definition. Answers with no such
        // match keep what they had.
        if (customPropertiesList != null && currentMember!!.customPropertiesList != null) {
            for (field in customPropertiesList) {
                for (dataObjectField in currentMember!!.customPropertiesList) {
                    // Every matching answer is updated, since the inner loop does not stop at the
                    // first match.
                    if (field.key == dataObjectField.title) {
                        dataObjectField.id = field.id
                        dataObjectField.fieldType = field.fieldType
                        dataObjectField.title = field.title
                        dataObjectField.subtype = field.subtype
                    }
                }
            }
        }
    }

    /**
     * inject the field options to the customPropertiesList after sync
     */
    private fun syncFormAnswerList() {
        // The first part collects fields whose id occurs exactly once across the form list and the
        // answer list. The second part gives every answer that shares an id with a form field that
        // field's placeholder and a fresh copy of its options.
        if (customPropertiesList != null && currentMember!!.customPropertiesList != null) {
            // The + operator makes a new combined list, so neither source list is changed by the
            // grouping.
            val list = customPropertiesList + currentMember!!.customPropertiesList

            // keep only fields whose id appears exactly once
            val groupById = list.groupBy { it.id }
                    .filter { it.value.size == 1 }

            val flatten = groupById.flatMap {
                it.value
            }

            // Only single and multiple choice fields from that set are kept. If the form has a
            // single-choice field b that the member never answered, b occurs once and ends up
            // here.
            for (field in flatten) {
                when (field.fieldType) {
                    FieldType.single_choice -> notInFormList.add(field)
                    FieldType.multiple_choice -> notInFormList.add(field)

                    else -> {
                        // don not care other types
                    }
                }
            }

            // These choice fields join the member's answers, so the choice result handler, which
            // searches that list by id, finds an entry to write a fresh answer into.
            currentMember!!.customPropertiesList.addAll(notInFormList)

            // get placeholder
            customPropertiesList.forEach { field ->
                currentMember!!.customPropertiesList.forEach {
                    // Form and answer entries are linked only by equal ids, which
                    // syncCustomPropertiesList assigned earlier.
                    if (field.id == it.id) {
                        it.placeholder = field.placeholder

                        // Each option is copied into a new FieldOption, so flags later set on the
                        // answer's options leave the form's options alone.
                        if (field.optionList != null && field.optionList.size > 0) {
                            val list = ArrayList<FieldOption>()

                            field.optionList.forEach {
                                val fieldOption = FieldOption()
                                fieldOption.code = it.code
                                fieldOption.title = it.title
                                fieldOption.isOther = it.isOther
                                fieldOption.placeholder = it.placeholder
                                fieldOption.hasOtherOption = it.hasOtherOption
                                fieldOption.isOtherMandatory = it.isOtherMandatory
                                fieldOption.optionList = it.optionList
                                list.add(fieldOption)
                            }

                            it.optionList = list
                        }
                    }
                }
            }
        }
    }

    /**
     * Text holding only whitespace counts as empty.
     */
    fun isEdtEmpty(edt: EditText): Boolean = edt.text.toString().trim().isEmpty()

    /**
     * Sets the hint from the length limits when a field has no placeholder. It uses the same four
     * cases as getlimitText and sets no hint when both limits are 0. For example, min 2 and max 20
     * give the range message with 2 and 20.
     */
    private fun setLimitText(field: Field, editText: EditText) {
        if (field.minLength != 0 && field.maxLength != 0 &&
                field.minLength == field.maxLength) {
            editText.hint = resources.getQuantityString(R.plurals.custom_limit_error_msg, field.maxLength, field.maxLength)
        } else if (field.minLength != 0 && field.maxLength != 0 &&
                field.minLength < field.maxLength) {
            val minMaxLimitHint = getString(R.string.custom_min_max_limit_msg)
            val minMaxHintFull = String.format(minMaxLimitHint, field.minLength, field.maxLength)
            editText.hint = minMaxHintFull
        } else if (field.minLength != 0 && field.maxLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.min_length_error_msg, field.minLength, field.minLength)
        } else if (field.maxLength != 0 && field.minLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.max_length_error_msg, field.maxLength, field.maxLength)
        }
    }

	/**
	 * Builds one custom row by field type. The input view is tagged with the field id: the
	 * EditText for typed input, the RelativeLayout for phone, the name TextView for choice and
	 * file rows, and the date TextView for date and time rows.
	 */
	private fun initCustomedForm(field: Field) {
		var title: String? = field.title
		// Only fields that are both mandatory and not private get the marker and are checked on
		// save; a private field's row is hidden, so it cannot be filled here.
		if (field.isMandatory && !field.isPrivate) {
			title += getString(R.string.mandatory)
			mandatoryCustomList.add(field)
		}

		val layoutInflater = LayoutInflater.from(context)
		val view = layoutInflater.inflate(R.layout.item_custom_field, null, false)
		val tv_custom_title = view.findViewById<TextView>(R.id.txt_custom_title)
		val layout_container = view.findViewById<FrameLayout>(R.id.container_custom_content)
		tv_custom_title.text = title
		val line = view.findViewById<View>(R.id.line)

		// The frame joins the container before its content, so separators remove it again.
		this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!.addView(view)
		when (field.fieldType) {

			FieldType.text -> {
				// A text row is one line, with the placeholder as hint or a limit message when
				// there is none. The field key is passed as the watcher mode, so a key of email or
				// phone gets that validation as well.
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1
				layout_container.addView(edt_custom_content)
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				setIsShow(field.isPrivate, view)
				// key!! assumes every custom text field carries a key.
				addEditListener(edt_custom_content, field.key!!, field.minLength, field.maxLength)
			}
			FieldType.textarea -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.minLines = 3 // Tweak to set the height
				edt_custom_content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE //make it multiline
				edt_custom_content.singleLine = false
				edt_custom_content.lines = 3 //Tweak to set the limit

				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }

				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
				addEditListener(edt_custom_content, field.key!!, field.minLength, field.maxLength)
			}
			FieldType.email -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
				// Email rows always use the email mode, whatever their key.
				addEditListener(edt_custom_content, "email", field.minLength, field.maxLength)
			}

			FieldType.tel -> {
				val rl_container = layoutInflater.inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
				val edt_phone = rl_container.findViewById<EditText>(R.id.edt_phone_membership)
				val ccp_loadFullNumber = rl_container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
				rl_container.tag = field.id
				// Phone rows get no length checks, only the picker's validation through
				// addCCPListener.
				edt_phone.inputType = InputType.TYPE_CLASS_PHONE
				ccp_loadFullNumber.registerCarrierNumberEditText(edt_phone)
				layout_container.addView(rl_container)
				setIsShow(field.isPrivate, view)
				addCCPListener(edt_phone, ccp_loadFullNumber)
			}
			FieldType.single_choice -> {
				// The current single answer goes out as the only checked entry. The chooser
				// returns under REQUEST_SELECT_CHOICE with is_single_choice set to true, and
				// onActivityResult then writes the chosen title into the member's answer with the
				// same id.
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_custom_file_name.hint = field.placeholder

				layout_container.addView(tv_content)
				tv_custom_file_name.setOnClickListener {
					val intent = Intent()
					// The shown text for an Other answer reads other label, dash, text, which is
					// the same form the chooser and onActivityResult parse.
					if (!tv_custom_file_name.text.isNullOrEmpty()) {
						val choiceCheckedList = ArrayList<String>()
						choiceCheckedList.add(tv_custom_file_name.text.toString())
						intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
					}
					intent.putExtra("is_single_choice", true)
					intent.putExtra("file_id", field.id)
					val optionList = ArrayList<FieldOption>()
					if (field.optionList != null) {
						for (option in field.optionList!!) {
							optionList.add(option)
						}
						intent.putParcelableArrayListExtra("choice_option_list", optionList)
					}
					intent.putExtra("field_title", field.title)
					intent.putExtra("field_placeholder", field.placeholder)
					intent.putExtra("isOtherMandatory", field.isOtherMandatory)
					intent.putExtra("hasOtherOption", field.hasOtherOption)
					intent.setClass(context!!, SelectChoiceActivity::class.java)
					requireActivity().startActivityForResult(intent, REQUEST_SELECT_CHOICE)
				}
			}

			FieldType.cascading_selection -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_custom_file_name.hint = field.placeholder
				layout_container.addView(tv_content)

				// Cascading rows open their chooser through the companion helper, passing this
				// fragment so it can launch on the activity.
				tv_custom_file_name.setOnClickListener { openCascadingSelection(tv_custom_file_name, field, this@EditIndividualMembershipFragment, it) }
			}
			FieldType.multiple_choice -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)

				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					tv_custom_file_name.hint = field.placeholder
				else {
					// Without a placeholder the hint comes from the option count limits: equal
					// non-zero counts give the exact-count plural, two different non-zero counts
					// give the range text, and one count alone gives the min or max plural.
					if (field.minOptions!=0 && field.maxOptions!=0 && field.minOptions == field.maxOptions) {

						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_limit_error_msg,field.maxOptions,field.maxOptions)

					} else if (field.minOptions!=0 && field.maxOptions!=0 && field.minOptions < field.maxOptions) {

						tv_custom_file_name.hint = String.format(getString(R.string.mult_choice_min_max_limit_error_msg), field.minOptions, field.maxOptions)

					} else if (field.minOptions!=0 && field.maxOptions==0) {

						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_min_limit_error_msg,field.minOptions,field.minOptions)

					} else if (field.maxOptions!=0 && field.minOptions==0) {

						tv_custom_file_name.hint = resources.getQuantityString(R.plurals.mult_choice_max_limit_error_msg,field.maxOptions,field.maxOptions)
					}
				}
				layout_container.addView(tv_content)

				tv_custom_file_name.setOnClickListener {
					val intent = Intent()
					if (!tv_custom_file_name.text.isNullOrEmpty()) {
						val choiceCheckedList = ArrayList<String>()
						// The shown text is split on " ," to rebuild the checked list, the reverse
						// of the join done when values are filled.
						choiceCheckedList.addAll(tv_custom_file_name.text.toString().split(" ,"))
						intent.putStringArrayListExtra("choice_checked_list", choiceCheckedList)
					}
					// This branch handles only multiple_choice, so the flag is always false here.
					if (field.fieldType == FieldType.multiple_choice)
						intent.putExtra("is_single_choice", false)
					else
						intent.putExtra("is_single_choice", true)
					intent.putExtra("file_id", field.id)
					val optionList = ArrayList<FieldOption>()
					if (field.optionList != null) {
						for (option in field.optionList!!) {
							optionList.add(option)
						}
						intent.putParcelableArrayListExtra("choice_option_list", optionList)
					}
					intent.putExtra("field_title", field.title)
					intent.putExtra("field_placeholder", field.placeholder)
					intent.putExtra("isOtherMandatory", field.isOtherMandatory)
					intent.putExtra("hasOtherOption", field.hasOtherOption)
					intent.setClass(context!!, SelectChoiceActivity::class.java)
					requireActivity().startActivityForResult(intent, REQUEST_SELECT_CHOICE)
				}
			}
			// File rows get only a hint and a tag here. Their click handler is attached later, in
			// setCustomFieldValues and again after each file result.
			FieldType.file -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)

				if (!field.placeholder.isNullOrEmpty())
					tv_custom_file_name.hint = field.placeholder
				tv_custom_file_name.tag = field.id

				setIsShow(field.isPrivate, view)
				layout_container.addView(tv_content)
			}
			FieldType.multiple_file -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_file, null, false)
				val edt_custom_file_code = tv_content.findViewById<EditText>(R.id.edt_custom_file_code)
				val tv_custom_file_name = tv_content.findViewById<TextView>(R.id.txt_custom_file_name)
				if (!field.placeholder.isNullOrEmpty())
					tv_custom_file_name.hint = field.placeholder
				tv_custom_file_name.tag = field.id
				setIsShow(field.isPrivate, view)
				layout_container.addView(tv_content)
			}
			// A date row opens a bottom sheet with a calendar rather than a system dialog. An
			// empty date starts the picker at today.
			FieldType.date -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_txt, null, false)
				val tv_date = tv_content.findViewById<TextView>(R.id.txt_date)
				val btn_clear = tv_content.findViewById<ImageView>(R.id.btn_clear)
				tv_date.tag = field.id

				layout_container.addView(tv_content)
				tv_date.setOnClickListener {
					val bottomSheetDialog = BottomSheetDialog(context!!)
					val alertDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_date, null, false)

					val dp_date = alertDialogView.findViewById<DatePicker>(R.id.dp_datePickerDlg)
					val tv_cancel = alertDialogView.findViewById<TextView>(R.id.tv_date_picker_cancel)
					val tv_ok = alertDialogView.findViewById<TextView>(R.id.tv_date_picker_done)

					tv_ok.setTextColor(ContextCompat.getColor(context!!, R.color.theme_blue))

					// An empty date starts the picker at today. Otherwise the shown text is
					// parsed back with the long display pattern.
					if (tv_date.text.isNullOrEmpty()) {
						val year: Int
						val month: Int
						val dayOfMonth: Int
						val c = Calendar.getInstance()
						year = c.get(Calendar.YEAR)
						month = c.get(Calendar.MONTH)
						dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
						dp_date.updateDate(year, month, dayOfMonth)
					} else {
						val date = tv_date.text
						val calendar = Calendar.getInstance()
						try {
							// The shown date is in the long display pattern, as OK writes it and
							// as a stored date is rendered; a text that does not fit is only
							// logged, and the picker keeps its default date.
							val longDateFormatPattern = CommonUtil.getLongDateFormatPattern(context)
							val format = SimpleDateFormat(longDateFormatPattern)
							calendar.time = format.parse(date.toString())
							val year = calendar.get(Calendar.YEAR)
							val month = calendar.get(Calendar.MONTH)
							val day = calendar.get(Calendar.DAY_OF_MONTH)
							dp_date.updateDate(year, month, day)
						} catch (e: Exception){
							e.printStackTrace()
						}
					}
					// The spinner mode is switched off, leaving the calendar view.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						dp_date.setSpinnersShown(false)

					tv_cancel.setOnClickListener { bottomSheetDialog.dismiss() }
					tv_ok.setOnClickListener {
						val year = dp_date.year
						val month = dp_date.month
						val day = dp_date.dayOfMonth
						// DatePicker months start at 0, hence the +1 for LocalDate. The text uses
						// the long pattern, the same one getCustomFieldValues parses when saving.
						tv_date.text = LocalDate(year, month + 1, day).toString(CommonUtil.getLongDateFormatPattern(context))
						tv_date.setTextColor(ContextCompat.getColor(context!!, R.color.black))
						btn_clear.visibility = View.VISIBLE
						bottomSheetDialog.dismiss()
					}

					bottomSheetDialog.setContentView(alertDialogView)
					bottomSheetDialog.show()
				}
				btn_clear.setOnClickListener {
					tv_date.text = ""
					btn_clear.visibility = View.GONE
				}
				// Without a placeholder the hint falls back to the generic select-date text.
				if (field.placeholder == null || field.placeholder!!.isEmpty()) tv_date.hint = getString(R.string.select_date)
				else tv_date.hint = field.placeholder
				line.visibility = View.VISIBLE
				setIsShow(field.isPrivate, view)
			}
			FieldType.time -> {
				val tv_content = layoutInflater.inflate(R.layout.item_custom_field_txt, null, false)
				val tv_date = tv_content.findViewById<TextView>(R.id.txt_date)
				val btn_clear = tv_content.findViewById<ImageView>(R.id.btn_clear)
				tv_date.tag = field.id

				if (field.placeholder != null && !field.placeholder!!.isEmpty()) tv_date.hint = field.placeholder
				layout_container.addView(tv_content)
				tv_date.setOnClickListener {
					// A time row uses a sheet holding a date and a time picker. Only the two
					// buttons close it, because it is not cancelable.
					val alertDialog = BottomSheetDialog(activity!!)
					val alertDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_time, null, false)
					alertDialog.setContentView(alertDialogView)
					alertDialog.setCancelable(false)

					val dp_date = alertDialogView.findViewById<DatePicker>(R.id.dp_datePickerDlg)
					val tp_time = alertDialogView.findViewById<TimePicker>(R.id.tp_timePickerDlg)
					val tv_cancel = alertDialogView.findViewById<TextView>(R.id.tv_date_time_picker_cancel)
					val tv_ok = alertDialogView.findViewById<TextView>(R.id.tv_date_time_picker_done)

					// The picker always shows 24-hour time, while the row shows the system's time
					// format.
					tp_time.setIs24HourView(true)

					tv_ok.setTextColor(ContextCompat.getColor(context!!, R.color.theme_blue))

					// A row whose text equals the select-date-time prompt counts as empty, like a
					// blank row.
					if (tv_date.text.toString() != getString(R.string.select_date_time) && !tv_date.text.isNullOrEmpty()) {
						val date = tv_date.text
						val calendar = Calendar.getInstance()
						try {
							// The shown time is read back as HH:mm, as save reads it; the date
							// stays today.
							val shownTime = DateUtils.getTime(date.toString(), context).split(":")
							calendar.set(Calendar.HOUR_OF_DAY, shownTime[0].toInt())
							calendar.set(Calendar.MINUTE, shownTime[1].toInt())
							val year = calendar.get(Calendar.YEAR)
							val month = calendar.get(Calendar.MONTH)
							val day = calendar.get(Calendar.DAY_OF_MONTH)
							val hour = calendar.get(Calendar.HOUR_OF_DAY)
							val minute = calendar.get(Calendar.MINUTE)

							// The hour and minute properties need API 23. Older versions use
							// currentHour and currentMinute instead.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								tp_time.minute = minute
								tp_time.hour = hour
							} else {
								tp_time.currentMinute = minute
								tp_time.currentHour = hour
							}
							dp_date.updateDate(year, month, day)
						}catch (e: Exception){
							e.printStackTrace()
						}
					} else {
						val c = Calendar.getInstance()
						val year = c.get(Calendar.YEAR)
						val month = c.get(Calendar.MONTH)
						val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
						dp_date.updateDate(year, month, dayOfMonth)
					}

					tv_cancel.setOnClickListener { alertDialog.dismiss() }
					// The date picker's day is combined with the chosen time, but only the time
					// part reaches the row.
					tv_ok.setOnClickListener {

						val year = dp_date.year
						val month = dp_date.month
						val day = dp_date.dayOfMonth
						val hour: Int
						val minute: Int
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							hour = tp_time.hour
							minute = tp_time.minute
						} else {
							hour = tp_time.currentHour
							minute = tp_time.currentMinute
						}
						val c = Calendar.getInstance()
						// Seconds and milliseconds are zeroed, so only whole minutes reach the
						// shown time.
						c.set(year, month, day, hour, minute, 0)
						c.set(Calendar.MILLISECOND, 0)
						// The value is shown as a display time, the same form used when a stored
						// time is rendered and read back above and on save.
						tv_date.text = android.text.format.DateUtils.formatDateTime(context, c.timeInMillis, android.text.format.DateUtils.FORMAT_SHOW_TIME)
						tv_date.setTextColor(ContextCompat.getColor(context!!, R.color.black))
						btn_clear.visibility = View.VISIBLE
						alertDialog.dismiss()
					}
					alertDialog.show()
				}
				btn_clear.setOnClickListener {
					tv_date.text = ""
					btn_clear.visibility = View.GONE
				}
				line.visibility = View.VISIBLE
				setIsShow(field.isPrivate, view)
			}
			FieldType.url -> {
				// The subtype decides which rules the watcher applies, and subtype!! requires
				// every url field to carry one.
				var isOthers :Boolean = field.subtype == SocialMediaType.OTHER.type
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1

				layout_container.addView(edt_custom_content)
				if (field.placeholder != null && !field.placeholder!!.isEmpty())
					edt_custom_content.hint = field.placeholder
				else { setLimitText(field, edt_custom_content) }
				setIsShow(field.isPrivate, view)
				addUrlListener(edt_custom_content, field.subtype!!)
			}
			FieldType.number -> {
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText
				edt_custom_content.tag = field.id
				edt_custom_content.maxLines = 1
				layout_container.addView(edt_custom_content)

				// Decimal rows accept signed decimals and other rows signed integers, so the
				// keyboard matches what the number watcher allows.
				if (field.enableDecimal){ edt_custom_content.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER} //decimal

				else {edt_custom_content.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER} // digit

				// Without a placeholder the hint is the range message built from the value limits.
				if (field.placeholder != null && !field.placeholder!!.isEmpty()) edt_custom_content.hint = field.placeholder
				else edt_custom_content.hint = NumberLimitUtils.getStringLimit(field.minValue, field.maxValue, field.enableDecimal, context)

				setIsShow(field.isPrivate, view)
				// The limits are passed as floats to the number watcher.
				addNumberEditListener(edt_custom_content, field.minValue.toFloat(), field.maxValue.toFloat(), field.enableDecimal)
			}
			FieldType.separator ->{
				// Separators add nothing, so the frame is removed again.
				this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)!!.removeView(view)
			}
			FieldType.title ->{
				// Title and paragraph rows render the field title as HTML in place of the title
				// bar. A mandatory title or paragraph also gets the marker inside that HTML.
				tv_custom_title.visibility = View.GONE
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_title, null, false) as TextView
				edt_custom_content.tag = field.id
				edt_custom_content.setText(Html.fromHtml(title))
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
			}
			FieldType.paragraph ->{
				tv_custom_title.visibility = View.GONE
				val edt_custom_content = layoutInflater.inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
				edt_custom_content.tag = field.id
				edt_custom_content.setText(Html.fromHtml(title))
				// LinkMovementMethod makes links in a paragraph tappable.
				edt_custom_content.setMovementMethod(LinkMovementMethod.getInstance())
				layout_container.addView(edt_custom_content)
				setIsShow(field.isPrivate, view)
			}
			else -> {}
		}
	}

    /**
     * Writes each stored answer into the row tagged with its id. It must run after the rows exist,
     * since most branches use !! on the lookup and throw when a row is missing.
     */
    private fun setCustomFieldValues(customFieldList: List<Field>) {

        for (field in customFieldList) {
            L.i("field tupe =" + field.fieldType)
            when (field.fieldType) {

                FieldType.single_choice -> {
                    //render single choice Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    // An Other answer shows the other label, a dash and its text instead of the
                    // title.
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (field.singleChoiceValue != null) {
                        customFieldView!!.text = field.singleChoiceValue.title
                        if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty()) {
                            customFieldView.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                        }
                    } else {
                        customFieldView!!.text = ""
                    }
                }

                FieldType.multiple_choice -> {
                    if (field.multiChoiceValue != null) {
                        //render multi-choice Field MULTIPLE_CHOICE
                        val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                        val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                        var multiText = ""
                        for (option in field.multiChoiceValue) {
                            if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                multiText += getString(R.string.other) + " - " + option.otherValue + " ,"
                            } else {
                                multiText += option.title + " ,"
                            }
                        }
                        // Options are joined with " ," and the trailing " ," is cut below, so Red
                        // and Blue give Red ,Blue, the form the choosers split again.
                        customFieldView!!.text = multiText
                        val text = customFieldView.text
                        if (text != null && text.isNotEmpty()) {
                            // drop the trailing " ,"
                            customFieldView.text =
                                customFieldView.text.subSequence(0, customFieldView.text.length - 2).toString()
                        } else {
                            customFieldView.text
                        }
                    }
                }

                FieldType.file -> {
                    //render File Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    // An empty placeholder is set to the empty string on the answer itself, and
                    // the default upload text is used as hint.
                    if (field.placeholder != null && field.placeholder != "") {
                        customFieldView!!.hint = field.placeholder
                    } else {
                        field.placeholder = ""
                        customFieldView!!.hint = resources.getString(R.string.upload_file)
                    }
                    // A named file shows the one-file label. With none, the row is cleared and the
                    // answer gets an empty File object.
                    if (field.file != null && field.file.name != null && field.file.name != "") {
                        customFieldView!!.text = getString(R.string.file_count)
                    } else {
                        customFieldView!!.text = ""
                        field.file = File()
                    }

                    // The handler captures this answer object, and the file screen receives its
                    // current file.
                    customFieldView.setOnClickListener { openSingleFilePicker(this@EditIndividualMembershipFragment, field, it) }
                }

                FieldType.multiple_file -> {
                    //render Files Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (field.placeholder != null && field.placeholder != "") {
                        customFieldView!!.hint = field.placeholder
                    } else {
                        field.placeholder = ""
                        customFieldView!!.hint = resources.getString(R.string.upload_file)
                    }
                    // One file shows the singular label, and more files show the count: three
                    // files fill files_count with 3.
                    if (field.fileList != null && field.fileList.size > 0) {
                        if (field.fileList.size == 1) {
                            customFieldView!!.text = getString(R.string.file_count)
                        } else {
                            customFieldView!!.text =
                                String.format(requireContext().getString(R.string.files_count), field.fileList.size.toString())
                        }

                    } else {
                        customFieldView!!.text = ""
                    }

                    customFieldView.setOnClickListener { openMultiFilePicker(this@EditIndividualMembershipFragment, field, it) }
                }
                FieldType.date -> {
                    //render date text
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    //fill in value
                    if (customFieldView != null && field.strValue != null && field.strValue!!.isNotEmpty()) {

                        // Stored dates are year-month-day text shown in the long pattern. A stored
                        // value that does not parse throws, and nothing in this method catches it.
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                        val localDate = LocalDate.parse(field.strValue, formatter)

                        customFieldView.text = localDate.toString(CommonUtil.getLongDateFormatPattern(context))

                    }
                }
                FieldType.time -> {
                    //render time text
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    //fill in value
                    if (customFieldView != null && field.strValue != null && field.strValue!!.isNotEmpty()) {
                        try {
                            // Stored times are HH:mm and shown in the system's time format. A
                            // parse failure is only printed, and the row stays empty.
                            val timeMillis = DateUtils.stringToLong(field.strValue, "HH:mm")
                            customFieldView.text =
                                android.text.format.DateUtils.formatDateTime(context, timeMillis, android.text.format.DateUtils.FORMAT_SHOW_TIME)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                }
                // Separators, titles and paragraphs hold no answer.
                FieldType.separator, FieldType.title, FieldType.paragraph -> {
                }
                FieldType.cascading_selection -> {
                    //render cascading Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (customFieldView != null) {
                        if (field.singleChoiceValue != null) {
                            // An Other top-level answer, one whose code starts with other-, shows
                            // the other label and its text.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() &&
                                field.singleChoiceValue.code.startsWith("other-")
                            ) {
                                customFieldView.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            } else if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                                // Only the first nested option is shown, as parent / child. An
                                // Other child shows the other label and its text after the slash.
                                val option = field.singleChoiceValue.optionList[0]
                                if (option.otherValue != null && option.otherValue.isNotEmpty() &&
                                    option.code.startsWith("other-")
                                ) {
                                    customFieldView.text =
                                        field.singleChoiceValue.title + " / " + getString(R.string.other) + " - " + option.otherValue
                                } else {
                                    customFieldView.text = field.singleChoiceValue.title + " / " + option.title
                                }
                            } else {
                                customFieldView.text = field.singleChoiceValue.title
                            }
                        } else {
                            customFieldView.text = ""
                        }
                    }
                }
                FieldType.number ->
                    try {
                        // The lookup sits inside the try, so a missing container or row is only
                        // printed. subZeroAndDot is applied to the stored number before display.
                        val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                        val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? EditText
                        if (customFieldView != null) {
                            customFieldView.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                FieldType.tel -> {
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    // The tel row's layout is fetched by tag, and the number EditText is
                    // registered with the picker so setFullNumber can fill both parts.
                    val customFieldViewLayout = mainView!!.findViewWithTag<View>(field.id) as? RelativeLayout
                    val ccp = customFieldViewLayout!!.findViewById<View>(R.id.ccp_loadFullNumber_member) as? CountryCodePicker
                    val customFieldView = customFieldViewLayout.findViewById<View>(R.id.edt_phone_membership) as? EditText

                    ccp!!.registerCarrierNumberEditText(customFieldView)
                    if (field.strValue != null) {
                        ccp.setFullNumber(field.strValue)
                    }
                }

                else -> {
                    //render normal text field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    // Remaining types such as text, textarea, email and url are written into the
                    // tagged EditText. The ?. call skips a row that does not exist, and a null
                    // value clears the row.
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? EditText
                    //fill in value
                    if (field.strValue != null) {
                        customFieldView?.setText(field.strValue)
                    } else {
                        customFieldView?.setText("")
                    }
                }
            }
        }
    }

    /**
     * Performs the same launch as the companion's openSingleFilePicker, using this fragment's own
     * fields.
     */
    private fun chooseSingleFile(field: Field, view: View) {
        isSingleFile = true
        val intent = Intent()
        intent.putExtra("is_single_file", true)
        intent.putExtra("file_id", field.id)
        intent.putExtra("org_id", orgId)
        intent.putExtra("file", field.file)
        intent.putExtra("is_company_file", false)
        intent.putExtra("field_title", field.title)
        intent.putExtra("field_placeholder", field.placeholder)
        intent.setClass(context, ChooseFileActivity::class.java)
        requireActivity().startActivityForResult(intent, REQUEST_FILE_UPLOAD)
    }

    /**
     * Performs the same launch as the companion's openMultiFilePicker, creating an empty list on
     * the field when none exists.
     */
    private fun chooseMultipleFiles(field: Field, view: View) {
        isSingleFile = false
        val intent = Intent()
        intent.putExtra("is_single_file", false)
        intent.putExtra("file_id", field.id)
        intent.putExtra("org_id", orgId)
        if(field.fileList == null) { field.fileList = arrayListOf() }
        intent.putExtra("file_list", field.fileList)
        intent.putExtra("is_company_file", false)
        intent.putExtra("field_title", field.title)
        intent.putExtra("field_placeholder", field.placeholder)
        intent.setClass(context, ChooseFileActivity::class.java)
        requireActivity().startActivityForResult(intent, REQUEST_FILE_UPLOAD)
    }

    // true hides the view, false shows it
    private fun setIsShow(show: Boolean, it: View) {
        // Callers pass isPrivate, so private fields are hidden from this form.
        if (show) {
            it.visibility = View.GONE
        } else {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Both views must exist; otherwise the field is neither titled nor tracked as mandatory. A
     * field that is mandatory and not private (a private field's row is hidden), as for custom
     * fields, gets the mandatory marker appended to its title, and its EditText and plain title are
     * added to two parallel lists whose indexes stay matched.
     */
    private fun setMandatoryBasicField(tvTitle: TextView?, etText: EditText?, title: String, field: Field) {
        if (tvTitle != null && etText != null) {
            tvTitle.text = title
            if (field.isMandatory && !field.isPrivate) {
                tvTitle.text = "$title${getString(R.string.mandatory)}"
                mandatoryBasicList.add(etText)
                mandatoryBasicTitleList.add(title)
            }
        }
    }

    /**
     * Parses the cached industry JSON array, taking code and name from each object. JSON that does
     * not parse as an array gives an empty list.
     */
    private fun getIndustryChoice(): ArrayList<Option> {
        val industryList = arrayListOf<Option>()
        val industryJson = SPInstance.getInstance(context).industryJson
        try {
            // optJSONObject returns null for a non-object entry, and the chained optString then
            // throws; that exception is not a JSONException.
            val array = JSONArray(industryJson)
            for (i in 0 until array.length()) {
                val option = Option()
                option.code = array.optJSONObject(i).optString("code")
                option.title = array.optJSONObject(i).optString("name")
                industryList.add(option)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return industryList
    }

    /**
     * Builds options from the cached business functions, with code and name, in stored order.
     */
    private fun getBusinessFunctionChoice(): ArrayList<Option> {
        val businessFunctionList = arrayListOf<Option>()
        val businessFunctions = SPInstance.getInstance(requireContext()).businessFunctions
        for (businessFunction in businessFunctions) {
            val option = Option()
            option.code = businessFunction.code
            option.title = businessFunction.name
            businessFunctionList.add(option)
        }

        return businessFunctionList
    }

    /**
     * Builds options from the cached business roles, with code and name, in stored order.
     */
    private fun getBusinessRoleChoice(): ArrayList<Option> {
        val businessRoleList = arrayListOf<Option>()
        val businessRoles = SPInstance.getInstance(requireContext()).businessRoles
        for (businessRole in businessRoles) {
            val option = Option()
            option.code = businessRole.code
            option.title = businessRole.name
            businessRoleList.add(option)
        }

        return businessRoleList
    }

    /**
     * Returns the first checked option, or null when nothing is checked. The result branches call
     * it twice, once for the code and once for the title.
     */
    private fun getChoseItem(list: ArrayList<Option>): Option? {
        for (item in list) {
            if (item.isChecked) {
                return item
            }
        }
        return null
    }

    /**
     * Builds country options sorted by the upper-cased first character of each name, using its
     * pinyin when that character is Chinese, so Chinese names sort among the Latin initials.
     */
    private fun getCountryChoice(): ArrayList<Option> {
        val countryList = arrayListOf<Option>()
        val countryArrayList: ArrayList<Country> = arrayListOf()
        val countryJson = SPInstance.getInstance(context).countryJson
        try {
            val array = JSONArray(countryJson)
            for (i in 0 until array.length()) {
                val country = Country()
                country.code = array.optJSONObject(i).optString("code")
                country.name = array.optJSONObject(i).optString("name")
                // indexLetter, meant for a section index, is filled alongside the sort key but
                // plays no part in the ordering here.
                val indexStr = country.name.take(1)
                if (indexStr.isNotEmpty()) {
                    if (isChinese(indexStr)) {
                        country.indexLetter = PinYinUtils.getPinYin(indexStr).substring(0, 1).toUpperCase()
                    } else {
                        country.indexLetter = indexStr.substring(0, 1).toUpperCase()
                    }
                } else {
                    country.indexLetter = ""
                }
                // This upper-cased first-character key is what sortBy uses below. sortBy is
                // stable, so Austria and Albania, both keyed A, keep their JSON order.
                if (isChinese(indexStr)) {
                    country.indexLastName = PinYinUtils.getPinYin(indexStr).toUpperCase()
                } else {
                    country.indexLastName = indexStr.toUpperCase()
                }
                countryArrayList.add(country)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // order countries by the upper-case (pinyin) form of their first character
        countryArrayList.sortBy { it.indexLastName }

        // The sorted countries are turned into options carrying code and name only.
        for (item in countryArrayList) {
            val option = Option()
            option.code = item.code
            option.title = item.name
            countryList.add(option)
        }

        return countryList
    }

    /**
     * Only the photo row's id opens the sheet; other clicks are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.row_image_membership) {
            builder?.show()
        }
    }

    /**
     * The sheet's items come from a menu. which is the chosen item's id, so the camera and library
     * entries go to their permission checks.
     */
    private fun buildBottomSheet() {
        builder = BottomSheet.Builder(context)
                .title(getString(R.string.me_select_picture))
                .sheet(R.menu.menu_me_take_photo)
                .listener(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        if (which == R.id.action_camera) {
                            permissionCamera()
                        } else if (which == R.id.action_library) {
                            permissionReadExternalStorage()
                        }
                    }

                })
    }

    private fun permissionReadExternalStorage() {
        // Only the write permission is checked, but both read and write are requested.
        if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, only an explanation dialog appears
            // and no request is made on this path.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                            WRITE_EXTERNAL_STORAGE)) {
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_gallery_title)
                val message = getString(R.string.me_permission_gallery_msg)
                buildAlertDialog(title, message)
            } else {
                // When the request goes out here, the gallery opens only on a later tap, once the
                // permission has been granted.
                ActivityCompat.requestPermissions(context, arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            }
        } else if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByStorage()
        }

    }

    /**
     * The camera opens at once only when the permission is already granted. Otherwise either the
     * explanation dialog appears or the request goes out.
     */
    private fun permissionCamera() {
        if (ContextCompat.checkSelfPermission(context, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, CAMERA)) {
                Log.i("permission.CAMERA", "explanation")
                val title = getString(R.string.me_permission_camera_title)
                val message = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(context, arrayOf(CAMERA),
                        PERMISSIONS_REQUEST_CAMERA)
            }
        } else if (ContextCompat.checkSelfPermission(context, CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhotoByCamera()
        }
    }

    /**
     * Explains why the permission is needed. Its one button only dismisses the dialog.
     */
    private fun buildAlertDialog(title: String, message: String) {

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.me_permission_btn)) { dialog: DialogInterface,
                                                                  which: Int ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Offers any image type through a chooser. The fragment starts the request, so the result
     * comes to this class's onActivityResult under REQUEST_IMAGE_STORAGE.
     */
    private fun takePhotoByStorage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.me_select_picture)),
                REQUEST_IMAGE_STORAGE)
    }

    private fun takePhotoByCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Launches only when some app handles image capture. Without an output extra the camera
        // returns a small bitmap in the data extra, which the result branch reads.
        if (intent.resolveActivity(context?.packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAMERA)
        }
    }

    /**
     * Dispatches on the request code. Every branch acts only on RESULT_OK with a non-null intent,
     * and picker results go into rows found by stored tags and into currentMember's answers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_IMAGE_STORAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null && intent.data != null) {
                        val path = FileUtils.getPath(context, intent.data)
                        if (path != null) {
                            var file = java.io.File(path)
                            // Sizes are whole kilobytes, and anything above 500 is compressed
                            // first. 512,000 bytes is exactly 500 and is uploaded as it is, while
                            // 513,024 bytes is 501 and is compressed.
                            if (file.length() / 1024 > 500) {
                                val compressPath = BitmapUtils.compressImageUpload(path)
                                file = java.io.File(compressPath)
                            }

                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            // The new image goes to the photo row found by photoId, and nothing is
                            // uploaded when the form has no photo row.
                            val iconLayout = containerView!!.findViewWithTag<View>(photoId)
                            if (iconLayout != null) {
                                uploadUserIcon(file, iconLayout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image))
                            }
                        }
                    }

                }
            }
            REQUEST_IMAGE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val imageBitmap = extras!!["data"] as Bitmap?
                        val file = persistImage(imageBitmap!!, "temp")
                        // The camera's thumbnail was just written to temp.jpg in the app's files
                        // directory, replacing any earlier capture, and it is sized like a gallery
                        // pick.
                        val size: Long = file.length() / 1024
                        var path: String? = file.path
                        if (path != null) {
                            if (size > 500) {
                                path = BitmapUtils.compressImageUpload(path)
                            }
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(photoId)
                            if (iconLayout != null) {
                                uploadUserIcon(java.io.File(path), iconLayout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image))
                            }
                        }
                    }
                }
            }
            REQUEST_INDUSTRY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        // choice_result holds the option list, and the first checked option
                        // supplies the code for the EditText and the title for the TextView. A
                        // list with nothing checked writes null to both.
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(industryId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            // Same handling as industry, for the row tagged businessFunctionId.
            REQUEST_BUSINESS_FUNCTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(businessFunctionId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            // Same handling as industry, for the row tagged businessRoleId.
            REQUEST_BUSINESS_ROLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(businessRoleId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            // Same handling as industry, for the row tagged countryId.
            REQUEST_COUNTRY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val field = extras?.getParcelableArrayList<Option>("choice_result")
                        if (field!!.isNotEmpty()) {
                            val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                            val iconLayout = containerView!!.findViewWithTag<View>(countryId)
                            val editText = iconLayout!!.findViewById<EditText>(R.id.edt_industry_membership)
                            val textView = iconLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                            editText!!.setText(getChoseItem(field)?.code)
                            textView!!.text = getChoseItem(field)?.title
                        }
                    }
                }
            }
            REQUEST_FILE_UPLOAD -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // The returned extras decide between single and multiple files and name
                        // the answer by file_id.
                        isSingleFile = extras!!.getBoolean("is_single_file", false)
                        val customPropertyId = extras.getString("file_id", "")
                        // The file_list extra is required, so a result without it throws here.
                        val listSize = extras.getParcelableArrayList<File>("file_list")!!

                        // Answers are looked up in currentMember's list, so a file field missing
                        // there is not updated.
                        if (isSingleFile) {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    if (listSize.size > 0) {
                                        // An empty returned list resets a single-file answer to an
                                        // empty File.
                                        it.file = listSize[0]
                                    } else {
                                        it.file = File()
                                    }
                                }
                            }
                        } else {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    it.fileList = listSize
                                }
                            }
                        }
                        // Every file row is then redrawn from the member's answers, not only the
                        // one that changed, and its click handler is bound again to the current
                        // answer object.
                        if (currentMember!!.customPropertiesList != null) {
                            if (currentMember!!.customPropertiesList.size > 0) {
                                currentMember!!.customPropertiesList.forEach {
                                    if (it.fieldType == FieldType.file) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        if (it.placeholder != null && it.placeholder != "") {
                                            view!!.hint = it.placeholder
                                        } else {
                                            it.placeholder = ""
                                            view!!.hint = resources.getString(R.string.upload_file)
                                        }
                                        // The labels match those in setCustomFieldValues, so a
                                        // redraw looks the same as the first fill.
                                        if (it.file?.name != null && it.file?.name != "") {
                                            view.text = getString(R.string.file_count)
                                        } else {
                                            view.text = ""
                                            it.file = File()
                                        }

                                        // The handler captures this field; the file screen shows
                                        // the file when one exists, or else uploads one.
                                        view.setOnClickListener { v -> openSingleFilePicker(this, it, v) }
                                    } else if (it.fieldType == FieldType.multiple_file) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        if (it.placeholder != null && it.placeholder != "") {
                                            view!!.hint = it.placeholder
                                        } else {
                                            it.placeholder = ""
                                            view!!.hint = resources.getString(R.string.upload_file)
                                        }
                                        if (it.fileList != null && it.fileList!!.size > 0) {
                                            if (it.fileList!!.size == 1) {
                                                view.text = getString(R.string.file_count)
                                            } else {
                                                view.text = String.format(requireContext().getString(R.string.files_count), it.fileList!!.size.toString())
                                            }
                                        } else {
                                            view.text = ""
                                        }
                                        // The file screen lists the files there are and
                                        // uploads more.
                                        view.setOnClickListener { v -> openMultiFilePicker(this, it, v) }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            REQUEST_SELECT_CHOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        // file_id carries the field id for the choice screens too.
                        val customPropertyId = extras!!.getString("file_id", "")
                        val isSingleChoice = extras.getBoolean("is_single_choice", false)
                        val selectedList = ArrayList<String>()
                        // The list arrives as display strings, not option codes: titles, or Other
                        // entries with their text.
                        val selectedListSize = extras.getStringArrayList("choice_checked_list")!!

                        if (isSingleChoice) {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    if (selectedListSize.size > 0) {
                                        it.singleChoiceValue = FieldOption()
                                        // "Other - <text>" entries carry the free text after the dash
                                        if (selectedListSize[0].startsWith(getString(R.string.other) + " -")) {
                                            // If the other label were Other, then Other - blue
                                            // would give otherValue blue, the text after the first
                                            // dash and its following space.
                                            it.singleChoiceValue?.otherValue = selectedListSize[0].substring(selectedListSize[0].indexOf("-") + 2)
                                        } else {
                                            it.singleChoiceValue?.title = selectedListSize[0]
                                        }
                                    } else {
                                        // An empty returned list clears the single answer.
                                        it.singleChoiceValue = null
                                    }
                                    val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                    val view = containerView?.findViewWithTag<TextView>(it.id)
                                    if (it.singleChoiceValue != null) {
                                        if (it.singleChoiceValue?.otherValue != null && it.singleChoiceValue?.otherValue!!.isNotEmpty()) {
                                            view!!.text = getString(R.string.other) + " - " + it.singleChoiceValue?.otherValue
                                        } else {
                                            view!!.text = it.singleChoiceValue?.title
                                        }
                                    } else {
                                        view!!.text = ""
                                    }
                                }
                            }
                        } else {
                            currentMember!!.customPropertiesList.forEach {
                                if (it.id == customPropertyId) {
                                    // The whole multiple answer is rebuilt from the returned list,
                                    // so deselected options drop out.
                                    it.multiChoiceValue = ArrayList()
                                    selectedListSize.forEach { string ->
                                        val fieldOption = FieldOption()
                                        if (string.startsWith(getString(R.string.other) + " -")) {
                                            fieldOption.otherValue = string.substring(string.indexOf("-") + 2)
                                        } else {
                                            fieldOption.title = string
                                        }
                                        it.multiChoiceValue!!.add(fieldOption)
                                    }
                                    if (it.multiChoiceValue != null) {
                                        val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                        val view = containerView?.findViewWithTag<TextView>(it.id)
                                        var tempText = ""
                                        it.multiChoiceValue?.forEach { option ->
                                            if (!option.otherValue.isNullOrEmpty()) {
                                                tempText += getString(R.string.other) + " - " + option.otherValue + " ,"
                                            } else {
                                                tempText += option.title + " ,"
                                            }
                                        }
                                        // The join and the trailing cut match
                                        // setCustomFieldValues, so the row reads the same as after
                                        // loading.
                                        view!!.text = tempText
                                        if (view.text != null && view.text.isNotEmpty()) {
                                            view.text = view.text.subSequence(0, view.text.length - 2).toString()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            REQUEST_CASCADING_CHOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent != null) {
                        val extras = intent.extras
                        val customPropertyId = extras?.getString("id", "")
                        val selectedChoice = extras?.getString("singleChoice", "")

                        // Cascading results are written into customPropertiesList, the form's own
                        // list, not into the member's answers. Saving reads the selection from the
                        // row text anyway and then installs this list on the member.
                        customPropertiesList.forEach {
                            if (it.id == customPropertyId) {
                                // A null or empty choice clears the answer, and the row is emptied
                                // below.
                                if (selectedChoice != null) {
                                    if (selectedChoice.isNotEmpty()) {
                                        it.singleChoiceValue = FieldOption()
                                        if (selectedChoice.startsWith(getString(R.string.other) + " -")) {
                                            it.singleChoiceValue?.otherValue = selectedChoice.substring(selectedChoice.indexOf("-") + 2)
                                        } else {
                                            it.singleChoiceValue?.title = selectedChoice
                                        }
                                    } else {
                                        it.singleChoiceValue = null
                                    }
                                } else {
                                    it.singleChoiceValue = null
                                }
                                // The row shows only the returned text, or the other label with
                                // its text.
                                val containerView = this.view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
                                val view = containerView?.findViewWithTag<TextView>(it.id)
                                if (it.singleChoiceValue != null) {
                                    if (it.singleChoiceValue?.otherValue != null && it.singleChoiceValue?.otherValue!!.isNotEmpty()) {
                                        view!!.text = getString(R.string.other) + " - " + it.singleChoiceValue?.otherValue
                                    } else {
                                        view!!.text = it.singleChoiceValue?.title
                                    }
                                } else {
                                    view!!.text = ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchMembershipInfo() {
        val membershipInfoAPI = MembershipInfoAPI.newInstance(membershipId!!, requireContext(), object : VolleyCallback<Membership> {
            override fun onSuccess(t: Membership?) {
                val user = SPInstance.getInstance(context).user
                // The member whose userId equals the stored user's id becomes currentMember, and
                // if several match, the last one wins. With no match currentMember stays unset,
                // and the next step touches it.
                if (t!!.memberList != null && t.memberList.size > 0) {
                    for (membershipMember in t.memberList) {
                        if (membershipMember.userId == user.id) {
                            currentMember = membershipMember
                        }
                    }
                }
                // The membership is stored before the form is fetched, because
                // fetchApplicationForm reads its orgId.
                membership = t
                // The logo, organization id and name from the arguments overwrite the fetched
                // values, even when they are null.
                membership?.orgLogoUrl = orgLogo
                membership?.orgId = orgId!!
                membership?.orgName = orgName
                // The chain continues with the form. Only a failure of that step or this one ends
                // the loading state without content.
                fetchApplicationForm()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                showContent()
            }

            override fun onStart() {
                showLoading()
            }
        })
        membershipInfoAPI.request()
    }

    /**
     * Reads the basic rows into currentMember, then the custom rows into customPropertiesList, and
     * installs that list as the member's answers.
     */
    private fun buildMember() {
        if (basicFieldList != null && basicFieldList.size > 0) {
            this.getBasicFieldVaules(basicFieldList)
        }
        if (customPropertiesList != null && customPropertiesList.size > 0) {
            this.getCustomFieldValues(customPropertiesList)
            // getCustomFieldValues must run before this assignment, since its choice and file
            // branches read the member's previous answers.
            currentMember!!.customPropertiesList = customPropertiesList
        }
    }

    /**
     * The industry, address, country, function and role objects are always new and always assigned
     * at the end. A field absent from the form is therefore saved as an empty object rather than
     * keeping its old value.
     */
    private fun getBasicFieldVaules(basicFieldsList: List<Field>) {
        val industry = Industry()
        val location = Location()
        val country = Country()
        val businessRole = BusinessFunction()
        val businessFunction = BusinessRole()
        for (field in basicFieldsList) {
            // Fields without a key are skipped, so they leave nothing in the objects built here.
            if (field.key == null) {
                continue
            }
            when (field.key) {
                "familyName" -> {
                    val edtLastName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.lastName = edtLastName.text.toString()
                }

                "givenName" -> {
                    val edtFirstName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.firstName = edtFirstName.text.toString()
                }

                "phone", "phoneNumber" -> {
                    val layoutPhone = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<RelativeLayout>(field.id)
                    val edtPhone = layoutPhone.findViewById<EditText>(R.id.edt_phone_membership)
                    val ccpPhone = layoutPhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    // Bind the number field so the picker can build the full number
                    ccpPhone.registerCarrierNumberEditText(edtPhone)
                    // An empty number leaves the member's phone as it was. Otherwise the full
                    // number with plus is split after the country code, so +44 with +441234567890
                    // gives +44 1234567890.
                    if (edtPhone.text.length > 0) {
                        val phoneCode = ccpPhone.getSelectedCountryCodeWithPlus()
                        val phoneNumber = ccpPhone.getFullNumberWithPlus().substring(phoneCode.length)
                        currentMember!!.phone = "$phoneCode $phoneNumber"
                    }
                }

                "email", "emailAddress" -> {
                    val edtEmail = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.email = edtEmail.text.toString()
                }

                "company", "companyName" -> {
                    val edtCompanyName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.companyName = edtCompanyName.text.toString()
                }

                "positionTitle", "position" -> {
                    val edtCompanyPosition = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.position = edtCompanyPosition.text.toString()
                }

                "address.country" -> {
                    // The country row's EditText holds the code and its TextView the shown name,
                    // and both go into the country object.
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtIndustry = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    country.code = edtIndustry.text.toString()
                    country.name = txtSelect.text.toString()
                }

                "address.zipCode" -> {
                    val edtZipCode = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.zipCode = edtZipCode.text.toString()
                }

                "address.cityName" -> {
                    val edtCityName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.cityName = edtCityName.text.toString()
                }

                "address.province" -> {
                    val edtProvince = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.province = edtProvince.text.toString()
                }

                "address.address", "address.streetAddress" -> {
                    val edtStreet = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.streetAddress = edtStreet.text.toString()
                }

                "industry" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtIndustry = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    industry.code = edtIndustry.text.toString()
                    industry.name = txtSelect.text.toString()
                }

                "businessFunction" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtRole = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    // The local businessRole collects the business function row and is assigned to
                    // currentMember.businessFunction below. The local businessFunction likewise
                    // collects the role row and becomes currentMember.businessRole.
                    businessRole.code = edtRole.text.toString()
                    businessRole.name = txtSelect.text.toString()
                }

                "businessRole" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtRole = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    businessFunction.code = edtRole.text.toString()
                    businessFunction.name = txtSelect.text.toString()
                }
            }
        }
        // These assignments replace whatever the member held before.
        currentMember!!.industry = industry
        // The country is nested in the new address, which replaces the member's address as a
        // whole.
        location.country = country
        currentMember!!.address = location
        currentMember!!.businessFunction = businessRole
        currentMember!!.businessRole = businessFunction
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's files directory as name.jpg. A
     * write failure is only logged, and the file, possibly empty or missing, is still returned.
     */
    private fun persistImage(bitmap: Bitmap, name: String): java.io.File {
        val filesDir = context?.filesDir
        val imageFile = java.io.File(filesDir, "$name.jpg")
        try {
            val os = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        }
        return imageFile
    }

    private fun uploadUserIcon(imageFile: java.io.File, imgAvatar: ImageView) {
        // The callback stores the uploaded image as the member's head image and shows it.
        val uploadIconAPI = UserIconUploadAPI.newInstance(imageFile, context,
            EditIndividualMembershipFragmentUploadUserIconCallback(Ref.ObjectRef(), this, imgAvatar))
        uploadIconAPI.request()
    }

  override fun getLayoutId(): Int {
    return R.layout.fragment_edit_individual_membership
  }

  /**
   * Reads each custom row back into its Field in customPropertiesList, in the form the server
   * stores: checked flags on options for choices, year-month-day for dates, HH:mm for times, and
   * country code plus number for phones.
   */
  private fun getCustomFieldValues(customFieldList: List<Field>) {
    for (field in customFieldList) {
      when (field.fieldType) {
        FieldType.cascading_selection -> {
          val layout_cascading_fields =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val tv_cascading = layout_cascading_fields.findViewWithTag<TextView>(
              field.id
          )
          val selectedString = tv_cascading.text.toString()

          for (secondaryOption in field.optionList) {
            // A nested choice is shown as "parent / child"
            if (selectedString.contains(" / ")) {
              // For example, Europe / France gives France. Every third-level option with that code
              // or title is checked, and an Other child is checked with its text. The parent
              // option is not marked on this path.
              val selectedChoicesList = selectedString.split(" / ")
              if (selectedChoicesList.isNotEmpty()) {
                val selected = selectedChoicesList[1]
                if (secondaryOption.optionList != null && secondaryOption.optionList.size > 0) {
                  for (thirdOption in secondaryOption.optionList) {
                    if (thirdOption.code == selected || thirdOption.title == selected) {
                      thirdOption.isChecked = true
                    } else if (selected.startsWith(
                            getString(R.string.other) + " -"
                        ) && thirdOption.isOther
                    ) {
                      thirdOption.isChecked = true
                      val otherValue = selected.substring(selected.indexOf("-") + 2)
                      thirdOption.otherValue = otherValue
                    }
                  }
                }
              }
            } else if (secondaryOption.code == selectedString || secondaryOption.title == selectedString) {
              // Without a slash, the top-level option matching by code or title is checked, or the
              // Other option takes the text after the dash.
              secondaryOption.isChecked = true
            } else if (selectedString.startsWith(
                    getString(R.string.other) + " -"
                ) && secondaryOption.isOther
            ) {
              secondaryOption.isChecked = true
              secondaryOption.otherValue =
                  selectedString.substring(selectedString.indexOf("-") + 2)
            }
          }
        }
        FieldType.tel -> {
          val layout_edit_membership_container =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val layout_tel = layout_edit_membership_container.findViewWithTag<RelativeLayout>(
              field.id
          )
          val edt_phone_membership = layout_tel.findViewById<EditText>(
              R.id.edt_phone_membership
          )
          val ccp_loadFullNumber = layout_tel.findViewById<CountryCodePicker>(
              R.id.ccp_loadFullNumber_member
          )
          ccp_loadFullNumber.registerCarrierNumberEditText(edt_phone_membership)
          val numeber = edt_phone_membership.text
          if (numeber.length > 0) {
            // The value is stored as code, space, number, as for the basic phone. An empty number
            // keeps the previous strValue.
            val countryCode = ccp_loadFullNumber.selectedCountryCodeWithPlus
            val fullNumber = ccp_loadFullNumber.fullNumberWithPlus
            val phoneNumberString = fullNumber.substring(countryCode.length)
            field.strValue = countryCode + " " + phoneNumberString
          }
        }
        // Options are marked from the member's previous single answer: by its Other text when set,
        // otherwise by an equal title. Nothing here clears an isChecked set earlier.
        FieldType.single_choice -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {

            var optionIndex = 0
            val optionSize = field.optionList.size
            if (optionSize > 0) {
              while (optionIndex < optionSize) {
                val option = field.optionList[optionIndex]
                optionIndex++
                if (property.singleChoiceValue != null) {
                  // Every isOther option takes the Other text, so with two such options both are
                  // checked.
                  if (option.isOther && property.singleChoiceValue.otherValue != null
                      && property.singleChoiceValue.otherValue.isNotEmpty()
                  ) {
                    option.isChecked = true
                    option.otherValue = property.singleChoiceValue.otherValue
                  } else if (property.singleChoiceValue.title != null
                      && property.singleChoiceValue.title == field.optionList[optionIndex - 1].title
                  ) {
                    option.isChecked = true
                  }
                }
              }
            }
          }
        }
        // An option is checked when any saved value has the same title. An isOther option takes
        // the Other text, the last one if there are several.
        FieldType.multiple_choice -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {

            var optionIndex = 0
            val optionSize = field.optionList.size
            if (optionSize > 0) {
              while (optionIndex < optionSize) {
                val option = field.optionList[optionIndex]
                optionIndex++
                if (property.multiChoiceValue != null) {
                  for (value in property.multiChoiceValue) {
                    if (option.isOther && value.otherValue != null
                        && value.otherValue.isNotEmpty()
                    ) {
                      option.isChecked = true
                      option.otherValue = value.otherValue
                    } else if (value.title != null && value.title == option.title) {
                      option.isChecked = true
                    }
                  }
                }
              }
            }
          }
        }
        // File answers come from the member's previous answers, which the file result handler
        // keeps current.
        FieldType.file -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {
            field.file = property.file
          }
        }
        FieldType.multiple_file -> for (property in currentMember!!.customPropertiesList) {
          if (property.id == field.id) {
            field.fileList = property.fileList
          }
        }
        // Date rows are read from the tagged TextView, not from the date held on any picker.
        FieldType.date -> {
          var isCustomDateEmpty = false
          val layout_edit_membership_container =
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val dateString = layout_edit_membership_container!!.findViewWithTag<TextView>(
              field.id
          ).text.toString()
          // An empty date leaves strValue as it was. Otherwise the long-pattern text is parsed and
          // stored again as year-month-day.
          if (dateString.isEmpty()) {
            isCustomDateEmpty = true
          }
          if (!isCustomDateEmpty) {

            val format = CommonUtil.getLongDateFormatPattern(context)
            val dtf = DateTimeFormat.forPattern(format)
            val localDate = LocalDate.parse(dateString, dtf)
            field.strValue = localDate.toString("yyyy-MM-dd")

          }
        }
        FieldType.time -> {
          var isCustomTimeEmpty = false
          val layout_edit_membership_container =
            view?.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val currentTv = layout_edit_membership_container!!.findViewWithTag<TextView>(
              field.id
          )
          currentTv?.let {
            val timeString = currentTv.text.toString()
            if (timeString.isEmpty()) {
              isCustomTimeEmpty = true
            }
            // getTime turns the shown display time back into the stored form, as the time pickers
            // read it.
            if (!isCustomTimeEmpty) {
              val formatedString = DateUtils.getTime(timeString, context)

              field.strValue = formatedString

            }
          }
        }
        FieldType.separator, FieldType.title, FieldType.paragraph -> {
        }
        else -> {
          // Other types, such as text, email, url, number and textarea, are read from the tagged
          // EditText.
          val layout_edit_membership_container =
            view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container)
          val currentEditText = layout_edit_membership_container.findViewWithTag<EditText>(
              field.id
          )
          val customValue = currentEditText?.text?.toString()
          // An empty or missing EditText stores the empty string.
          if (customValue.isNullOrEmpty().not()) {
            field.strValue = currentEditText.text.toString()
          } 
          else {
            field.strValue = "";

          }

        }
      }
    }
  }

  /**
   * Must follow buildMember, which copies the row values into currentMember; this call sends
   * whatever currentMember holds at that moment.
   */
  private fun updateMemberInfo() {
    val memberInfoAPI = MemberInfoUpdateAPI.newInstance(
        currentMember!!, requireContext(), EditIndividualMembershipFragmentUpdateMemberInfoCallback(
        Ref.ObjectRef(), this@EditIndividualMembershipFragment
    )
    )
    memberInfoAPI.request()
  }

  /**
   * Explains that visibility cannot be changed here. It is opened from the cover over the switch
   * and from the hidden-company row when the company is hidden from the directory.
   */
  private fun showDialog() {
    val builder = AlertDialog.Builder(
        requireContext()
    )
    builder.setTitle(
        getString(R.string.alert_visibility_not_access)
    )
    builder.setMessage(
        getString(R.string.visibility_content)
    )
        .setPositiveButton(R.string.close) { dialog, _ ->
          dialog.dismiss()
        }
    val dialog = builder.create()
    dialog.show()

  }
}
