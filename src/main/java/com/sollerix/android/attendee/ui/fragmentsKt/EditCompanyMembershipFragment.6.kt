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
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView

class EditCompanyMembershipFragment :
    BaseFragmentKt(),
    View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

    private var builder: BottomSheet.Builder? = null
    private val FIELD_BASIC_TYPE_EMAIL: String
    private val FIELD_BASIC_TYPE_PHONE: String
    private val FIELD_BASIC_TYPE_ADDRESS_ADDRESS: String
    private val FIELD_BASIC_TYPE_COMPANY_WEBSITE: String
    private val REQUEST_INDUSTRY: Int
    private val REQUEST_COUNTRY: Int

    private lateinit var photoId: String
    private lateinit var countryId: String
    private lateinit var industryId: String

    // Builds one basic form row for the field, choosing the input widget by the field's key.
    private fun initCustomedBasicForm(field: Field) {

        val title = field.title

        // Inflating with a null parent means the root's layout_* attributes have no parent to
        // resolve against, so the container's defaults apply once the row is added.
        val customView = LayoutInflater.from(context).inflate(R.layout.item_custom_field, null, false)
        val customTitle = customView.findViewById<TextView>(R.id.txt_custom_title)
        val customContent = customView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = customView.findViewById<View>(R.id.line)

        customTitle.text = title
        // The non-null assertion throws if the fragment has no view yet or it was already
        // destroyed, so this must run between view creation and destruction.
        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.addView(customView)

        val key = field.key

        // Kotlin's when takes the first matching branch, so a key matching both a literal and one
        // of the FIELD_BASIC_TYPE constants runs only the earlier branch. A key that matches none
        // still leaves the generic row with an empty content area.
        when (key) {

            "image" -> {

                // The logo uses its own layout rather than the generic row, so the row added above
                // is taken back out of the container.
                view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.removeView(customView)

                val customImageView = LayoutInflater.from(context).inflate(R.layout.item_custom_image_view, null, false)
                val photoImage = customImageView.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                val photoTitle = customImageView.findViewById<TextView>(R.id.photo_txt)
                photoTitle.text = getString(R.string.company_logo)
                photoImage.setOval(false)
                if (field.isMandatory) photoTitle.text = getString(R.string.company_logo) + getString(R.string.mandatory)
                // The field id is stored as the view tag so the input can later be tied back to
                // its field.
                customImageView.tag = field.id
                // The photo, country and industry ids are lateinit and are set only when a field
                // with that key is built. Reading one whose field never appeared throws
                // UninitializedPropertyAccessException.
                photoId = field.id

                // Tapping the logo opens the bottom sheet only if the builder has been created;
                // while it is null, the tap does nothing.
                photoImage.setOnClickListener { builder?.show() }
            }

            "emailAddress", FIELD_BASIC_TYPE_EMAIL -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1
                customContent.addView(myEdt)

                setMandatoryBasicField(customTitle, myEdt, getString(R.string.all_email), field.isMandatory)
                // Private fields are handed to setIsShow with the whole row, so visibility applies
                // to the title and the input together.
                setIsShow(field.isPrivate, customView)
                // Email is capped at 128 characters, while the text fields below use 255. The key
                // is passed as the fixed string "email" rather than field.key.
                addEditListener(myEdt, "email", field.minLength, 128)
            }

            "name" -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1

                // The company name is shown but cannot be edited or focused. The dimmed colour
                // marks it as read-only, and no edit listener is attached.
                myEdt.isEnabled = false
                myEdt.isFocusable = false
                myEdt.isFocusableInTouchMode = false
                myEdt.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34_trans_50))

                customContent.addView(myEdt)

                setMandatoryBasicField(customTitle, myEdt, getString(R.string.company_name), field.isMandatory)
                setIsShow(field.isPrivate, customView)
            }

            "phoneNumber", FIELD_BASIC_TYPE_PHONE -> {

                val customFieldView =
                    LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout

                val edtPhone = customFieldView.findViewById<EditText>(R.id.edt_phone_membership)
                val ccpPicker = customFieldView.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                customFieldView.tag = field.id


                // Phone input type brings up a dial-style keyboard on the number field.
                edtPhone.inputType = InputType.TYPE_CLASS_PHONE

                // Binds the number field to the picker so the selected country code and the typed
                // digits are treated as one full number.
                ccpPicker.registerCarrierNumberEditText(edtPhone)

                setMandatoryBasicField(customTitle, edtPhone, getString(R.string.all_phone), field.isMandatory)
                customContent.addView(customFieldView)
                setIsShow(field.isPrivate, customView)
                // The CCP listener is attached after the picker is registered with the field.
                addCCPListener(edtPhone, ccpPicker)
            }

            "address.streetAddress", FIELD_BASIC_TYPE_ADDRESS_ADDRESS -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                // The address allows line breaks but grows to at most 3 visible lines.
                basicField.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                basicField.setSingleLine(false)
                basicField.maxLines = 3

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_address), field.isMandatory)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.cityName" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_city), field.isMandatory)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.province" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_province_state), field.isMandatory)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.zipCode" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_postal_zip_code), field.isMandatory)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "websiteAddress", FIELD_BASIC_TYPE_COMPANY_WEBSITE -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1

                setMandatoryBasicField(customTitle, myEdt, getString(R.string.website_title), field.isMandatory)
                customContent.addView(myEdt)
                setIsShow(field.isPrivate, customView)
                addEditListener(myEdt, field.key, field.minLength, 255)
            }

            "fax" -> {

                val customFieldView =
                    LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout

                val edtPhone = customFieldView.findViewById<EditText>(R.id.edt_phone_membership)
                val ccpPicker = customFieldView.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                customFieldView.tag = field.id

                edtPhone.inputType = InputType.TYPE_CLASS_PHONE

                ccpPicker.registerCarrierNumberEditText(edtPhone)

                setMandatoryBasicField(customTitle, edtPhone, getString(R.string.all_fax), field.isMandatory)
                customContent.addView(customFieldView)
                setIsShow(field.isPrivate, customView)
                addCCPListener(edtPhone, ccpPicker)
            }

            "address.country" -> {

                val customSelectView = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val member = customSelectView.findViewById<EditText>(R.id.edt_industry_membership)
                val txt = customSelectView.findViewById<TextView>(R.id.txt_select_name_membership)
                customSelectView.tag = field.id

                setMandatoryBasicField(customTitle, member, getString(R.string.all_country_region), field.isMandatory)
                // Remembered so a result from the country picker can be matched back to this row's
                // field id.
                countryId = field.id

                customContent.addView(customSelectView)
                // The divider is made visible only on select rows, country and industry.
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customView)

                customSelectView.setOnClickListener {

                    val myList: ArrayList<Option> = getCountryChoice()
                    // Preselects the current value by comparing each option's code with the row's
                    // text. If nothing matches, the picker opens with no option checked; if
                    // several match, only the first is marked.
                    myList.find { it.code == member.text.toString() }?.isChecked = true
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    intent.putParcelableArrayListExtra("search_option", myList)
                    // The flag is passed as the string "single", not a boolean, so the receiving
                    // activity must read it as a string.
                    intent.putExtra("is_single_choice", "single")
                    // The request code tells the country result apart from the industry result
                    // when it returns to this fragment.
                    startActivityForResult(intent, REQUEST_COUNTRY)
                }
            }

            "industry" -> {

                val customSelectView = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val member = customSelectView.findViewById<EditText>(R.id.edt_industry_membership)
                val txt = customSelectView.findViewById<TextView>(R.id.txt_select_name_membership)
                customSelectView.tag = field.id
                // Remembered so a result from the industry picker can be matched back to this
                // row's field id.
                industryId = field.id

                customContent.addView(customSelectView)
                setMandatoryBasicField(customTitle, member, getString(R.string.all_industry), field.isMandatory)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customView)

                customSelectView.setOnClickListener {

                    val myList: ArrayList<Option> = getIndustryChoice()
                    myList.find { it.code == member.text.toString() }?.isChecked = true
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    intent.putParcelableArrayListExtra("search_option", myList)
                    intent.putExtra("is_single_choice", "single")
                    // The request code tells the industry result apart from the country result
                    // when it returns to this fragment.
                    startActivityForResult(intent, REQUEST_INDUSTRY)
                }
            }
        }
    }
}
