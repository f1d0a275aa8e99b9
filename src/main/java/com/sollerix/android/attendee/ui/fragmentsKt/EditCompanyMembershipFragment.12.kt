package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.net.newapi.CompanyInfoUpdateAPI
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.ArrayList
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {
    private var orgId: Long? = null
    private var membership: Membership? = null
    private var orgLogo: String? = null
    private var orgName: String? = null
    private var membershipId: Long? = null
    private var isSingleFile: Boolean = false
    private val REQUEST_FILE_UPLOAD: Int = 0

    private var basicFieldList: List<Field> = mutableListOf()
    private var customPropertiesList: List<Field> = mutableListOf()
    var company: MembershipCompany? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_company_membership
    }

    /**
     * The JPEG is written at quality 100 to filesDir as name.jpg. A write error is only logged,
     * and the File is returned either way, so it may be empty or missing.
     */
    private fun persistImage(bitmap: Bitmap, name: String) = File(context?.filesDir, "$name.jpg")
        .apply {
            try {
                FileOutputStream(this).apply {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    flush()
                    close()
                }
            } catch (e: Exception) {
                Log.e(this@EditCompanyMembershipFragment.javaClass.simpleName, "Error writing bitmap", e)
            }
        }

    private fun uploadUserIcon(pickedPhotoFile: File) {
        // avatarUrl is local and set only inside the callbacks, so the value exists only for this
        // upload's callbacks.
        var avatarUrl: String? = null
        UserIconUploadAPI.newInstance(
            pickedPhotoFile, context,
            object : VolleyCallback<JSONObject>() {
                override fun onSuccess(response: JSONObject) {
                    avatarUrl = response.getString("iconUrl")
                }

                override fun onFailure(reason: String?, errCode: Int) {
                    toast(localizedString(R.string.upload_failed))
                    avatarUrl = null
                }

                override fun onStart() {
                    toast(localizedString(R.string.uploading_avatar))
                }
            }
        ).request()
    }

    private fun fetchMembershipInfo() {
        MembershipInfoAPI.newInstance(membershipId!!, requireContext(),
            object : VolleyCallback<Membership>() {
                override fun onStart() {
                    showLoading()
                }

                // The membership from the server has its org logo, id and name overwritten with
                // the values given to this fragment before the form is loaded.
                override fun onSuccess(membershipTmp: Membership?) {
                    membership = membershipTmp
                    membership?.orgLogoUrl = orgLogo
                    membership?.orgId = orgId
                    membership?.orgName = orgName
                    // company is taken from the fetched membership here, and later steps
                    // dereference it with !!.
                    company = membership!!.company
                    fetchApplicationForm()
                }

                // On failure the loading state is cleared and nothing else happens, so company
                // stays null.
                override fun onFailure(failReason: String?, errorCode: Int) {
                    showContent()
                }
            }).request()
    }

    private fun getCustomFieldValues(list: List<Field>) {

        for (field: Field in list) {
            when (field.fieldType) {
                FieldType.tel -> {
                    // Each field's input is found inside the container by a tag equal to field.id,
                    // so the form builder must tag views with that id.
                    val relativeLayout = view!!.findViewById<LinearLayout>(
                        R.id.layout_edit_company_container
                    ).findViewWithTag<RelativeLayout>(field.id)
                    val editTextPhone = relativeLayout.findViewById<EditText>(R.id.edt_phone_membership)
                    val countryCodePicker = relativeLayout.findViewById<CountryCodePicker>(
                        R.id.ccp_loadFullNumber_member
                    )
                    // The picker reads the number from the EditText registered here, so
                    // registering must come before fullNumberWithPlus is read.
                    countryCodePicker.registerCarrierNumberEditText(editTextPhone)
                    val phoneNumber = editTextPhone.text
                    // An empty phone box leaves strValue unchanged rather than storing a bare
                    // country code.
                    if (phoneNumber.isNotEmpty()) {
                        val countryCode = countryCodePicker.selectedCountryCodeWithPlus
                        val subPhoneNumber =
                            countryCodePicker.fullNumberWithPlus.substring(countryCode.length)
                        field.strValue = "$countryCode $subPhoneNumber"
                    }
                }
                FieldType.cascading_selection -> {
                    val textViewCascadeField =
                        view!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                            .findViewWithTag<View>(field.id) as TextView
                    val selectedOption = textViewCascadeField.text.toString()
                    // Each parent option is checked against the same shown text. A "parent /
                    // child" text marks only sub options, and a plain text marks only parent
                    // options.
                    for (parentOption in field.optionList) {
                        // A selected sub option is shown as "parent / child"
                        if (selectedOption.contains(" / ")) {
                            val temp = selectedOption.split(" / ").toTypedArray()
                            if (temp.isNotEmpty()) {
                                // The shown text is "parent / child", so index 1 is the child
                                // label, which is matched against each sub option's code or title.
                                val subSelectedOption = temp[1]
                                if (parentOption.optionList != null && parentOption.optionList!!.size > 0) {
                                    for (subOption in parentOption.optionList!!) {
                                        if (subOption.code == subSelectedOption || subOption.title == subSelectedOption) {
                                            subOption.isChecked = true
                                        } else if (subSelectedOption.startsWith(
                                                getString(R.string.other) + " -"
                                            ) && subOption.isOther
                                        ) {
                                            subOption.isChecked = true
                                            val start =
                                                subSelectedOption.indexOf("-") + 2
                                            val otherOption =
                                                subSelectedOption.substring(start)
                                            subOption.otherValue = otherOption
                                        }
                                    }
                                }
                            }
                        } else {
                            if (parentOption.code == selectedOption || parentOption.title == selectedOption) {
                                parentOption.isChecked = true
                            } else if (selectedOption.startsWith(getString(R.string.other) + " -") && parentOption.isOther) {
                                parentOption.isChecked = true
                                // This uses the same split as the sub option case: everything two
                                // characters past the first "-" is the user's free text.
                                val start = selectedOption.indexOf("-") + 2
                                val otherOption = selectedOption.substring(start)
                                parentOption.otherValue = otherOption
                            }
                        }
                    }
                }
                FieldType.single_choice -> {
                    // The checked state is copied from company, not from the view, so company must
                    // be set before this runs.
                    for (tmpField in company!!.customPropertiesList) {
                        if (tmpField.id == field.id) {
                            val size = field.optionList.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val option = field.optionList[i]
                                    if (tmpField.singleChoiceValue != null) {
                                        // Any non-empty other value from the stored company marks
                                        // whichever option isOther, whatever its title.
                                        if (option.isOther && tmpField.singleChoiceValue!!.otherValue != null && tmpField.singleChoiceValue!!.otherValue!!.length > 0) {
                                            option.isChecked = true
                                            option.otherValue = tmpField.singleChoiceValue!!.otherValue
                                        } else if (tmpField.singleChoiceValue!!.title != null && tmpField.singleChoiceValue!!.title == field.optionList[i].title) {
                                            option.isChecked = true
                                        }
                                    }
                                } while (i++ + 1 < size)
                            }
                        }
                    }
                }
                FieldType.multiple_choice -> {
                    for (tmpField in company!!.customPropertiesList) {
                        if (tmpField.id == field.id) {
                            val size = field.optionList.size
                            if (size > 0) {
                                var i = 0
                                do {
                                    val option = field.optionList[i]
                                    if (tmpField.multiChoiceValue != null) {
                                        for (subField in tmpField.multiChoiceValue!!) {
                                            // Every stored value is tested against every option,
                                            // so one stored other value checks the isOther option,
                                            // and each stored title checks its matching option.
                                            if (option.isOther && subField.otherValue != null && subField.otherValue!!.length > 0) {
                                                option.isChecked = true
                                                option.otherValue = subField.otherValue
                                            } else if (subField.title != null && subField.title == option.title) {
                                                option.isChecked = true
                                            }
                                        }
                                    }
                                } while (i++ + 1 < size)
                            }
                        }
                    }
                }
                FieldType.file -> for (tmpField in company!!.customPropertiesList) {
                    if (tmpField.id == field.id) {
                        // File fields are copied from the stored company, so a file picked in
                        // ChooseFileActivity reaches the field only through company.
                        field.file = tmpField.file
                    }
                }
                FieldType.multiple_file -> for (tmpField in company!!.customPropertiesList) {
                    if (tmpField.id == field.id) {
                        field.fileList = tmpField.fileList
                    }
                }
                FieldType.date -> {
                    val textViewDate =
                        view!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                            .findViewWithTag<View>(field.id) as TextView
                    val dateStr = textViewDate.text.toString()
                    if (dateStr.isNotEmpty()) {
                        val localDate = LocalDate.parse(
                            dateStr, DateTimeFormat.forPattern(
                                CommonUtil.getLongDateFormatPattern(
                                    context
                                )
                            )
                        )
                        // The date is read in the locale's long display pattern and stored as ISO
                        // yyyy-MM-dd. The parse fails if the shown text does not match that
                        // pattern.
                        field.strValue = localDate.toString("yyyy-MM-dd")
                    }
                }
                FieldType.time -> {
                    val textViewTime = view!!.findViewById<LinearLayout>(
                        R.id.layout_edit_company_container
                    ).findViewWithTag<View>(field.id) as TextView?
                    if (textViewTime != null) {
                        val timeStr = textViewTime.text.toString()
                        if (timeStr.isNotEmpty()) {
                            field.strValue = DateUtils.getTime(timeStr, context)
                        }
                    }
                }
                // Separators, titles and paragraphs are layout only and carry no value.
                FieldType.separator, FieldType.title, FieldType.paragraph -> {
                }
                else ->                             field.strValue = view!!.findViewById<LinearLayout>(
                    R.id.layout_edit_company_container
                ).findViewWithTag<EditText>(field.id).text.toString()
            }
        }
    }

    /**
     * Basic fields are collected first, then custom fields. The custom list replaces company's
     * list only when it is non-empty, so an empty form keeps the fetched properties.
     */
    private fun buildCompany() {
        if (basicFieldList.isNotEmpty()) {
            getBasicFieldVaules(basicFieldList)
        }

        if (customPropertiesList.isNotEmpty()) {

            getCustomFieldValues(customPropertiesList)
            company!!.customPropertiesList = customPropertiesList
        }
    }

    private fun updateCompany() {
        CompanyInfoUpdateAPI.newInstance(company!!, requireContext(), object : VolleyCallback<JSONObject>() {
            // A successful update closes the screen. Start and failure do nothing.
            override fun onSuccess(response: JSONObject) {
                context!!.finish()
            }

            override fun onFailure(s: String, i: Int) {

            }

            override fun onStart() {

            }
        }).request()
    }





    companion object {
        /**
         * The bundle keys here are the ones the fragment reads its arguments from. Renaming one on
         * only one side loses that value.
         */
        fun newInstance(
            membershipId: Long,
            orgId: Long,
            orgLogo: String,
            orgName: String
        ): EditCompanyMembershipFragment {
            val bundle = Bundle()
            bundle.putLong("membership_id", membershipId)
            bundle.putLong("org_id", orgId)
            bundle.putString("org_logo", orgLogo)
            bundle.putString("org_name", orgName)
            val editCompanyMembershipFragment = EditCompanyMembershipFragment()
            editCompanyMembershipFragment.arguments = bundle
            return editCompanyMembershipFragment
        }

        private fun chooseSingleFile(
            editCompanyMembershipFragment: EditCompanyMembershipFragment, field: Field, view: View
        ) {
            // Both pickers use the same request code, so this flag records whether the result is
            // for a single file or a list.
            editCompanyMembershipFragment.isSingleFile = true
            val intent2 = Intent()
            intent2.putExtra(
                "is_single_file",
                true
            )
            intent2.putExtra(
                "file_id", field.id
            )
            intent2.putExtra(
                "org_id", editCompanyMembershipFragment.orgId
            )
            // The current file is passed so ChooseFileActivity can show it. A null value is
            // allowed.
            intent2.putExtra("file", field.file as Parcelable?)
            intent2.putExtra(
                "is_company_file",
                true
            )
            intent2.putExtra(
                "field_title", field.title
            )
            intent2.putExtra(
                "field_placeholder", field.placeholder
            )
            intent2.setClass(
                editCompanyMembershipFragment.context!!,
                ChooseFileActivity::class.java
            )
            editCompanyMembershipFragment.startActivityForResult(
                intent2,
                editCompanyMembershipFragment.REQUEST_FILE_UPLOAD
            )
        }

        private fun chooseMultipleFiles(
            editCompanyMembershipFragment: EditCompanyMembershipFragment, field: Field,
            view: View
        ) {
            // Marks the pending result as a list of files for the shared request code.
            editCompanyMembershipFragment.isSingleFile = false
            val intent2 = Intent()
            intent2.putExtra(
                "is_single_file",
                false
            )
            intent2.putExtra(
                "file_id", field.id
            )
            intent2.putExtra(
                "org_id", editCompanyMembershipFragment.orgId
            )
            // A field with no files gets an empty list, so the activity always receives a list and
            // the field keeps that same list instance.
            if (field.fileList == null) {
                field.fileList = ArrayList()
            }
            intent2.putExtra(
                "file_list", field.fileList as Serializable?
            )
            intent2.putExtra(
                "is_company_file",
                true
            )
            intent2.putExtra(
                "field_title", field.title
            )
            intent2.putExtra(
                "field_placeholder", field.placeholder
            )
            intent2.setClass(
                editCompanyMembershipFragment.context!!,
                ChooseFileActivity::class.java
            )
            editCompanyMembershipFragment.startActivityForResult(
                intent2,
                editCompanyMembershipFragment.REQUEST_FILE_UPLOAD
            )
        }
    }
}
