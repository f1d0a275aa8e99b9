package com.sollerix.android.attendee.ui.fragmentsKt

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.OrganizationStatus
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.Picasso

class EditCompanyMembershipFragment : BaseFragmentKt(),
        View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {

    companion object {
        const val TAG = "EditCompanyMembershipFragment"
        /**
         * The keys used here must match the ones read back in onCreate.
         */
        fun newInstance(membershipId: Long, orgId: Long,
                        orgLogo: String, orgName: String): EditCompanyMembershipFragment {
            val args = Bundle()
            args.putLong("membership_id", membershipId)
            args.putLong("org_id", orgId)
            args.putString("org_logo", orgLogo)
            args.putString("org_name", orgName)
            val fragment = EditCompanyMembershipFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    private var REQUEST_IMAGE_STORAGE: Int = 0

    private var membershipId: Long? = null
    private var orgId: Long? = null
    private var orgLogo: String? = null
    private var orgName: String? = null

    private var user: User? = null
    private var grayColorFilter: ColorMatrixColorFilter? = null

    private var qrUrl: String? = null
    private var membership: Membership? = null
    private var gdprStatus = false
    private var builder: BottomSheet.Builder? = null

    private var termsOfConditionLink: String? = null // t&c link
    private var privacyPolicyLink: String? = null // privacy link
    private var generalLegalText: String? = null // org gdpr text
    private var memberLegalText: String? = null // member gdpr text
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    var basicFieldList: MutableList<Field> = ArrayList()
    var customPropertiesList: MutableList<Field> = ArrayList()
    var totalFieldList: MutableList<Field> = ArrayList()
    var formAnswersList: MutableList<Field> = ArrayList()
    val FIELD_BASIC_TYPE_EMAIL = "email"
    val FIELD_BASIC_TYPE_PHONE = "phone"
    val FIELD_BASIC_TYPE_ADDRESS_ADDRESS = "address.address"
    val FIELD_BASIC_TYPE_COMPANY_WEBSITE = "website"
    private val REQUEST_IMAGE_CAMERA = 1
    private val REQUEST_INDUSTRY = 3
    private val REQUEST_COUNTRY = 4
    private val REQUEST_FILE_UPLOAD = 5
    private val REQUEST_SELECT_CHOICE = 6
    private val REQUEST_CASCADING_CHOICE = 7
    private val PERMISSIONS_REQUEST_CAMERA = 1
    var notInFormList: MutableList<Field> = ArrayList()
    private var message = ""

    var photoId: String = ""
    var countryId: String = ""
    var industryId: String = ""

    private var company: MembershipCompany? = null
    private var isSingleFile = false
    private var cm = ColorMatrix()
    private var limitText = ""

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    override fun initView() {
        // A saturation of 0.1 keeps about 10% of the colour, giving a near-grayscale filter.
        cm.setSaturation(0.1f)
        grayColorFilter = ColorMatrixColorFilter(cm)
        context?.setToolbarBgColor(ContextCompat.getColor(context, R.color.bg_membership_card))
        context?.setToolbarIconColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, so these are only null when there are no arguments
        // at all.
        membershipId = arguments?.getLong("membership_id")
        orgId = arguments?.getLong("org_id")
        orgLogo = arguments?.getString("org_logo")
        orgName = arguments?.getString("org_name")
    }

    /**
     * The policy dialog callback is registered before any fetch, so OnClickButton and
     * OnDeleteClickButton reach this fragment.
     */
    override fun initData() {
        PolicyURLandTerms.setCallBackListener(this)
        buildBottomSheet()
        fetchMembershipInfo()
    }

    override fun onResume() {
        super.onResume()
        fetchOrgGdprStatus()
    }

    private fun setCardView() {
        user = SPInstance.getInstance(context).user
        // Requires a stored user; a missing one throws here.
        qrUrl = ImageUtils.getShownUrl(context, "/goto/user-" + user!!.id + ".png")

        var userName = user?.firstName
        var userLastName = user?.lastName
        var orgUserName = ""
        // The member entry matching the signed-in user overrides the profile name and supplies the
        // company line. With no match the profile name is kept and the company line stays empty.
        for (i in membership!!.memberList.indices) {
            if (user?.id == membership!!.memberList[i].userId) {
                userName = membership!!.memberList[i].firstName
                userLastName = membership!!.memberList[i].lastName
                orgUserName = membership!!.memberList[i].companyName ?: ""
                break
            }
        }
        view?.findViewById<TextView>(R.id.txt_user_name)!!.text = CommonUtil.buildName(userName, userLastName)
        view?.findViewById<TextView>(R.id.txt_org_name)!!.text = orgUserName

        // This check comes after membership!! above, so a null membership has already thrown by
        // this point.
        if (membership != null) {
            if (membership?.membershipType != null) {
                view?.findViewById<AutoSplitTextView>(R.id.txt_membership_title)!!.text = membership!!.membershipType.title
            }
            // Relative logo paths are turned into full URLs once and written back into membership,
            // so a later call sees the "http" prefix and skips this step.
            if (!membership!!.orgLogoUrl.startsWith("http")) {
                membership!!.orgLogoUrl = ImageUtils.getShownUrl(context, membership!!.orgLogoUrl)
            }
            val firstName = CommonUtil.getNameInitial(membership!!.orgName, "")
            val drawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig()
                    .buildRect(firstName.toUpperCase(), ContextCompat.getColor(context, R.color.eb_col_14))

            // The initials tile fills both Picasso slots, so it shows while loading and whenever
            // the load fails.
            val drawableCrop: Drawable = drawable
            if (membership!!.orgLogoUrl != null && membership!!.orgLogoUrl.isNotEmpty()) {
                val logoRequest = Picasso.get().load(membership!!.orgLogoUrl)
                val styledRequest = logoRequest.a(drawableCrop).b(drawableCrop)
                styledRequest.into(view?.findViewById<ImageView>(R.id.img_org_logo))
            } else {
                // With no logo URL an empty Uri is loaded, so the placeholder tile is what ends up
                // displayed.
                val logoRequest = Picasso.get().load(Uri.parse(""))
                val styledRequest = logoRequest.a(drawableCrop).b(drawableCrop)
                styledRequest.into(view?.findViewById<ImageView>(R.id.img_org_logo))
            }
            setMembershipStatus()
        }
    }

    /**
     * Called from onResume, so the organization profile and GDPR check run again each time the
     * fragment returns to the foreground. Failures are ignored and leave all fields unchanged.
     */
    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId!!, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization>() {
            override fun onSuccess(result: Organization) {
                val isAcitveGdpa = result.isGdprActivated
                termsOfConditionLink = result.termsOfConditionLink
                privacyPolicyLink = result.privacyPolicyLink
                generalLegalText = result.generalLegalText
                memberLegalText = result.memberLegalText
                orgName = result.name
                // The member legal text wins over the general one. If both are null or empty,
                // message keeps its previous value, initially "".
                if (memberLegalText != null && memberLegalText != "") {
                    message = memberLegalText!!
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText!!
                }
                // When GDPR is off for the organization no per-user lookup is made and consent is
                // taken as given.
                if (isAcitveGdpa) {
                    fetchUserGdpaStatus()
                } else {
                    gdprStatus = true
                }
            }

            override fun onStart() {
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {

            }
        }).request()
    }

    private fun fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId!!, SPInstance.getInstance(context).userEmail, context, object : VolleyCallback<List<OrganizationStatus>>() {
            override fun onSuccess(result: List<OrganizationStatus>) {
                // An empty result leaves gdprStatus as it was, so a user with no contact record
                // keeps the value from earlier in this fragment's life.
                if (result.isNotEmpty()) {
                    val gdpa = result[0].gdprStatus
                    if (gdpa != null) {
                        // Only the first contact record's status counts. "NA" and "NO" both reopen
                        // the policy dialog on every resume, and any other or missing value counts
                        // as consent.
                        when (gdpa) {
                            "NA" -> {
                                gdprStatus = false
                                PolicyURLandTerms.showPolicyDialog(context, orgName, message,
                                        privacyPolicyLink,
                                        termsOfConditionLink)
                            }
                            "NO" -> {
                                gdprStatus = false
                                PolicyURLandTerms.showPolicyDialog(context,
                                        orgName, message,
                                        privacyPolicyLink,
                                        termsOfConditionLink)
                            }
                            "YES" -> {
                                gdprStatus = true
                            }
                            else -> gdprStatus = true
                        }
                    } else {
                        gdprStatus = true
                    }
                }
            }

            override fun onStart() {
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
            }
        }).request()
    }

    /**
     * Declining the policy dialog leaves the screen rather than letting the user stay without
     * consent.
     */
    override fun OnDeleteClickButton(view: View?) {
        context.onBackPressed()
    }

    /**
     * Accepting the policy dialog records "YES" on the server. gdprStatus only flips to true once
     * that request succeeds, and a failed request leaves it false.
     */
    override fun OnClickButton(view: View?) {
        UpdateGDPRStatus.newInstance(orgId!!, SPInstance.getInstance(context).userEmail,
                "YES", context, object : VolleyCallback<String>() {
            override fun onSuccess(result: String?) {
                gdprStatus = true
                L.i("update success")
            }

            override fun onStart() {
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
            }
        }).request()
    }
}
