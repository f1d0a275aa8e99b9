package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class EditIndividualMembershipFragment : BaseFragmentKt(),
    View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

    // Request codes for the selection screens
    private val REQUEST_SELECT_CHOICE: Int
    private val REQUEST_CASCADING_CHOICE: Int

    /**
     * Fills the already inflated custom field views from the stored values, one field at a time.
     * Each branch casts the tagged view to the widget type it expects. A mismatched cast yields
     * null, which some branches skip and others turn into a crash through !!.
     */
    private fun setCustomFieldValues(customFieldList: List<Field>) {

        for (field in customFieldList) {
            L.i("field tupe =" + field.fieldType)
            when (field.fieldType) {

                FieldType.SINGLE_CHOICE -> {
                    //render single choice Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    // This view is required: a missing or non-TextView tag throws at the !! below
                    // rather than being skipped.
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (field.singleChoiceValue != null) {
                        customFieldView!!.text = field.singleChoiceValue.title
                        // A non-empty otherValue replaces the option title, so the field shows
                        // "Other - <text>" instead.
                        if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty()) {
                            customFieldView.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                        }
                    } else {
                        customFieldView!!.text = ""
                    }
                }

                // A null multiChoiceValue leaves the view untouched, so any earlier text stays on
                // screen.
                FieldType.MULTIPLE_CHOICE -> {
                    if (field.multiChoiceValue != null) {
                        //render multi-choice Field MULTIPLE_CHOICE
                        val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                        val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                        var multiText = ""
                        // Each entry ends in " ,". For example, the options A and B build "A ,B
                        // ,", which is trimmed to "A ,B" below. openMultipleChoiceSelection splits
                        // on the same " ," separator, so both places must change together.
                        for (option in field.multiChoiceValue) {
                            if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                multiText += getString(R.string.other) + " - " + option.otherValue + " ,"
                            } else {
                                multiText += option.title + " ,"
                            }
                        }
                        customFieldView!!.text = multiText
                        val text = customFieldView.text
                        // The text is non-empty whenever at least one option was added, so
                        // dropping two characters removes exactly the final " ,".
                        if (text != null && text.isNotEmpty()) {
                            // drop the trailing " ,"
                            customFieldView.text =
                                customFieldView.text.subSequence(0, customFieldView.text.length - 2).toString()
                        } else {
                            customFieldView.text
                        }
                    }
                }

                FieldType.FILE -> {
                    //render File Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    // An empty or null placeholder is normalised to "" on the model, and the
                    // generic upload hint is shown instead.
                    if (field.placeholder != null && field.placeholder != "") {
                        customFieldView!!.hint = field.placeholder
                    } else {
                        field.placeholder = ""
                        customFieldView!!.hint = resources.getString(R.string.upload_file)
                    }
                    // Without a named file the model gets a fresh File(), so later click handling
                    // never sees a null file.
                    if (field.file != null && field.file.name != null && field.file.name != "") {
                        customFieldView!!.text = getString(R.string.file_count)
                    } else {
                        customFieldView!!.text = ""
                        field.file = File()
                    }

                    customFieldView.setOnClickListener { onFileFieldClick(this@EditIndividualMembershipFragment, field, it) }
                }

                FieldType.FILES -> {
                    //render Files Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (field.placeholder != null && field.placeholder != "") {
                        customFieldView!!.hint = field.placeholder
                    } else {
                        field.placeholder = ""
                        customFieldView!!.hint = resources.getString(R.string.upload_file)
                    }
                    if (field.fileList != null && field.fileList.size > 0) {
                        // One file shows the singular label. More than one fills the count into
                        // files_count, for example "3".
                        if (field.fileList.size == 1) {
                            customFieldView!!.text = getString(R.string.file_count)
                        } else {
                            customFieldView!!.text =
                                String.format(requireContext().getString(R.string.files_count), field.fileList.size.toString())
                        }

                    } else {
                        customFieldView!!.text = ""
                    }

                    customFieldView.setOnClickListener { onFilesFieldClick(this@EditIndividualMembershipFragment, field, it) }
                }
                FieldType.DATE -> {
                    //render date text
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    //fill in value
                    if (customFieldView != null && field.strValue != null && field.strValue!!.isNotEmpty()) {

                        // Stored dates use yyyy-MM-dd but are displayed in the locale's long
                        // pattern. showDatePicker parses the displayed text back with that same
                        // long pattern. A strValue in any other format throws here, because
                        // nothing catches it.
                        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                        val localDate = LocalDate.parse(field.strValue, formatter)

                        customFieldView.text = localDate.toString(CommonUtil.getLongDateFormatPattern(context))

                    }
                }
                FieldType.TIME -> {
                    //render time text
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    //fill in value
                    if (customFieldView != null && field.strValue != null && field.strValue!!.isNotEmpty()) {
                        try {
                            // A stored time that cannot be parsed as HH:mm is logged and skipped,
                            // so the view keeps its previous text.
                            val timeMillis = DateUtils.stringToLong(field.strValue, "HH:mm")
                            customFieldView.text =
                                android.text.format.DateUtils.formatDateTime(context, timeMillis, android.text.format.DateUtils.FORMAT_SHOW_TIME)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                }
                FieldType.DATE_TIME -> {
                }
                FieldType.CASCADING -> {
                    //render cascading Field
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? TextView
                    if (customFieldView != null) {
                        if (field.singleChoiceValue != null) {
                            // An "Other" answer counts only when otherValue is non-empty and the
                            // code starts with "other-". Otherwise the title path below is used.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() &&
                                field.singleChoiceValue.code.startsWith("other-")
                            ) {
                                customFieldView.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                            } else if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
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
                FieldType.NUMBER -> {
                }
                FieldType.LIST ->
                    try {
                        val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                        val customFieldView = mainView!!.findViewWithTag<View>(field.id) as? EditText
                        if (customFieldView != null) {
                            // subZeroAndDot is applied before display. Any exception here is
                            // logged and the loop goes on to the next field.
                            customFieldView.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                FieldType.PHONE_CNTRY_0CDE -> {
                    val mainView = requireView().findViewById<View>(R.id.layout_edit_membership_container) as? LinearLayout
                    // The phone field is a RelativeLayout holding both a country code picker and
                    // an EditText. Binding the EditText first lets setFullNumber split the stored
                    // number between the two widgets.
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
                    // Plain text fields tolerate a missing view: the safe calls turn a missing
                    // view into a no-op.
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


    companion object {

        // Opens the multiple-choice selection screen for a custom field
        private fun openMultipleChoiceSelection(customFieldViewDate: TextView, field: Field, fragment: EditIndividualMembershipFragment, v: View) {
            val selectChoice = Intent()
            // The current display text is sent back as the checked list, split on the same " ,"
            // joiner used when rendering. Labels for "Other" entries therefore arrive as "Other -
            // <text>", not as option codes.
            if (customFieldViewDate.text != null && !customFieldViewDate.text.isNullOrEmpty()) {
                val optionCodeList = customFieldViewDate.text.toString().split(" ,")
                val optionCodes = ArrayList<String>()
                for (s in optionCodeList) {
                    optionCodes.add(s)
                }
                selectChoice.putStringArrayListExtra("choice_checked_list", optionCodes)
            }
            selectChoice.putExtra("is_single_choice", false)
            // The field id travels under the key "file_id". The result handler is expected to read
            // that key.
            selectChoice.putExtra("file_id", field.id)
            val options = ArrayList<FieldOption>()
            if (field.optionList != null) {
                for (option in field.optionList) {
                    options.add(option)
                }
                // The option list extra is omitted entirely when field.optionList is null.
                selectChoice.putParcelableArrayListExtra("choice_option_list", options)
            }
            selectChoice.putExtra("field_title", field.title)
            selectChoice.putExtra("field_placeholder", field.placeholder)
            selectChoice.putExtra("max_length", field.maxOptions)
            selectChoice.putExtra("isOtherMandatory", field.isOtherMandatory)
            selectChoice.putExtra("hasOtherOption", field.hasOtherOption)
            selectChoice.putExtra("min_length", field.minOptions)
            selectChoice.putExtra("is_mandatory", field.isMandatory)
            // The activity starts the request, not the fragment, so the result arrives in the
            // activity's onActivityResult under REQUEST_SELECT_CHOICE.
            selectChoice.setClass(fragment.context!!, SelectChoiceActivity::class.java)
            fragment.requireActivity().startActivityForResult(selectChoice, fragment.REQUEST_SELECT_CHOICE)
        }

        // Shows a date picker limited by the field's date range
        private fun showDatePicker(fragment: EditIndividualMembershipFragment, customFieldViewDate: TextView, field: Field,
                                   btnClear: ImageView, v: View) {

            val longDateFormatPattern = CommonUtil.getLongDateFormatPattern(fragment.context)
            val formatter = DateTimeFormat.forPattern(longDateFormatPattern)

            // The displayed date must still match the long pattern used at render time. If the
            // locale pattern changed in between, parse throws.
            val dateStr = customFieldViewDate.text.toString()

            val localDate: LocalDate? = if (dateStr.isNotEmpty()) {
                LocalDate.parse(dateStr, formatter)
            } else {
                LocalDate()
            }

            val datePickerDialog = DatePickerDialog(
                fragment.context!!,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val localDate1 = LocalDate(year, monthOfYear + 1, dayOfMonth)
                    customFieldViewDate.text = localDate1.toString(longDateFormatPattern)

                    btnClear.visibility = View.VISIBLE
                },
                localDate!!.year,
                localDate.monthOfYear - 1,
                localDate.dayOfMonth
            )

            if (field.dateFrom != null && field.dateFrom != "") {
                // dateFrom is read as yyyy-MM-dd and taken as the earliest selectable day.
                datePickerDialog.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
            }

            if (field.dateTo != null && field.dateTo != "") {
                // The literal "today" caps the range at the current moment. Any other value is
                // taken as a yyyy-MM-dd date, extended to 23:59:59 so the last day stays
                // selectable.
                if (field.dateTo == "today") {
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                } else {
                    // This writes the suffix back into the model. A second opening of the picker
                    // would append it again, so stringToLong would then see "yyyy-MM-dd 23:59:59
                    // 23:59:59".
                    field.dateTo = "${field.dateTo} 23:59:59"
                    datePickerDialog.datePicker.maxDate = DateUtils.stringToLong(field.dateTo, "yyyy-MM-dd HH:mm:ss")
                }
            }

            datePickerDialog.show()
        }

        /**
         * Clearing empties the text, which showDatePicker then treats as "start at today". It also
         * hides the clear button until a new date is chosen.
         */
        private fun clearDate(customFieldViewDate: TextView, btnClear: ImageView, v: View) {
            customFieldViewDate.text = ""
            btnClear.visibility = View.GONE
        }

        // Shows a time picker starting at the field's time, or the current time if empty
        private fun showTimePicker(customFieldViewTime: TextView, fragment: EditIndividualMembershipFragment, btnClear: ImageView,
                                   v: View) {
            // The picker defaults to the current hour and minute, read by formatting now as HH:mm
            // and splitting on the colon.
            val dateStr = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
            val dateStrSplits = dateStr.split(":")
            var hour = dateStrSplits[0].toInt()
            var minute = dateStrSplits[1].toInt()

            val curTimeStr = "" + customFieldViewTime.text
            if (!curTimeStr.isEmpty()) {
                // A displayed time is converted back to HH:mm through DateUtils.getTime, so the
                // picker opens at the chosen value whatever the display format.
                hour = DateUtils.getTime(curTimeStr, fragment.context).split(":")[0].toInt()
                minute = DateUtils.getTime(curTimeStr, fragment.context).split(":")[1].toInt()
            }

            val timePickerDialog = TimePickerDialog(fragment.context,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute1 ->
                    var timeMillis: Long
                    try {
                        // The hour and minute are not zero-padded, for example "9:5", and still
                        // parse under HH:mm. A parse failure falls back to 0L, which is the epoch
                        // start.
                        timeMillis = DateUtils.stringToLong(hourOfDay.toString() + ":" + minute1, "HH:mm")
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
            if (customFieldViewCascading.text != null && !customFieldViewCascading.text.isNullOrEmpty()) {
                // The current selection is passed through a static setter on
                // CascadingSelectionFragment, not an intent extra. It stays set until the next
                // call, so it is reset to "" when the view is empty.
                CascadingSelectionFragment.setOptionCode(customFieldViewCascading.text.toString())
            } else {
                CascadingSelectionFragment.setOptionCode("")
            }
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
            selectCascadingChoice.setClass(fragment.context!!, CascadingSelectionActivity::class.java)
            // The result comes back to the activity under REQUEST_CASCADING_CHOICE, and the field
            // is identified there by the "id" extra.
            fragment.requireActivity().startActivityForResult(selectCascadingChoice, fragment.REQUEST_CASCADING_CHOICE)
        }
    }


}
