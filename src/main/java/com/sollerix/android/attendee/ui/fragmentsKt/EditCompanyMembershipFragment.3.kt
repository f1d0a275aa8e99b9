package com.sollerix.android.attendee.ui.fragmentsKt

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker

/**
 * Validation state is split in two: fields that must be non-empty (mandatoryBasicList,
 * mandatoryCustomList) are checked only on save, while mandatoryEditList is kept up to date on
 * every keystroke and must be empty before saving.
 */
class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

    /**
     * Read in step with mandatoryBasicTitleList by index, so the two lists must be added to in the
     * same order and stay the same length.
     */
    private var mandatoryBasicList: MutableList<EditText> = mutableListOf()
    private var mandatoryCustomList: MutableList<Field> = mutableListOf()
    private var mandatoryBasicTitleList: MutableList<String> = mutableListOf()
    /**
     * Holds every EditText whose current content fails a format or length rule; an empty field is
     * taken out again, because emptiness is checked separately by isVaildMandtory.
     */
    private var mandatoryEditList: MutableList<EditText> = mutableListOf()
    /**
     * Kept between calls, so if no branch of getlimitText matches, the previous message is
     * returned again.
     */
    private var limitText: String? = null

    /**
     * The isEmail argument picks the rule: "email" checks the address form, "phone" checks digits
     * after removing spaces, and any other value checks only the length; a bound of 0 is treated
     * as "no limit" in judgeLength.
     */
    private fun addEditListener(edt: EditText, isEmail: String, minLength: Int, maxLength: Int) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text can change after the fragment has been detached; resources is not available
                // then, so the check is skipped.
                if (isAdded) {
                    if (edt.text.toString() != null && edt.text.toString().isNotEmpty()) {
                        if (isEmail == "email") {
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                // Only the trimmed text is checked against both bounds here, so
                                // with a bound of 0 this range test fails (for example 0..0), and
                                // judgeLength decides whether that really is an error.
                                if (edt.text.toString().trim().length in minLength..maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }
                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }
                        } else if (isEmail == "phone") {
                            if (!CommonUtil.isNumeric(edt.text.toString().trim().replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                // Spaces are removed before counting, so "555 1234" counts as 7
                                // digits against the limits.
                                val phone = edt.text.toString().trim().replace(" ", "")

                                if (phone.length in minLength..maxLength) {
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
                        // An emptied field no longer counts as a format error; whether it is
                        // required is decided on save.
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

    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The field is removed first so each change is judged afresh; it is added back
                // below only if the picker rejects the number.
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != null && edt.text.toString() != "") {
                    if (picker.m()) {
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

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Compares the untrimmed length, unlike the trimmed check in addEditListener, so spaces at the
     * ends count here. Example with min 3 and max 10: "ab" is flagged, "abcdef" is removed from
     * the error list.
     */
    private fun judgeLength(text: EditText, minLength: Int, maxLength: Int) {
        if (minLength != 0 && text.text.toString().length < minLength) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (maxLength != 0 && text.text.toString().length > maxLength) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * The four branches cover equal bounds, both bounds, only a minimum, and only a maximum; min 5
     * with max 5 uses the single "exact length" plural, and min 2 with max 8 uses the two-value
     * min/max text.
     */
    private fun getlimitText(minLength: Int, maxLength: Int): String? {
        if (minLength != 0 && maxLength != 0 && minLength == maxLength) {
            limitText = resources.getQuantityString(R.plurals.custom_limit_error_msg,
                    maxLength, maxLength)
        } else if (minLength != 0 && maxLength != 0 && minLength < maxLength) {
            limitText = String.format(
                    getString(R.string.custom_min_max_limit_msg), minLength, maxLength)
        } else if (minLength != 0 && maxLength == 0) {
            limitText = resources.getQuantityString(R.plurals.min_length_error_msg,
                    minLength, minLength)
        } else if (maxLength != 0 && minLength == 0) {
            limitText = resources.getQuantityString(R.plurals.max_length_error_msg,
                    maxLength, maxLength)
        }

        return limitText
    }

    private fun judgeValidate(): Boolean {
        // Saving is allowed only when no field has an open format or length error.
        return mandatoryEditList.size <= 0
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_white_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // done() is not reported as handling the item, so the super call still runs
            // afterwards.
            R.id.action_save_white -> done()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * decide fill all of mandatory field complete
     *
     * @return true means already fill all
     */
    private fun isVaildMandtory(): Boolean {
        if (mandatoryBasicList.size > 0) {
            run {
                var i = 0
                val size = mandatoryBasicList.size - 1

                while (i <= size) {

                    // Stops at the first empty basic field and shows only that field's title, so
                    // the user sees one error at a time.
                    if (mandatoryBasicList[i].text.trim().isEmpty() || mandatoryBasicList[i].text.toString() == "") {
                        val msg = String.format(
                                getString(R.string.error_is_required),
                                mandatoryBasicTitleList[i])

                        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                        return false
                    }
                    ++i
                }
            }
        }

        // Custom fields are found in the container by their field.id tag; the view type looked up
        // must match the type built for that FieldType, or the cast or lookup fails.
        if (mandatoryCustomList.size > 0) {
            for (field in mandatoryCustomList) {
                var isPass = true
                var title: String
                val type: FieldType?

                title = field.title
                type = field.fieldType
                var view: View? = null

                when (type) {

                    FieldType.LONG_TEXT -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val longTextEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(longTextEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.SHORT_TEXT -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val shortTextEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(shortTextEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.SHORT_NUMERIC -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val shortTextNumberEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(shortTextNumberEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.SHORT_TELEPHONE_NUMBER -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        // A phone field is tagged on its RelativeLayout wrapper, so the EditText
                        // inside it is looked up by id.
                        val edtPhone = (view as LinearLayout).findViewWithTag<RelativeLayout>(field.id)
                                .findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edtPhone)) {
                            isPass = false
                        }
                    }
                    FieldType.CREDIT_CARD -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnCredit = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        // Pickers such as credit card, date, checkbox, dropdown, date range and
                        // radio show their chosen value as TextView text; empty text means nothing
                        // was picked.
                        if (btnCredit.text == null || btnCredit.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.DATE -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnDate = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnDate.text == null || btnDate.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.CHECKBOX -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnCheckbox = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnCheckbox.text == null || btnCheckbox.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.DROP_DOWN_OPTION -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val spinner = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (spinner.text == null || spinner.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.DATE_RANGE -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnDateRange = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnDateRange.text == null || btnDateRange.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.RADIO -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnRadio = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnRadio.text == null || btnRadio.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.NUMBER -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val numberText = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (numberText.text.toString().isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.EMAIL_ADDRESS -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val emailText = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(emailText)) {
                            isPass = false
                        }
                    }
                    FieldType.URL -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val urlText = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(urlText)) {
                            isPass = false
                        }
                    }
                }

                // Stops at the first failing custom field and shows a single message, the same way
                // the basic fields are handled.
                if (!isPass) {
                    val msg = String.format(getString(R.string.error_is_required), title)
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }

        return true
    }


    /**
     * Saves the company once all mandatory fields are filled and no field has an input error
     */
    private fun done() {
        try {
            // The required-field check runs first, so a missing field is reported before open
            // format errors; both must pass before building and sending the company.
            if (isVaildMandtory() && judgeValidate()) {
                buildCompany()
                updateCompany()
            }
        } catch (e: Exception) {
        }

    }

}
