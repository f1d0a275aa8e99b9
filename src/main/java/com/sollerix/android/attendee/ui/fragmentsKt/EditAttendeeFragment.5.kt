package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    private val REQUEST_SELECT_CHOICE: Int
    private val REQUEST_CASCADING_CHOICE: Int
    private var attendeeMe: Attendee? = null
    private var registrationForm: RegistrationForm? = null
    private var mandatoryBasicList: MutableList<EditText> = mutableListOf()
    // Number fields whose current value is outside their allowed limits
    private var mandatoryEditList: MutableList<EditText> = mutableListOf()
    private var mandatoryBasicTitleList: MutableList<String> = mutableListOf()
    private var mandatoryCustomList: MutableList<Field> = mutableListOf()

    private fun addNumberEditListener(edt: EditText, minValue: Float, maxValue: Float, isEnableDecimal: Boolean) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                // Text changes can arrive after the fragment is detached, when context and
                // resources are unavailable.
                if (!isAdded) {
                    return
                }
                // Clear any previous error first; each branch below sets it again only if the new
                // value still breaks a limit.
                edt.error = null
                if (!edt.text.toString().isEmpty()) {
                    try {
                        // A NaN limit means that bound is not set and is skipped.
                        if (!minValue.isNaN() && edt.text.toString().toFloat() < minValue) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue, maxValue, isEnableDecimal, context)

                        } else if (!maxValue.isNaN() && edt.text.toString().toFloat() > maxValue) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue, maxValue, isEnableDecimal, context)

                        } else if (!isEnableDecimal && edt.text.toString().contains(".")) {
                            if (!mandatoryEditList.contains(edt)) {
                                mandatoryEditList.add(edt)
                            }
                            edt.error = NumberLimitUtils.getStringLimit(minValue, maxValue, isEnableDecimal, context)

                        } else {
                            if (mandatoryEditList.contains(edt)) {
                                mandatoryEditList.remove(edt)
                            }
                        }
                    } catch (e: NumberFormatException) {
                        edt.error = NumberLimitUtils.getStringLimit(minValue, maxValue, isEnableDecimal, context)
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
                // The digit limit is applied on every change, before afterTextChanged validates
                // the value.
                NumberLimitUtils.setEditDigitalLimit(edt, p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }


    /**
     * Mandatory fields get the marker appended to their title and are recorded in two parallel
     * lists, so the EditText and its title share the same index.
     */
    private fun setMandatoryBasicField(title: TextView?, edt: EditText?, str: String, isMandatory: Boolean) {
        if (title == null || edt == null) return
        title.text = str
        if (isMandatory) {
            title.text = str + getString(R.string.mandatory)
            mandatoryBasicList.add(edt)
            mandatoryBasicTitleList.add(str)
        }
    }

    private fun done() {
        try {
            // Validation stops at the first failure; the attendee is built and sent only when both
            // checks pass.
            if (validateMandatory() && judgeValidate()) {
                buildAttendee()
                updateAttendeeVersion()
            }
        } catch (ex: Exception) {
        }

    }

    /**
     * Basic fields are checked first, then custom fields in form order. Only the first empty field
     * is reported in a toast, and false is returned right away.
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

        for (field in mandatoryCustomList) {
            when (field.fieldType) {
                FieldType.NUMBER_NATURAL, FieldType.NUMBER_INTEGER -> {
                    // Custom field views are found by using the field id as their tag inside
                    // container_custom_field.
                    val numberEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(numberEdt)) {
                        isValid = false
                    }
                }
                FieldType.NUMBER_DECIMAL -> {
                    val numberEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(numberEdt)) {
                        isValid = false
                    }
                }
                FieldType.PHONE -> {
                    // Phone fields are tagged on their enclosing layout, and the number is read
                    // from its inner EditText. A missing layout counts as filled.
                    val phoneLayout = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<RelativeLayout>(field.id)
                    if (phoneLayout != null) {
                        val edt = phoneLayout.findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edt)) {
                            isValid = false
                        }
                    }

                }
                FieldType.SHORT_TEXT -> {
                    val textEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(textEdt)) {
                        isValid = false
                    }
                }
                FieldType.MULTIPLE_LINE_TEXT -> {
                    val textareaEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(textareaEdt)) {
                        isValid = false
                    }
                }
                FieldType.SINGLE_CHOICE_DROPDOWN_MENU -> {
                    val spinner = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (spinner.isNullOrEmpty()) {
                        isValid = false
                    }

                }
                FieldType.SINGLE_CHOICE_CASCADING_SELECTION -> {
                    val spinner = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (spinner.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.SINGLE_CHOICE_MULTIPLE_OPTION -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id)
                    if (txv.text.toString().isEmpty()) {
                        isValid = false
                    }

                }
                FieldType.SINGLE_CHOICE_IMAGE_BUTTON -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id)
                    if (txv.text.toString().isEmpty()) {
                        isValid = false
                    }
                }
                FieldType.MULTIPLE_CHOICE_CHECKBOX -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (txv.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.MULTIPLE_CHOICE_IMAGE_CHECKBOX -> {
                    val txv = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (txv.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.TIME_PICKER, FieldType.DATE_PICKER -> {
                    val picker = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<TextView>(field.id).text
                    if (picker.isNullOrEmpty()) {
                        isValid = false
                    }
                }
                FieldType.EMAIL -> {
                    val emailEdt = view!!.findViewById<LinearLayout>(R.id.container_custom_field)
                            .findViewWithTag<EditText>(field.id)
                    if (isEdtEmpty(emailEdt)) {
                        isValid = false
                    }
                }
                else -> {
                }
            }
            if (!isValid) {
                val wrnMessage = String.format(getString(R.string.error_is_required), field.title)
                Toast.makeText(requireActivity(), wrnMessage, Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return isValid
    }

    private fun buildAttendee() {
        // Each list is read only when it is present and non-empty; the form is then attached to
        // the attendee even if both lists were skipped.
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

    companion object {
        @JvmStatic
        private fun initCustomedFormLambda7(
            fragment: EditAttendeeFragment,
            txvDate: TextView,
            field: Field,
            imbReset: ImageView,
            view: View
        ) {
            val pattern = CommonUtil.getLongDateFormatPattern(fragment.context)
            val formatter = DateTimeFormat.forPattern(pattern)
            var localDate: LocalDate
            val dateString = txvDate.text.toString()
            // The shown text was written with the same long-date pattern, so it parses back into
            // the date to preopen; an empty field opens on today.
            if (dateString.isNotEmpty()) {
                localDate = LocalDate.parse(dateString, formatter)
            } else {
                localDate = LocalDate()
            }

            val datePickerDialog = DatePickerDialog(fragment.context,
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        txvDate.text = LocalDate(year, month + 1, dayOfMonth).toString(pattern)
                        imbReset.visibility = View.VISIBLE
                    }, localDate.year.toInt(), localDate.monthOfYear - 1, localDate.dayOfMonth.toInt())
            if (field.dateFrom != null && field.dateFrom != "") {
                // dateFrom is read as a plain "yyyy-MM-dd" date, so the minimum is the start of
                // that day.
                datePickerDialog.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
            }

            if (field.dateTo != null && field.dateTo != "") {

                // The literal "today" caps the picker at the current moment instead of a parsed
                // date.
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

        @JvmStatic
        private fun initCustomedFormLambda8(
            txvDate: TextView,
            imbReset: ImageView,
            view: View
        ) {
            // Clearing the text also hides the reset button, so it shows only while a value is
            // set.
            txvDate.text = ""
            imbReset.visibility = View.GONE
        }

        @JvmStatic
        private fun initCustomedFormLambda10(
            txvTime: TextView,
            fragment: EditAttendeeFragment,
            imbReset: ImageView,
            view: View
        ) {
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
                // The shown text is in the locale's display format, so it is converted back to
                // "HH:mm" before being split into hour and minute.
                hour = DateUtils.getTime(timeInTimePicker, fragment.context).split(":")[0].toInt()
                minute = DateUtils.getTime(timeInTimePicker, fragment.context).split(":")[1].toInt()
            }

            val mTimePicker = TimePickerDialog(fragment.context, TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                var time: Long
                try {
                    // Only hour and minute are parsed, so the resulting instant carries whatever
                    // date the "HH:mm" pattern defaults to; only its time part is shown below. If
                    // parsing fails, time 0 is displayed instead.
                    time = DateUtils.stringToLong("$selectedHour:$selectedMinute", "HH:mm")
                } catch (e: ParseException) {
                    e.printStackTrace()
                    time = 0L
                }

                val newTime = time
                txvTime.text = android.text.format.DateUtils.formatDateTime(fragment.context, newTime, android.text.format.DateUtils.FORMAT_SHOW_TIME)
                imbReset.visibility = View.VISIBLE
            }, hour, minute, DateUtils.isTime24(fragment.context))
            mTimePicker.show()
        }

        @JvmStatic
        private fun initCustomedFormLambda11(
            txvTime: TextView,
            imbReset: ImageView,
            view: View
        ) {
            txvTime.text = ""
            imbReset.visibility = View.GONE
        }

        @JvmStatic
        private fun initCustomedFormLambda5(
            txvSelectCheckboxChoice: TextView,
            field: Field,
            fragment: EditAttendeeFragment,
            view: View
        ) {
            val intent = Intent()
            var choiceCheckedList: ArrayList<String>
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
            if (field.optionList != null) {
                val optionList = ArrayList<FieldOption>()
                for (option in field.optionList) {
                    optionList.add(option)
                }
                intent.putParcelableArrayListExtra("choice_option_list", optionList)
            }
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            intent.putExtra("max_length", field.maxOptions)
            intent.putExtra("min_length", field.minOptions)
            intent.putExtra("is_mandatory", field.isMandatory)
            intent.setClass(fragment.context, SelectChoiceActivity::class.java)
            // The activity, not the fragment, starts the request, so the result arrives in the
            // activity's onActivityResult with this request code.
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_SELECT_CHOICE)
        }

        @JvmStatic
        private fun initCustomedFormLambda12(
            txvSelectChoice: TextView,
            field: Field,
            fragment: EditAttendeeFragment,
            view: View
        ) {
            val intent = Intent()
            if (!txvSelectChoice.text.isNullOrEmpty()) {
                // The current selection is handed to CascadingSelectionFragment through a static
                // setter rather than the intent; it is reset to empty so a previous field's code
                // does not carry over.
                CascadingSelectionFragment.setOptionCode(txvSelectChoice.text.toString())
            } else {
                CascadingSelectionFragment.setOptionCode("")
            }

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
}
