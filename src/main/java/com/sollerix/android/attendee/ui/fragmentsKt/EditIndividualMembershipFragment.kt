package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.OrganizationStatus
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance

/**
 * Screen for editing a membership. It checks the organization's GDPR setting and the user's
 * consent, and handles the policy dialog's buttons.
 */
class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener{

    companion object {
        const val TAG = "EditIndividualMembershipFragment"

        /**
         * These bundle keys must match the ones read in onCreate.
         */
        fun newInstance(membershipId: Long, orgId: Long, orgLogo: String, isMembershipIndividual: Boolean, orgName: String): EditIndividualMembershipFragment {
            val bundle = Bundle()
            bundle.putLong("membership_id", membershipId)
            bundle.putLong("org_id", orgId)
            bundle.putString("org_logo", orgLogo)
            bundle.putString("org_name", orgName)
            bundle.putBoolean("isMembershipIndividual", isMembershipIndividual)
            val fragment = EditIndividualMembershipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    private var REQUEST_IMAGE_STORAGE: Int = 0
    private var builder: BottomSheet.Builder? = null
    lateinit var currentMember: MembershipMember
    private var gdprStatus: Boolean = false
    private var generalLegalText: String? = null
    private var grayColorFilter: ColorMatrixColorFilter? = null
    private var memberLegalText: String? = null
    private var membership: Membership? = null
    private var membershipId: Long? = null
    private var orgId: Long? = null
    private var orgLogo: String? = null
    private var orgName: String? = null
    private var privacyPolicyLink: String? = null
    private var qrUrl: String? = null
    private var termsOfConditionLink: String? = null
    private var user: User? = null
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    var totalFieldList: MutableList<Field> = ArrayList()
    var basicFieldList: MutableList<Field> = ArrayList()
    var customPropertiesList: MutableList<Field> = ArrayList()
    var notInFormList: MutableList<Field> = ArrayList()
    var photoId: String = ""
    var countryId: String = ""
    var industryId: String = ""
    var businessFunctionId: String = ""
    var businessRoleId: String = ""
    val FIELD_BASIC_TYPE_EMAIL = "email"
    private val REQUEST_IMAGE_CAMERA = 1
    private val REQUEST_INDUSTRY = 3
    private val REQUEST_COUNTRY = 4
    private val REQUEST_FILE_UPLOAD = 5
    private val REQUEST_SELECT_CHOICE = 6
    private val PERMISSIONS_REQUEST_CAMERA = 1
    private val REQUEST_CASCADING_CHOICE = 7
    private val REQUEST_BUSINESS_FUNCTION = 8
    private val REQUEST_BUSINESS_ROLE = 9
    private var isMembershipIndividual: Boolean? = false
    // Legal text shown in the GDPR policy dialog
    private var message: String? = ""
    private var cm: ColorMatrix = ColorMatrix()
    private var limitText: String = ""

    override fun initView() {
        // A saturation of 0.1 makes the filter turn images almost fully gray.
        cm.setSaturation(0.1f)
        grayColorFilter = ColorMatrixColorFilter(cm)
        (this.context as BaseActivityKt?)?.setToolbarBgColor(ContextCompat.getColor(this.context as Context, R.color.bg_membership_card))
        (this.context as BaseActivityKt?)?.setToolbarIconColor(ContextCompat.getColor(this.context as Context, R.color.white))
        // Individual memberships hide the membership card. Other memberships show it.
        if (isMembershipIndividual!!) {
            this.view?.findViewById<RelativeLayout>(R.id.membership_card_rel)!!.setVisibility(View.GONE)
        } else {

            this.view?.findViewById<RelativeLayout>(R.id.membership_card_rel)!!.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 when the key is absent. The value is null only when there is no
        // arguments bundle, and orgId!! would then throw later.
        membershipId = this.arguments?.getLong("membership_id")
        orgId = this.arguments?.getLong("org_id")
        orgLogo = this.arguments?.getString("org_logo")
        // getBoolean returns false when the key is absent. With no arguments the value is null,
        // and the !! in initView throws.
        isMembershipIndividual = this.arguments?.getBoolean("isMembershipIndividual")
        orgName = this.arguments?.getString("org_name")
    }

    override fun initData() {
        // Registers this fragment so the policy dialog's accept and decline buttons call
        // OnClickButton and OnDeleteClickButton.
        PolicyURLandTerms.setCallBackListener(this)
        buildBottomSheet()
        fetchMembershipInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so consent is checked again each time the screen returns
        // to the foreground, and the dialog can reappear.
        fetchOrgGdprStatus()

    }


    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId!!, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization>() {
            override fun onSuccess(result: Organization) {
                val isGdprActivated = result.isGdprActivated
                termsOfConditionLink = result.termsOfConditionLink
                privacyPolicyLink = result.privacyPolicyLink
                generalLegalText = result.generalLegalText
                memberLegalText = result.memberLegalText
                // The server name replaces the one passed in the arguments, and this is the name
                // shown in the policy dialog.
                orgName = result.name
                // The member legal text takes precedence over the general one
                if (memberLegalText != null && memberLegalText != "") {
                    message = memberLegalText
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText
                }
                // The user's consent is only looked up when the organization has GDPR turned on.
                // Otherwise no consent is required.
                if (isGdprActivated) {
                    fetchUserGdpaStatus()
                } else {
                    gdprStatus = true
                }
            }

            // Failures are ignored, so gdprStatus keeps its prior value and no dialog is shown.
            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {


            }
        }).request()
    }
    private var isSingleFile: Boolean = false
    /**
     * Looks up the user's consent by the email stored in SPInstance. Only the first returned
     * status is used.
     */
    private fun fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId!!, SPInstance.getInstance(context).userEmail, context, object : VolleyCallback<List<OrganizationStatus>>() {
            override fun onSuccess(result: List<OrganizationStatus>) {
                // An empty result leaves gdprStatus at whatever value it already had.
                if (result.size > 0) {
                    // Consent not given yet: ask the user to accept the policy
                    when (result[0].getGdprStatus()) {
                        "YES" -> gdprStatus = true
                        "NO" -> {
                            gdprStatus = false
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        }
                        "NA" -> {
                            gdprStatus = false
                            PolicyURLandTerms.showPolicyDialog(context, orgName, message, privacyPolicyLink, termsOfConditionLink)
                        }
                        else -> gdprStatus = true
                    }
                }
            }

            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {
            }


        }).request()

    }

    override fun OnClickButton(v: View) {
        // Accepting the policy sends "YES" for the stored user email. gdprStatus becomes true only
        // after the server confirms, not when the button is tapped.
        UpdateGDPRStatus.newInstance(orgId as Long, SPInstance.getInstance(context).userEmail, "YES", context, object : VolleyCallback<String>() {
            override fun onSuccess(result: String?) {
                gdprStatus = true
                L.i("update success")
            }

            override fun onFailure(errorMsg: String, errCode: Int) {

            }

            override fun onStart() {


            }
        }).request()
    }

    override fun OnDeleteClickButton(v: View) {
        // Declining consent leaves the screen instead of letting the user continue without it.
        context!!.onBackPressed()
    }

}
