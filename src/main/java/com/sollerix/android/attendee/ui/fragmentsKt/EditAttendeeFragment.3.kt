package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import org.jetbrains.anko.l

/**
 * Builds the edit-attendee form from Field descriptors, one row per field, and opens
 * SearchOptionsActivity for country and industry choices.
 */
class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    private val REQUEST_INDUSTRY: Int
    private val REQUEST_COUNTRY: Int

    private val FIELD_BASIC_TYPE_PHONE: String

    private val FIELD_BASIC_TYPE_COMPANY: String

    private var industryId = ""
    private var countryId = ""

    private val FIELD_BASIC_TYPE_POSITION: String

    /**
     * Inflates one titled row per field and fills it by field.key. Keys not matched below still
     * get an empty row with only the title, since the row is attached before the when.
     */
    private fun initCustomedBasicForm(field: Field) {
        val title = field.title
        val layoutInflater = LayoutInflater.from(context)
        val customFormContainer = layoutInflater.inflate(R.layout.item_custom_field, null, false)
        val header = customFormContainer.findViewById<TextView>(R.id.txt_custom_title)
        val etContent = customFormContainer.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = customFormContainer.findViewById<View>(R.id.line)
        header.text = title

        // The row is added before the key is inspected, so the "image" branch has to remove it
        // again. Adding it after the when would need every branch to attach its own row.
        getView()?.findViewById<LinearLayout>(R.id.container_custom_field)!!.addView(customFormContainer)
        when (field.key) {
            "image" -> {
                // "image" has no form row. It only toggles whether tapping the avatar reaches
                // onClick, so a private image leaves the avatar inert.
                getView()?.findViewById<LinearLayout>(R.id.container_custom_field)!!.removeView(customFormContainer)
                if (field.isPrivate) {
                    getView()?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!.setOnClickListener(null)
                } else {
                    getView()?.findViewById<RoundedImageView>(R.id.iv_edit_attendee_head)!!.setOnClickListener(this)
                }

            }
            "emailAddress", "email" -> {
                val etEmail = layoutInflater.inflate(R.layout.item_custom_field_edt, null, false) as EditText

                // The field id is stored as the view tag so the entered value can be matched back
                // to its Field when the form is read.
                etEmail.tag = field.id
                etEmail.maxLines = 1
                etContent.addView(etEmail)
                setIsShow(field.isPrivate, customFormContainer)
                // Email always uses the literal key "email" and a 128 character cap, so
                // "emailAddress" and "email" behave the same.
                addEditListener(etEmail, "email", field.minLength, 128)
                // Email, given name and family name are always mandatory, whatever
                // field.isMandatory says. The other fields follow the field's own flag.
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
            // The phone row takes either the configured basic type or the literal "phoneNumber".
            // The same pattern applies to company and position.
            FIELD_BASIC_TYPE_PHONE, "phoneNumber" -> {
                val countryCodePhone = layoutInflater.inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val etPhone = countryCodePhone.findViewById<EditText>(R.id.edt_phone_membership)
                val countryCodePicker = countryCodePhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                // The tag goes on the RelativeLayout wrapper, not on the EditText, unlike the
                // plain text fields.
                countryCodePhone.tag = field.id
                etPhone.inputType = InputType.TYPE_CLASS_PHONE
                // Registers the phone EditText with the picker so the country code and the typed
                // number are handled together.
                countryCodePicker.a(etPhone)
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

                // This sets only the multi-line flag with no TYPE_CLASS_TEXT, replacing the
                // default input type. Height and line count are then set through the two l
                // helpers.
                etAddress.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                l.a(etAddress, false)
                l.b(etAddress, 3)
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
                // Country and industry replace the server-provided title with a localized one. The
                // mandatory suffix is appended here because setMandatoryBasicField is not called
                // for these rows.
                header.text = getString(R.string.all_country_region)
                if (field.isMandatory) {
                    header.text = getString(R.string.all_country_region) + getString(R.string.mandatory)
                }
                // Remembers which field id holds the country, so a REQUEST_COUNTRY result can be
                // written back to the right row.
                countryId = field.id
                etContent.addView(selectCountry)

                // The divider line is shown only for the two select-style rows.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customFormContainer)

                // Pre-check the option matching the current value before opening the picker
                selectCountry.setOnClickListener {
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    // A fresh choice list is built on each tap, so only the option whose code
                    // equals the current text is checked. If nothing matches, nothing is
                    // pre-checked.
                    val countrySingleChoice = getCountryChoice()

                    countrySingleChoice.find {
                        it.code == etSelectCountry.text.toString()
                    }?.let {
                        it.isChecked = true
                    }

                    intent.putParcelableArrayListExtra("search_option", countrySingleChoice)
                    // SearchOptionsActivity receives "single" as a String flag, not a Boolean.
                    intent.putExtra("is_single_choice", "single")

                    startActivityForResult(intent, REQUEST_COUNTRY)
                }
            }
            "industry", "industry.code" -> {
                val selectIndustry = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val etSelectIndustry = selectIndustry.findViewById<EditText>(R.id.edt_industry_membership)
                val txtSelectIndustryTitle = selectIndustry.findViewById<TextView>(R.id.txt_select_name_membership)
                selectIndustry.tag = field.id
                // Remembers which field id holds the industry, for matching the REQUEST_INDUSTRY
                // result.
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
     * A private field hides the whole row, title included, not just its input.
     */
    private fun setIsShow(isPrivate: Boolean, view: View) {
        if (isPrivate) {
           view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * This only ever disables the input; it never re-enables one that is already disabled.
     */
    private fun setEditable(isPrivate: Boolean, editText: EditText) {
        if (isPrivate) {
            editText.isEnabled = false
        }
    }


    /**
     * Picks a hint from minLength and maxLength, where 0 means unset. For example, min 5 and max 5
     * gives the exact-length plural for 5, min 2 and max 10 gives the formatted range message, min
     * 3 alone gives the minimum plural, and max 20 alone gives the maximum plural.
     */
    private fun setLimitText(field: Field, editText: EditText) {
        // Equal non-zero bounds are checked before the range case so an exact length gets its own
        // wording.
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
            // With no limits set, an empty hint clears any hint left from an earlier field that
            // reused this EditText.
            editText.hint = ""
        }
    }
}
