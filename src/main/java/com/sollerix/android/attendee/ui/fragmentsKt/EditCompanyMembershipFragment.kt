/*
 * Shows a member's card for one organization membership alongside an editable company profile
 * form, and saves the edited company back. initData registers the policy-dialog listener, builds
 * the photo bottom sheet and fetches the membership. On success the membership's company is kept
 * and the organization's application form is fetched; its entries are split into basic and custom
 * Field lists, rendered as rows tagged with each field id inside layout_edit_company_container,
 * and filled from the company. Every later read or write finds a row again by that tag, so field
 * ids must be unique within the container. Text watchers keep mandatoryEditList holding the inputs
 * that currently fail a rule, and the save action only builds and uploads the company once
 * required fields are filled and that list is empty; separately, each onResume fetches the
 * organization's GDPR settings and may show a policy dialog whose buttons either leave the screen
 * or record consent.
 */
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
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.sollerix.android.attendee.enums.SocialMediaType
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.net.newapi.CompanyApplicationFormAPI
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import org.joda.time.Days
import org.joda.time.LocalDate
import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import android.text.Html
import android.text.method.LinkMovementMethod
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.NumberLimitUtils
import com.sollerix.android.attendee.utils.Utils
import java.util.Date
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.sollerix.android.attendee.ui.activities.CascadingSelectionActivity
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import android.app.Activity
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.isChinese
import org.json.JSONArray
import org.json.JSONException
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.utils.BitmapUtils
import com.sollerix.android.attendee.utils.FileUtils
import com.google.gson.Gson
import java.io.File
import com.sollerix.android.attendee.net.newapi.CompanyInfoUpdateAPI
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import java.io.FileOutputStream
import java.util.ArrayList
import org.json.JSONObject
import android.graphics.drawable.BitmapDrawable
import com.squareup.picasso.Target
import com.sollerix.android.attendee.utils.BlurTransformation
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

/**
 * Besides the fragment hooks it overrides from BaseFragmentKt, it implements the two policy dialog
 * callbacks, OnClickButton and OnDeleteClickButton, which reach it because initData registers this
 * instance with PolicyURLandTerms.
 */
