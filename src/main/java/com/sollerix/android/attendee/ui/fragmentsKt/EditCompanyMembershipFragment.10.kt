package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isChinese
import com.hbb20.CountryCodePicker
import java.io.Serializable
import java.text.ParseException
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.json.JSONArray
import org.json.JSONException

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {
    private var orgId: Long? = null
    private var mandatoryBasicList: MutableList<EditText> = mutableListOf()
    private var mandatoryBasicTitleList: MutableList<String> = mutableListOf()

    private val REQUEST_FILE_UPLOAD = 0
    private var isSingleFile: Boolean = false

    private fun setMandatoryBasicField(label: TextView?, editText: EditText?, s: String, isMandatory: Boolean) {
        if (label != null && editText != null) {
            label.text = s
            if (isMandatory) {
                label.text = s + getString(R.string.mandatory)
                // Only mandatory fields are tracked. The two lists grow together, so index i in
                // one matches index i in the other. Calling this twice for the same view adds it
                // twice.
                mandatoryBasicList.add(editText)
                mandatoryBasicTitleList.add(s)
            }
        }
    }

    private fun setIsShow(isShow: Boolean, view: View) {
        if (isShow) {
            // The flag is inverted: true hides the view with GONE and false shows it, so callers
            // pass "hide" rather than "show".
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Gets industry choice.
     *
     * @return the industry choice
     */
    private fun getIndustryChoice(): ArrayList<Option> {
        val result = ArrayList<Option>()
        val industryJson = SPInstance.getInstance(requireContext()).getIndustryJson();
        try {
            val jsonArray = JSONArray(industryJson)
            val len = jsonArray.length()
            if (len > 0) {
                for (i in 0 until len) {
                    val option = Option()
                    // optJSONObject returns null for a non-object entry, and the following
                    // optString call then throws a NullPointerException, which the JSONException
                    // catch does not handle.
                    option.code = jsonArray.optJSONObject(i).optString("code")
                    option.title = jsonArray.optJSONObject(i).optString("name")
                    result.add(option)
                }
            }
        } catch (e: JSONException) {
            // Bad JSON gives back the options parsed so far, possibly an empty list.
            e.printStackTrace()
        }
        return result
    }


    /**
     * Gets chose item.
     *
     * @param result the result
     * @return the chose item
     */
    private fun getChoseItem(result: ArrayList<Option>): Option? {
        result.forEach { option ->
            if (option.isChecked)
                // Returns the first checked option. Any later checked ones are ignored.
                return option
        }
        return null
    }


    private fun getCountryChoice(): ArrayList<Option> {
        val result = ArrayList<Option>()
        val countryList = ArrayList<Country>()
        val countryJson = SPInstance.getInstance(requireContext()).getCountryJson()
        try {
            val jsonArray = JSONArray(countryJson)
            val len = jsonArray.length()
            if (len > 0) {
                for (i in 0 until len) {
                    val country = Country()
                    country.code = jsonArray.optJSONObject(i).optString("code")
                    country.name = jsonArray.optJSONObject(i).optString("name")
                    val name = country.name
                    // Throws StringIndexOutOfBoundsException on an empty name. The catch below
                    // only takes JSONException, so that escapes the method and the isEmpty check
                    // after it is never reached with an empty string.
                    val substring = name.substring(0, 1)
                    if (!substring.isEmpty()) {
                        if (substring.isChinese()) {
                            val pinYin = PinYinUtils.getPinYin(substring)
                            // The pinyin's first letter becomes the index, so a name starting with
                            // a Chinese character sorts with Latin names under the same letter.
                            val substring1 = pinYin.substring(0, 1)
                            country.indexLetter = substring1.toUpperCase()
                        } else {
                            country.indexLetter = substring.substring(0, 1).toUpperCase()
                        }
                    } else {
                        country.indexLetter = ""
                    }

                    // indexLastName holds the whole pinyin of the first character, while
                    // indexLetter keeps only its first letter.
                    country.indexLastName = if (substring.isChinese()) PinYinUtils.getPinYin(substring).toUpperCase() else substring.toUpperCase()
                    countryList.add(country)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //Sort by letter
        countryList.sortBy { it.indexLetter }
        //inserted into the list
        for (country in countryList) {
            val co = Option()
            co.code = country.code
            co.title = country.name
            result.add(co)
        }
        return result
    }

    private fun setCustomFieldValues(fieldList: List<Field>) {
        for (field in fieldList) {
            when (field.fieldType) {
                FieldType.SINGLE_CHOICE -> {
                    // The view lookup is cast with "as". If the fragment view is null the cast
                    // throws, so this must run after onCreateView.
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister != null) {
                        if (field.singleChoiceValue != null) {
                            // An "other-" code with free text shows the typed text instead of the
                            // option title and skips the sub-option handling below.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvRegister.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                                // continue moves on to the next field, because the when is inside
                                // the for loop.
                                continue
                            }

                            // Only the first sub-option is shown, as "parent / child", for example
                            // "Retail / Other - Kiosk".
                            if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                                val choiceValue = field.singleChoiceValue.optionList[0]
                                if (choiceValue.otherValue != null && choiceValue.otherValue.isNotEmpty() && choiceValue.code.startsWith("other-")) {
                                    tvRegister.text = field.singleChoiceValue.title + " / " + getString(R.string.other) + " - " + choiceValue.otherValue
                                    continue
                                }

                                tvRegister.text = field.singleChoiceValue.title + " / " + choiceValue.title
                                continue
                            }

                            tvRegister.text = field.singleChoiceValue.title
                        } else {
                            tvRegister.text = ""
                        }
                    }
                }
                FieldType.INDUSTRY -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    // Cleared first so a field with no value shows blank rather than a leftover
                    // value.
                    tvRegister.text = ""
                    if (field.singleChoiceValue != null) {
                        tvRegister.text = field.singleChoiceValue.title
                        // Unlike SINGLE_CHOICE, any non-empty otherValue replaces the title here,
                        // whatever the code.
                        if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty()) {
                            tvRegister.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                        }
                    }
                }
                FieldType.CHECKBOX_CHOICE -> {
                    if (field.multiChoiceValue != null) {
                        val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                        val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                        if (field.multiChoiceValue != null) {
                            var multiChoiceValueString = ""
                            for (option in field.multiChoiceValue) {
                                if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                    multiChoiceValueString += getString(R.string.other) + " - " + option.otherValue + " ,"
                                } else {
                                    multiChoiceValueString += option.title + " ,"
                                }
                            }

                            tvRegister.text = multiChoiceValueString

                            if (tvRegister.text != null && tvRegister.text.isNotEmpty()) {
                                // Drops the trailing " ," added after the last option, so "A ,B ,"
                                // becomes "A ,B". The check above keeps length - 2 from going
                                // negative when no option was added.
                                tvRegister.text = tvRegister.text.subSequence(0, tvRegister.text.length - 2).toString()
                            } else {
                                tvRegister.text = ""
                            }
                        }
                    }
                }
                FieldType.PHONE -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val rl_countrycode = mLayout.findViewWithTag<RelativeLayout>(field.id)
                    val ccp_loadFullNumber = rl_countrycode.findViewById<View>(R.id.ccp_loadFullNumber_member) as CountryCodePicker
                    val edt_phone = rl_countrycode.findViewById<View>(R.id.edt_phone_membership) as EditText
                    // Registers the phone EditText with the picker before fullNumber is set.
                    // fullNumber splits the stored number into the country code on the picker and
                    // the local part in this EditText.
                    ccp_loadFullNumber.a(edt_phone)
                    if (field.strValue != null) {
                        ccp_loadFullNumber.fullNumber = field.strValue
                    }
                }
                FieldType.FILE -> {
                    val mLayout = view?.findViewById(R.id.layout_edit_company_container) as LinearLayout
                    val tvUploadFile = mLayout.findViewWithTag<TextView>(field.id)
                    if (field.placeholder != null && field.placeholder != "")
                        tvUploadFile.hint = field.placeholder
                    else {
                        // An empty placeholder is written back to the field, so the file screen
                        // always receives a non-null placeholder extra.
                        field.placeholder = ""
                        tvUploadFile.hint = resources.getString(R.string.upload_file)
                    }
                    if (field.file != null && field.file.name != null && field.file.name != "")
                        tvUploadFile.text = getString(R.string.file_count)
                    else
                        tvUploadFile.text = ""
                    tvUploadFile.setOnClickListener {
                        // Records which request is in flight, because both file types share
                        // REQUEST_FILE_UPLOAD. The result handler tells them apart by this flag.
                        isSingleFile = true

                        val intent = Intent()
                        intent.putExtra("is_single_file", true)
                        intent.putExtra("file_id", field.id)
                        intent.putExtra("org_id", orgId)
                        intent.putExtra("file", field.file)
                        intent.putExtra("is_company_file", true)
                        intent.putExtra("field_title", field.title)
                        intent.putExtra("field_placeholder", field.placeholder)
                        intent.setClass(requireContext(), ChooseFileActivity::class.java)
                        startActivityForResult(intent, REQUEST_FILE_UPLOAD)
                    }
                }
                FieldType.FILE_LIST -> {
                    val mLayout = view?.findViewById(R.id.layout_edit_company_container) as LinearLayout
                    val tvFieldId = mLayout.findViewWithTag<TextView>(field.id)
                    if (field.placeholder != null && field.placeholder != "")
                        tvFieldId.hint = field.placeholder
                    else {
                        field.placeholder = ""
                        tvFieldId.hint = resources.getString(R.string.upload_file)
                    }
                    if (field.fileList != null && field.fileList.size > 0) {
                        // One file shows the single-file label. More than one fills the count into
                        // the files_count format string, so 3 files give that string with "3".
                        if (field.fileList.size == 1)
                            tvFieldId.text = getString(R.string.file_count)
                        else {
                            var filesCount = requireContext().getString(R.string.files_count)
                            filesCount = String.format(filesCount, field.fileList.size.toString())
                            tvFieldId.text = filesCount
                        }
                    } else
                        tvFieldId.text = ""

                    tvFieldId.setOnClickListener {
                        isSingleFile = false

                        val intent = Intent()
                        intent.putExtra("is_single_file", false)
                        intent.putExtra("file_id", field.id)
                        intent.putExtra("org_id", orgId)
                        // Ensures a non-null list is passed, so the chooser always gets a
                        // Serializable list, possibly empty.
                        if (field.fileList == null)
                            field.fileList = ArrayList()
                        // The list is put in the Intent as a Serializable extra.
                        intent.putExtra("file_list", field.fileList as Serializable)
                        intent.putExtra("is_company_file", true)
                        intent.putExtra("field_title", field.title)
                        intent.putExtra("field_placeholder", field.placeholder)
                        intent.setClass(requireContext(), ChooseFileActivity::class.java)
                        startActivityForResult(intent, REQUEST_FILE_UPLOAD)
                    }
                }
                FieldType.DATE -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister == null) {
                        continue
                    }
                    if (field.strValue == null) {
                        continue
                    }
                    if (field.strValue.isEmpty()) {
                        continue
                    }
                    // Stored dates are ISO "yyyy-MM-dd", for example "2020-03-05". They are shown
                    // in the long date pattern for the device context. A value in another format
                    // makes LocalDate.parse throw, and nothing catches that here.
                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                    val date = LocalDate.parse(field.strValue, formatter)
                    tvRegister.text = date.toString(CommonUtil.getLongDateFormatPattern(requireContext()))
                }
                FieldType.TIME -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister == null) {
                        continue
                    }
                    if (field.strValue == null) {
                        continue
                    }
                    if (field.strValue.isEmpty()) {
                        continue
                    }
                    try {
                        // The stored "HH:mm" value is turned into milliseconds, then shown as a
                        // time in the device's 12- or 24-hour style.
                        val time = DateUtils.stringToLong(field.strValue, "HH:mm")
                        tvRegister.text = android.text.format.DateUtils.formatDateTime(requireContext(), time, android.text.format.DateUtils.FORMAT_SHOW_TIME)

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                FieldType.BIG_TEXT -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
                FieldType.TEXT -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
                FieldType.NUMBER -> {
                    try {
                        val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                        val tvNumber = mLayout.findViewWithTag<EditText>(field.id)
                        // subZeroAndDot drops trailing zeros and a trailing dot, for example
                        // "12.50" becomes "12.5". The catch covers a null value and a layout that
                        // is missing.
                        tvNumber?.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // SLIDE fields get no value restored here.
                FieldType.SLIDE -> {

                }
                else -> {
                    // Any other field type is treated as plain text in an EditText tagged with the
                    // field id.
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
            }
        }
    }

    private var builder: BottomSheet.Builder? = null
    /**
     * build bottom sheet
     */
    private fun buildBottomSheet() {
        // requireContext() is cast to Activity, so this fragment must be attached to an Activity
        // host.
        builder = BottomSheet.Builder(requireContext() as Activity)
                .a(getString(R.string.me_select_picture)).a(R.menu.menu_me_take_photo)
                .a { _, id ->
                    when (id) {
                        R.id.action_camera //Invoke the camera
                        -> {
                            // Each action asks for the runtime permission it needs before using
                            // the camera or the gallery.
                            permissionCamera()
                        }
                        R.id.action_library //Album
                            -> {
                            permissionReadExternalStorage()


                        }
                    }
                }
    }

}
