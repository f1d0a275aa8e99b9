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
import androidx.core.content.ContextCompat
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.CommonString
import com.sollerix.android.attendee.constants.JumpCodes
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.utils.IntentUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Builds one row of the edit-membership form per Field, dispatching on field.key; unknown keys
 * still get a titled, empty row.
 */
class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {
    private var membership: Membership? = null
    private var builder: BottomSheet.Builder? = null
    private var photoId = ""

    private var countryId = ""
    private var industryId = ""
    private var businessFunctionId = ""
    private var businessRoleId = ""

    /**
     * Every row's view carries field.id as its tag, so values can later be found by the field's id
     * rather than by key.
     */
    private fun initCustomedBasicForm(field: Field) {

        val fieldTitle = field.title
        // The row is attached to the container before the key is examined, so rows appear in the
        // order this method is called.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_custom_field, null, false)
        val txtCustomTitle = rootView.findViewById<TextView>(R.id.txt_custom_title)
        val formContent = rootView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = rootView.findViewById<View>(R.id.line)
        txtCustomTitle.text = fieldTitle
        // Requires the fragment's view to exist; calling this before onCreateView or after
        // onDestroyView throws.
        view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).addView(rootView)

        // Several keys accept two spellings, e.g. "email" and "emailAddress", and both build the
        // same row.
        when (field.key) {

            "givenName" -> {
                val firstNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                firstNameEdt.tag = field.id
                firstNameEdt.setMaxLines(1)

                formContent.addView(firstNameEdt)

                val firstName = getString(R.string.all_first_name)
                setMandatoryBasicField(txtCustomTitle, firstNameEdt, firstName, field.isMandatory)

                setIsShow(field.isPrivate, rootView)
                addEditListener(firstNameEdt, field.key, field.minLength, 255)
            }
            "familyName" -> {
                val lastNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                lastNameEdt.tag = field.id
                lastNameEdt.setMaxLines(1)
                val lastName = getString(R.string.all_last_name)
                setMandatoryBasicField(txtCustomTitle, lastNameEdt, lastName, field.isMandatory)

                formContent.addView(lastNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(lastNameEdt, field.key, field.minLength, 255)
            }
            "email", "emailAddress" -> {
                val emailEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                emailEdt.tag = field.id
                emailEdt.setMaxLines(1)
                // Email is shown read-only: disabled, not focusable, dimmed, and given no edit
                // listener, so it is never validated here.
                emailEdt.isEnabled = false
                emailEdt.isFocusable = false
                emailEdt.isFocusableInTouchMode = false
                emailEdt.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34_trans_50))
                formContent.addView(emailEdt)
                val email = getString(R.string.all_email)
                setMandatoryBasicField(txtCustomTitle, emailEdt, email, field.isMandatory)

                setIsShow(field.isPrivate, rootView)

            }
            "phone", "phoneNumber" -> {
                val mPhoneNumberAndCCP = LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val phone = mPhoneNumberAndCCP.findViewById<EditText>(R.id.edt_phone_membership)
                val ccpInMembership = mPhoneNumberAndCCP.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                // For phone the tag goes on the RelativeLayout holding the picker and the number,
                // not on the EditText itself.
                mPhoneNumberAndCCP.tag = field.id
                phone.inputType = InputType.TYPE_CLASS_PHONE
                // Registering the number field lets the CountryCodePicker read and format the full
                // number together with the chosen country code.
                ccpInMembership.registerCarrierNumberEditText(phone)
                val phoneHint = getString(R.string.all_phone)
                setMandatoryBasicField(txtCustomTitle, phone, phoneHint, field.isMandatory)

                formContent.addView(mPhoneNumberAndCCP)

                setIsShow(field.isPrivate, rootView)

                // Phone uses the picker listener instead of addEditListener, so no min/max length
                // check is attached to it.
                addCCPListener(phone, ccpInMembership)

            }
            "company", "companyName" -> {
                val companyEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                companyEdt.tag = field.id
                // A membership whose type is exactly "Company" gets the corporate label; any other
                // type, or a null membership, gets the generic one.
                val company = getString(if (membership?.type == "Company") R.string.company_label_corporate else R.string.all_company)
                setMandatoryBasicField(txtCustomTitle, companyEdt, company, field.isMandatory)
                // Company has no single-line limit and no edit listener, unlike the other text
                // rows.
                formContent.addView(companyEdt)
                setIsShow(field.isPrivate, rootView)
            }
            "position", "positionTitle" -> {
                val positionEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                positionEdt.tag = field.id
                positionEdt.setMaxLines(1)
                val position = getString(R.string.all_position)
                setMandatoryBasicField(txtCustomTitle, positionEdt, position, field.isMandatory)

                formContent.addView(positionEdt)
                setIsShow(field.isPrivate, rootView)
                addEditListener(positionEdt, field.key, field.minLength, 255)
            }
            "industry" -> {
                val industrySelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtIndustry = industrySelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtIndustryName = industrySelect.findViewById<TextView>(R.id.txt_select_name_membership)
                industrySelect.tag = field.id
                // The field id is kept so the activity result for the industry picker can be
                // matched back to this row.
                industryId = field.id

                formContent.addView(industrySelect)
                val industry = getString(R.string.all_industry)
                setMandatoryBasicField(txtCustomTitle, edtIndustry, industry, field.isMandatory)
                // Only picker rows show the divider line; plain text rows leave it as the layout
                // defines it.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)
                industrySelect.setOnClickListener {
                    // The picker is launched from the activity with its request code, so the
                    // result goes to the activity's onActivityResult, not to this fragment's.
                    requireActivity().startActivityForResult(Intent(IntentUtils.READ_UNIFORMED).putExtra(CommonString.TAB_READ_UNIFORMED, CommonString.TAB_INDUSTRY).putExtra(CommonString.MEMBER_MODE,true), JumpCodes.JUMP_INDUSTRY_REQUEST_CODE)
                }
            }
            "businessFunction" -> {
                val businessFuncSelect = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val edtBusinessFun = businessFuncSelect.findViewById<EditText>(R.id.edt_industry_membership)
                val txtBusinessFunName = businessFuncSelect.findViewById<TextView>(R.id.txt_select_name_membership)
                txtBusinessFunName.setHint(R.string.select_profile_business_function)
                businessFuncSelect.tag = field.id
                // Kept so the business function picker result can be routed to this row.
                businessFunctionId = field.id
                formContent.addView(businessFuncSelect)
                val businessFunction = getString(R.string.profile_business_function)
                setMandatoryBasicField(txtCustomTitle, edtBusinessFun, businessFunction, field.isMandatory)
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
                // Kept so the business role picker result can be routed to this row.
                businessRoleId = field.id

                formContent.addView(businessRoleSelect)
                val businessRole = getString(R.string.profile_business_role)
                setMandatoryBasicField(txtCustomTitle, edtBusinessRole, businessRole, field.isMandatory)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)
                businessRoleSelect.setOnClickListener {
                    requireActivity().startActivityForResult(Intent(IntentUtils.READ_UNIFORMED).putExtra(CommonString.TAB_READ_UNIFORMED, CommonString.TAB_BUSINESS_ROLE).putExtra(CommonString.MEMBER_MODE,true), JumpCodes.JUMP_BUSINESS_ROLE_REQUEST_CODE)
                }
            }
            "address.streetAddress", "address.address" -> {

                val streetAddressEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                streetAddressEdt.tag = field.id
                streetAddressEdt.apply {
                    // Setting only the multi-line flag, without a class flag, replaces the
                    // EditText's default input type; setSingleLine(false) and minLines = 3 then
                    // make it a three-line box.
                    inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    setSingleLine(false)
                    minLines = 3
                }
                val address = getString(R.string.all_address)

                setMandatoryBasicField(txtCustomTitle, streetAddressEdt, address, field.isMandatory)
                formContent.addView(streetAddressEdt)
                setIsShow(field.isPrivate, rootView)
                // Text rows are capped at 255 characters, with the server-provided minLength as
                // the lower bound.
                addEditListener(streetAddressEdt, field.key, field.minLength, 255)

            }
            "address.cityName" -> {
                val cityNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                cityNameEdt.tag = field.id
                cityNameEdt.setMaxLines(1)
                val cityName = getString(R.string.all_city)
                setMandatoryBasicField(txtCustomTitle, cityNameEdt, cityName, field.isMandatory)
                formContent.addView(cityNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(cityNameEdt, field.key, field.minLength, 255)
            }
            "address.province" -> {
                val provinceNameEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                provinceNameEdt.tag = field.id
                provinceNameEdt.setMaxLines(1)
                val provinceName = getString(R.string.all_province_state)
                setMandatoryBasicField(txtCustomTitle, provinceNameEdt, provinceName, field.isMandatory)
                formContent.addView(provinceNameEdt)
                setIsShow(field.isPrivate, rootView)

                addEditListener(provinceNameEdt, field.key, field.minLength, 255)
            }
            "address.zipCode" -> {
                val zipCodeEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                zipCodeEdt.tag = field.id
                zipCodeEdt.setMaxLines(1)
                val zipCode = getString(R.string.all_postal_zip_code)
                setMandatoryBasicField(txtCustomTitle, zipCodeEdt, zipCode, field.isMandatory)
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
                setMandatoryBasicField(txtCustomTitle, edtCountry, country, field.isMandatory)
                // Kept so the country picker result can be routed to this row.
                countryId = field.id

                formContent.addView(countrySelect)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, rootView)

                countrySelect.setOnClickListener {
                    // The intent marks member mode so the picker can tell a membership edit apart
                    // from other uses of the same screen.
                    val intentCountry = Intent(IntentUtils.READ_UNIFORMED)
                    intentCountry.putExtra(CommonString.TAB_READ_UNIFORMED,CommonString.TAB_COUNTRY)
                    intentCountry.putExtra(CommonString.MEMBER_MODE,true)
                    requireActivity().startActivityForResult(intentCountry, JumpCodes.JUMP_COUNTRY_REQUEST_CODE)
                }
            }
            "image" -> {
                // The generic titled row added above is taken out again, because the image uses
                // its own layout in place of the titled row.
                view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).removeView(rootView)
                val imageContainer = LayoutInflater.from(context).inflate(R.layout.item_custom_image_view, null, false)
                val iv = imageContainer.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                val profile = imageContainer.findViewById<TextView>(R.id.photo_txt)
                if (field.isMandatory){
                    // The mandatory marker is added only to the photo label; a non-mandatory photo
                    // keeps the layout's default text.
                    profile.text = getString(R.string.all_photo) + getString(R.string.mandatory)
                }
                // The tap shows the bottom sheet only once builder has been set; while it is null
                // the tap does nothing.
                iv.setOnClickListener { builder?.show() }
                imageContainer.tag = field.id
                // The image block is appended at the end of the container, so it appears in the
                // position this field was processed.
                view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).addView(imageContainer)

                // Only the last "image" field processed is remembered, so a second image field
                // would replace the first id.
                photoId = field.id
                setIsShow(field.isPrivate, imageContainer)
            }
        }
    }
}