class EditCompanyMembershipFragment : BaseFragmentKt(),
        View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {
    // Views of fragment_edit_company_membership (formerly Kotlin synthetic properties)
    private val img_membership_icon: android.widget.ImageView get() = requireView().findViewById(R.id.img_membership_icon)
    /**
     * Each of these getters calls findViewById on requireView() on every access and caches
     * nothing, so they may only be used while the fragment has a view; before the view exists or
     * after it is destroyed, requireView() throws IllegalStateException.
     */
    private val img_org_logo: com.makeramen.roundedimageview.RoundedImageView get() = requireView().findViewById(R.id.img_org_logo)
    private val img_qr_big: android.widget.ImageView get() = requireView().findViewById(R.id.img_qr_big)
    private val img_qr_small: android.widget.ImageView get() = requireView().findViewById(R.id.img_qr_small)
    private val layout_btn_with_qr: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_btn_with_qr)
    private val txt_btn_renew: android.widget.TextView get() = requireView().findViewById(R.id.txt_btn_renew)
    private val txt_membership_expired: android.widget.TextView get() = requireView().findViewById(R.id.txt_membership_expired)
    private val txt_membership_status: android.widget.TextView get() = requireView().findViewById(R.id.txt_membership_status)
    private val txt_renew_status: android.widget.TextView get() = requireView().findViewById(R.id.txt_renew_status)

    /**
     * Holds the factory and the two file-picker launchers; the launchers take the fragment as a
     * parameter and go through it to reach its private state, such as isSingleFile, orgId and
     * REQUEST_FILE_UPLOAD.
     */
    companion object {
        const val TAG = "EditCompanyMembershipFragment"
        // Stores the membership and organization values in the arguments Bundle under the same
        // keys onCreate reads. The framework restores arguments when the fragment is recreated,
        // which a constructor parameter would not get. Logo and name are passed in because
        // fetchMembershipInfo overwrites the fetched membership's logo URL and name with them.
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

    // These four hold the same text as the literal keys that newInstance writes and onCreate
    // reads, one per launch value; changing a key means changing those literals as well.
    private const val MEMBERSHIP_ID = "membership_id"

    private const val ORGANIZER_ID = "org_id"

    private const val ORG_LOGO = "org_logo"

    private const val ORG_NAME = "org_name"

    // How picked date-times and dates are written into a date row
    private const val CLIENT_DATE_FORMAT = "HH:mm"

    // Date-only pattern: four-digit year, two-digit month and two-digit day separated by hyphens.
    // The date branches of onDateFieldClick and onDateFieldClickPlain format with it in
    // Locale.ENGLISH, so the digits stay ASCII whatever the device locale.
    private const val CLIENT_DATE__FORMAT = "yyyy-MM-dd"

        // Opens ChooseFileActivity for a single-file field. The current file travels in the intent
        // so the picker can show or replace it, and is_company_file marks the upload as belonging
        // to the company. The answer arrives in onActivityResult under REQUEST_FILE_UPLOAD, which
        // matches it back to the field through the file_id extra.
        private fun chooseSingleFile(
            editCompanyMembershipFragment: EditCompanyMembershipFragment, field: Field, view: View
        ) {
            // Set before launching so the flag describes the pending request; the
            // REQUEST_FILE_UPLOAD branch then overwrites it with the is_single_file value the
            // activity returns.
            editCompanyMembershipFragment.isSingleFile = true
            val intent = Intent()
            intent.putExtra(
                "is_single_file",
                true
            )
            intent.putExtra(
                "file_id", field.id
            )
            intent.putExtra(
                "org_id", editCompanyMembershipFragment.orgId
            )
            intent.putExtra("file", field.file)
            intent.putExtra(
                "is_company_file",
                true
            )
            intent.putExtra(
                "field_title", field.title
            )
            intent.putExtra(
                "field_placeholder", field.placeholder
            )
            intent.setClass(
                editCompanyMembershipFragment.context!!,
                ChooseFileActivity::class.java
            )
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult rather than only to the host activity.
            editCompanyMembershipFragment.startActivityForResult(
                intent,
                editCompanyMembershipFragment.REQUEST_FILE_UPLOAD
            )
        }

        // Multi-file counterpart of chooseSingleFile: it sends the field's whole file list instead
        // of one file, and the result branch stores the returned list as the field's new fileList.
        private fun chooseMultipleFiles(
            editCompanyMembershipFragment: EditCompanyMembershipFragment, field: Field,
            view: View
        ) {
            editCompanyMembershipFragment.isSingleFile = false
            val intent = Intent()
            intent.putExtra(
                "is_single_file",
                false
            )
            intent.putExtra(
                "file_id", field.id
            )
            intent.putExtra(
                "org_id", editCompanyMembershipFragment.orgId
            )
            // A null list is replaced by a new empty list on the field itself, so the intent
            // always carries a list and the field keeps that same list for the next launch.
            if (field.fileList == null) {
                field.fileList = ArrayList()
            }
            intent.putExtra(
                "file_list", field.fileList
            )
            intent.putExtra(
                "is_company_file",
                true
            )
            intent.putExtra(
                "field_title", field.title
            )
            intent.putExtra(
                "field_placeholder", field.placeholder
            )
            intent.setClass(
                editCompanyMembershipFragment.context!!,
                ChooseFileActivity::class.java
            )
            editCompanyMembershipFragment.startActivityForResult(
                intent,
                editCompanyMembershipFragment.REQUEST_FILE_UPLOAD
            )
        }
    }
    /**
     * Request codes. Permission requests and activity results are separate channels, so
     * REQUEST_IMAGE_CAMERA and PERMISSIONS_REQUEST_CAMERA can both be 1. Activity request codes
     * must differ from each other, because onActivityResult tests REQUEST_IMAGE_STORAGE first and
     * any other code equal to its 0 would always land in the gallery branch.
     */
    private var PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 0
    private var REQUEST_IMAGE_STORAGE: Int = 0
    /**
     * Launch values copied from the arguments in onCreate. Bundle.getLong returns 0 for a missing
     * key, so membershipId and orgId are null only when the fragment has no arguments at all;
     * fetchMembershipInfo, fetchOrgGdprStatus and the consent update dereference them with !!.
     */
    private var membershipId: Long? = null
    private var orgId: Long? = null
    private var orgLogo: String? = null
    private var orgName: String? = null
    /**
     * Saved user loaded from SPInstance in setCardView; its id selects the member entry shown on
     * the card and builds qrUrl.
     */
    private var user: User? = null
    /**
     * Near-grey filter built once in initView and applied to the organization logo and the
     * membership icon whenever the membership is Expired, Canceled or Recycled.
     */
    private var grayColorFilter: ColorMatrixColorFilter? = null
    /**
     * Full URL of the user's QR image, built from the user id in setCardView; setMembershipStatus
     * and showQrCode load it, so setCardView must run before them.
     */
    private var qrUrl: String? = null
    /**
     * Fetched membership, set in fetchMembershipInfo; setCardView and setMembershipStatus
     * dereference it with !!, so both must wait for that fetch.
     */
    private var membership: Membership? = null
    /**
     * Consent state: true when GDPR is off for the organization, when the user's recorded status
     * is YES, another value or null, or after the YES update succeeds; false after a recorded NA
     * or NO.
     */
    private var gdprStatus = false
    /**
     * Photo-source sheet built in initData and shown when the company logo row is tapped; until
     * buildBottomSheet runs it is null, and the logo click uses ?. so a tap before then does
     * nothing.
     */
    private var builder: BottomSheet.Builder? = null
    private var termsOfConditionLink: String? = null // t&c link
    private var privacyPolicyLink: String? = null // privacy link
    /**
     * Legal texts from the organization profile; fetchOrgGdprStatus prefers memberLegalText and
     * falls back to generalLegalText when choosing the dialog message.
     */
    private var generalLegalText: String? = null // org gdpr text
    private var memberLegalText: String? = null // member gdpr text
    /**
     * Inputs of basic fields that are mandatory and not private, filled by setMandatoryBasicField
     * together with mandatoryBasicTitleList; entry i of one belongs to entry i of the other, which
     * isVaildMandtory relies on to name the empty field.
     */
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    /**
     * Custom fields that are mandatory and not private, added by initCustomedForm; isVaildMandtory
     * finds each one's input again by its id tag.
     */
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()
    /**
     * Inputs that currently fail a format or length rule. Each watcher adds its input when the
     * text breaks a rule and removes it when the text passes or becomes empty, checking contains
     * first so an input appears at most once; judgeValidate blocks saving while any remain.
     */
    private var mandatoryEditList: MutableList<EditText> = ArrayList()
    /**
     * Form entries flagged default, in form order; setBasicData fills their rows and
     * getBasicFieldVaules reads them back, both by switching on the field key.
     */
    var basicFieldList: MutableList<Field> = ArrayList()
    /**
     * Form entries that are not default. At save time buildCompany assigns this list as the
     * company's custom properties, so these Field objects are what updateCompany sends.
     */
    var customPropertiesList: MutableList<Field> = ArrayList()
    /**
     * Basic and custom entries in the order the form listed them, so rows are inflated in form
     * order rather than basic fields first.
     */
    var totalFieldList: MutableList<Field> = ArrayList()
    var formAnswersList: MutableList<Field> = ArrayList()
    /**
     * Keys accepted next to a second spelling of the same field, such as emailAddress; every key
     * switch in this class tests both, so supporting a new spelling means adding it to each
     * switch.
     */
    val FIELD_BASIC_TYPE_EMAIL = "email"
    val FIELD_BASIC_TYPE_PHONE = "phone"
    val FIELD_BASIC_TYPE_ADDRESS_ADDRESS = "address.address"
    val FIELD_BASIC_TYPE_COMPANY_WEBSITE = "website"
    /**
     * Activity request codes for picker results; each value must be unique among activity requests
     * so onActivityResult can route by code.
     */
    private val REQUEST_IMAGE_CAMERA = 1
    private val REQUEST_INDUSTRY = 3
    private val REQUEST_COUNTRY = 4
    private val REQUEST_FILE_UPLOAD = 5
    private val REQUEST_SELECT_CHOICE = 6
    private val REQUEST_CASCADING_CHOICE = 7
    private val PERMISSIONS_REQUEST_CAMERA = 1
    /**
     * Choice-type entries whose id appeared on only one side of the form/answer pairing in
     * syncFormAnswerList, where they are appended to the company's answers.
     */
    var notInFormList: MutableList<Field> = ArrayList()
    private var message = ""
    /**
     * Id tags of the logo, country and industry rows, remembered when those rows are built so
     * onActivityResult can find the row to update; they stay empty when the form has no such
     * field.
     */
    var photoId: String = ""
    var countryId: String = ""
    var industryId: String = ""
    /**
     * Company of the fetched membership. setBasicData and setCustomFieldValues copy its values
     * into the rows, picker results update its answers in place, and buildCompany writes the rows
     * back into it before updateCompany sends it.
     */
    var company: MembershipCompany? = null
    /**
     * Mode of the most recent file picker launch; the upload result branch reassigns it from the
     * returned extras before using it.
     */
    private var isSingleFile = false
    /**
     * Colour matrix whose saturation initView lowers before wrapping it in grayColorFilter.
     */
    private var cm = ColorMatrix()
    /**
     * Last message built by getlimitText. Because it is a field rather than a local, a call in
     * which no branch of getlimitText matches returns whatever an earlier call left here, or an
     * empty string the first time.
     */
    private var limitText = ""

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    /**
     * setSaturation(0.1f) keeps a tenth of the colour saturation, where 0 would be fully grey and
     * 1 the original colours. The toolbar is then tinted with the membership card background and
     * white icons.
     */
    override fun initView() {
        cm.setSaturation(0.1f)
        grayColorFilter = ColorMatrixColorFilter(cm)
        context?.setToolbarBgColor(ContextCompat.getColor(context, R.color.bg_membership_card))
        context?.setToolbarIconColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Reads the launch values as soon as the fragment is created, so they are available to
     * initData and onResume, which use orgId and membershipId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipId = arguments?.getLong("membership_id")
        orgId = arguments?.getLong("org_id")
        orgLogo = arguments?.getString("org_logo")
        orgName = arguments?.getString("org_name")
    }

    /**
     * Order matters: the listener is registered before any policy dialog can appear, the bottom
     * sheet exists before the logo row can be tapped, and the membership fetch starts the chain
     * that builds and fills the form.
     */
    override fun initData() {
        PolicyURLandTerms.setCallBackListener(this)
        buildBottomSheet()
        fetchMembershipInfo()
    }

    /**
     * Runs on every resume, so returning to the screen re-reads the organization's GDPR settings
     * and can show the policy dialog again when the user has not agreed.
     */
    override fun onResume() {
        super.onResume()
        fetchOrgGdprStatus()
    }

    /**
     * Fills the member card: name and company line from the membership's member list, the
     * organization logo, then the status area. It needs membership to be set and dereferences the
     * saved user with !!.
     */
    private fun setCardView() {
        user = SPInstance.getInstance(context).user
        // Builds the relative QR path from the user id and lets ImageUtils turn it into a full
        // URL; for a user id of 42 the path is /goto/user-42.png.
        qrUrl = ImageUtils.getShownUrl(context, "/goto/user-" + user!!.id + ".png")

        var userName = user?.firstName
        var userLastName = user?.lastName
        var orgUserName = ""
        // Names come from the first member entry whose userId equals the saved user's id; when no
        // entry matches, the saved user's own first and last names stay and the company line is
        // empty.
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

        if (membership != null) {
            if (membership?.membershipType != null) {
                view?.findViewById<AutoSplitTextView>(R.id.txt_membership_title)!!.text = membership!!.membershipType.title
            }
            // A logo URL that does not start with http, which also covers https, is treated as a
            // server-relative path and expanded by ImageUtils; the expanded URL is written back
            // onto the membership.
            if (!membership!!.orgLogoUrl.startsWith("http")) {
                membership!!.orgLogoUrl = ImageUtils.getShownUrl(context, membership!!.orgLogoUrl)
            }
            // The organization's initial, upper-cased and drawn bold on an 80 by 80 rectangle with
            // font size 36, serves as both placeholder and error image, so a missing or broken
            // logo still shows a letter.
            val firstName = CommonUtil.getNameInitial(membership!!.orgName, "")
            val drawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig()
                    .buildRect(firstName.toUpperCase(), ContextCompat.getColor(context, R.color.eb_col_14))

            if (membership!!.orgLogoUrl != null && membership!!.orgLogoUrl.isNotEmpty()) {
                Picasso.get().load(membership!!.orgLogoUrl).placeholder(drawable).error(drawable)
                    .into(view?.findViewById<ImageView>(R.id.img_org_logo))
            } else {
                // With no logo URL the load of an empty Uri ends on either the placeholder or the
                // error image, and both are the same initial drawable.
                Picasso.get().load(Uri.parse("")).placeholder(drawable).error(drawable)
                    .into(view?.findViewById<ImageView>(R.id.img_org_logo))
            }
            // Status comes last because it reads qrUrl and may tint img_org_logo, which the
            // Picasso calls above have just targeted.
            setMembershipStatus()
        }
    }

    /**
     * Loads the organization profile and keeps its policy links and legal text for the consent
     * dialog. When GDPR is active for the organization the user's own status is fetched next;
     * otherwise consent is treated as given. Start and failure are ignored, so a failed request
     * leaves the earlier values and gdprStatus unchanged.
     */
    private fun fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId!!, CommonUtil.getLanguageCode(context), context, object : VolleyCallback<Organization> {
            override fun onSuccess(result: Organization) {
                val isAcitveGdpa = result.isGdprActivated
                termsOfConditionLink = result.termsOfConditionLink
                privacyPolicyLink = result.privacyPolicyLink
                generalLegalText = result.generalLegalText
                memberLegalText = result.memberLegalText
                // Replaces the launch name with the server's organization name, which the consent
                // dialog receives.
                orgName = result.name
                // message keeps its previous value, empty at first, when both legal texts are null
                // or empty.
                if (memberLegalText != null && memberLegalText != "") {
                    message = memberLegalText!!
                } else if (generalLegalText != null && generalLegalText != "") {
                    message = generalLegalText!!
                }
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

    /**
     * Looks up the user's contact record for this organization by the saved email. Only the first
     * record is read; an empty result leaves gdprStatus as it was and shows nothing.
     */
    private fun fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId!!, SPInstance.getInstance(context).userEmail, context, object : VolleyCallback<List<OrganizationStatus>> {
            override fun onSuccess(result: List<OrganizationStatus>) {
                if (result.isNotEmpty()) {
                    val gdpa = result[0].gdprStatus
                    if (gdpa != null) {
                        // NA and NO both mean consent is missing and open the policy dialog with
                        // the organization name, message and links gathered by fetchOrgGdprStatus;
                        // YES, any other text and a null status count as consent.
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
     * Declining in the policy dialog leaves the screen through the host's back handling.
     */
    override fun OnDeleteClickButton(view: View?) {
        context.onBackPressed()
    }

    /**
     * Accepting in the dialog posts YES for this organization and email. gdprStatus only becomes
     * true once the server answers with success; a failure is ignored and leaves it false, and the
     * next onResume checks the status again.
     */
    override fun OnClickButton(view: View?) {
        UpdateGDPRStatus.newInstance(orgId!!, SPInstance.getInstance(context).userEmail,
                "YES", context, object : VolleyCallback<String> {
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

    /**
     * Fills the card and every basic row from company. The rows must already exist because each
     * one is found by its field id tag, so this runs after transformApplicationForm; with an empty
     * form basicFieldList is empty and only the card and the directory switch are set.
     */
    fun setBasicData() {

        setCardView()

        for (field in basicFieldList) {
            when (field.key) {
                "image" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    // The logo row carries its tag on the outer view, so the image is looked up
                    // inside it, and a missing row is skipped.
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    if (layout != null) {
                        val ivImage =
                            layout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                        // The stored logo URI is relative, so getShownUrl makes it loadable; the
                        // camera icon stays as placeholder until Picasso finishes.
                        val shownUrl = ImageUtils.getShownUrl(
                            context,
                            company!!.image.uri
                        )
                        Picasso.get().load(shownUrl)
                            .placeholder(R.drawable.ic_camera_circle_72dp_eb_col_14)
                            .into(ivImage)
                    }
                }

                "emailAddress", FIELD_BASIC_TYPE_EMAIL -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.email)
                }

                "name" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.name)
                }

                "phoneNumber", FIELD_BASIC_TYPE_PHONE -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    // Phone rows are tagged on the RelativeLayout that holds the country picker
                    // and the number field, so both children are looked up inside it.
                    val layout = layoutContainer!!.findViewWithTag<RelativeLayout>(field.id)

                    val ccp = layout.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    val edt = layout.findViewById<EditText>(R.id.edt_phone_membership)

                    // The picker must know its number field before setFullNumber, which splits the
                    // stored number into the selected country and the national part written into
                    // that field.
                    ccp.registerCarrierNumberEditText(edt)

                    if (company!!.phone != null) {
                        ccp.setFullNumber(company!!.phone)
                    }
                }

                "address.streetAddress", FIELD_BASIC_TYPE_ADDRESS_ADDRESS -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    // Without a location the address rows keep their empty text; the same rule
                    // holds for the city, province and zip rows below.
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.streetAddress)
                    }
                }

                "address.cityName" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.cityName)
                    }
                }

                "address.province" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.province)
                    }
                }

                "address.zipCode" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.zipCode)
                    }
                }

                "websiteAddress",
                FIELD_BASIC_TYPE_COMPANY_WEBSITE -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.websiteAddress)
                }

                "fax" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<RelativeLayout>(field.id)

                    val ccp = layout.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    val edt = layout.findViewById<EditText>(R.id.edt_phone_membership)

                    ccp.registerCarrierNumberEditText(edt)

                    if (company!!.fax != null) {
                        ccp.setFullNumber(company!!.fax)
                    }
                }

                "address.country" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    // The select layout keeps the chosen code in its EditText and the display name
                    // in its TextView; getBasicFieldVaules reads both back, and the country picker
                    // pre-checks the option whose code equals the EditText text.
                    val edtCode = layout.findViewById<EditText>(R.id.edt_industry_membership)
                    val tvName = layout.findViewById<TextView>(R.id.txt_select_name_membership)

                    val location = company!!.location

                    if (location != null && location.country != null) {
                        tvName.text = location.country.name
                        edtCode.setText(location.country.code)
                    }
                }

                "industry" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    val edtCode = layout.findViewById<EditText>(R.id.edt_industry_membership)
                    val tvName = layout.findViewById<TextView>(R.id.txt_select_name_membership)

                    // With no industry on the company both views stay empty, so the industry
                    // picker opens with nothing checked.
                    if (company!!.industry != null) {
                        tvName.text = company!!.industry.name
                        edtCode.setText(company!!.industry.code)
                    }
                }
            }
        }

        // The switch hides the profile, so it is the inverse of showInDirectory
        view?.findViewById<SwitchCompat>(R.id.cb_company_hide_profile)!!
            .isChecked = !company!!.showInDirectory

        // Attached after the initial isChecked assignment, so that assignment does not trigger it;
        // afterwards each toggle writes the inverse into company, so switching the hide option on
        // stores showInDirectory = false.
        view?.findViewById<SwitchCompat>(R.id.cb_company_hide_profile)!!.setOnCheckedChangeListener { buttonView, isChecked -> company!!.showInDirectory = !isChecked }
    }

    /**
     * True for empty or whitespace-only text; three spaces, for example, trim to an empty string
     * and count as empty.
     */
    fun isEdtEmpty(edt: EditText): Boolean {
        val fName = edt.text.toString()
        return fName.isEmpty() || fName.trim()
                .isEmpty() || fName.trim() == ""
    }

    /**
     * Validates a social or link field by its subtype. The text is lower-cased with the default
     * locale before matching, so FACEBOOK.COM/Name is tested as facebook.com/name. Link subtypes
     * use checkUrl with a sample address for the error, ID-like subtypes use checkUrlText, and any
     * other subtype is tested with Patterns.WEB_URL on the unchanged text.
     */
    private fun checkIsValidUrl(subType: String, edtText: EditText) {
        val userID: String = edtText.text.toString().lowercase(Locale.getDefault())

        when (subType) {
            SocialMediaType.FACEBOOK.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?$",
                    getString(R.string.facebook),
                    "https://www.facebook.com/yourname"
                )

            }

            // Same shape as Facebook, but the segment must follow in/ or company/ and may also
            // contain percent signs, so percent-encoded names pass.
            SocialMediaType.LINKEDIN.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?$",
                    getString(R.string.linked_in),
                    "https://www.linkedin.com/in/userid"
                )

            }

            // The single segment may only hold word characters, that is letters, digits and
            // underscore, so a hyphen in the name makes the address fail.
            SocialMediaType.TWITTER.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?$",
                    getString(R.string.twitter),
                    "https://www.twitter.com/name"
                )

            }

            SocialMediaType.WEIBO.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?$",
                    getString(R.string.weibo),
                    "https://www.weibo.com/userid"
                )

            }

            // Requires the i. subdomain and allows an optional i/ or u/ before the word-character
            // segment.
            SocialMediaType.YOUKU.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?$",
                    getString(R.string.youku),
                    "https://i.youku.com/i/userid"
                )

            }

            // vk.com followed by one word-character segment and an optional slash.
            SocialMediaType.VKONTAKTE.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?$",
                    getString(R.string.vkontakte),
                    "https://vk.com/userid"
                )

            }

            // Accepts both telegram.me and t.me hosts, each followed by one word-character
            // segment.
            SocialMediaType.TELEGRAM.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?$",
                    getString(R.string.telegram),
                    "https://www.telegram.me/username"
                )

            }

            // One ID segment after watch?v=, user/ or channel/; the segment allows letters,
            // digits, hyphen and underscore.
            SocialMediaType.YOUTUBE.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?(www.)?youtube.com/(watch\\?v=|user/|channel/)[a-zA-Z0-9-_]+/?$",
                    getString(R.string.youtube),
                    "https://www.youtube.com/channel/ChannelID"
                )

            }

            // The segment may contain dots as well as word characters, so jane.doe passes.
            SocialMediaType.INSTAGRAM.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?$",
                    getString(R.string.instagram),
                    "https://www.instagram.com/username"
                )

            }

            // No www prefix; the path must be chat.whatsapp.com/invite/ followed by letters and
            // digits only.
            SocialMediaType.WHATSAPP_GROUP.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?$",
                    getString(R.string.social_media_whatsapp_group),
                    "https://chat.whatsapp.com/invite/groupid"
                )

            }

            // A WeChat ID is plain text rather than an address: one or more letters, digits,
            // underscores or hyphens.
            SocialMediaType.WEIXIN.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9_\\-]+$",
                    getString(R.string.wechat_id)
                )

            }

            // Letters, digits, plus signs and spaces; the plus is literal inside the character
            // class.
            SocialMediaType.KAKAOTALK.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9+ ]+$",
                    getString(R.string.placeholder_kakaotalk)
                )

            }

            SocialMediaType.LINE.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9+ ]+$",
                    getString(R.string.placeholder_line)
                )

            }

            // Digits, plus signs and spaces only, so +12 345 passes and a value containing a
            // hyphen does not.
            SocialMediaType.WHATSAPP.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[0-9+ ]+$",
                    getString(R.string.placeholder_whatsapp)
                )

            }

            else -> {
                // Fallback for unknown subtypes: the platform URL pattern on the original, not
                // lower-cased, text; the error message is filled in with the result of
                // CommonUtil.buildWWWFullUrl.
                if (Patterns.WEB_URL.matcher(edtText.text.toString()).matches()) {
                    if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
                } else {
                    val errorMsg = String.format(
                        resources.getString(R.string.wrong_website),
                        CommonUtil.buildWWWFullUrl(context, "")
                    )
                    edtText.error = errorMsg
                    if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
                }
            }
        }
    }

    /**
     * Applies an address pattern and a 255-character cap. A match within the cap removes the input
     * from mandatoryEditList; a match longer than 255 characters, for example 300, or a mismatch
     * sets an error and adds it. The mismatch message names the site and shows the sample address.
     */
    private fun checkUrl(
        edtText: EditText,
        userID: String,
        pattern: String,
        type: String,
        sample: String
    ) {
        if (CommonUtil.isValidUrl(pattern, userID)) {
            if (userID.length > 255) {
                // The first 255 selects the plural form and the second fills the number in the
                // message.
                edtText.error = resources.getQuantityString(
                    R.plurals.max_length_error_msg,
                    255,
                    255
                )
                if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
            } else {
                if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
            }
        } else {
            val errorMsg =
                String.format(
                    resources.getString(R.string.social_media_error_message),
                    type,
                    sample
                )
            edtText.error = errorMsg
            if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
        }
    }

    /**
     * Like checkUrl but for plain IDs, so the mismatch message only names the type and carries no
     * sample address.
     */
    private fun checkUrlText(
        edtText: EditText,
        userID: String,
        pattern: String,
        type: String
    ) {

        if (CommonUtil.isValidUrl(pattern, userID)) {
            if (userID.length > 255) {
                edtText.error = resources.getQuantityString(
                    R.plurals.max_length_error_msg,
                    255,
                    255
                )
                if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
            } else {
                if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
            }
        } else {
            val errorMsg =
                String.format(
                    resources.getString(R.string.social_media_other_error_msg),
                    type
                )
            edtText.error = errorMsg
            if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
        }
    }

    /**
     * Revalidates the field after every edit. The error is cleared first so a corrected value
     * loses its old message; empty text drops the input from mandatoryEditList, because whether an
     * empty field is allowed is decided by isVaildMandtory at save time, not here.
     */
    private fun addUrlListener(edt: EditText, subType: String) {

        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text can change after the fragment is detached, and resources and getString need
                // an attached fragment, so the watcher stops early then.
                if (!isAdded) return
                edt.setError(null, null)
                if (edt.text.toString().isNotEmpty()) {
                    // OTHER is tested with the platform URL pattern directly; every other subtype
                    // goes through checkIsValidUrl.
                    if (subType == SocialMediaType.OTHER.type) {

                        if (Patterns.WEB_URL.matcher(edt.text.toString()).matches()) {
                            if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                        } else {
                            val errorMsg = String.format(
                                resources.getString(R.string.wrong_website),
                                CommonUtil.buildWWWFullUrl(context, "")
                            )
                            edt.error = errorMsg
                            if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        }

                    } else checkIsValidUrl(subType, edt)
                } else {
                    if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                }
            }
        })
    }

    /**
     * Validates text fields by mode. The isEmail argument selects the rule: "email" checks email
     * format and then length, "phone" checks digits and then length, and any other value, such as
     * an address key passed by the basic rows, checks length only. In judgeLength a limit of 0
     * means no limit on that side.
     */
    private fun addEditListener(edt: EditText, isEmail: String, minLength: Int, maxLength: Int) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isAdded) {
                    if (edt.text.toString() != null && edt.text.toString().isNotEmpty()) {
                        if (isEmail == "email") {
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                // Inclusive range on the trimmed text: with minLength 0 and
                                // maxLength 128, an email of 128 characters passes and one of 129
                                // goes to judgeLength, which sets the limit message.
                                if (edt.text.toString().trim().length in minLength..maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }
                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }
                        } else if (isEmail == "phone") {
                            // Spaces are removed before both the numeric check and the length
                            // check, so 12 34 is tested as 1234 and counts as four characters.
                            if (!CommonUtil.isNumeric(edt.text.toString().trim().replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                val phone = edt.text.toString().trim().replace(" ", "")

                                if (phone.length in minLength..maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }
                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }
                        } else {
                            judgeLength(edt, minLength, maxLength)
                        }
                    } else {
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Validates a phone input through its country picker. The input is removed from
     * mandatoryEditList first and re-added only if the picker rejects the full number, so an empty
     * optional number never blocks saving.
     */
    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != null && edt.text.toString() != "") {
                    // The picker judges the selected country code together with the typed national
                    // number, so the same digits can pass for one country and fail for another.
                    if (picker.isValidFullNumber()) {
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    } else {
                        edt.error = resources.getString(R.string.wrong_phone)
                        if (!mandatoryEditList.contains(edt)) {
                            mandatoryEditList.add(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Length rule on untrimmed text where 0 disables a side: with minLength 3 and maxLength 0, ab
     * is flagged and abcdef passes; with minLength 0 and maxLength 5, abcdef is flagged. Both the
     * too-short and the too-long case show the combined message from getlimitText.
     */
    private fun judgeLength(text: EditText, minLength: Int, maxLength: Int) {
        if (minLength != 0 && text.text.toString().length < minLength) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (maxLength != 0 && text.text.toString().length > maxLength) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * Picks the limit message: equal non-zero limits such as 6 and 6 give the exact-length plural;
     * a minimum below the maximum, such as 2 and 10, gives the range text; only a minimum or only
     * a maximum gives the matching plural. Any other pair keeps the previous limitText.
     */
    private fun getlimitText(minLength: Int, maxLength: Int): String? {
        if (minLength != 0 && maxLength != 0 && minLength == maxLength) {
            limitText = resources.getQuantityString(R.plurals.custom_limit_error_msg,
                    maxLength, maxLength)
        } else if (minLength != 0 && maxLength != 0 && minLength < maxLength) {
            limitText = String.format(
                    getString(R.string.custom_min_max_limit_msg), minLength, maxLength)
        } else if (minLength != 0 && maxLength == 0) {
            limitText = resources.getQuantityString(R.plurals.min_length_error_msg,
                    minLength, minLength)
        } else if (maxLength != 0 && minLength == 0) {
            limitText = resources.getQuantityString(R.plurals.max_length_error_msg,
                    maxLength, maxLength)
        }

        return limitText
    }

    /**
     * True only when no input is flagged; an input stays flagged until its own watcher sees valid
     * or empty text.
     */
    private fun judgeValidate(): Boolean {
        return mandatoryEditList.size <= 0
    }

    /**
     * Adds the white save icon; its item id is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_white_icon, menu)
    }

    /**
     * The save item runs done(); every item, save included, is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_white -> done()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * decide fill all of mandatory field complete
     *
     * @return true means already fill all
     */
    private fun isVaildMandtory(): Boolean {
        // Basic fields are checked first, in the order their rows were built; the first empty one
        // produces a toast with its title from mandatoryBasicTitleList at the same index, and the
        // method returns at once.
        if (mandatoryBasicList.size > 0) {
            run {
                var i = 0
                // Index of the last entry, so the loop runs from 0 to size inclusive: with three
                // entries it checks 0, 1 and 2.
                val size = mandatoryBasicList.size - 1

                while (i <= size) {

                    // trim() makes whitespace-only text count as empty.
                    if (mandatoryBasicList[i].text.trim().isEmpty() || mandatoryBasicList[i].text.toString() == "") {
                        val msg = String.format(
                                getString(R.string.error_is_required),
                                mandatoryBasicTitleList[i])

                        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                        return false
                    }
                    ++i
                }
            }
        }

        // Custom fields: each mandatory field's input is found by its id tag and judged by its
        // type. Types without a branch, such as time, file, multiple_file and cascading_selection,
        // always pass this check.
        if (mandatoryCustomList.size > 0) {
            for (field in mandatoryCustomList) {
                var isPass = true
                var title: String
                val type: FieldType?

                title = field.title
                type = field.fieldType
                var view: View? = null

                when (type) {

                    FieldType.textarea -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val longTextEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(longTextEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.text -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val shortTextEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(shortTextEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.number -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val shortTextNumberEdit = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(shortTextNumberEdit)) {
                            isPass = false
                        }
                    }
                    FieldType.tel -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        // tel rows are tagged on their RelativeLayout, so the number field inside
                        // it is the one checked.
                        val edtPhone = (view as LinearLayout).findViewWithTag<RelativeLayout>(field.id)
                                .findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edtPhone)) {
                            isPass = false
                        }
                    }
                    // Date and choice rows are TextViews that only get text from a picker or from
                    // stored answers, so empty text means nothing was chosen.
                    FieldType.date -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnDate = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnDate.text == null || btnDate.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.multiple_choice -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val btnCheckbox = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (btnCheckbox.text == null || btnCheckbox.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.single_choice -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val spinner = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (spinner.text == null || spinner.text.isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.number -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val numberText = (view as LinearLayout).findViewWithTag<TextView>(field.id)
                        if (numberText.text.toString().isEmpty()) {
                            isPass = false
                        }
                    }
                    FieldType.email -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val emailText = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(emailText)) {
                            isPass = false
                        }
                    }
                    FieldType.url -> {
                        view = this.view?.findViewById(R.id.layout_edit_company_container)
                        val urlText = (view as LinearLayout).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(urlText)) {
                            isPass = false
                        }
                    }
                    else -> {}
                }

                // Only the first failing field is reported, so the user learns of one missing
                // field per save attempt.
                if (!isPass) {
                    val msg = String.format(getString(R.string.error_is_required), title)
                    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }

        return true
    }

    /**
     * Saves the company once all mandatory fields are filled and no field has an input error
     */
    private fun done() {
        // Required fields are checked before format errors, so a missing value is reported even
        // when other inputs also carry errors. When only judgeValidate fails nothing new is shown,
        // because the flagged inputs already display their errors. buildCompany must precede
        // updateCompany, which sends company.
        try {
            if (isVaildMandtory() && judgeValidate()) {
                buildCompany()
                updateCompany()
            }
        } catch (e: Exception) {
            // Any exception while reading rows, for example a row that cannot be found by its tag,
            // is logged and shown as a toast instead of ending the app.
            Log.e(TAG, "Saving the company failed", e)
            Toast.makeText(requireActivity(), e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    // Shows the membership status, renewal label, QR code and buttons for the current
    // membership and its renewal state.
    private fun setMembershipStatus() {
        // Two levels of status: the renewal's status first, then the membership's own. Across all
        // branches the live statuses Active, SoonExpired and GracePeriod show a QR view, while
        // Expired, Canceled and Recycled grey the logo and icon and show the expired label and the
        // button row. A status pair not listed leaves the views as the layout and the two hides
        // below set them.
        membership!!.let { membership ->
            val renew = membership.renew
            // Both start hidden so each branch only has to reveal what it needs.
            layout_btn_with_qr.visibility = View.GONE
            img_qr_big.visibility = View.GONE
            if (renew != null) {
                when {
                    // Draft renewal: live memberships show their date or day-count text, the small
                    // QR view and a Renew button; ended memberships are greyed, and no renewal
                    // label is set in any Draft case.
                    renew.status == "Draft" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // With needHitapi false the small QR view is only shown and made
                                // clickable; no image is loaded into it here.
                                showQrCode(img_qr_small, false)
                                showRenewButton(txt_btn_renew,
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            // SoonExpired shows the number of days until the end date instead of
                            // the date range.
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_small, false)
                                showRenewButton(txt_btn_renew,
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            // GracePeriod shows the days left including the grace period, from
                            // getGracePeirodDays.
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_small, false)
                                showRenewButton(txt_btn_renew,
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            membership.status == "Expired" -> {
                                // The grey filter only affects these two images; the status text
                                // colour comes from setTextView.
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                            }
                            membership.status == "Canceled" -> {
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                            }
                            membership.status == "Recycled" -> {
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )

                            }
                        }
                    }
                    // Awaiting approval: the renewal label is shown in every case, live
                    // memberships load the big QR image, and no button is shown.
                    renew.status == "AwaitingApproval" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                        }
                    }
                    // Both payment states share one branch: every membership status gets the
                    // awaiting-payment label and a Pay now button, and only the live statuses also
                    // show the small QR view.
                    renew.status == "AwaitingPayment" || renew.status == "AwaitingOfflinePaymentValidation" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_small, false)
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_small, false)
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_small, false)
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                showPayButton(txt_btn_renew,
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // Declined renewal: the label uses eb_col_15, and live memberships load the
                    // big QR image.
                    renew.status == "Declined" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // A canceled renewal follows the Declined layout with the cancel label.
                    renew.status == "Canceled" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_renew_status,
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // Completed renewal sets no renewal label and, unlike the no-renewal case,
                    // loads the big QR through showQrCode, so a tap opens the plain QR dialog
                    // without a blurred backdrop.
                    renew.status == "Completed" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // A recycled renewal is displayed the same way as a completed one.
                    renew.status == "Recycled" -> {
                        when {
                            membership.status == "Active" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "SoonExpired" -> {
                                setTextView(txt_membership_status,
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "GracePeriod" -> {
                                setTextView(txt_membership_status,
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(img_qr_big, true)
                            }
                            membership.status == "Expired" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                setTextView(txt_membership_status,
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                }
            } else {
                // No renewal at all: the renewal label is hidden. Live memberships load the big QR
                // image and, when tapped, open a dialog with a blurred copy behind it; ended
                // memberships are greyed.
                txt_renew_status.visibility = View.GONE
                when {
                    membership.status == "Active" -> {
                        setTextView(txt_membership_status,
                            getMembershipDate(membership),
                            R.color.eb_col_8,
                            true
                        )
                        img_qr_big.visibility = View.VISIBLE
                        // The QR image is loaded here rather than through showQrCode because the
                        // tap handler below differs from the one showQrCode installs.
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        // On tap the QR image is fetched again with a blur and, once Picasso
                        // delivers it, the dialog is shown with it as backdrop; nothing happens
                        // when qrUrl is null.
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, true, view)
                            }
                        }
                    }
                    membership.status == "SoonExpired" -> {
                        setTextView(txt_membership_status,
                            getSoonExpiredDays(membership.endDate),
                            R.color.eb_col_38,
                            true
                        )
                        img_qr_big.visibility = View.VISIBLE
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, false, view)
                            }
                        }
                    }
                    membership.status == "GracePeriod" -> {
                        setTextView(txt_membership_status,
                            getGracePeirodDays(
                                membership.endDate,
                                membership.membershipType.gracePeriod
                            ),
                            R.color.eb_col_38,
                            true
                        )
                        img_qr_big.visibility = View.VISIBLE
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, true, view)
                            }
                        }
                    }
                    membership.status == "Expired" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        setTextView(txt_membership_status,
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                    membership.status == "Canceled" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        setTextView(txt_membership_status,
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                    membership.status == "Recycled" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        setTextView(txt_membership_status,
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                }
            }

        }
    }

  /**
   * Shows the view with the text and a colour resolved through ContextCompat against the host
   * activity, or hides it when showView is false.
   */
  private fun setTextView(textView: TextView, text: String?, colorId: Int, showView: Boolean) {
    if (showView) {
      textView.visibility = View.VISIBLE
      textView.text = text
      textView.setTextColor(ContextCompat.getColor(requireActivity(), colorId))
    } else {
      textView.visibility = View.GONE
    }
  }

  /**
   * Shows a QR image view; only when needHitapi is true does it load qrUrl into it, with a
   * progress drawable while loading and a failure icon on error. A tap opens the QR dialog.
   */
  private fun showQrCode(imageView: ImageView, needHitapi: Boolean) {
    imageView.visibility = View.VISIBLE
    if (needHitapi) {
      Picasso.get().load(qrUrl)
        .placeholder(R.drawable.progress_qr_code)
        .error(R.drawable.ic_qr_code_failed)
        .into(imageView)
    }

    imageView.setOnClickListener {
      QRCodeDialog(requireContext(), R.style.CustomDialogStyle).show()
    }

  }

  /**
   * Picasso holds only a weak reference to a Target, so the pending target is kept in this field
   * to stop it being collected before the image arrives; each blur call replaces it.
   */
  private var qrTarget: Target? = null

  /**
   * Loads the QR image at this URL blurred and hands it over as PNG bytes, or null when it can't
   * be loaded.
   */
  private fun String.blur(onLoaded: (ByteArray?) -> Unit) {
    // Compresses the blurred bitmap to PNG, where the quality argument has no effect because the
    // format is lossless, and passes the bytes on.
    qrTarget = object : Target {
      override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        onLoaded(bytes.toByteArray())
      }

      // A failed load reports null to the callback.
      override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = onLoaded(null)
      override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
    // BlurTransformation runs inside Picasso's pipeline before the bitmap reaches the target, so
    // on success the callback receives the blurred image.
    Picasso.get().load(this).transform(BlurTransformation(requireContext(), 21)).into(qrTarget!!)
  }

  /**
   * The user's QR dialog over the blurred QR image as its backdrop.
   */
  private fun showQrCodeDialog(fragment: Fragment, backdrop: ByteArray, isActive: Boolean, anchor: View) {
    // The bytes are decoded back into a bitmap and set as the dialog window's background drawable
    // before show().
    val dialog = QRCodeDialog(fragment.requireContext(), R.style.CustomDialogStyle)
    dialog.window?.setBackgroundDrawable(BitmapDrawable(fragment.resources, BitmapFactory.decodeByteArray(backdrop, 0, backdrop.size)))
    dialog.show()
  }

  /**
   * Reveals the button row and the button and sets its label, which callers pass as the
   * upper-cased Renew text.
   */
  private fun showRenewButton(button: TextView, status: String?, membership: Membership?) {
    requireView()!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr)!!.visibility = View.VISIBLE
    button.visibility = View.VISIBLE
    button.text = status
  }

  /**
   * Same as showRenewButton, used with the Pay now label.
   */
  private fun showPayButton(button: TextView, status: String?, membership: Membership?) {
    requireView()!!.findViewById<LinearLayout>(R.id.layout_btn_with_qr)!!.visibility = View.VISIBLE
    button.visibility = View.VISIBLE
    button.text = status
  }

  /**
   * Builds the validity text. A duration of 0 means lifetime and shows that label; otherwise the
   * start date is joined with a spaced dash to the end date, or to the TBA text when
   * CommonUtil.isValidEventDate rejects the end date.
   */
  private fun getMembershipDate(membership: Membership): String {
    val expiredDate: String
    if (membership.duration == 0) {
      expiredDate = getString(R.string.lifetime)
    } else {
      if (CommonUtil.isValidEventDate(membership.endDate)) {
        val startDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.startDate
        )
        val endDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.endDate
        )
        expiredDate = startDate + " - " + endDate
      } else {
        val forver = getString(R.string.discover_event_TBA)
        val startDate = DateTimeFormatterLocale.convertLongToDateString(
          requireContext(),
          membership.startDate
        )
        expiredDate = "$startDate - $forver"
      }
    }

    return expiredDate
  }

  /**
   * Whole days from today to the end date, both as joda LocalDate in the default time zone, so an
   * end date three calendar days ahead gives 3 whatever the hour, and an end date in the past
   * gives a negative number.
   */
  private fun getSoonExpiredDays(expiredDate: Long): String {
    val days =
      Days.daysBetween(LocalDate(), LocalDate(expiredDate )).days

    val text = getString(R.string.membership_almost_expired)
    return String.format(text, days.toString() + "")
  }

  /**
   * Adds the grace period to the days until the end date: an end date two days ago gives -2, and
   * with a 30-day grace period the text shows 28.
   */
  private fun getGracePeirodDays(expiredDate: Long, gracePeriod: Int): String {
    val days =
      Days.daysBetween(LocalDate(), LocalDate(expiredDate)).days + gracePeriod

    val text = getString(R.string.membership_grace_peirod_left)
    return String.format(text, days.toString() + "")
  }

  /**
   * Loads the company application form for the membership's organization. A non-empty form builds
   * the rows, aligns the company's answers with the form and fills the custom rows; setBasicData
   * and showContent run in either case. A failure only shows the content, leaving the card
   * undrawn.
   */
  private fun fetchApplicationForm() {
    CompanyApplicationFormAPI.newInstance(
      membership!!.orgId,
      requireContext(),
      object : VolleyCallback<List<ApplicationForm>> {
        override fun onSuccess(result: List<ApplicationForm>?) {
          if (result != null && result.isNotEmpty()) {
            transformApplicationForm(result)

            // syncRegistrationFormCRM must run first: it gives answers the form's ids, which
            // syncFormAnswerList then groups by.
            syncRegistrationFormCRM()
            syncFormAnswerList()

            // Values are written after the rows exist because each one is found by its id tag.
            if (company!!.customPropertiesList != null) {
              setCustomFieldValues(company!!.customPropertiesList!!)
            }
          }
          setBasicData()
          showContent()
        }

        override fun onStart() {}
        override fun onFailure(error: String?, statusCode: Int) {
          showContent()
        }
      }).request()
  }

  /**
   * Splits form entries into basic and custom Field lists and builds one row per entry in form
   * order.
   */
  private fun transformApplicationForm(formList: List<ApplicationForm>) {
    // The form always needs a "name" field; add a mandatory default one when missing
    val index = formList.indexOfFirst { it.key == "name" }
    if (index < 0) {
      // The entry is inserted at index 0 below, so the name row is the first row of the form.
      val nameForm = ApplicationForm()
      nameForm.type = ""
      nameForm.key = "name"
      nameForm.isDefault = true
      nameForm.isMandatory = true
      (formList as MutableList).add(0, nameForm)
    }

    // isDefault decides the list: default entries keep only identity, flags and length limits,
    // while custom ones keep their full definition.
    for (singleForm in formList) {
      if (singleForm.isDefault) {
        val field = parseBasicFieldObj(singleForm)
        basicFieldList.add(field)
        totalFieldList.add(field)
      } else {
        val field = parseCustomPropertiesFieldObj(singleForm)
        customPropertiesList.add(field)
        totalFieldList.add(field)
      }
    }

    // The container is visible whenever at least one entry exists.
    if (totalFieldList.size > 0) {
      requireView()!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.visibility =
        View.VISIBLE
    } else {
      requireView()!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.visibility =
        View.GONE
    }

    // Rows are built from totalFieldList so their order matches the form; basic rows are only
    // built while the fragment is attached.
    if (totalFieldList.size > 0) {
      for(field in totalFieldList) {
        if(field.isDefault) {
          if(isAdded) {
            initCustomedBasicForm(field)
          }
        } else {
          initCustomedForm(field)
        }
      }
    }
  }

  /**
   * Copies identity, flags and length limits; the title is not copied, so basic rows get their
   * label from setMandatoryBasicField.
   */
  private fun parseBasicFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.key = singleForm.key
    field.isDefault = singleForm.isDefault
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    field.minLength = singleForm.minLength
    field.maxLength = singleForm.maxLength
    return field
  }

  /**
   * Copies the full definition of a custom entry, including option and value limits, date bounds,
   * subtype and other-option settings.
   */
  private fun parseCustomPropertiesFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.key = singleForm.key
    field.minLength = singleForm.minLength
    field.maxLength = singleForm.maxLength
    field.minOptions = singleForm.minOptions
    field.maxOptions = singleForm.maxOptions
    field.dateTo = singleForm.dateTo
    field.dateFrom = singleForm.dateFrom
    field.minValue = singleForm.minValue
    field.maxValue = singleForm.maxValue
    field.enableDecimal = singleForm.enableDecimal
    field.subtype = singleForm.subtype
    field.hasOtherOption = singleForm.hasOtherOption
    field.isOtherMandatory = singleForm.isOtherMandatory
    // A type name that is not in FieldType falls back to text, so an unknown type still gets a
    // plain text row.
    try {
      val type = FieldType.valueOf(
        singleForm.type!!
      )
      field.fieldType = type
    } catch (e: IllegalArgumentException) {
      field.fieldType = FieldType.text
    }
    if (singleForm.title != null) {
      field.title = singleForm.title
    }
    field.isDefault = singleForm.isDefault
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    if (singleForm.placeholder != null) {
      field.placeholder = singleForm.placeholder
    }
    if (singleForm.optionList == null) {
    } else {
      // Options are copied into new FieldOption objects, so later isChecked or otherValue changes
      // do not touch the fetched form; nested option lists are shared, not copied.
      field.optionList = java.util.ArrayList<FieldOption>()
      val options = singleForm.optionList
      for (j in options!!.indices) {
        val option = FieldOption()
        option.code = options[j].code
        option.title = options[j].title
        option.isOther = options[j].isOther
        option.hasOtherOption = options[j].hasOtherOption
        option.isOtherMandatory = options[j].isOtherMandatory
        option.placeholder = options[j].placeholder
        option.optionList = options[j].optionList
        option.isOther = options[j].isOther
        field.optionList!!.add(option)
      }
    }
    return field
  }

  /**
   * Lighter copy for an answer entry: id, title, flags, type with the same text fallback,
   * placeholder, and options with only code and title.
   */
  private fun parseFormAnswerFieldObj(singleForm: ApplicationForm): Field {
    val field = Field()
    field.id = singleForm.id
    field.title = singleForm.title
    field.isMandatory = singleForm.isMandatory
    field.isPrivate = singleForm.isPrivate
    try {
      val type = FieldType.valueOf(singleForm.type!!)
      field.fieldType = type
    } catch (e: IllegalArgumentException) {
      field.fieldType = FieldType.text
    }
    if (singleForm.placeholder != null) {
      field.placeholder = singleForm.placeholder
    }
    if (singleForm.optionList == null) {
    } else {
      field.optionList = java.util.ArrayList<FieldOption>()
      val options = singleForm.optionList
      for (j in options!!.indices) {
        val option = FieldOption()
        option.code = options[j].code
        option.title = options[j].title
        field.optionList!!.add(option)
      }
    }
    return field
  }

  /**
   * A Field with only its key set.
   */
  private fun buildDefaultField(key: String): Field {
    val field = Field()
    field.key = key
    return field
  }

  /**
   * Links answers to form entries: an answer whose title equals a form entry's key takes that
   * entry's id, type, title and subtype. For a form entry keyed size, an answer titled size gets
   * the entry's id, which the id-based steps after it need.
   */
  private fun syncRegistrationFormCRM() {
    if (customPropertiesList != null && company!!.customPropertiesList != null) {
      for (registrationForm in customPropertiesList) {
        for (formAnswer in company!!.customPropertiesList!!) {
          if (registrationForm.key == formAnswer.title) {
            formAnswer.id = registrationForm.id
            formAnswer.fieldType = registrationForm.fieldType
            formAnswer.title = registrationForm.title
            formAnswer.subtype = registrationForm.subtype
          }
        }
      }
    }
  }

  /**
   * Aligns the company's answers with the form. Form entries and answers are merged and grouped by
   * id, and an id that occurs once exists on only one side; of those, single- and multiple-choice
   * entries are appended to the company's answers. Then every answer sharing an id with a form
   * entry receives that entry's placeholder and a fresh copy of its options.
   */
  private fun syncFormAnswerList() {
    if (customPropertiesList == null || company!!.customPropertiesList == null) { return }

    val customFieldPropertiesList = company!!.customPropertiesList!!
    val tempAllData = customPropertiesList + customFieldPropertiesList

    // Fields whose id appears only once exist on just one side of the form/answer pair
    val groupedMap = tempAllData.groupBy { it.id }
    // With form ids A and B and answer ids A and C, group A has two members and B and C one each,
    // so B and C are the one-sided entries.
    val filteredOneSideData = groupedMap.filter { it.value.size == 1 }

    val filteredCustomFieldPropertiesList = filteredOneSideData.values.flatten()

    for (field in filteredCustomFieldPropertiesList) {
      when (field.fieldType) {
        FieldType.single_choice, FieldType.multiple_choice -> {
          notInFormList.add(field)
        }
        else -> {}
      }
    }

    // The appended entries are the same Field objects selected above, which can include form
    // entries that had no answer.
    company!!.customPropertiesList!!.addAll(notInFormList!!)

    for(registrationForm in customPropertiesList) {
      for(formAnswer in company!!.customPropertiesList!!) {
        if(registrationForm.id == formAnswer.id) {
          formAnswer.placeholder = registrationForm.placeholder
          // A form entry without options leaves the answer's options untouched; the placeholder is
          // copied either way.
          if (registrationForm.optionList != null && registrationForm.optionList!!.size > 0) {
            val options: MutableList<FieldOption> = java.util.ArrayList()
            for (option in registrationForm.optionList!!) {
              val newOption = FieldOption()
              newOption.code = option.code
              newOption.title = option.title
              newOption.isOther = option.isOther
              newOption.placeholder = option.placeholder
              newOption.hasOtherOption = option.hasOtherOption
              newOption.isOtherMandatory = option.isOtherMandatory
              newOption.optionList = option.optionList
              options.add(newOption)
            }
            formAnswer.optionList = options
          }
        }
      }
    }

  }

    // Builds one basic form row for the field, choosing the input widget by the field's key.
    private fun initCustomedBasicForm(field: Field) {

        // For a basic field this is null, since parseBasicFieldObj does not copy titles;
        // setMandatoryBasicField sets the real label.
        val title = field.title

        val customView = LayoutInflater.from(context).inflate(R.layout.item_custom_field, null, false)
        val customTitle = customView.findViewById<TextView>(R.id.txt_custom_title)
        val customContent = customView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = customView.findViewById<View>(R.id.line)

        customTitle.text = title
        // Every row is added here first; the image case removes it again and uses its own layout.
        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.addView(customView)

        val key = field.key

        when (key) {

            "image" -> {

                // The image case swaps the generic row for item_custom_image_view, tagged on its
                // outer view; the logo title comes from resources, with the mandatory suffix for
                // mandatory fields, and photoId remembers the tag for onActivityResult.
                view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.removeView(customView)

                val customImageView = LayoutInflater.from(context).inflate(R.layout.item_custom_image_view, null, false)
                val photoImage = customImageView.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                val photoTitle = customImageView.findViewById<TextView>(R.id.photo_txt)
                photoTitle.text = getString(R.string.company_logo)
                photoImage.setOval(false)
                if (field.isMandatory) photoTitle.text = getString(R.string.company_logo) + getString(R.string.mandatory)
                customImageView.tag = field.id
                photoId = field.id

                // Tapping the logo opens the camera-or-gallery sheet.
                photoImage.setOnClickListener { builder?.show() }
                view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.addView(customImageView)
            }

            "emailAddress", FIELD_BASIC_TYPE_EMAIL -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1
                customContent.addView(myEdt)

                // Label and mandatory registration come first, then visibility, then the watcher
                // with the form's minimum and a maximum of 128 characters.
                setMandatoryBasicField(customTitle, myEdt, getString(R.string.all_email), field)
                setIsShow(field.isPrivate, customView)
                addEditListener(myEdt, "email", field.minLength, 128)
            }

            "name" -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1

                // The company name is shown but cannot be edited or focused and is dimmed;
                // getBasicFieldVaules still reads it back, so the saved name is the one
                // setBasicData filled in.
                myEdt.isEnabled = false
                myEdt.isFocusable = false
                myEdt.isFocusableInTouchMode = false
                myEdt.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34_trans_50))

                customContent.addView(myEdt)

                setMandatoryBasicField(customTitle, myEdt, getString(R.string.company_name), field)
                setIsShow(field.isPrivate, customView)
            }

            "phoneNumber", FIELD_BASIC_TYPE_PHONE -> {

                val customFieldView =
                    LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout

                val edtPhone = customFieldView.findViewById<EditText>(R.id.edt_phone_membership)
                val ccpPicker = customFieldView.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                customFieldView.tag = field.id

                edtPhone.inputType = InputType.TYPE_CLASS_PHONE

                // Linking the picker to the number field lets addCCPListener judge the full number
                // with the selected country.
                ccpPicker.registerCarrierNumberEditText(edtPhone)

                setMandatoryBasicField(customTitle, edtPhone, getString(R.string.all_phone), field)
                customContent.addView(customFieldView)
                setIsShow(field.isPrivate, customView)
                addCCPListener(edtPhone, ccpPicker)
            }

            "address.streetAddress", FIELD_BASIC_TYPE_ADDRESS_ADDRESS -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                // Multi-line text input that shows up to three lines; the watcher below caps the
                // address at 255 characters.
                basicField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                basicField.setSingleLine(false)
                basicField.maxLines = 3

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_address), field)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                // field.key, here address.streetAddress or its alternate spelling, is passed as
                // the mode; it matches neither email nor phone, so only length is checked.
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.cityName" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_city), field)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.province" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_province_state), field)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "address.zipCode" -> {

                val basicField = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText

                basicField.tag = field.id
                basicField.maxLines = 1

                setMandatoryBasicField(customTitle, basicField, getString(R.string.all_postal_zip_code), field)

                customContent.addView(basicField)
                setIsShow(field.isPrivate, customView)
                addEditListener(basicField, field.key, field.minLength, 255)
            }

            "websiteAddress", FIELD_BASIC_TYPE_COMPANY_WEBSITE -> {

                val myEdt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                myEdt.tag = field.id
                myEdt.maxLines = 1

                setMandatoryBasicField(customTitle, myEdt, getString(R.string.website_title), field)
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

                setMandatoryBasicField(customTitle, edtPhone, getString(R.string.all_fax), field)
                customContent.addView(customFieldView)
                setIsShow(field.isPrivate, customView)
                addCCPListener(edtPhone, ccpPicker)
            }

            "address.country" -> {

                val customSelectView = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val member = customSelectView.findViewById<EditText>(R.id.edt_industry_membership)
                val txt = customSelectView.findViewById<TextView>(R.id.txt_select_name_membership)
                customSelectView.tag = field.id

                setMandatoryBasicField(customTitle, member, getString(R.string.all_country_region), field)
                countryId = field.id

                customContent.addView(customSelectView)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customView)

                // Builds the country options from the saved JSON on each tap, marks the one whose
                // code equals the current code, and opens the search screen in single-choice mode;
                // the pick returns under REQUEST_COUNTRY.
                customSelectView.setOnClickListener {

                    val myList: ArrayList<Option> = getCountryChoice()
                    // Without a current code nothing is checked.
                    myList.find { it.code == member.text.toString() }?.isChecked = true
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    intent.putParcelableArrayListExtra("search_option", myList)
                    // The single-choice setting is sent as the string single.
                    intent.putExtra("is_single_choice", "single")
                    startActivityForResult(intent, REQUEST_COUNTRY)
                }
            }

            "industry" -> {

                val customSelectView = LayoutInflater.from(context).inflate(R.layout.item_custom_select_view, null, false)
                val member = customSelectView.findViewById<EditText>(R.id.edt_industry_membership)
                val txt = customSelectView.findViewById<TextView>(R.id.txt_select_name_membership)
                customSelectView.tag = field.id
                industryId = field.id

                customContent.addView(customSelectView)
                setMandatoryBasicField(customTitle, member, getString(R.string.all_industry), field)
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, customView)

                // Same as the country row, with industry options and REQUEST_INDUSTRY.
                customSelectView.setOnClickListener {

                    val myList: ArrayList<Option> = getIndustryChoice()
                    myList.find { it.code == member.text.toString() }?.isChecked = true
                    val intent = Intent(context, SearchOptionsActivity::class.java)
                    intent.putParcelableArrayListExtra("search_option", myList)
                    intent.putExtra("is_single_choice", "single")
                    startActivityForResult(intent, REQUEST_INDUSTRY)
                }
            }
        }
    }

    /**
     * Reads every basic row back into company. New Industry, Location and Country objects are
     * built on each call and replace the company's, so a location or industry part that has no row
     * in the form is saved empty.
     */
    private fun getBasicFieldVaules(fields: List<Field>) {
        val industry = Industry()
        val location = Location()
        val country = Country()
        for (tempField in fields) {
            if (tempField.key == "emailAddress" || tempField.key == FIELD_BASIC_TYPE_EMAIL) {
                val editText = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                company!!.email = editText.text.toString()
            } else if (tempField.key == "name") {
                val editText = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<EditText>(tempField.id)
                company!!.name = editText.text.toString()
            } else if (tempField.key == "phoneNumber" || tempField.key == FIELD_BASIC_TYPE_PHONE) {
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<RelativeLayout>(tempField.id)
                val editText = parent.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = parent.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                ccp.registerCarrierNumberEditText(editText)
                // An empty number leaves company.phone unchanged.
                if (editText.text.isNotEmpty()) {
                    // Stored as "<country code> <national number>"
                    val codePrefix = ccp.selectedCountryCodeWithPlus
                    val suffixPhone = ccp.fullNumberWithPlus
                    // The picker's country code with plus, for example +33, is cut off the full
                    // number +33123456789, leaving 123456789, so the stored value is +33
                    // 123456789.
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
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<RelativeLayout>(tempField.id)
                val editText = parent.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = parent.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                ccp.registerCarrierNumberEditText(editText)
                // Fax follows the same rule and format as phone.
                if (editText.text.isNotEmpty()) {
                    val codePrefix = ccp.selectedCountryCodeWithPlus
                    val suffixPhone = ccp.fullNumberWithPlus
                    val number = suffixPhone.substring(codePrefix.length)
                    company!!.fax = codePrefix + " " + number
                }
            } else if (tempField.key == "address.country") {
                // Country code and name come from the select row and go into the new Country that
                // is set on location after the loop.
                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<View>(tempField.id)
                val edtCountryCode = parent.findViewById<EditText>(R.id.edt_industry_membership)
                val txtCountryName = parent.findViewById<TextView>(R.id.txt_select_name_membership)
                country.code = edtCountryCode.text.toString()
                country.name = txtCountryName.text.toString()
            } else if (tempField.key == "industry") {

                val parent = view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)!!.findViewWithTag<View>(tempField.id)
                val edtCountryCode = parent.findViewById<EditText>(R.id.edt_industry_membership)
                val txtCountryName = parent.findViewById<TextView>(R.id.txt_select_name_membership)
                industry.code = edtCountryCode.text.toString()
                industry.name = txtCountryName.text.toString()
            }
        }
        this.company!!.industry = industry
        location.country = country
        this.company!!.location = location
    }

    /**
     * Sets the hint with the same choice as getlimitText, so a field limited to 2 to 10 characters
     * shows the range text before anything is typed; without limits no hint is set.
     */
    private fun setLimitText(field: Field, edt: EditText) {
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

    // Inflates the input view for one custom field and adds it to the form container.
    private fun initCustomedForm(field: Field) {
        // The title gets the mandatory suffix only when the field is mandatory and not private;
        // private rows are hidden and never required.
        var title = field.title

        //mandatory
        if (field.isMandatory && !field.isPrivate) {
            title += getString(R.string.mandatory)
            mandatoryCustomList.add(field)
        }

        val inflate = LayoutInflater.from(context)
        val itemView = inflate.inflate(R.layout.item_custom_field,
            null,
            false)
        val customeTitle = itemView.findViewById<TextView>(R.id.txt_custom_title)
        val container = itemView.findViewById<FrameLayout>(R.id.container_custom_content)
        val line = itemView.findViewById<View>(R.id.line)

        customeTitle.text = title
        // Each row is appended to the container, so rows appear in the order this method is
        // called.
        val layoutContent = view!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)
        layoutContent.addView(itemView)

        when (field.fieldType) {
            FieldType.text -> {
                val edt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                edt.tag = field.id
                edt.maxLines = 1
                container.addView(edt)
                // A form placeholder wins; without one the hint describes the length limits.
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, itemView)
                // field.key is the mode, so a custom text field only gets email or phone checks if
                // its key is literally email or phone.
                addEditListener(edt, field.key, field.minLength, field.maxLength)
            }
            FieldType.textarea -> {
                val paragraph = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                paragraph.tag = field.id
                paragraph.minLines = 3
                // Setting inputType replaces the class bits, so the text class is set with the
                // multi-line flag; setSingleLine(false) and setLines(3) then fix the height at three lines.
                paragraph.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                paragraph.setSingleLine(false)
                paragraph.setLines(3)

                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, paragraph)
                } else {
                    paragraph.hint = field.placeholder
                }
                container.addView(paragraph)
                setIsShow(field.isPrivate, itemView)
                addEditListener(paragraph, field.key, field.minLength, field.maxLength)
            }
            FieldType.email -> {
                val email = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                email.tag = field.id
                // The email keyboard is only an input hint; format checking happens in
                // addEditListener only when the key is email.
                email.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, email)
                } else {
                    email.hint = field.placeholder
                }
                container.addView(email)
                setIsShow(field.isPrivate, itemView)
                addEditListener(email, field.key, field.minLength, field.maxLength)
            }
            FieldType.tel -> {
                val phone = LayoutInflater.from(context).inflate(R.layout.item_custom_field_tel, null, false) as RelativeLayout
                val editText = phone.findViewById<EditText>(R.id.edt_phone_membership)
                val ccp = phone.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)

                phone.tag = field.id
                // Phone rows get no hint; validation is done by the country picker.
                editText.inputType = InputType.TYPE_CLASS_PHONE
                ccp.registerCarrierNumberEditText(editText)
                container.addView(phone)
                setIsShow(field.isPrivate, itemView)
                addCCPListener(editText, ccp)
            }
            FieldType.file, FieldType.multiple_file -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                // The tag sits on the name TextView, which isVaildMandtory, setCustomFieldValues
                // and the result branches look up.
                jpgName.tag = field.id
                setIsShow(field.isPrivate, itemView)

                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                }
                container.addView(jpg)

                // Initial tap handler; for answered fields, setCustomFieldValues and the
                // REQUEST_FILE_UPLOAD branch replace it with one that opens ChooseFileActivity
                // directly.
                jpgName.setOnClickListener { v ->
                    onFileFieldClick(jpgName, field, this, v)}
            }
            FieldType.single_choice -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                jpgName.tag = field.id

                setIsShow(field.isPrivate, itemView)

                // The placeholder is the only hint for single-choice rows.
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                }
                container.addView(jpg)
                jpgName.setOnClickListener { v ->
                    launchSingleChoice(jpgName, field, this, v)
                }
            }
            FieldType.multiple_choice -> {
                val jpg = LayoutInflater.from(context).inflate(R.layout.item_custom_field_file, null, false)
                val jpgCode = jpg.findViewById<EditText>(R.id.edt_custom_file_code)
                val jpgName = jpg.findViewById<TextView>(R.id.txt_custom_file_name)
                jpgName.tag = field.id

                setIsShow(field.isPrivate, itemView)

                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        jpgName.hint = field.placeholder
                    }
                } else {
                    // Without a placeholder the hint describes option limits: 2 and 2 give the
                    // exact-count text, 1 and 3 the range text, and a lone minimum or maximum its
                    // own plural.
                    if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions == field.maxOptions) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_limit_error_msg, field.maxOptions, field.maxOptions)
                    } else if (field.minOptions != 0 && field.maxOptions != 0 && field.minOptions < field.maxOptions) {
                        jpgName.hint = String.format(getString(R.string.mult_choice_min_max_limit_error_msg), field.minOptions, field.maxOptions)
                    } else if (field.minOptions != 0 && field.maxOptions == 0) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_min_limit_error_msg, field.minOptions, field.minOptions)
                    } else if (field.maxOptions != 0 && field.minOptions == 0) {
                        jpgName.hint = resources.getQuantityString(R.plurals.mult_choice_max_limit_error_msg, field.maxOptions, field.maxOptions)
                    }
                }

                container.addView(jpg)
                jpgName.setOnClickListener { v ->
                    launchMultipleChoice(jpgName, field, this, v)
                }
            }
            FieldType.time -> {
                val date = LayoutInflater.from(context).inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = date.findViewById<TextView>(R.id.txt_date)
                val btnClear = date.findViewById<ImageView>(R.id.btn_clear)
                txtDate.tag = field.id
                // Any non-empty placeholder is used; otherwise the select_date text is the hint.
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        txtDate.hint = field.placeholder
                    } else {
                        txtDate.hint = getString(R.string.select_date)
                    }
                } else {
                    txtDate.hint = getString(R.string.select_date)
                }
                container.addView(date)
                // Opens a time picker prefilled from the shown time or the current time; the clear
                // icon empties the row.
                txtDate.setOnClickListener { v ->
                    showTimePicker(txtDate, this, btnClear, v)
                }
                btnClear.setOnClickListener { v -> clearTime(txtDate, btnClear, v) }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.date -> {
                val date = LayoutInflater.from(context).inflate(R.layout.item_custom_field_txt, null, false)
                val txtDate = date.findViewById<TextView>(R.id.txt_date)
                val btnClear = date.findViewById<ImageView>(R.id.btn_clear)
                txtDate.tag = field.id
                if (field.placeholder.isNullOrEmpty() == false) {
                    if (field.placeholder!!.isNotEmpty()) {
                        txtDate.hint = field.placeholder
                    }
                }
                container.addView(date)
                // The picker may be bounded by the field's dateFrom and dateTo.
                txtDate.setOnClickListener { v ->
                    showDatePicker(this, txtDate, field, btnClear, v)
                }
                btnClear.setOnClickListener { v -> clearDate(txtDate, btnClear, v) }
                line.visibility = View.VISIBLE
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.url -> {
                val isOther = (field.subtype == SocialMediaType.OTHER.type)
                val edt = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt,
                    null,
                    false) as EditText
                edt.tag = field.id
                edt.maxLines = 1
                container.addView(edt)
                if (field.placeholder.isNullOrEmpty()) {
                    setLimitText(field, edt)
                } else {
                    edt.hint = field.placeholder
                }
                setIsShow(field.isPrivate, itemView)
                // addUrlListener revalidates against the subtype's pattern on every edit.
                addUrlListener(edt, field.subtype)
            }
            FieldType.number -> {
                val number = LayoutInflater.from(context).inflate(R.layout.item_custom_field_edt, null, false) as EditText
                number.tag = field.id
                number.maxLines = 1
                container.addView(number)
                // Signed input is always allowed, so negative numbers can be typed; the decimal
                // flag is added only when the field allows decimals.
                if (field.enableDecimal) {
                    number.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    number.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                if (field.placeholder.isNullOrEmpty()) {
                    // Without a placeholder the hint comes from NumberLimitUtils.getStringLimit
                    // with the value range.
                    number.hint = NumberLimitUtils.getStringLimit(field.minValue, field.maxValue, field.enableDecimal, context)
                } else {
                    number.hint = field.placeholder

                }
                setIsShow(field.isPrivate, itemView)
                // Bounds are converted to Float; the watcher skips a bound that is NaN.
                addNumberEditListener(number, field.minValue.toFloat(), field.maxValue.toFloat(), field.enableDecimal)
            }
            // Title and paragraph entries are display-only: the row label is hidden and the title,
            // including any mandatory suffix, is rendered as HTML in the content area.
            FieldType.title -> {
                customeTitle.visibility = View.GONE
                val txtTitle = LayoutInflater.from(context).inflate(R.layout.item_custom_field_title, null, false) as TextView
                txtTitle.tag = field.id
                txtTitle.text = Html.fromHtml(title)
                container.addView(txtTitle)
                setIsShow(field.isPrivate, itemView)
            }
            FieldType.paragraph -> {
                customeTitle.visibility = View.GONE
                val txtParagraph = LayoutInflater.from(context).inflate(R.layout.item_custom_field_paragraph, null, false) as TextView
                txtParagraph.tag = field.id
                txtParagraph.text = Html.fromHtml(title)
                //自动链接
                txtParagraph.movementMethod = LinkMovementMethod.getInstance()
                container.addView(txtParagraph)
                setIsShow(field.isPrivate, itemView)

            }
            else -> {
            }
        }
    }

    /**
     * Empties a date row and hides its clear icon.
     */
    private fun onDateClearClick(txtDate: TextView, btnClear: ImageView, v: View?) {
        txtDate.text = null
        btnClear.visibility = View.GONE
    }

    /**
     * Opens Utils.showArithmeticDatePicker for a date or time row, passing 0 for time fields and 1
     * otherwise. A confirmed pick is written as HH:mm for time fields and as yyyy-MM-dd for dates,
     * both in Locale.ENGLISH, and shows the clear icon; a cancel empties the row.
     */
    private fun onDateFieldClick(fragment: EditCompanyMembershipFragment, txtDate: TextView, field: Field, btnClear: ImageView, v: View?) {

        if (field.fieldType == FieldType.time) {
            Utils.showArithmeticDatePicker(fragment.requireContext(),
                getString(R.string.select_date_time),
                0,
                txtDate,
                object : Utils.OnDateSecSelectListener {
                    override fun onSelected(date: Date, isCancel: Boolean) {
                        if (isCancel) {
                            btnClear.visibility = View.GONE
                            txtDate.text = null
                        } else {
                            btnClear.visibility = View.VISIBLE
                            txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE_FORMAT, Locale.ENGLISH)
                        }
                    }
                })
        } else {
            Utils.showArithmeticDatePicker(fragment.requireContext(),
                getString(R.string.select_date),
                1,
                txtDate,
                object : Utils.OnDateSecSelectListener {
                    override fun onSelected(date: Date, isCancel: Boolean) {
                        if (isCancel) {
                            btnClear.visibility = View.GONE
                            txtDate.text = null
                        } else {
                            btnClear.visibility = View.VISIBLE
                            txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE__FORMAT, Locale.ENGLISH)
                        }
                    }
                })
        }
    }

    /**
     * Same behaviour as onDateClearClick.
     */
    private fun onDateClearClickPlain(txtDate: TextView, btnClear: ImageView, v: View?) {
        txtDate.text = null
        btnClear.visibility = View.GONE
    }

    /**
     * Date-only variant of onDateFieldClick.
     */
    private fun onDateFieldClickPlain(txtDate: TextView, fragment: EditCompanyMembershipFragment, btnClear: ImageView, it: View?) {
        Utils.showArithmeticDatePicker(fragment.requireContext(),
            getString(R.string.select_date),
            1,
            txtDate,
            object : Utils.OnDateSecSelectListener {
                override fun onSelected(date: Date, isCancel: Boolean) {
                    if (isCancel) {
                        btnClear.visibility = View.GONE
                        txtDate.text = null
                    } else {
                        btnClear.visibility = View.VISIBLE
                        txtDate.text = DateUtils.dateToStr(date, CLIENT_DATE__FORMAT, Locale.ENGLISH)
                    }
                }
            })

    }

    /**
     * Hands file selection to Utils.showFileSelector with this fragment, the row's text view and
     * the field.
     */
    private fun onFileFieldClick(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, it: View?) {
        Utils.showFileSelector(fragment, jpgName, field)
    }

    /**
     * Opens SelectChoiceActivity for one answer. The shown text is sent as the only checked entry
     * so the picker can preselect it, and the field id travels as file_id so the result can be
     * matched back. Since it is started from the activity, the result first reaches the activity's
     * onActivityResult, and the REQUEST_SELECT_CHOICE branch here only gets it if the activity
     * passes it on.
     */
    private fun launchSingleChoice(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, v: View) {
        val args = Intent()
        if (jpgName.text != null && jpgName.text.isNotEmpty()) {
            val checkList = arrayListOf<String>()
            checkList.add(jpgName.text.toString())
            args.putStringArrayListExtra("choice_checked_list", checkList)
        }
        args.putExtra("is_single_choice", true)
        args.putExtra("file_id", field.id)
        // Options are copied into an ArrayList because the parcelable list extra needs one.
        val list = arrayListOf<FieldOption>()
        if (field.optionList != null) {
            field.optionList?.forEach {
                list.add(it)
            }
            args.putParcelableArrayListExtra("choice_option_list", list)
        }
        args.putExtra("field_title", field.title)
        args.putExtra("field_placeholder", field.placeholder)
        args.putExtra("isOtherMandatory", field.isOtherMandatory)
        args.putExtra("hasOtherOption", field.hasOtherOption)
        args.setClass(fragment.context, SelectChoiceActivity::class.java)
        fragment.requireActivity().startActivityForResult(args, fragment.REQUEST_SELECT_CHOICE)
    }

    private fun launchMultipleChoice(jpgName: TextView, field: Field, fragment: EditCompanyMembershipFragment, v: View) {
        val args = Intent()
        if (jpgName.text != null && jpgName.text.isNotEmpty()) {
            val checkList = arrayListOf<String>()
            // Splits on the " ," separator used when joining choices, so Red ,Blue becomes Red and
            // Blue.
            jpgName.text.toString().split(" ,").forEach {
                checkList.add(it)
            }
            args.putStringArrayListExtra("choice_checked_list", checkList)
        }
        args.putExtra("is_single_choice", false)
        args.putExtra("file_id", field.id)
        val list = arrayListOf<FieldOption>()
        if (field.optionList != null) {
            field.optionList?.forEach {
                list.add(it)
            }
            args.putParcelableArrayListExtra("choice_option_list", list)
        }
        args.putExtra("field_title", field.title)
        args.putExtra("field_placeholder", field.placeholder)
        // Option-count limits travel under max_length and min_length.
        args.putExtra("max_length", field.maxOptions)
        args.putExtra("isOtherMandatory", field.isOtherMandatory)
        args.putExtra("hasOtherOption", field.hasOtherOption)
        args.putExtra("min_length", field.minOptions)
        args.putExtra("is_mandatory", field.isMandatory)
        args.setClass(fragment.context, SelectChoiceActivity::class.java)
        fragment.requireActivity().startActivityForResult(args, fragment.REQUEST_SELECT_CHOICE)
    }

    /**
     * Opens a platform date picker on the shown date. The text is parsed with the device's long
     * date pattern, the same pattern the pick is written with, so a date round-trips; an empty row
     * opens on today.
     */
    private fun showDatePicker(
        fragment: EditCompanyMembershipFragment,
        questionTextView: TextView,
        field: Field,
        deleteDate: ImageView,
        view: View
    ) {
        val pattern = CommonUtil.getLongDateFormatPattern(fragment.context)
        val parse_formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
        val filled_date_string = questionTextView.text.toString()
        var fix_date = LocalDate()
        if (!filled_date_string.isEmpty()) {
            fix_date = LocalDate.parse(filled_date_string, parse_formatter)
        }

        // show dialog
        val dpd = DatePickerDialog(
            fragment.context, { _, year, monthOfYear, dayOfMonth ->
                val date = LocalDate(year, monthOfYear + 1, dayOfMonth)
                // DatePickerDialog months run 0 to 11 and joda months 1 to 12, hence +1 here and
                // -1 when opening: March is 3 in joda, 2 in the picker and 3 again after the pick.
                questionTextView.text = date.toString(pattern)
                deleteDate.visibility = View.VISIBLE
            },
            fix_date.year, fix_date.monthOfYear - 1, fix_date.dayOfMonth
        )

        // limit date min and max
        if (field.dateFrom != null && field.dateFrom != "") {
            // dateFrom is a yyyy-MM-dd string and becomes the earliest selectable day.
            dpd.datePicker.minDate = DateUtils.stringToLong(field.dateFrom, "yyyy-MM-dd")
        }
        if (field.dateTo != null && field.dateTo != "") {
            if (field.dateTo == "today") {
                // The special value today caps the picker at the current moment.
                dpd.datePicker.maxDate = System.currentTimeMillis()
            } else {
                // Appending 23:59:59 makes the limit the last second of that day, so the dateTo
                // day itself stays selectable; the extended string is stored back on the field.
                field.dateTo = field.dateTo + " 23:59:59"
                dpd.datePicker.maxDate = DateUtils.stringToLong(field.dateTo, "yyyy-MM-dd HH:mm:ss")
            }
        }

        // show
        dpd.show()
    }

    /**
     * Empties a date or time row and hides its clear icon; the empty text is what isVaildMandtory
     * treats as nothing chosen.
     */
    private fun clearDate(
        questionTextView: TextView,
        deleteDate: ImageView,
        view: View
    ) {
        questionTextView.text = ""
        deleteDate.visibility = View.GONE
    }

    /**
     * Opens a platform time picker. An empty row starts at the current hour and minute; otherwise
     * DateUtils.getTime turns the shown text into an hour:minute string that is split on the
     * colon. The pick is formatted in the platform's time style, and 24-hour mode follows
     * DateUtils.isTime24.
     */
    private fun showTimePicker(
        questionTextView: TextView,
        fragment: EditCompanyMembershipFragment,
        deleteTime: ImageView,
        v: View
    ) {
        // At 14:07, for example, this yields hour 14 and minute 7.
        val currentTime = SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        val timeList = currentTime.split(":")
        var hour: Int
        var minute: Int
        val filled_date_string = "" + questionTextView.text
        if (filled_date_string.isEmpty()) {
            hour = timeList[0].toInt()
            minute = timeList[1].toInt()
        } else {
            hour = DateUtils.getTime(filled_date_string, fragment.context).split(":")[0].toInt()
            minute =
                DateUtils.getTime(filled_date_string, fragment.context).split(":")[1].toInt()
        }

        // show dialog
        val tpd = TimePickerDialog(
            fragment.context, { view, hourOfDay, minuteOfHour ->
                var date_millis: Long = 0
                try {
                    // Hour and minute are joined unpadded, for example 9:5, and parsed with HH:mm;
                    // a ParseException leaves date_millis at 0 before formatting.
                    date_millis = DateUtils.stringToLong("$hourOfDay:$minuteOfHour", "HH:mm")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                questionTextView.text = android.text.format.DateUtils.formatDateTime(
                    fragment.context,
                    date_millis,
                    android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
                deleteTime.visibility = View.VISIBLE
            }, hour, minute, DateUtils.isTime24(
                fragment.context
            )
        )
        tpd.show()
    }

    private fun clearTime(
        questionTextView: TextView,
        deleteTime: ImageView,
        v: View
    ) {
        questionTextView.text = ""
        deleteTime.visibility = View.GONE
    }

    /**
     * Opens CascadingSelectionActivity for a cascading field. The current text is handed over
     * through the static CascadingSelectionFragment.setOptionCode, with an empty string for an
     * empty row, so an earlier field's code is not reused. Started from the activity, so the
     * REQUEST_CASCADING_CHOICE branch sees the result only if the activity forwards it.
     */
    private fun openCascadingSelection(
        resDropDownSpinner: TextView,
        field: Field,
        fragment: EditCompanyMembershipFragment,
        view: View
    ) {
        val intent = Intent()
        if (resDropDownSpinner.text == null || resDropDownSpinner.text
                .isEmpty()
        ) CascadingSelectionFragment.setOptionCode("") else CascadingSelectionFragment.setOptionCode(
            resDropDownSpinner.text.toString()
        )
        intent.putExtra("id", field.id)
        val mSelectOption = ArrayList<FieldOption>()
        if (field.optionList != null) {
            for (option in field.optionList) {
                mSelectOption.add(option)
            }
            intent.putParcelableArrayListExtra("optionList", mSelectOption)
        }
        intent.putExtra("title", field.title)
        intent.putExtra("question", field.placeholder)
        intent.putExtra("isOtherMandatory", field.isOtherMandatory)
        intent.putExtra("hasOtherOption", field.hasOtherOption)
        intent.setClass(fragment.context, CascadingSelectionActivity::class.java)
        fragment.requireActivity().startActivityForResult(intent, fragment.REQUEST_CASCADING_CHOICE)
    }

    /**
     * Validates a number row after every edit. onTextChanged passes the text to
     * NumberLimitUtils.setEditDigitalLimit; afterTextChanged clears the error, drops empty input
     * from mandatoryEditList, and otherwise flags values below the minimum, above the maximum, or
     * containing a dot when decimals are off.
     */
    private fun addNumberEditListener(
        edt: EditText, min_value: Float,
        max_value: Float, is_enable_decimal: Boolean
    ) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                NumberLimitUtils.setEditDigitalLimit(edt, s)
            }

            override fun afterTextChanged(s: Editable) {
                if (!isAdded) return
                edt.setError(null, null)
                if (edt.text.toString() == null || edt.text.toString().length <= 0) {
                    if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                    return
                }
                try {
                    // With limits 1 and 10, 0.5 is below the minimum and 12 above the maximum;
                    // both get the range message.
                    if (!min_value.isNaN() && edt.text.toString().toFloat() < min_value) {
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value.toDouble(),
                            max_value.toDouble(),
                            is_enable_decimal,
                            context
                        )
                    } else if (!max_value.isNaN() && edt.text.toString().toFloat() > max_value) {
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value.toDouble(),
                            max_value.toDouble(),
                            is_enable_decimal,
                            context
                        )
                    } else if (!is_enable_decimal && edt.text.toString().contains(".")) {
                        // With decimals off, 3.5 parses and lies in range but is still flagged for
                        // its dot.
                        if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        edt.error = NumberLimitUtils.getStringLimit(
                            min_value.toDouble(),
                            max_value.toDouble(),
                            is_enable_decimal,
                            context
                        )
                    } else {
                        if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                    }
                } catch (e: NumberFormatException) {
                    // Text that does not parse as a float, such as a lone minus sign or a lone
                    // dot, is flagged with the same message.
                    edt.error = NumberLimitUtils.getStringLimit(
                        min_value.toDouble(),
                        max_value.toDouble(), is_enable_decimal, context
                    )
                    if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                }
            }
        })
    }

    // A private field's row is hidden, so only a field that is mandatory and not private is
    // required, as for custom fields.
    private fun setMandatoryBasicField(label: TextView?, editText: EditText?, s: String, field: Field) {
        // Both views are required. The label is always replaced by the given text, and for a
        // required field the input and the title are appended to the two paired lists in the same
        // call, keeping their indexes aligned.
        if (label != null && editText != null) {
            label.text = s
            if (field.isMandatory && !field.isPrivate) {
                label.text = s + getString(R.string.mandatory)
                mandatoryBasicList.add(editText)
                mandatoryBasicTitleList.add(s)
            }
        }
    }

    /**
     * Every caller passes the field's isPrivate flag, so true hides the row and false shows it.
     */
    private fun setIsShow(isShow: Boolean, view: View) {
        if (isShow) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Gets industry choice.
     *
     * @return the industry choice
     */
    private fun getIndustryChoice(): ArrayList<Option> {
        // Reads industries from the JSON cached in SPInstance, taking code and name from each
        // array element in stored order; a string that cannot be parsed as an array is logged and
        // gives an empty list.
        val result = ArrayList<Option>()
        val industryJson = SPInstance.getInstance(requireContext()).getIndustryJson();
        try {
            val jsonArray = JSONArray(industryJson)
            val len = jsonArray.length()
            if (len > 0) {
                for (i in 0 until len) {
                    val option = Option()
                    option.code = jsonArray.optJSONObject(i).optString("code")
                    option.title = jsonArray.optJSONObject(i).optString("name")
                    result.add(option)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Gets chose item.
     *
     * @param result the result
     * @return the chose item
     */
    private fun getChoseItem(result: ArrayList<Option>): Option? {
        // Returns the first checked option, or null; the result branches call it twice, once for
        // the code and once for the title.
        result.forEach { option ->
            if (option.isChecked)
                return option
        }
        return null
    }

    /**
     * Reads countries from the cached JSON and sorts them by an index letter: the first character
     * upper-cased, or for a Chinese character the first letter of its pinyin. sortBy is stable, so
     * countries with the same letter keep their JSON order; only code and name reach the returned
     * options.
     */
    private fun getCountryChoice(): ArrayList<Option> {
        val result = ArrayList<Option>()
        val countryList = ArrayList<Country>()
        val countryJson = SPInstance.getInstance(requireContext()).getCountryJson()
        try {
            val jsonArray = JSONArray(countryJson)
            val len = jsonArray.length()
            if (len > 0) {
                for (i in 0 until len) {
                    val country = Country()
                    country.code = jsonArray.optJSONObject(i).optString("code")
                    country.name = jsonArray.optJSONObject(i).optString("name")
                    val name = country.name
                    val substring = name.substring(0, 1)
                    if (!substring.isEmpty()) {
                        if (isChinese(substring)) {
                            val pinYin = PinYinUtils.getPinYin(substring)
                            country.indexLetter = pinYin.substring(0, 1).toUpperCase()
                        } else {
                            country.indexLetter = substring.substring(0, 1).toUpperCase()
                        }
                    } else {
                        country.indexLetter = ""
                    }

                    country.indexLastName = if (isChinese(substring)) PinYinUtils.getPinYin(substring).toUpperCase() else substring.toUpperCase()
                    countryList.add(country)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //Sort by letter
        countryList.sortBy { it.indexLetter }
        //inserted into the list
        for (country in countryList) {
            val co = Option()
            co.code = country.code
            co.title = country.name
            result.add(co)
        }
        return result
    }

    /**
     * Writes each stored answer into its row, choosing the conversion by type. Rows are found by
     * id tag; single choice, date, time and the text types skip a row that is missing, and date
     * and time also skip null or empty values.
     */
    private fun setCustomFieldValues(fieldList: List<Field>) {
        for (field in fieldList) {
            when (field.fieldType) {
                FieldType.single_choice -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister != null) {
                        if (field.singleChoiceValue != null) {
                            // An other answer has a code starting with other- and its own text; it
                            // is shown as the Other string, a spaced dash and the text, for
                            // example Other - Blue.
                            if (field.singleChoiceValue.otherValue != null && field.singleChoiceValue.otherValue.isNotEmpty() && field.singleChoiceValue.code.startsWith("other-")) {
                                tvRegister.text = getString(R.string.other) + " - " + field.singleChoiceValue.otherValue
                                continue
                            }

                            // A nested answer is shown as parent / child, the form
                            // getCustomFieldValues splits on; an other child shows as parent /
                            // Other - text.
                            if (field.singleChoiceValue.optionList != null && field.singleChoiceValue.optionList.size > 0) {
                                val choiceValue = field.singleChoiceValue.optionList[0]
                                if (choiceValue.otherValue != null && choiceValue.otherValue.isNotEmpty() && choiceValue.code.startsWith("other-")) {
                                    tvRegister.text = field.singleChoiceValue.title + " / " + getString(R.string.other) + " - " + choiceValue.otherValue
                                    continue
                                }

                                tvRegister.text = field.singleChoiceValue.title + " / " + choiceValue.title
                                continue
                            }

                            tvRegister.text = field.singleChoiceValue.title
                        } else {
                            tvRegister.text = ""
                        }
                    }
                }
                FieldType.multiple_choice -> {
                    if (field.multiChoiceValue != null) {
                        val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                        val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                        if (field.multiChoiceValue != null) {
                            var multiChoiceValueString = ""
                            // Each option gets " ," appended and the last two characters are cut
                            // afterwards: Red and Blue give Red ,Blue , and then Red ,Blue.
                            for (option in field.multiChoiceValue) {
                                if (option.otherValue != null && option.otherValue.isNotEmpty()) {
                                    multiChoiceValueString += getString(R.string.other) + " - " + option.otherValue + " ,"
                                } else {
                                    multiChoiceValueString += option.title + " ,"
                                }
                            }

                            tvRegister.text = multiChoiceValueString

                            if (tvRegister.text != null && tvRegister.text.isNotEmpty()) {
                                tvRegister.text = tvRegister.text.subSequence(0, tvRegister.text.length - 2).toString()
                            } else {
                                tvRegister.text = ""
                            }
                        }
                    }
                }
                FieldType.tel -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val rl_countrycode = mLayout.findViewWithTag<RelativeLayout>(field.id)
                    val ccp_loadFullNumber = rl_countrycode.findViewById<View>(R.id.ccp_loadFullNumber_member) as CountryCodePicker
                    val edt_phone = rl_countrycode.findViewById<View>(R.id.edt_phone_membership) as EditText
                    ccp_loadFullNumber.registerCarrierNumberEditText(edt_phone)
                    if (field.strValue != null) {
                        // The fullNumber setter splits the stored number between the picker and
                        // the number field.
                        ccp_loadFullNumber.fullNumber = field.strValue
                    }
                }
                // Single file: the hint falls back to the upload text and an empty placeholder is
                // stored back; a file with a name shows the one-file text; the tap handler
                // replaces the one set when the row was built.
                FieldType.file -> {
                    val mLayout = view?.findViewById(R.id.layout_edit_company_container) as LinearLayout
                    val tvUploadFile = mLayout.findViewWithTag<TextView>(field.id)
                    if (field.placeholder != null && field.placeholder != "")
                        tvUploadFile.hint = field.placeholder
                    else {
                        field.placeholder = ""
                        tvUploadFile.hint = resources.getString(R.string.upload_file)
                    }
                    if (field.file != null && field.file.name != null && field.file.name != "")
                        tvUploadFile.text = getString(R.string.file_count)
                    else
                        tvUploadFile.text = ""
                    tvUploadFile.setOnClickListener {
                        isSingleFile = true

                        val intent = Intent()
                        intent.putExtra("is_single_file", true)
                        intent.putExtra("file_id", field.id)
                        intent.putExtra("org_id", orgId)
                        intent.putExtra("file", field.file)
                        intent.putExtra("is_company_file", true)
                        intent.putExtra("field_title", field.title)
                        intent.putExtra("field_placeholder", field.placeholder)
                        intent.setClass(requireContext(), ChooseFileActivity::class.java)
                        startActivityForResult(intent, REQUEST_FILE_UPLOAD)
                    }
                }
                FieldType.multiple_file -> {
                    val mLayout = view?.findViewById(R.id.layout_edit_company_container) as LinearLayout
                    val tvFieldId = mLayout.findViewWithTag<TextView>(field.id)
                    if (field.placeholder != null && field.placeholder != "")
                        tvFieldId.hint = field.placeholder
                    else {
                        field.placeholder = ""
                        tvFieldId.hint = resources.getString(R.string.upload_file)
                    }
                    // One file shows the one-file text; more files fill their count into
                    // files_count, for example 3.
                    if (field.fileList != null && field.fileList.size > 0) {
                        if (field.fileList.size == 1)
                            tvFieldId.text = getString(R.string.file_count)
                        else {
                            var filesCount = requireContext().getString(R.string.files_count)
                            filesCount = String.format(filesCount, field.fileList.size.toString())
                            tvFieldId.text = filesCount
                        }
                    } else
                        tvFieldId.text = ""

                    tvFieldId.setOnClickListener {
                        isSingleFile = false

                        val intent = Intent()
                        intent.putExtra("is_single_file", false)
                        intent.putExtra("file_id", field.id)
                        intent.putExtra("org_id", orgId)
                        if (field.fileList == null)
                            field.fileList = ArrayList()
                        intent.putExtra("file_list", field.fileList)
                        intent.putExtra("is_company_file", true)
                        intent.putExtra("field_title", field.title)
                        intent.putExtra("field_placeholder", field.placeholder)
                        intent.setClass(requireContext(), ChooseFileActivity::class.java)
                        startActivityForResult(intent, REQUEST_FILE_UPLOAD)
                    }
                }
                FieldType.date -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister == null) {
                        continue
                    }
                    if (field.strValue == null) {
                        continue
                    }
                    if (field.strValue.isEmpty()) {
                        continue
                    }
                    // Stored dates are yyyy-MM-dd and are shown in the device's long date pattern,
                    // which showDatePicker and getCustomFieldValues parse back.
                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
                    val date = LocalDate.parse(field.strValue, formatter)
                    tvRegister.text = date.toString(CommonUtil.getLongDateFormatPattern(requireContext()))
                }
                FieldType.time -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<TextView>(field.id)
                    if (tvRegister == null) {
                        continue
                    }
                    if (field.strValue == null) {
                        continue
                    }
                    if (field.strValue.isEmpty()) {
                        continue
                    }
                    // Stored times are HH:mm and are shown in the platform time style; an
                    // unparsable value leaves the row empty.
                    try {
                        val time = DateUtils.stringToLong(field.strValue, "HH:mm")
                        tvRegister.text = android.text.format.DateUtils.formatDateTime(requireContext(), time, android.text.format.DateUtils.FORMAT_SHOW_TIME)

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                FieldType.textarea -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    // A null value clears the row; a missing row is skipped.
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
                FieldType.text -> {
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
                FieldType.number -> {
                    try {
                        val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                        val tvNumber = mLayout.findViewWithTag<EditText>(field.id)
                        // The stored text passes through NumberLimitUtils.subZeroAndDot before
                        // display; any exception is logged and the row is left unchanged.
                        tvNumber?.setText(NumberLimitUtils.subZeroAndDot(field.strValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Display-only types carry no value.
                FieldType.separator, FieldType.title, FieldType.paragraph -> {

                }
                else -> {
                    // Remaining types, such as email and url, are EditText rows and get the stored
                    // text.
                    val mLayout = view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout
                    val tvRegister = mLayout.findViewWithTag<EditText>(field.id)
                    if (field.strValue != null) {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText(field.strValue)
                    } else {
                        if (tvRegister == null) {
                            continue
                        }
                        tvRegister.setText("")
                    }
                }
            }
        }
    }

    /**
     * build bottom sheet
     */
    private fun buildBottomSheet() {
        // The sheet is built on the host context cast to Activity. Camera leads to the camera
        // permission flow and library to the storage permission flow; each opens its picker only
        // once the permission is held.
        builder = BottomSheet.Builder(requireContext() as Activity)
                .title(getString(R.string.me_select_picture)).sheet(R.menu.menu_me_take_photo)
                .listener { _, id ->
                    when (id) {
                        R.id.action_camera //Invoke the camera
                        -> {
                            permissionCamera()
                        }
                        R.id.action_library //Album
                            -> {
                            permissionReadExternalStorage()

                        }
                    }
                }
    }

    /**
     * Storage flow: when write access is missing, either an explanation dialog is shown, if the
     * platform says a rationale is due, or both storage permissions are requested; when it is
     * held, the gallery chooser opens. The explanation path shows text only and requests nothing.
     */
    private fun permissionReadExternalStorage() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.i("permission.CAMERA", "explanation")
                val title: String = getString(R.string.me_permission_gallery_title)
                val message: String = getString(R.string.me_permission_gallery_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                takePhotoByStorage()
            }
        }
    }

    /**
     * Camera flow with the same three outcomes: explanation dialog, permission request, or
     * launching the camera.
     */
    private fun permissionCamera() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.CAMERA
                )
            ) {
                Log.i("permission.CAMERA", "explanation")
                val title: String = getString(R.string.me_permission_camera_title)
                val message: String = getString(R.string.me_permission_camera_msg)
                buildAlertDialog(title, message)
            } else {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSIONS_REQUEST_CAMERA
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                takePhotoByCamera()
            }
        }
    }

    /**
     * Explanation-only dialog whose single button dismisses it.
     */
    private fun buildAlertDialog(title: String, message: String) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context!!)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(getString(R.string.me_permission_btn), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        dialog.create().show()
    }

    /**
     * Lets the user pick any image through a chooser; the result returns under
     * REQUEST_IMAGE_STORAGE.
     */
    private fun takePhotoByStorage() {
        val intent: Intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.me_select_picture)
            ), REQUEST_IMAGE_STORAGE
        )
    }

    /**
     * No output URI is supplied, so the camera app returns only a small thumbnail bitmap in the
     * data extra, which the camera result branch reads. The intent is started only when some
     * activity can handle it.
     */
    private fun takePhotoByCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context!!.packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAMERA)
        }
    }

    /**
     * Routes picker results by request code. Image results update the logo row and upload the
     * image; country and industry update their select row; file and choice results update the
     * matching answer and redraw its row.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_STORAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                val uri: Uri = data.getData()!!
                // Resolves the content URI to a file path; files over 500 KB are compressed first.
                // Sizes are whole KB by integer division, so 512000 bytes is exactly 500 and is
                // not compressed, while 600000 bytes is 585 and is.
                var path: String = FileUtils.getPath(context, uri)!!
                var file: File = File(path)
                if (file!!.length() / 1024 > 500) {
                    path = BitmapUtils.compressImageUpload(path)
                    file = File(path)
                }
                // The image is shown and uploaded only when the logo row exists, found by the tag
                // remembered in photoId.
                val view: View? =
                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                        .findViewWithTag(photoId)
                if (view != null) {
                    val ivPhoto: RoundedImageView =
                        view.findViewById(R.id.iv_edit_membership_image)
                    ivPhoto.setImageBitmap(
                        BitmapFactory.decodeFile(
                            path
                        )
                    )
                    uploadUserIcon(file)
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The thumbnail is written to temp.jpg in the app's files directory, replacing the
                // previous one, and then handled like a gallery pick.
                val bitmap: Bitmap = data.getExtras()!!.get("data") as Bitmap
                var file: File = persistImage(bitmap, "temp")
                val kb: Long = file!!.length() / 1024
                var path: String? = file!!.path
                if (kb > 500) {
                    path = BitmapUtils.compressImageUpload(path!!)
                    file = File(path)
                }
                val view: View? =
                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                        .findViewWithTag(photoId)
                if (view != null) {
                    val ivPhoto: RoundedImageView =
                        view.findViewById(R.id.iv_edit_membership_image)
                    ivPhoto.setImageBitmap(
                        BitmapFactory.decodeFile(
                            path
                        )
                    )
                    uploadUserIcon(file)
                }
            }
        } else if (requestCode == REQUEST_INDUSTRY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val list: java.util.ArrayList<Option>? =
                    bundle?.getParcelableArrayList<Option>("choice_result")
                // An empty selection leaves the row unchanged; otherwise the chosen option's code
                // and title go into the select row.
                if (!list!!.isEmpty()) {
                    val view: View =
                        (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                            .findViewWithTag(industryId)
                    val idText: EditText = view.findViewById(R.id.edt_industry_membership)
                    val nameText: TextView = view.findViewById(R.id.txt_select_name_membership)

                    idText.setText(getChoseItem(list)?.code)
                    nameText.setText(getChoseItem(list)?.title)
                }
            }
        } else if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val list: java.util.ArrayList<Option>? =
                    bundle?.getParcelableArrayList<Option>("choice_result")
                if (!list!!.isEmpty()) {
                    val view: View =
                        (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                            .findViewWithTag(countryId)
                    val idText: EditText = view.findViewById(R.id.edt_industry_membership)
                    val nameText: TextView = view.findViewById(R.id.txt_select_name_membership)

                    idText.setText(getChoseItem(list)?.code)
                    nameText.setText(getChoseItem(list)?.title)
                }
            }
        } else if (requestCode == REQUEST_FILE_UPLOAD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                // The result names its field by file_id and its mode by is_single_file; file_list
                // must be present.
                val fieldId = bundle?.getString("file_id", "")
                isSingleFile = bundle?.getBoolean("is_single_file", false)!!
                val fileList =
                    bundle.getParcelableArrayList<com.sollerix.android.attendee.models.File>("file_list")!!
                // A single-file field gets the first returned file, or an empty File when the list
                // is empty; a multi-file field takes the whole list.
                if (isSingleFile) {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            if (fileList.size > 0) {
                                field.file = fileList[0]
                            } else {
                                field.file = com.sollerix.android.attendee.models.File()
                            }
                        }
                    }
                } else {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            field.fileList = fileList
                        }
                    }
                }

                // Redraws every file row of the company, not only the changed one, and installs
                // tap handlers that relaunch the picker through the companion launchers.
                if (company!!.customPropertiesList != null) {
                    if (company!!.customPropertiesList.size > 0) {
                        for (field: Field in company!!.customPropertiesList) {
                            if (field.fieldType == FieldType.file) {
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                if (field.placeholder != null && field.placeholder != "") {
                                    info.setHint(field.placeholder)
                                } else {
                                    field.placeholder = ""
                                    info.setHint(resources.getString(R.string.upload_file))
                                }
                                if (field.file?.name == null || field.file?.name == "") {
                                    info.setText("")
                                } else {
                                    info.setText(getString(R.string.file_count))
                                }

                                info.setOnClickListener {
                                    // The result returns here under REQUEST_FILE_UPLOAD.
                                    chooseSingleFile(this, field, it)
                                }
                            } else if (field.fieldType == FieldType.multiple_file) {
                                val fileFieldOptions: Field = field
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                if (fileFieldOptions.placeholder != null && fileFieldOptions.placeholder != "") {
                                    info.setHint(fileFieldOptions.placeholder)
                                } else {
                                    fileFieldOptions.placeholder = ""
                                    info.setHint(resources.getString(R.string.upload_file))
                                }
                                val fileList = field.fileList
                                if (fileList != null && fileList.size > 0) {
                                    if (fileList.size == 1) {
                                        info.setText(getString(R.string.file_count))
                                    } else {
                                        info.setText(
                                            String.format(
                                                requireContext().getString(R.string.files_count),
                                                fileList.size.toString()
                                            )
                                        )
                                    }
                                } else {
                                    info.setText("")
                                }
                                info.setOnClickListener {
                                    chooseMultipleFiles(this, fileFieldOptions, it)
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_SELECT_CHOICE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                val fieldId = bundle?.getString("file_id", "")
                val isSingleChoice = bundle?.getBoolean("is_single_choice", false)
                var newChoices: ArrayList<FieldOption?>? = ArrayList()
                // choice_checked_list must be present; its entries are display strings.
                val checkedList: ArrayList<String?>? = bundle?.getStringArrayList("choice_checked_list")!!
                if (isSingleChoice!!) {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            if (checkedList!!.size > 0) {
                                field.singleChoiceValue = FieldOption()
                                // an "Other - <text>" entry keeps only the text after the dash
                                if (checkedList[0]!!.startsWith(getString(R.string.other) + " -")) {
                                    // For Other - Blue the first dash is at index 6, so the value
                                    // starts at index 8 and is Blue.
                                    field.singleChoiceValue!!.otherValue =
                                        checkedList[0]!!.substring(checkedList[0]!!.indexOf("-") + 2)
                                } else {
                                    field.singleChoiceValue!!.title = checkedList[0]
                                }
                            } else {
                                // An empty list removes the answer.
                                field.singleChoiceValue = null
                            }
                            val choice: FieldOption? = field.singleChoiceValue
                            val info: TextView =
                                (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                    .findViewWithTag(field.id)
                            if (choice != null) {
                                if (choice.otherValue != null && choice.otherValue!!.length > 0) {
                                    info.setText(getString(R.string.other) + " - " + choice.otherValue)
                                } else {
                                    info.setText(choice.title)
                                }
                            } else {
                                info.setText("")
                            }
                        }
                    }
                } else {
                    for (field: Field in company!!.customPropertiesList) {
                        if (field.id == fieldId) {
                            // A new list replaces the old answer, so options no longer checked
                            // disappear.
                            newChoices = ArrayList()
                            field.multiChoiceValue = newChoices
                            for (checkedItem: String? in checkedList!!) {
                                val option: FieldOption = FieldOption()
                                if (checkedItem!!.startsWith(getString(R.string.other) + " -")) {
                                    option.otherValue = checkedItem!!.substring(
                                        checkedItem!!.indexOf("-") + 2
                                    )
                                } else {
                                    option.title = checkedItem
                                }
                                newChoices!!.add(option)
                            }
                            if (field.multiChoiceValue != null) {
                                val info: TextView =
                                    (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                        .findViewWithTag(field.id)
                                var result: String? = ""
                                for (item: FieldOption in field.multiChoiceValue) {
                                    if (item.otherValue != null && item.otherValue!!.length > 0) {
                                        result += getString(R.string.other) + " - " + item.otherValue + " ,"
                                    } else {
                                        result += item.title + " ,"
                                    }
                                }
                                info.setText(result)
                                // drop the trailing " ," separator
                                if (info.text != null && info.text.length != 0) {
                                    // Removing two characters drops the final " ,".
                                    val subStr: CharSequence = info.getText()
                                    info.setText(
                                        subStr.subSequence(
                                            0, info.text.length - 2
                                        ).toString()
                                    )
                                } else {
                                    info.getText()
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CASCADING_CHOICE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.getExtras()
                // Cascading results are matched against the form's custom fields rather than the
                // company's answers, and store one answer string with the same Other handling as
                // single choice.
                val fieldId = bundle?.getString("id", "")
                val singleChoice = bundle?.getString("singleChoice", "")
                for (field: Field in customPropertiesList) {
                    if (field.id == fieldId) {
                        if (singleChoice != null && singleChoice.length > 0) {
                            field.singleChoiceValue = FieldOption()
                            if (singleChoice.startsWith(getString(R.string.other) + " -")) {
                                field.singleChoiceValue!!.otherValue =
                                    singleChoice.substring(singleChoice.indexOf("-") + 2)
                            } else {
                                field.singleChoiceValue!!.title = singleChoice
                            }
                        } else {
                            field.singleChoiceValue = null
                        }
                        val choice: FieldOption? = field.singleChoiceValue
                        val info: TextView =
                            (this.view?.findViewById<View>(R.id.layout_edit_company_container) as LinearLayout)
                                .findViewWithTag(field.id)
                        if (choice != null) {
                            if (choice.otherValue != null && choice.otherValue!!.length > 0) {
                                info.setText(getString(R.string.other) + " - " + choice.otherValue)
                            } else {
                                info.setText(choice.title)
                            }
                        } else {
                            info.setText("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Layout for this fragment; every view lookup in this class searches inside it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_company_membership
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the app's files directory as name.jpg and
     * returns the File; a write error is logged and the File is returned anyway.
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

    /**
     * Receives the picked or captured file, already compressed when it was over 500 KB.
     */
    private fun uploadUserIcon(pickedPhotoFile: File) {
        // The callback stores the uploaded image on company, which the next save sends.
        UserIconUploadAPI.newInstance(
            pickedPhotoFile, context,
            EditCompanyMembershipUploadIconCallback(Ref.ObjectRef(), this)
        ).request()
    }

    /**
     * Loads the membership, showing the loading view while the request runs. Success copies the
     * launch logo, organization id and name onto it, keeps its company and fetches the form;
     * failure shows the content with nothing filled.
     */
    private fun fetchMembershipInfo() {
        MembershipInfoAPI.newInstance(membershipId!!, requireContext(),
            object : VolleyCallback<Membership> {
                override fun onStart() {
                    showLoading()
                }

                override fun onSuccess(membershipTmp: Membership?) {
                    membership = membershipTmp
                    membership?.orgLogoUrl = orgLogo
                    membership?.orgId = orgId!!
                    membership?.orgName = orgName
                    company = membership!!.company
                    fetchApplicationForm()
                }

                override fun onFailure(failReason: String?, errorCode: Int) {
                    showContent()
                }
            }).request()
    }

    /**
     * Reads each custom row back into its Field before saving. Phone rows become "+code number",
     * date and time rows are converted to their stored formats, choice and file fields take their
     * values from the company's answers, cascading rows mark the options matching the shown text,
     * and other types take the EditText text.
     */
    private fun getCustomFieldValues(list: List<Field>) {

        for (field: Field in list) {
            when (field.fieldType) {
                FieldType.tel -> {
                    val relativeLayout = view!!.findViewById<LinearLayout>(
                        R.id.layout_edit_company_container
                    ).findViewWithTag<RelativeLayout>(field.id)
                    val editTextPhone = relativeLayout.findViewById<EditText>(R.id.edt_phone_membership)
                    val countryCodePicker = relativeLayout.findViewById<CountryCodePicker>(
                        R.id.ccp_loadFullNumber_member
                    )
                    countryCodePicker.registerCarrierNumberEditText(editTextPhone)
                    val phoneNumber = editTextPhone.text
                    if (phoneNumber.isNotEmpty()) {
                        val countryCode = countryCodePicker.selectedCountryCodeWithPlus
                        val subPhoneNumber =
                            countryCodePicker.fullNumberWithPlus.substring(countryCode.length)
                        // Same format as the basic phone: +33 and +33123456789 give +33 123456789.
                        field.strValue = "$countryCode $subPhoneNumber"
                    }
                }
                FieldType.cascading_selection -> {
                    val textViewCascadeField =
                        view!!.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                            .findViewWithTag<View>(field.id) as TextView
                    val selectedOption = textViewCascadeField.text.toString()
                    // Each top-level option is tested against the shown text; for Parent / Child
                    // only the child part is compared with that option's sub-options, by code or
                    // title.
                    for (parentOption in field.optionList) {
                        // A selected sub option is shown as "parent / child"
                        if (selectedOption.contains(" / ")) {
                            // contains(" / ") guarantees at least two parts, so temp[1] exists;
                            // for Colour / Red it is Red.
                            val temp = selectedOption.split(" / ").toTypedArray()
                            if (temp.isNotEmpty()) {
                                val subSelectedOption = temp[1]
                                if (parentOption.optionList != null && parentOption.optionList!!.size > 0) {
                                    for (subOption in parentOption.optionList!!) {
                                        if (subOption.code == subSelectedOption || subOption.title == subSelectedOption) {
                                            subOption.isChecked = true
                                        } else if (subSelectedOption.startsWith(
                                                getString(R.string.other) + " -"
                                            ) && subOption.isOther
                                        ) {
                                            // An Other - text child marks the other sub-option and
                                            // stores the text after the dash.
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
                                val start = selectedOption.indexOf("-") + 2
                                val otherOption = selectedOption.substring(start)
                                parentOption.otherValue = otherOption
                            }
                        }
                    }
                }
                FieldType.single_choice -> {
                    for (tmpField in company!!.customPropertiesList) {
                        if (tmpField.id == field.id) {
                            val size = field.optionList.size
                            if (size > 0) {
                                var i = 0
                                // The condition reads i and then increments it, so with three
                                // options it tests 1 < 3 and 2 < 3 and stops at 3 < 3: the body
                                // runs for indexes 0, 1 and 2. size > 0 is checked first because a
                                // do-while runs its body once before testing.
                                do {
                                    val option = field.optionList[i]
                                    if (tmpField.singleChoiceValue != null) {
                                        // Any other-option is checked when the answer carries
                                        // other text; otherwise options are matched by title.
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
                                            // For multiple choice each option is compared with
                                            // every answer entry, so several options can end up
                                            // checked.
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
                // File answers are copied from the company's answers, which the upload result
                // branch keeps current.
                FieldType.file -> for (tmpField in company!!.customPropertiesList) {
                    if (tmpField.id == field.id) {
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
                        // Reverses setCustomFieldValues: the shown long-format date is parsed and
                        // stored as yyyy-MM-dd.
                        val localDate = LocalDate.parse(
                            dateStr, DateTimeFormat.forPattern(
                                CommonUtil.getLongDateFormatPattern(
                                    context
                                )
                            )
                        )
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
                            // DateUtils.getTime turns the shown time back into its stored form.
                            field.strValue = DateUtils.getTime(timeStr, context)
                        }
                    }
                }
                FieldType.separator, FieldType.title, FieldType.paragraph -> {
                }
                else ->                             field.strValue = view!!.findViewById<LinearLayout>(
                    R.id.layout_edit_company_container
                ).findViewWithTag<EditText>(field.id).text.toString()
            }
        }
    }

    /**
     * Reads the rows back into company. getCustomFieldValues copies file and choice answers from
     * company's current answer list onto the form's Field objects, and only then is that list
     * replaced by the form list, so these two steps must stay in this order.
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

    /**
     * Sends company; success finishes the host activity and closes the screen. Start and failure
     * are ignored, so a failed save leaves the screen open with the edits in place.
     */
    private fun updateCompany() {
        CompanyInfoUpdateAPI.newInstance(company!!, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onSuccess(response: JSONObject) {
                context!!.finish()
            }

            override fun onFailure(s: String, i: Int) {

            }

            override fun onStart() {

            }
        }).request()
    }
}
