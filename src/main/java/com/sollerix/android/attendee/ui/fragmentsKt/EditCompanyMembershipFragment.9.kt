package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {
    /**
     * Request code passed to startActivityForResult for the cascading selection screen.
     */
    private val REQUEST_CASCADING_CHOICE = 0
    /**
     * Number fields whose current text breaks a limit; a field is removed once its text is empty
     * or back within range.
     */
    private var mandatoryEditList: MutableList<EditText> = ArrayList()

    private fun initCustomedFormLambda18(
        fragment: EditCompanyMembershipFragment,
        questionTextView: TextView,
        field: Field,
        deleteDate: ImageView,
        view: View
    ) {
        val pattern = CommonUtil.getLongDateFormatPattern(fragment.context)
        val parse_formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
        val filled_date_string = questionTextView.text.toString()
        // With no date filled in, the picker opens on today; otherwise it reopens on the shown
        // date, parsed with the same pattern it was written in.
        var fix_date = LocalDate()
        if (!filled_date_string.isEmpty()) {
            fix_date = LocalDate.parse(filled_date_string, parse_formatter)
        }

        // show dialog
        val dpd = DatePickerDialog(
            fragment.context, { _, year, monthOfYear, dayOfMonth ->
                val date = LocalDate(year, monthOfYear + 1, dayOfMonth)
                // The text is written with the same pattern read back above, so a later reopen
                // parses the value it shows.
                questionTextView.text = date.toString(pattern)
                deleteDate.visibility = View.VISIBLE
            },
            fix_date.year, fix_date.monthOfYear - 1, fix_date.dayOfMonth
        )

        // limit date min and max
        if (field.dateFrom != null && field.dateFrom != "") {
            // dateFrom is read as "yyyy-MM-dd", so the earliest pickable day starts at its
            // midnight.
            dpd.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
        }
        if (field.dateTo != null && field.dateTo != "") {
            if (field.dateTo == "today") {
                // The "today" keyword caps the picker at the current instant rather than at a
                // fixed date.
                dpd.datePicker.maxDate = System.currentTimeMillis()
            } else {
                // The suffix makes the whole last day pickable. It is appended to field.dateTo
                // itself, so each later opening adds another " 23:59:59" to the stored value.
                field.dateTo = field.dateTo + " 23:59:59"
                dpd.datePicker.maxDate = DateUtils.stringToLong(field.dateTo, "yyyy-MM-dd HH:mm:ss")
            }
        }

        // show
        dpd.show()
    }

    private fun initCustomedFormLambda19(
        questionTextView: TextView,
        deleteDate: ImageView,
        view: View
    ) {
        questionTextView.text = ""
        deleteDate.visibility = View.GONE
    }

    private fun initCustomedFormLambda21(
        questionTextView: TextView,
        fragment: EditCompanyMembershipFragment,
        deleteTime: ImageView,
        v: View
    ) {
        // Current hour and minute in 24-hour form, e.g. "14:05" splits into 14 and 5, used when no
        // time has been chosen yet.
        val currentTime = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        val timeList = currentTime.split(":")
        var hour: Int
        var minute: Int
        val filled_date_string = "" + questionTextView.text
        if (filled_date_string.isEmpty()) {
            hour = timeList[0].toInt()
            minute = timeList[1].toInt()
        } else {
            // A filled time is turned back into "HH:mm" before splitting, because the shown text
            // follows the device 12/24-hour format.
            hour = DateUtils.getTime(filled_date_string, fragment.context).split(":")[0].toInt()
            minute =
                DateUtils.getTime(filled_date_string, fragment.context).split(":")[1].toInt()
        }

        // show dialog
        val tpd = TimePickerDialog(
            fragment.context, { view, hourOfDay, minuteOfHour ->
                var date_millis: Long = 0
                try {
                    // If parsing fails, date_millis stays 0 and the epoch time is shown instead.
                    date_millis = DateUtils.stringToLong("$hourOfDay:$minuteOfHour", "HH:mm")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Shown with the system time format, matching what getTime reads back on the next
                // opening.
                questionTextView.text = android.text.format.DateUtils.formatDateTime(
                    fragment.context,
                    date_millis,
                    android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
                deleteTime.visibility = View.VISIBLE
            }, hour, minute, DateUtils.isTime24(
                fragment.context
            )
        )
        tpd.show()
    }

    private fun initCustomedFormLambda22(
        questionTextView: TextView,
        deleteTime: ImageView,
        v: View
    ) {
        questionTextView.text = ""
        deleteTime.visibility = View.GONE
    }

    private fun initCustomedFormLambda23(
        resDropDownSpinner: TextView,
        field: Field,
        fragment: EditCompanyMembershipFragment,
        view: View
    ) {
        val intent = Intent()
        // An empty choice is passed as an empty option code so the selection screen starts with
        // nothing selected.
        if (resDropDownSpinner.text == null || resDropDownSpinner.text
                .isEmpty()
        ) CascadingSelectionFragment.setOptionCode("") else CascadingSelectionFragment.setOptionCode(
            resDropDownSpinner.text.toString()
        )
        intent.putExtra("id", field.id)
        val mSelectOption = ArrayList<FieldOption>()
        // The option list extra is only put when the field has options.
        if (field.optionList != null) {
            for (option in field.optionList) {
                mSelectOption.add(option)
            }
            intent.putParcelableArrayListExtra("optionList", mSelectOption)
        }
        intent.putExtra("title", field.title)
        intent.putExtra("question", field.placeholder)
        intent.putExtra("isOtherMandatory", field.isOtherMandatory)
        intent.putExtra("hasOtherOption", field.hasOtherOption)
        intent.setClass(fragment.context, CascadingSelectionActivity::class.java)
        // Started from the host activity, so the result arrives at the activity, not at this
        // fragment.
        fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_CASCADING_CHOICE)
    }

    private fun addNumberEditListener(
        edt: EditText, min_value: Float,
        max_value: Float, is_enable_decimal: Boolean
    ) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Input is limited on every change, before the range checks in afterTextChanged
                // run.
                NumberLimitUtils.setEditDigitalLimit(edt, s)
            }

            override fun afterTextChanged(s: Editable) {
                // The watcher can fire after the fragment is detached, when context is needed for
                // the message.
                if (!isAdded) return
                edt.setError(null, null)
                // Empty text clears the error and the mark; a missing value is not a range failure
                // here.
                if (edt.text.toString() == null || edt.text.toString().length <= 0) {
                    if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                    return
                }
                try {
                    // A NaN limit means that bound is not set, so only the set bounds are checked.
                    if (!min_value.isNaN() && edt.text.toString().toFloat() < min_value) {
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value,
                            max_value,
                            is_enable_decimal,
                            context
                        )
                    } else if (!max_value.isNaN() && edt.text.toString().toFloat() > max_value) {
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value,
                            max_value,
                            is_enable_decimal,
                            context
                        )
                    } else if (!is_enable_decimal && edt.text.toString().contains(".")) {
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value,
                            max_value,
                            is_enable_decimal,
                            context
                        )
                    } else {
                        if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                    }
                } catch (e: NumberFormatException) {
                    // Text that is not a number, such as "-" or ".", gets the same limit message
                    // and mark.
                    edt.error = NumberLimitUtils.getStringLimit(
                        min_value,
                        max_value, is_enable_decimal, context
                    )
                    if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                }
            }
        })
    }

}
