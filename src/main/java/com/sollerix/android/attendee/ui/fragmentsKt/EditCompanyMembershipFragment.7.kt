package com.sollerix.android.attendee.ui.fragmentsKt

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker

/**
 * Edit form for a MembershipCompany; reads its values back out of the views built inside
 * layout_edit_company_container, each looked up by the tag equal to its Field id.
 */
class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    var company: MembershipCompany? = null

    private lateinit var FIELD_BASIC_TYPE_EMAIL: String
    private lateinit var FIELD_BASIC_TYPE_PHONE: String
    private lateinit var FIELD_BASIC_TYPE_COMPANY_WEBSITE: String
    private lateinit var FIELD_BASIC_TYPE_ADDRESS_ADDRESS: String

    /**
     * Requires company to be non-null and the view created, or the !! calls throw. A field key
     * with no matching branch is skipped.
     */
    private fun getBasicFieldVaules(fields: List<Field>) {
        val industry = Industry()
        val location = Location()
        val country = Country()
        for (tempField in fields) {
            if (tempField.key == "emailAddress" || tempField.key == FIELD_BASIC_TYPE_EMAIL) {
                // Each key is matched both by its literal name and by the matching
                // FIELD_BASIC_TYPE_* value, so these lateinit properties must be set before this
                // runs or access throws.
                val editText = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                company!!.email = editText.text.toString()
            } else if (tempField.key == "name") {
                val editText = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                company!!.name = editText.text.toString()
            } else if (tempField.key == "phoneNumber" || tempField.key == FIELD_BASIC_TYPE_PHONE) {
                // Phone and fax rows are RelativeLayouts that hold both the number EditText and
                // its CountryCodePicker.
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<RelativeLayout>(tempField.id) as RelativeLayout
                val editText = parent.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = parent.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                // Registering links the picker to the typed digits, so fullNumberWithPlus below
                // reflects the current text.
                ccp.registerCarrierNumberEditText(editText)
                // An empty phone leaves company.phone unchanged rather than clearing it.
                if (editText.text.isNotEmpty()) {
                    // Stored as "<country code> <national number>"
                    val codePrefix = ccp.selectedCountryCodeWithPlus
                    val suffixPhone = ccp.fullNumberWithPlus
                    // Strips the country code from the full number, e.g. "+86" and
                    // "+8613800000000" give "13800000000", stored as "+86 13800000000".
                    val number = suffixPhone.substring(codePrefix.length)

                    company!!.phone = codePrefix + " " + number
                }
            } else if (tempField.key == "address.streetAddress" || tempField.key == FIELD_BASIC_TYPE_ADDRESS_ADDRESS) {
                val edt = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                location.streetAddress = edt.text.toString()
            } else if (tempField.key == "address.cityName") {
                val edt = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                location.cityName = edt.text.toString()
            } else if (tempField.key == "address.province") {
                val edt = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                location.province = edt.text.toString()
            } else if (tempField.key == "address.zipCode") {
                val edt = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                location.zipCode = edt.text.toString()
            } else if (tempField.key == "websiteAddress" || tempField.key == FIELD_BASIC_TYPE_COMPANY_WEBSITE) {
                val edt = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                company!!.websiteAddress = edt.text.toString()
            } else if (tempField.key == "fax") {
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<RelativeLayout>(tempField.id) as RelativeLayout
                val editText = parent.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = parent.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                ccp.registerCarrierNumberEditText(editText)
                // An empty fax leaves company.fax unchanged, the same as for phone.
                if (editText.text.isNotEmpty()) {
                    val codePrefix = ccp.selectedCountryCodeWithPlus
                    val suffixPhone = ccp.fullNumberWithPlus
                    val number = suffixPhone.substring(codePrefix.length)
                    company!!.fax = codePrefix + " " + number
                }
            } else if (tempField.key == "address.country") {
                // Country and industry rows share one layout: the code lives in
                // edt_industry_membership and the display name in txt_select_name_membership.
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<View>(tempField.id) as View
                val edtCountryCode = parent.findViewById<EditText>(R.id.edt_industry_membership)
                val txtCountryName = parent.findViewById<TextView>(R.id.txt_select_name_membership)
                country.code = edtCountryCode.text.toString()
                country.name = txtCountryName.text.toString()
            } else if (tempField.key == "industry") {

                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<View>(tempField.id) as View
                val edtCountryCode = parent.findViewById<EditText>(R.id.edt_industry_membership)
                val txtCountryName = parent.findViewById<TextView>(R.id.txt_select_name_membership)
                industry.code = edtCountryCode.text.toString()
                industry.name = txtCountryName.text.toString()
            }
        }
        // Industry, location and country are always replaced, even when no field supplied them, so
        // empty objects overwrite any earlier values.
        this.company!!.industry = industry
        location.country = country
        this.company!!.location = location
    }

    /**
     * Sets the hint from the length limits, where 0 means no limit on that side.
     */
    private fun setLimitText(field: Field, edt: EditText) {
        // Equal nonzero limits mean an exact length, e.g. min 6 and max 6 shows the exact-count
        // message for 6.
        if (field.minLength != 0 && field.maxLength != 0 && (field.minLength == field.maxLength)) {
            edt.hint = resources.getQuantityString(R.plurals.custom_limit_error_msg, field.maxLength, field.maxLength)
        } else if (field.minLength != 0 && field.maxLength != 0 && field.minLength < field.maxLength) {
            val minmax = getString(R.string.custom_min_max_limit_msg)
            val text = String.format(minmax, field.minLength, field.maxLength)
            edt.hint = text
        } else if (field.minLength != 0 && field.maxLength == 0) {

            edt.hint = resources.getQuantityString(R.plurals.min_length_error_msg, field.minLength, field.minLength)
        } else if (field.maxLength != 0 && field.minLength == 0) {
            edt.hint = resources.getQuantityString(R.plurals.max_length_error_msg, field.maxLength, field.maxLength)

        }
    }
}
