package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.hbb20.CountryCodePicker
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
        PolicyURLandTerms.OnClickDialogListener {

    private var membership: Membership? = null
    var currentMember: MembershipMember? = null
    private var user: User? = null

    private var customPropertiesList: List<Field> = arrayListOf()
    private var basicFieldList: List<Field> = arrayListOf()

    private var isSingleFile = false
    private var membershipId: Long? = null
    private var orgId: Long? = null
    private var orgName: String? = null
    private var orgLogo: String? = null

    private val REQUEST_FILE_UPLOAD: Int = 0

    companion object {
        fun newInstance(membershipId: Long, orgId: Long, orgLogo: String, isMembershipIndividual: Boolean, orgName: String): EditIndividualMembershipFragment {
            val args = Bundle()
            args.putLong("membership_id", membershipId)
            args.putLong("org_id", orgId)
            args.putString("org_logo", orgLogo)
            args.putString("org_name", orgName)
            args.putBoolean("isMembershipIndividual", isMembershipIndividual)
            val fragment = EditIndividualMembershipFragment()
            fragment.arguments = args
            return fragment
        }

        // Opens the file chooser for a field that takes a single file
        private fun openSingleFilePicker(fragment: EditIndividualMembershipFragment, field: Field, rootView: View) {
            // The flag is stored on the fragment so the result handler can tell which picker mode
            // produced the returned data.
            fragment.isSingleFile = true
            val intent = Intent()
            intent.putExtra("is_single_file", true)
            intent.putExtra("file_id", field.id)
            intent.putExtra("org_id", fragment.orgId)
            intent.putExtra("file", field.file)
            intent.putExtra("is_company_file", false)
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            intent.setClass(fragment.context, ChooseFileActivity::class.java)
            // Started from the activity, so the result is delivered to the activity's
            // onActivityResult, not directly to this fragment.
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_FILE_UPLOAD)
        }

        // Opens the file chooser for a field that takes several files
        private fun openMultiFilePicker(fragment: EditIndividualMembershipFragment, field: Field, rootView: View) {
            fragment.isSingleFile = false
            val intent = Intent()
            intent.putExtra("is_single_file", false)
            intent.putExtra("file_id", field.id)
            intent.putExtra("org_id", fragment.orgId)
            // A null list is replaced with an empty one, both for the extra and so the field holds
            // a list for later updates.
            if (field.fileList == null) {
                field.fileList = arrayListOf()
            }
            // The list is passed as Serializable, so the chooser receives a copy and the result
            // must be written back into the field.
            intent.putExtra("file_list", field.fileList as Serializable)
            intent.putExtra("is_company_file", false)
            intent.putExtra("field_title", field.title)
            intent.putExtra("field_placeholder", field.placeholder)
            intent.setClass(fragment.context, ChooseFileActivity::class.java)
            fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_FILE_UPLOAD)
        }
    }

    private fun fetchMembershipInfo() {
        val membershipInfoAPI = MembershipInfoAPI.newInstance(membershipId!!, requireContext(), object : VolleyCallback<Membership> {
            override fun onSuccess(t: Membership?) {
                val user = SPInstance.getInstance(context).user
                // If no listed member matches the signed-in user, currentMember keeps its previous
                // value.
                if (t!!.memberList != null && t.memberList.size > 0) {
                    for (membershipMember in t.memberList) {
                        if (membershipMember.userId == user.id) {
                            currentMember = membershipMember
                        }
                    }
                }
                membership = t
                // The organisation details from the arguments overwrite whatever the fetched
                // membership carried, so the screen shows the values it was opened with.
                membership?.orgLogoUrl = orgLogo
                membership?.orgId = orgId
                membership?.orgName = orgName
                // The form is fetched only after the membership arrives, keeping the loading view
                // up across both requests.
                fetchApplicationForm()
            }

            override fun onFailure(str: String?, status: Int) {
                // On failure the loading view is dismissed without retry, leaving the screen
                // without membership data.
                showContent()
            }

            override fun onStart() {
                showLoading()
            }
        })
        membershipInfoAPI.request()
    }

    /**
     * Requires currentMember to be set; it is only filled when the fetched member list contains
     * the signed-in user.
     */
    private fun buildMember() {
        if (basicFieldList != null && basicFieldList.size > 0) {
            this.getBasicFieldVaules(basicFieldList)
        }
        if (customPropertiesList != null && customPropertiesList.size > 0) {
            this.getCustomFieldValues(customPropertiesList)
            // The same Field objects, now holding the typed values, are attached to the member.
            currentMember!!.customPropertiesList = customPropertiesList
        }
    }

    private fun getBasicFieldVaules(basicFieldsList: List<Field>) {
        val industry = Industry()
        val location = Location()
        val country = Country()
        val businessRole = BusinessFunction()
        val businessFunction = BusinessRole()
        for (field in basicFieldsList) {
            // A field without a key cannot be mapped to a member property and is skipped.
            if (field.key == null) {
                continue
            }
            when (field.key) {
                "familyName" -> {
                    // Form inputs are found by the field id set as the view tag, so the form must
                    // have been built with the same ids before this runs.
                    val edtLastName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.lastName = edtLastName.text.toString()
                }

                "givenName" -> {
                    val edtFirstName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.firstName = edtFirstName.text.toString()
                }

                "phone", "phoneNumber" -> {
                    val layoutPhone = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<RelativeLayout>(field.id)
                    val edtPhone = layoutPhone.findViewById<EditText>(R.id.edt_phone_membership)
                    val ccpPhone = layoutPhone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    // Bind the number field so the picker can build the full number
                    ccpPhone.a(edtPhone)
                    // An empty number field leaves the member's existing phone untouched instead
                    // of storing a bare country code.
                    if (edtPhone.text.length > 0) {
                        val phoneCode = ccpPhone.getSelectedCountryCodeWithPlus()
                        // The picker's full number begins with the same "+code" prefix, so cutting
                        // its length leaves the national part; e.g. "+86" and "+8613800000000"
                        // give "+86 13800000000".
                        val phoneNumber = ccpPhone.getFullNumberWithPlus().substring(phoneCode.length)
                        currentMember!!.phone = "$phoneCode $phoneNumber"
                    }
                }

                "email", "emailAddress" -> {
                    val edtEmail = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.email = edtEmail.text.toString()
                }

                "company", "companyName" -> {
                    val edtCompanyName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.companyName = edtCompanyName.text.toString()
                }

                "positionTitle", "position" -> {
                    val edtCompanyPosition = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    currentMember!!.position = edtCompanyPosition.text.toString()
                }

                "address.country" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtIndustry = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    // The select layout keeps the code in the edit text and the display name in
                    // the text view; both are copied so the member carries the pair.
                    country.code = edtIndustry.text.toString()
                    country.name = txtSelect.text.toString()
                }

                "address.zipCode" -> {
                    val edtZipCode = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.zipCode = edtZipCode.text.toString()
                }

                "address.cityName" -> {
                    val edtCityName = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.cityName = edtCityName.text.toString()
                }

                "address.province" -> {
                    val edtProvince = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.province = edtProvince.text.toString()
                }

                "address.address", "address.streetAddress" -> {
                    val edtStreet = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                    location.streetAddress = edtStreet.text.toString()
                }

                "industry" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtIndustry = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    industry.code = edtIndustry.text.toString()
                    industry.name = txtSelect.text.toString()
                }

                "businessFunction" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtRole = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    businessRole.code = edtRole.text.toString()
                    businessRole.name = txtSelect.text.toString()
                }

                "businessRole" -> {
                    val changeIndustryLayout = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>(field.id)
                    val edtRole = changeIndustryLayout.findViewById<EditText>(R.id.edt_industry_membership)
                    val txtSelect = changeIndustryLayout.findViewById<TextView>(R.id.txt_select_name_membership)
                    // This local named businessFunction is a BusinessRole, so the "businessRole"
                    // key fills the member's businessRole.
                    businessFunction.code = edtRole.text.toString()
                    businessFunction.name = txtSelect.text.toString()
                }
            }
        }
        // Industry, address and business values are always replaced with fresh objects, so any of
        // these fields absent from the form ends up with empty values rather than the fetched
        // ones.
        currentMember!!.industry = industry
        // Country is attached to the location only after the loop, because the country and address
        // fields may arrive in any order.
        location.country = country
        currentMember!!.address = location
        // The local named businessRole is a BusinessFunction and is filled from the
        // "businessFunction" key, so the crossed names still assign each value to its matching
        // member property.
        currentMember!!.businessFunction = businessRole
        currentMember!!.businessRole = businessFunction
    }

    private fun persistImage(bitmap: Bitmap, name: String): File {
        val filesDir = context?.filesDir
        val imageFile = File(filesDir, "$name.jpg")
        try {
            val os = FileOutputStream(imageFile)
            // JPEG at quality 100 keeps the most detail at the cost of file size; the file is
            // named after the given name in the app's private files directory.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        }
        return imageFile
    }

    private fun uploadUserIcon(imageFile: File, imgAvatar: ImageView) {
        var iconUrl: String? = null
        val uploadIconAPI = UserIconUploadAPI.newInstance(imageFile, context, object : VolleyCallback<String> {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(result: String?) {
                iconUrl = result
                // The uploaded icon URL is kept in the avatar's tag so it can be read back when
                // the member is saved.
                imgAvatar.tag = iconUrl
                showContent()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                // On failure the avatar tag keeps its previous value.
                showContent()
            }
        })
        uploadIconAPI.request()
    }
}
