package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.utils.PolicyURLandTerms

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
        PolicyURLandTerms.OnClickDialogListener {

    var currentMember: MembershipMember? = null
    private var customPropertiesList: MutableList<Field> = mutableListOf()
    var notInFormList: MutableList<Field> = mutableListOf()

    private val REQUEST_INDUSTRY: Int
    private val REQUEST_COUNTRY: Int
    private val REQUEST_BUSINESS_FUNCTION: Int
    private val REQUEST_BUSINESS_ROLE: Int

    companion object {

        private fun onIndustryFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.industryChoice

            // Only the option whose code equals the current text is marked checked. Options
            // checked by an earlier pick are not cleared here, and the change is made in place on
            // the fragment's shared choice list.
            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            // Passed as the string "single", not a boolean.
            intent.putExtra("is_single_choice", "single")
            // The result comes back through onActivityResult under this request code. Each picker
            // needs its own code so the result can be routed to the right field.
            fragment.startActivityForResult(intent, fragment.REQUEST_INDUSTRY)
        }


        private fun onCountryFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.countryChoice

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_COUNTRY)
        }

        private fun onBusinessFunctionFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.businessFunctionChoice

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_BUSINESS_FUNCTION)
        }

        private fun onBusinessRoleFieldClick(fragment: EditIndividualMembershipFragment, textView: EditText, view: View) {
            val tempOptionList = fragment.businessRoleChoice

            val selectedOption = tempOptionList.firstOrNull { it.code == textView.text.toString() }

            if (selectedOption != null) {
                selectedOption.isChecked = true
            }

            val intent = Intent(fragment.context, SearchOptionsActivity::class.java)
            intent.putParcelableArrayListExtra("search_option", tempOptionList)
            intent.putExtra("is_single_choice", "single")
            fragment.startActivityForResult(intent, fragment.REQUEST_BUSINESS_ROLE)
        }

    }

    /**
     * do the sync if user response list should be changed
     */
    private fun syncCustomPropertiesList() {
        // This throws if currentMember is null, so a member must be set before either sync runs.
        if (customPropertiesList != null && currentMember!!.customPropertiesList != null) {
            for (field in customPropertiesList) {
                for (dataObjectField in currentMember!!.customPropertiesList) {
                    // This matches on key against title and then overwrites title, so a later pass
                    // would no longer match the same pair. It also copies id, which
                    // syncFormAnswerList relies on when it matches by id.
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
        if (customPropertiesList != null && currentMember!!.customPropertiesList != null) {
            val list = customPropertiesList + currentMember!!.customPropertiesList

            // keep only fields whose id appears exactly once
            val groupById = list.groupBy { it.id }
                    .filter { it.value.size == 1 }

            // The earlier grouping leaves only fields whose id appears on just one side. For
            // example, form ids [1, 2] and member ids [2, 3] leave fields 1 and 3 here.
            val flatten = groupById.flatMap {
                it.value
            }

            // Only these four section types are carried over. Fields of any other type that appear
            // on only one side are dropped.
            for (field in flatten) {
                when (field.fieldType) {
                    FieldType.SINGLE_SELECTION_SECTION -> notInFormList.add(field)
                    FieldType.MULTIPLE_SELECTION_SECTION -> notInFormList.add(field)
                    FieldType.DATE_OF_BIRTH -> notInFormList.add(field)
                    FieldType.ACCEPT_TERM_PRIVACY -> notInFormList.add(field)

                    else -> {
                        // don not care other types
                    }
                }
            }

            // Appended after the id-based filter, so these fields take part in the placeholder and
            // option pass below.
            currentMember!!.customPropertiesList.addAll(notInFormList)

            // get placeholder
            customPropertiesList.forEach { field ->
                currentMember!!.customPropertiesList.forEach {
                    if (field.id == it.id) {
                        it.placeholder = field.placeholder

                        // When the form field has no options, the member field keeps whatever
                        // optionList it already had.
                        if (field.optionList != null && field.optionList.size > 0) {
                            // Each option is rebuilt as a new FieldOption, so the member's
                            // top-level options are separate objects from the form's. The nested
                            // optionList is assigned, not rebuilt, so both sides refer to the same
                            // list.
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
     * Text made only of whitespace counts as empty.
     */
    fun isEdtEmpty(edt: EditText): Boolean = edt.text.toString().trim().isEmpty()

    private fun setLimitText(field: Field, editText: EditText) {
        // A length of 0 means no limit on that side. Equal limits give an exact-count hint, for
        // example min 5 and max 5 gives a plural hint for 5. If both are nonzero and min is
        // greater than max, no hint is set.
        if (field.minLength != 0 && field.maxLength != 0 &&
                field.minLength == field.maxLength) {
            editText.hint = resources.getQuantityString(R.plurals.custom_limit_error_msg, field.maxLength, field.maxLength)
        } else if (field.minLength != 0 && field.maxLength != 0 &&
                field.minLength < field.maxLength) {
            val minMaxLimitHint = getString(R.string.custom_min_max_limit_msg)
            // The format string takes min first, then max.
            val minMaxHintFull = String.format(minMaxLimitHint, field.minLength, field.maxLength)
            editText.hint = minMaxHintFull
        } else if (field.minLength != 0 && field.maxLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.min_length_error_msg, field.minLength, field.minLength)
        } else if (field.maxLength != 0 && field.minLength == 0) {
            editText.hint = resources.getQuantityString(R.plurals.max_length_error_msg, field.maxLength, field.maxLength)
        }
    }
}
