package com.sollerix.android.attendee.ui.fragmentsKt

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.hbb20.CountryCodePicker
import org.joda.time.format.DateTimeFormat

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Must be loaded before either collect method runs. Both methods dereference it with !!.
     */
    private var attendeeMe: Attendee? = null
    private var registrationForm: RegistrationForm? = null

    /**
     * Copies the built-in profile fields from the form views into attendeeMe. Each view is found
     * by the tag equal to the field id, and a missing view leaves that attribute untouched.
     */
    private fun getBasicFieldVaules(listLayoutField: List<Field>) {
        // Industry, location and country start fresh on every call. Any part not shown on the form
        // ends up blank, not keeping its earlier value.
        val industry = Industry()
        val location = Location()
        val country = Country()
        for (field in listLayoutField) {
            when (field.key) {
                "familyName" //last name
                -> {
                    // The field id is used as the view tag, so tags must be unique within the
                    // container.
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
                    // A phone field is a RelativeLayout holding both the number box and the
                    // country picker.
                    val container = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<RelativeLayout?>(field.id)
                    if (container != null) {
                        val edtPhone = container.findViewById<EditText>(R.id.edt_phone_membership)
                        val ccp = container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        // Called before reading the number so the picker reads its digits from
                        // this EditText.
                        ccp.a(edtPhone)
                        // An empty phone box leaves the attendee's existing phone value unchanged
                        // rather than storing a bare country code.
                        if (edtPhone.text.isNotEmpty()) {
                            val countryCodeWithPlus = ccp.selectedCountryCodeWithPlus
                            // Strips the country code prefix from the full number so the stored
                            // value has a space after the code, e.g. code "+86" and full number
                            // "+8613800000000" give "+86 13800000000".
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
                    // Industry and country share one picker layout: the EditText holds the code
                    // and the TextView holds the shown name.
                    val containerWithTag = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<View>(field.id)
                    if (containerWithTag != null) {
                        val edtIndustry = containerWithTag.findViewById<EditText>(R.id.edt_industry_membership)
                        val txtCountry = containerWithTag.findViewById<TextView>(R.id.txt_select_name_membership)

                        industry.code= edtIndustry.text.toString()
                        industry.name = txtCountry.text.toString()
                    }
                }
                "address.country.code", "address.country" -> {
                    val containerWithTag = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<View>(field.id)
                    if (containerWithTag != null) {
                        // The country picker reuses the industry view ids inside its own tagged
                        // container.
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
        // These are assigned after the loop so the composite objects are complete. The country is
        // attached to the location before the location is set on the attendee.
        attendeeMe!!.industry = industry
        location.country = country
        attendeeMe!!.location = location
    }

    /**
     * Writes each custom field's current answer into the Field objects themselves: checked flags,
     * other values, strValue or files.
     */
    private fun getCustomFieldValues(listLayoutField: List<Field>) {
        for (field in listLayoutField) {
            // Branches on the field type. Custom fields are matched by type, while basic fields
            // above are matched by key.
            when (field.fieldType) {
                FieldType.DROPDOWN_LIST -> {
                    val editText = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    // There is no null check here, so every dropdown field must have a view tagged
                    // with its id.
                    val text = editText.text.toString()

                    for (option in field.optionList) {
                        // A " / " separator means the shown text is "parent / child". Only the
                        // part after the first separator is matched, and only against the option's
                        // sub-options.
                        if (text.contains(" / ")) {
                            val arrStrings = text.split(" / ")
                            if (arrStrings.isNotEmpty()) {
                                    // Index one is the child title that is matched against
                                    // sub-codes and sub-titles.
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
                                            // The text after "Other - " is the free-text value,
                                            // e.g. "Other - Sales" gives "Sales". Two is added to
                                            // skip the dash and the space after it.
                                            subOption.otherValue = titlee.substring(titlee.indexOf("-") + 2)
                                        }
                                    }
                                }
                            }
                        } else {
                            // A plain value is matched against either the option code or its
                            // title, so both forms of stored text are recognised.
                            if (option.code == text || option.title == text) {
                                option.isChecked = true
                            } else if (text.startsWith(getString(R.string.other) + " -")
                                && option.isOther
                            ) {
                                option.isChecked = true
                                // Same "Other - value" format as the sub-option case: everything
                                // after the dash and one space becomes the other value.
                                option.otherValue = text.substring(text.indexOf("-") + 2)
                            }
                        }
                    }
                }


                FieldType.MULTIPLE_CHOICE -> {
                    // Choice selections come from the attendee's saved registration form, not from
                    // the screen, so the options reflect what was last submitted.
                    for (subAttendeeField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            val sizeOptionList = field.optionList.size
                            if (sizeOptionList > 0) {
                                for (i in 0 until sizeOptionList) {
                                    val option = field.optionList[i]
                                    if (subAttendeeField.multiChoiceValue != null) {
                                        for (singleChoiceValue in subAttendeeField.multiChoiceValue) {
                                            // An "other" option is checked for any saved choice
                                            // that has a non-empty other value, whatever that
                                            // choice's title is.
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

                // Rating, signature and section fields carry no value collected here.
                FieldType.QUESTION_RATING -> {
                }

                FieldType.RADIO -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            val sizeOptionList = field.optionList.size
                            if (sizeOptionList > 0) {
                                for (i in 0 until sizeOptionList) {
                                    val option = field.optionList[i]
                                    val singleChoiceValue = subAttendeeField.singleChoiceValue
                                    if (singleChoiceValue != null) {
                                        // For a single choice, a non-empty other value takes
                                        // precedence, and the title comparison is then skipped for
                                        // that option.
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

                FieldType.DATE -> {
                    val edtDate = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    if (edtDate != null) {
                        val strDateTime = edtDate.text.toString()
                        if (strDateTime.isNotEmpty()) {
                            // The shown date uses the locale's long date pattern and must parse
                            // with it. It is stored in ISO "yyyy-MM-dd" form, e.g. "2024-03-05".
                            val date = DateTimeFormat.forPattern(CommonUtil.getLongDateFormatPattern(context))
                                .parseLocalDate(strDateTime)
                            field.strValue = date.toString("yyyy-MM-dd")
                        }
                    }
                }
                FieldType.TIME -> {
                    val edtTime = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>(field.id)
                    if (edtTime != null) {
                        val strTime = edtTime.text.toString()
                        if (strTime.isNotEmpty()) {
                            // The time text is converted by DateUtils. An empty box leaves
                            // strValue as it was.
                            val strValue = DateUtils.getTime(strTime, context)
                            field.strValue = strValue
                        }
                    }
                }
                FieldType.PHONE -> {
                    val container = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<RelativeLayout?>(field.id)
                    if (container != null) {
                        val edtPhone = container.findViewById<EditText>(R.id.edt_phone_membership)
                        val ccp = container.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                        ccp.a(edtPhone)
                        if (edtPhone.text.isNotEmpty()) {
                            val countryCodeWithPlus = ccp.selectedCountryCodeWithPlus
                            val numberPhone = ccp.fullNumberWithPlus.substring(countryCodeWithPlus.length)
                            val phoneFull = "$countryCodeWithPlus $numberPhone"
                            field.strValue = phoneFull
                        }
                    }
                }
                FieldType.SIGNATURE -> {
                }
                FieldType.SECTION -> {
                }
                FieldType.ATTACHMENT -> {
                    // Attachments are copied by reference from the saved form, matched on field
                    // id. If several entries share the id, the last one wins.
                    for (subAttendeeField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            field.file = subAttendeeField.file
                        }
                    }
                }
                FieldType.IMAGE_ATTACHMENTS -> {
                    for (subAttendeeField in attendeeMe!!.registrationForm!!.customedFieldList) {
                        if (subAttendeeField.id == field.id) {
                            // The image list is assigned from the saved form as is. It is not
                            // rebuilt from the screen.
                            field.fileList = subAttendeeField.fileList
                        }
                    }
                }
                else -> {
                    // Any field type not listed above is treated as a single-line text box. A
                    // field without a tagged view keeps its previous value.
                    val edtSingleLine = view!!.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<EditText>(field.id)
                    if (edtSingleLine != null) {
                        field.strValue = edtSingleLine.text.toString()
                    }
                }
            }
        }

    }


}
