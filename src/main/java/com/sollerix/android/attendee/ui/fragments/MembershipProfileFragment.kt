/*
 * Shows one membership directory profile, corporate or individual, as a list of title and value
 * rows, keeping only the fields that the organization's directory settings let this viewer see.
 * After onCreate reads the arguments, initData fetches the directory search setting, then the
 * corporate or individual form definition. A visibility filter combines the two into a kept-fields
 * list stored on the fragment. setData then parses the profile JSON from the arguments into Option
 * beans and inflates a row for each bean whose key a kept field names, in the order of the kept
 * fields. Rows holding email, phone, web or file values start the matching action or the document
 * screen when tapped.
 */
package com.sollerix.android.attendee.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.DirectorySearch
import com.sollerix.android.attendee.models.Document
import com.sollerix.android.attendee.models.MembershipDirectorySetting
import com.sollerix.android.attendee.models.Option
import com.sollerix.android.attendee.models.VisibilityFields
import com.sollerix.android.attendee.net.newapi.GetCorporateSearchAPI
import com.sollerix.android.attendee.net.newapi.GetDirectorySearchSettingAPI
import com.sollerix.android.attendee.net.newapi.GetIndividualSearchAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.DocumentActivity
import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateUtils
import com.sollerix.android.attendee.utils.PhoneEmailUtils
import com.sollerix.android.attendee.utils.SPInstance

import java.text.ParseException


import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import timber.log.Timber

/**
 * Each network callback starts the next step, so the three requests run strictly one after
 * another, and nothing is drawn until all three succeed. Every onFailure is empty, so a failed
 * request leaves the screen as the layout defines it.
 */
class MembershipProfileFragment : BaseFragmentKt() {
    // Views of fragment_membership_profile (formerly Kotlin synthetic properties)
    private val cardview_membership_profile: androidx.cardview.widget.CardView get() = requireView().findViewById(R.id.cardview_membership_profile)
    private val layout_container_profile: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_container_profile)
    private val tv_no_result: android.widget.TextView get() = requireView().findViewById(R.id.tv_no_result)

    /**
     * Raw profile JSON text. For corporate profiles it is the profile object itself; for
     * individual profiles setData reads the member data from its individualMember object.
     */
    private var mData: String? = null
    /**
     * Organization id sent with all three directory requests.
     */
    private var mOrgId = 0L
    /**
     * Profile kind: 0 takes the corporate path in fetchSearchSetting and setData, and any other
     * value takes the individual path.
     */
    private var mType = 0
    /**
     * Only matters for fields whose visibility is Member: they are kept while this is true and
     * dropped otherwise. Public and LoggedIn fields are kept either way.
     */
    private var isMember = false
    /**
     * When true, the company row is relabeled, always shows companyName, and may show the
     * member-of-this-company link.
     */
    private var isContained = false
    /**
     * Company name from the arguments; it replaces or supplies the company row's value only when
     * isContained is true.
     */
    private var companyName: String? = null
    /**
     * Must be non-null on the individual path, where setData reads its company visibility through
     * !!.
     */
    private var directorySetting: MembershipDirectorySetting? = null
    /**
     * Kept individual fields, in the order the settings list them.
     * getIndividualFieldsVisibilityList builds it, and setData draws rows in this order.
     */
    private var finalIndividualFieldsVisibilityList : MutableList<VisibilityFields>? = null
    /**
     * Kept corporate fields, built by getCorporateFieldsVisibilityList and read by setData in the
     * same way as the individual list.
     */
    private var finalCorporateFieldsVisibilityList : MutableList<VisibilityFields>? = null
    /**
     * Localized email label. A row title that contains it, ignoring case, is colored as a link,
     * and tapping the row sends an email.
     */
    private var bluemail: String? = null
    /**
     * Localized phone label, used like bluemail: matching row titles are colored, and tapping the
     * row calls the number.
     */
    private var bluphone: String? = null
    /**
     * Admin contact phone and email. setAdminContactStyle writes them and its click spans read
     * them, so each holds one value and the last styled row wins.
     */
    var phone = ""
    var email = ""
    /**
     * Set during individual filtering when companyName is kept. While this is false, setData
     * removes the leading company row of an individual profile.
     */
    private var isShowCompany = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_membership_profile
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, so mType 0 sends the fragment down the
        // corporate path with no profile data.
        if (arguments != null) {
            // These keys must match those written by newInstance; a missing key yields null, 0 or
            // false.
            mData = requireArguments().getString("membership")
            mOrgId = requireArguments().getLong("org_id")
            mType = requireArguments().getInt("ProfileType")
            isMember = requireArguments().getBoolean("is_member")
            isContained = requireArguments().getBoolean("is_contained")
            companyName = requireArguments().getString("COMPANY")
            directorySetting = requireArguments().getParcelable("membership_directory_setting")
        }
    }

    override fun initData() {
        // The labels are read before any request starts, so setData, which reads them through !!,
        // never finds them null.
        bluemail = resources.getString(R.string.all_email)
        bluphone = resources.getString(R.string.all_phone)
        // The request chain starts only while the fragment is attached, since every request is
        // given the activity as its context.
        if (isAdded) {
            fetchSearchSetting()
        }
    }

    /**
     * Loads the corporate form field definitions and passes them, with the corporate visibility
     * list from the setting, to the corporate filter.
     */
    private fun getCorporateForm(corporateFieldsVisibilityList: List<VisibilityFields>) {
        GetCorporateSearchAPI.newInstance(mOrgId, activity, object : VolleyCallback<List<DirectorySearch>> {
            override fun onStart() {
            }
            override fun onSuccess(result: List<DirectorySearch>) {
                getCorporateFieldsVisibilityList(corporateFieldsVisibilityList, result)
            }
            override fun onFailure(errorMsg: String, code: Int) {
            }
        }).request()
    }

    /**
     * Builds finalCorporateFieldsVisibilityList by pairing each visibility field with each form
     * entry it refers to. A field is kept when its visibility is Public or LoggedIn, or when it is
     * Member and isMember is true; any other visibility drops it. A field is added once per
     * matching pair and the list is not deduplicated, while setData draws one row per entry. The
     * method always ends by calling setData with the form list, even when nothing was kept.
     */
    private fun getCorporateFieldsVisibilityList(visibilityList: List<VisibilityFields>, corporateList:List<DirectorySearch>){
        finalCorporateFieldsVisibilityList = ArrayList()

        for (visibilityFields in visibilityList){
            // adminContact has no form entry, so it is judged before the form loop and apart from
            // it.
            if (visibilityFields.key == "adminContact") {
                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                    finalCorporateFieldsVisibilityList?.add(visibilityFields)
                }
                if (visibilityFields.visibility == "Member") {
                    if (isMember) {
                        finalCorporateFieldsVisibilityList?.add(visibilityFields)
                    }
                }
            }
            for (directorySearch in corporateList){
                // Every visibility field needs a non-null key, because !! throws
                // NullPointerException otherwise.
                val key = visibilityFields.key!!
                // Custom properties match when the key, minus its properties. prefix, equals the
                // form key; for example, properties.shirtSize matches a form entry keyed
                // shirtSize.
                if (key.startsWith("properties")) {
                    if ((key.replace("properties.", "")) == directorySearch.key) {
                        if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                            this.finalCorporateFieldsVisibilityList?.add(
                                    visibilityFields
                            )
                        }
                        if (visibilityFields.visibility == "Member") {
                            if (isMember) {
                                this.finalCorporateFieldsVisibilityList?.add(
                                        visibilityFields
                                )
                            }
                        }
                    }
                }else {
                    // when takes the first branch whose condition holds, so the final exact-key
                    // branch only runs for keys that none of the special branches name.
                    when {
                        // Country keys match any form key they contain. For example,
                        // address.country.code contains address.country, so a form entry with that
                        // key qualifies.
                        key.contains("address.country") || key.contains("address.country.code") -> {
                            if (key.contains(directorySearch.key)) {
                                // Every String contains the empty string, so without this guard a
                                // form entry with an empty key would match any country field.
                                if (directorySearch.key.isNotEmpty()) {
                                    if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                    if (visibilityFields.visibility == "Member") {
                                        if (isMember) {
                                            this.finalCorporateFieldsVisibilityList?.add(
                                                    visibilityFields
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Visibility keys that differ from their form keys are mapped by hand:
                        // industryCode pairs with the form's industry entry.
                        visibilityFields.key == "industryCode" -> {
                            if (directorySearch.key == "industry") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // The form may spell the website field website or websiteAddress, and
                        // either one qualifies.
                        visibilityFields.key == "companyWebsiteAddress" -> {
                            if (directorySearch.key == "website" || directorySearch.key == "websiteAddress") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "emailAddress" -> {
                            // Either email spelling in the form qualifies.
                            if (directorySearch.key == "email" || directorySearch.key == "emailAddress") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "address.streetAddress" -> {
                            // The form may name the street field address.address or
                            // address.streetAddress.
                            if (directorySearch.key == "address.address" || directorySearch.key == "address.streetAddress") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "phone" -> {
                            // The form may name the phone field phoneNumber or phone.
                            if(directorySearch.key == "phoneNumber" || directorySearch.key == "phone") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalCorporateFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // Any other key must equal the form key exactly.
                        visibilityFields.key == directorySearch.key ->{
                            if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                this.finalCorporateFieldsVisibilityList?.add(
                                        visibilityFields
                                )
                            }
                            if (visibilityFields.visibility == "Member") {
                                if (isMember) {
                                    this.finalCorporateFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // setData receives the form list so it can give custom properties their titles and turn
        // their choice codes into labels.
        setData(corporateList)
    }

    /**
     * Individual counterpart of getCorporateForm: it fetches the individual form and passes it,
     * with the individual visibility list, to getIndividualFieldsVisibilityList.
     */
    private fun getIndividualForm(visibilityList: List<VisibilityFields>) {
        GetIndividualSearchAPI.newInstance(mOrgId, activity, object : VolleyCallback<List<DirectorySearch>> {
            override fun onStart() {
            }
            override fun onSuccess(result: List<DirectorySearch>) {
                getIndividualFieldsVisibilityList(visibilityList, result)
            }
            override fun onFailure(errorMsg: String, code: Int) {
            }
        }).request()
    }

    /**
     * Uses the same pairing and visibility rule as the corporate filter, with the individual key
     * mapping. Keeping companyName also sets isShowCompany, which setData checks before it shows
     * the company row. adminContact gets no special case here, so it is kept only through an exact
     * form key match.
     */
    private fun getIndividualFieldsVisibilityList(visibilityList: List<VisibilityFields>, individualList: List<DirectorySearch>) {
        this.finalIndividualFieldsVisibilityList = ArrayList()

        for (visibilityFields in visibilityList){
            for (directorySearch in individualList){
                val key = visibilityFields.key!!
                // properties.X matches a form entry keyed X.
                if (key.startsWith("properties")) {
                    if ((key.replace("properties.", "")) == directorySearch.key) {
                        if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                            this.finalIndividualFieldsVisibilityList?.add(
                                    visibilityFields
                            )
                        }
                        if (visibilityFields.visibility == "Member") {
                            if (isMember) {
                                this.finalIndividualFieldsVisibilityList?.add(
                                        visibilityFields
                                )
                            }
                        }
                    }
                }else {
                    when {
                        // Only the code variant of the country key is mapped here; it pairs with
                        // the form's address.country entry.
                        visibilityFields.key == "address.country.code" -> {
                            if (directorySearch.key == "address.country") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "companyName" -> {
                            if (directorySearch.key == "companyName") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                    // Marks the company row as allowed. setData removes that row
                                    // from individual profiles unless this flag was set here or in
                                    // the Member branch below.
                                    isShowCompany = true
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        isShowCompany = true
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // Both position spellings in the settings map to the form key
                        // positionTitle.
                        visibilityFields.key == "positionTitle" || visibilityFields.key == "position" -> {
                            if (directorySearch.key == "positionTitle") {
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // industryCode in the settings pairs with industry in the form.
                        visibilityFields.key == "industryCode" -> {
                            if (directorySearch.key == "industry"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // Setting keys ending in Code pair with the form key without the suffix:
                        // businessFunctionCode pairs with businessFunction, and businessRoleCode
                        // below pairs with businessRole.
                        visibilityFields.key == "businessFunctionCode" -> {
                            if (directorySearch.key == "businessFunction"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "businessRoleCode" -> {
                            if (directorySearch.key == "businessRole"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "emailAddress" -> {
                            if (directorySearch.key == "emailAddress"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "address.streetAddress" -> {
                            if (directorySearch.key == "address.streetAddress"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        visibilityFields.key == "phone" -> {
                            // The setting key phone pairs only with the form key phoneNumber.
                            if (directorySearch.key == "phoneNumber"){
                                if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                                if (visibilityFields.visibility == "Member") {
                                    if (isMember) {
                                        this.finalIndividualFieldsVisibilityList?.add(
                                                visibilityFields
                                        )
                                    }
                                }
                            }
                        }
                        // Other keys must equal the form key exactly.
                        visibilityFields.key == directorySearch.key -> {
                            if (visibilityFields.visibility == "Public" || visibilityFields.visibility == "LoggedIn") {
                                this.finalIndividualFieldsVisibilityList?.add(
                                        visibilityFields
                                )
                            }
                            if (visibilityFields.visibility == "Member") {
                                if (isMember) {
                                    this.finalIndividualFieldsVisibilityList?.add(
                                            visibilityFields
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        setData(individualList)
    }

    /**
     * Turns the admin contact text, which setData builds as the name followed by email and phone
     * on new lines, into tappable spans. An @ anywhere in the text marks an email part and a +
     * marks a phone part, so a phone number without + gets no span. The extracted parts go into
     * the email and phone fields, which the spans read when tapped.
     */
    private fun setAdminContactStyle(contact: String, tv: TextView)  {
        val style = SpannableStringBuilder()
        style.append(contact)
        // Both spans keep the link color but turn off the default underline.
        val emailSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PhoneEmailUtils.sendEmail(requireContext(), email)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.eb_col_14)
                ds.isUnderlineText = false
            }
        }
        val phoneSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PhoneEmailUtils.callPhone(requireContext(), phone)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.eb_col_14)
                ds.isUnderlineText = false
            }
        }
        val blueColorSpan = ForegroundColorSpan(resources.getColor(R.color.eb_col_14))
        try {
            // Both parts are present: the email runs from the first newline to the second, and the
            // phone runs from the second newline to the end. For example, with the first newline
            // at index 4 and the second at 12 in a 20-character text, the email span covers 4 to
            // 12 and the phone span covers 12 to 20.
            if (contact.contains("@") && contact.contains("+")) {
                val emailStartIndex = contact.indexOf("\n", 0)
                val emailEndIndex = contact.indexOf("\n", emailStartIndex+1)
                val phoneStartIndex = emailEndIndex
                val phoneEndIndex = contact.length

                style.setSpan(emailSpan, emailStartIndex, emailEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(phoneSpan, phoneStartIndex, phoneEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(blueColorSpan, emailStartIndex, emailEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(blueColorSpan, phoneStartIndex, phoneEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The stored values use exactly the same ranges as the spans.
                email = contact.substring(emailStartIndex, emailEndIndex)
                phone = contact.substring(phoneStartIndex, phoneEndIndex)

                tv.text = style
            } else if (contact.contains("@") || contact.contains("+")) {
                var startIndex = 0
                var endIndex = 0
                if (contact.contains("@")) {
                    startIndex = contact.indexOf("\n", 0)
                    endIndex = contact.length
                    email = contact.substring(startIndex, endIndex)
                    style.setSpan(emailSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (contact.contains("+")) {
                    startIndex = contact.indexOf("\n", 0)
                    endIndex = contact.length
                    phone = contact.substring(startIndex, endIndex)
                    style.setSpan(phoneSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                style.setSpan(blueColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = style
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // A ClickableSpan only receives taps when LinkMovementMethod is set. The styled text is
        // set again whether or not styling succeeded.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = style
    }

    /**
     * Parses the profile JSON into Option beans and renders the allowed ones. Values go into four
     * lists: job rows with order 0 to 4, address and contact rows, custom rows from properties and
     * formAnswers, and the admin contact. A row is then inflated for each pair of a kept
     * visibility field and a bean with the same key, so the screen follows the order of the
     * visibility list. A JSONException stops parsing before any row is added. list is the form
     * definition used to title and decode custom properties.
     */
    private fun setData(list: List<DirectorySearch>)
    {
        // Network callbacks can arrive after the fragment is detached, when getString and
        // requireContext would throw.
        if (isAdded) {
            try {
                val profileJO: JSONObject

                val jobProfileArrayList = ArrayList<Option>()
                val corpProfileArrayList = ArrayList<Option>()
                val customArrayList = ArrayList<Option>()
                val adminContactList = ArrayList<Option>()

                // The empty-state text is chosen here, but it is only shown at the end if no row
                // was added.
                if (mType == 0) {
                    profileJO = JSONObject(mData)
                    tv_no_result.text = getString(R.string.empty_company_profile)
                } else {
                    // individual profiles wrap the member data in "individualMember"
                    profileJO = JSONObject(mData).optJSONObject("individualMember")
                    tv_no_result.text = getString(R.string.empty_member_profile)
                }
                // The card becomes visible as soon as parsing starts; only the empty-state text
                // depends on the result.
                cardview_membership_profile.visibility = View.VISIBLE
                val keyItro = profileJO.keys()
                while (keyItro.hasNext()) {
                    val key = keyItro.next()
                    // Custom properties: each property becomes a text bean titled with its own
                    // name, until a form entry with the same key or title supplies the real title
                    // and the decoding type.
                    if (key == "properties") {
                        val `object` = profileJO.optJSONObject(key)
                        val it = `object`.keys()
                        while (it.hasNext()) {
                            val bean = Option()
                            val itName = it.next()
                            bean.key = itName
                            bean.title = itName
                            bean.type = "text"
                            // choiceStr is shared by every form entry that matches this property,
                            // so a later match overwrites or extends it.
                            var choiceStr = ""
                            for (j in list.indices) {
                                // A form entry matches by key or by title.
                                if (list[j].key == itName || list[j].title == itName) {
                                    bean.title = list[j].title
                                    // Single choice values are objects with code and otherValue.
                                    // The option with that code supplies the text. When otherValue
                                    // is non-empty, the text is instead the localized Other label,
                                    // a dash and otherValue. A code that matches no option leaves
                                    // choiceStr unchanged.
                                    if (list[j].type == "single_choice") {
                                        if (`object`.optJSONObject(itName) != null) {
                                            val code = `object`.optJSONObject(itName).optString("code")
                                            val otherValue = `object`.optJSONObject(itName).optString("otherValue")
                                            if (list[j].options != null && list[j].options.size > 0) {
                                                for (i in list[j].options) {
                                                    if (code == i.code) {
                                                        if (otherValue != null && otherValue != "") choiceStr = getString(R.string.other) + " - " + otherValue else choiceStr = i.title
                                                    }
                                                }
                                            }
                                        }
                                    } else if (list[j].type == "cascading_selection") {
                                        // A cascading value is a parent choice with an optional
                                        // nested option object. With the nested object, the text
                                        // is the parent title, a slash and the child text; for
                                        // example, a parent option Asia with a child titled Japan
                                        // gives Asia / Japan. The child text is Other plus its
                                        // otherValue when that is set, and the child's localized
                                        // title otherwise. Without a nested object, the value is
                                        // decoded like a single choice.
                                        if (`object`.optJSONObject(itName) != null) {
                                            val code = `object`.optJSONObject(itName).optString("code")
                                            val otherValue = `object`.optJSONObject(itName).optString("otherValue")
                                            if (`object`.optJSONObject(itName).optJSONObject("option") != null) {
                                                val selectionObject = `object`.optJSONObject(itName).optJSONObject("option")
                                                val choiceChildStr: String
                                                val childStr = selectionObject.optString("otherValue")
                                                choiceChildStr = if (childStr != null && childStr != "") getString(R.string.other) + " - " + childStr else if (selectionObject.optJSONObject("title") != null) CommonUtil.getStringByLanguageCode(requireContext(), selectionObject.optJSONObject("title")) else ""
                                                if (list[j].options != null && list[j].options.size > 0) {
                                                    var selectionName = ""
                                                    for (i in list[j].options) {
                                                        if (code == i.code) {
                                                            selectionName = i.title
                                                        }
                                                    }
                                                    // Set only when the form has options. A parent code
                                                    // that matches no option leaves the left side empty.
                                                    choiceStr = "$selectionName / $choiceChildStr"
                                                }
                                            } else {
                                                if (list[j].options != null && list[j].options.size > 0) {
                                                    for (i in list[j].options) {
                                                        if (code == i.code) {
                                                            if (otherValue != null && otherValue != "") {
                                                                choiceStr = getString(R.string.other) + " - " + otherValue
                                                            } else {
                                                                choiceStr = i.title
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (list[j].type == "multiple_choice") {
                                        val arr = `object`.optJSONArray(itName) ?: JSONArray()
                                        // optJSONArray returns null when the property is absent or
                                        // not an array. That case is treated as no selection.
                                        val size = arr.length()
                                        if (size > 0) {
                                            for (i in 0 until size) {
                                                val jsonObject = arr.getJSONObject(i)
                                                val code = jsonObject.optString("code")
                                                val otherValue = jsonObject.optString("otherValue")
                                                if (list[j].options != null && list[j].options.size > 0) {
                                                    for (o in list[j].options) {
                                                        if (code == o.code) {
                                                            // The first selected option starts the string, and
                                                            // later ones are appended on a new line after it.
                                                            // trimIndent only strips a common leading
                                                            // indent and blank edge lines. For example, "A" and
                                                            // "B" give "A" and "B" on separate lines.
                                                            choiceStr = if (i == 0) {
                                                                if (otherValue != null && otherValue != "") {
                                                                    getString(R.string.other) + " - " + otherValue
                                                                } else {
                                                                    o.title
                                                                }
                                                            } else {
                                                                // When element 0 matched no option, choiceStr may
                                                                // still be empty here, so the result starts with a
                                                                // newline. trimIndent drops that blank first line,
                                                                // so "\nB" becomes B.
                                                                if (otherValue != null && otherValue != "") {
                                                                    (choiceStr + "\n" + (getString(R.string.other) + " - " + otherValue)).trimIndent()
                                                                } else {
                                                                    (choiceStr + "\n" + o.title).trimIndent()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (list[j].type == "email") {
                                        // Email, tel and url keep the raw string and set
                                        // bean.type. setData later uses the type to color the row
                                        // and choose the tap action.
                                        choiceStr = `object`.optString(itName)
                                        bean.type = "email"
                                    } else if (list[j].type == "tel") {
                                        choiceStr = `object`.optString(itName)
                                        bean.type = "tel"
                                    } else if (list[j].type == "multiple_file") {
                                        // Each file object becomes a Document built from id, name,
                                        // uri and size, and bean.documentList lets a tap open the
                                        // document screen. The text is each file name with a
                                        // leading dash, appended in array order.
                                        val arr = `object`.optJSONArray(itName)
                                        if (arr != null) {
                                            val mlist = ArrayList<Document>()
                                            val size = arr.length()
                                            if (size > 0) {
                                                for (i in 0 until size) {
                                                    val jsonObject = arr.getJSONObject(i)
                                                    val m = Document()
                                                    m.id = jsonObject.optString("id")
                                                    m.name = jsonObject.optString("name")
                                                    m.url = jsonObject.optString("uri")
                                                    m.size = jsonObject.optLong("size")
                                                    mlist.add(m)
                                                    choiceStr = choiceStr + ("- " + m.name).trimIndent()
                                                }
                                            }
                                            bean.documentList = mlist
                                        }
                                    } else if (list[j].type == "file") {
                                        // A single file is handled the same way with one Document,
                                        // and its name is appended to choiceStr.
                                        val jsonObject = `object`.optJSONObject(itName)
                                        if (jsonObject != null) {
                                            val mlist = ArrayList<Document>()
                                            val m = Document()
                                            m.id = jsonObject.optString("id")
                                            m.name = jsonObject.optString("name")
                                            m.url = jsonObject.optString("uri")
                                            m.size = jsonObject.optLong("size")
                                            mlist.add(m)
                                            choiceStr = choiceStr + m.name
                                            bean.documentList = mlist
                                        }
                                    } else if (list[j].type == "time") {
                                        // The value is passed to DateUtils.stringToLong with the
                                        // HH:mm pattern, and the result is formatted as a time by
                                        // the platform's DateUtils. On ParseException choiceStr
                                        // keeps its previous value.
                                        try {
                                            val time: Long = DateUtils.stringToLong(`object`.optString(itName), "HH:mm")
                                            choiceStr = android.text.format.DateUtils.formatDateTime(requireContext(),
                                                    time,
                                                    android.text.format.DateUtils.FORMAT_SHOW_TIME)
                                        } catch (e: ParseException) {
                                            e.printStackTrace()
                                        }
                                    } else if (list[j].type == "url") {
                                        bean.type = "url"
                                        choiceStr = `object`.optString(itName)
                                    } else {
                                        // Any other type shows the raw string. optString returns
                                        // an empty string for a missing value, and such a bean is
                                        // dropped below.
                                        choiceStr = `object`.optString(itName)
                                    }
                                }
                            }
                            // Beans with no text are dropped, so a property that no form entry
                            // matches never shows, because its choiceStr stays empty.
                            bean.code = choiceStr
                            if (bean.code != null && bean.code != "") customArrayList.add(bean)
                        }
                    } else if (key == "company" || key == "companyName") {
                        // Company row for either key. Its title depends on isContained, and order
                        // 0 keeps it first after sorting.
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(if (isContained) R.string.company_label_corporate else R.string.all_company)
                        bean.code = profileJO.optString(key)
                        bean.order = 0
                        jobProfileArrayList.add(bean)
                    } else if (key == "position" || key == "positionTitle") {
                        // Position row for either key, with order 1.
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.all_position)
                        bean.code = profileJO.optString(key)
                        bean.order = 1
                        jobProfileArrayList.add(bean)
                    } else if (key == "industryCode") {
                        // The stored industry code is passed to SPInstance.getIndustry and the
                        // result is shown, with order 2. Function and role below follow the same
                        // pattern with orders 3 and 4.
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.all_industry)
                        bean.code = SPInstance.getInstance(requireContext()).getIndustry(profileJO.optString("industryCode"))
                        bean.order = 2

                        jobProfileArrayList.add(bean)
                    } else if (key == "businessFunctionCode") {
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.profile_business_function)
                        bean.code = SPInstance.getInstance(requireContext()).getBusinessFunction(profileJO.optString("businessFunctionCode"))
                        bean.order = 3
                        jobProfileArrayList.add(bean)
                    } else if (key == "businessRoleCode") {
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.profile_business_role)
                        bean.code = SPInstance.getInstance(requireContext()).getBusinessRole(profileJO.optString("businessRoleCode"))
                        bean.order = 4
                        jobProfileArrayList.add(bean)
                    } else if (key == "address") {
                        // Only the country, cityName, province, zipCode and streetAddress sub-keys
                        // are read; other sub-keys are ignored. getJSONObject throws JSONException
                        // if address is not an object, which ends parsing for the whole profile.
                        val `object` = profileJO.getJSONObject(key)
                        val it = `object`.keys()
                        while (it.hasNext()) {
                            val bean = Option()
                            val itName = it.next()
                            when (itName) {
                                "country" -> {
                                    // Bean keys are prefixed with address. so they equal the
                                    // visibility keys, for example address.country.code and
                                    // address.cityName.
                                    bean.key =  "$key.$itName.code"
                                    bean.title = getString(R.string.all_country_region)
                                    bean.code = SPInstance.getInstance(requireContext()).getCountry(`object`.optJSONObject(itName).optString("code"))
                                    // A country code that SPInstance.getCountry turns into empty
                                    // text produces no row.
                                    if (bean.code.length != 0) {
                                        corpProfileArrayList.add(bean)
                                    }
                                }
                                "cityName" -> {
                                    bean.key = "$key.$itName"
                                    bean.title = getString(R.string.all_city)
                                    bean.code = `object`.optString(itName)
                                    corpProfileArrayList.add(bean)
                                }
                                "province" -> {
                                    bean.key = "$key.$itName"
                                    bean.title = getString(R.string.all_province_state)
                                    bean.code = `object`.optString(itName)
                                    corpProfileArrayList.add(bean)
                                }
                                "zipCode" -> {
                                    bean.key = "$key.$itName"
                                    bean.title = getString(R.string.all_postal_zip_code)
                                    bean.code = `object`.optString(itName)
                                    corpProfileArrayList.add(bean)
                                }
                                "streetAddress" -> {
                                    bean.key = "$key.$itName"
                                    bean.title = getString(R.string.all_address)
                                    bean.code = `object`.optString(itName)
                                    corpProfileArrayList.add(bean)
                                }
                            }
                        }
                    } else if (key == "phone" || key == "fax") {
                        // Phone and fax are objects whose value field holds the text to show.
                        val bean = Option()
                        bean.key = key
                        bean.title = if(key == "fax") getString(R.string.all_fax) else getString(R.string.all_phone)
                        bean.code = profileJO.optJSONObject(key).optString("value")
                        corpProfileArrayList.add(bean)
                    }
                    else if (key == "emailAddress") {
                        val bean = Option()
                        // The email address is an object with a value field, like phone.
                        bean.key = key
                        bean.title = getString(R.string.all_email)
                        bean.code = profileJO.optJSONObject(key).optString("value")
                        corpProfileArrayList.add(bean)
                    }
                    else if (key == "companyWebsiteAddress" || key == "website") {
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.website_title)
                        bean.code = profileJO.optString("companyWebsiteAddress")
                        corpProfileArrayList.add(bean)
                    }
                    else if (key == "formAnswers") {
                        // Each form answer carries its own type, localized title and value, so it
                        // needs no form definition. File answers are always added, and other
                        // answers only when their text is non-empty.
                        val jojo = profileJO.optJSONObject(key)
                        val ittt = jojo.keys()
                        while (ittt.hasNext()) {
                            val nameString = ittt.next()
                            val objects = jojo.optJSONObject(nameString)
                            val type = objects.optString("type")
                            val bean = Option()
                            var codeString = ""
                            bean.key = nameString
                            bean.title = CommonUtil.getStringByLanguageCode(activity, objects.optJSONObject("title"))
                            when {
                                type.contains("file") -> {
                                    when (type) {
                                        "multiple_file" -> {
                                            // A multiple file answer builds one Document per array
                                            // element, and its text is the names joined in array
                                            // order.
                                            val mlist = ArrayList<Document>()
                                            val array = objects.optJSONArray("value")
                                            val s = array.length()
                                            if (s > 0) {
                                                for (i in 0 until s) {
                                                    val m = Document()
                                                    m.id = array.getJSONObject(i).optString("id")
                                                    m.name = array.getJSONObject(i).optString("name")
                                                    m.url = array.getJSONObject(i).optString("uri")
                                                    m.size = array.getJSONObject(i).optLong("size")
                                                    mlist.add(m)
                                                    if (i == 0) {
                                                        codeString = array.getJSONObject(i).optString("name")
                                                    } else {
                                                        codeString = (codeString + array.getJSONObject(i).optString("name")).trimIndent()
                                                    }
                                                }
                                            }
                                            bean.code = codeString
                                            bean.documentList = mlist
                                            customArrayList.add(bean)
                                        }
                                        "file" -> {
                                            // A single file answer holds one document object, and
                                            // its name becomes the text.
                                            val m = Document()
                                            val mlist = ArrayList<Document>()
                                            val jsonObject = objects.optJSONObject("value")
                                            m.id = jsonObject.optString("id")
                                            m.name = jsonObject.optString("name")
                                            m.url = jsonObject.optString("uri")
                                            m.size = jsonObject.optLong("size")
                                            mlist.add(m)
                                            bean.code = jsonObject.optString("name")
                                            bean.documentList = mlist
                                            customArrayList.add(bean)
                                        }
                                    }
                                }
                                else -> {
                                    when (type) {
                                        "multiple_choice" -> {
                                            // Choice titles are localized objects. The first title
                                            // starts the text and each later one follows on a new
                                            // line.
                                            val arr = objects.optJSONArray("value") ?: JSONArray()
                                            val s = arr.length()
                                            if (s > 0) {
                                                for (i in 0 until s) {
                                                    if (i == 0) {
                                                        codeString = CommonUtil.getStringByLanguageCode(activity, arr.optJSONObject(i).optJSONObject("title"))
                                                    } else {
                                                        codeString = codeString.trimIndent() + "\n" + CommonUtil.getStringByLanguageCode(activity, arr.optJSONObject(i).optJSONObject("title"))
                                                    }
                                                }
                                            }
                                            bean.code = codeString
                                        }
                                        "single_choice" -> {
                                            // A single choice value is an option object, and its
                                            // localized title becomes the text.
                                            val singleObject = objects.optJSONObject("value")
                                            bean.code = CommonUtil.getStringByLanguageCode(activity, singleObject.optJSONObject("title"))
                                        }
                                        "tel" -> {
                                            // The value object's own value is either plain text or
                                            // another object. optString on an object returns its
                                            // JSON text, which JSONTokener parses back into a
                                            // JSONObject, so the nested value is read. For
                                            // example, {value:{value:"123"}} gives 123, while a
                                            // plain "123" parses to a number and is used as it
                                            // stands.
                                            val singleObject = objects.optJSONObject("value")
                                            val codestr = singleObject.optString("value")
                                            try {
                                                val obj = JSONTokener(codestr).nextValue()
                                                if (obj is JSONObject) {
                                                    bean.code = singleObject.optJSONObject("value").optString("value")
                                                } else {
                                                    bean.code = singleObject.optString("value")
                                                }
                                                if (bean.code != null && bean.code != "") {
                                                    // A non-empty phone value gets a fixed prefix; the
                                                    // catch path keeps the raw string without the
                                                    // prefix.
                                                    bean.code = "foretel " + bean.code
                                                }
                                            } catch (e: Exception) {
                                                // If parsing throws, the raw string is kept.
                                                bean.code = codestr
                                            }
                                        }
                                        "email" -> {
                                            // Email answers are unwrapped the same way as tel, and
                                            // a non-empty result gets its own fixed prefix.
                                            val singleObject = objects.optJSONObject("value")
                                            val codestr = singleObject.optString("value")
                                            try {
                                                val obj = JSONTokener(codestr).nextValue()
                                                if (obj is JSONObject) {
                                                    bean.code = singleObject.optJSONObject("value").optString("value")
                                                } else {
                                                    bean.code = singleObject.optString("value")
                                                }
                                                if (bean.code != null && bean.code != "") {
                                                    bean.code = "foremail" + bean.code
                                                }
                                            } catch (e: Exception) {
                                                bean.code = codestr
                                            }
                                        }
                                        else -> {
                                            // Other answer types are unwrapped the same way, with
                                            // no prefix.
                                            val singleObject = objects.optJSONObject("value")
                                            val codestr = singleObject.optString("value")
                                            try {
                                                val obj = JSONTokener(codestr).nextValue()
                                                if (obj is JSONObject) {
                                                    bean.code = singleObject.optJSONObject("value").optString("value")
                                                } else {
                                                    bean.code = singleObject.optString("value")
                                                }
                                            } catch (e: Exception) {
                                                bean.code = codestr
                                            }
                                        }
                                    }
                                    // Non-file answers with empty text are skipped.
                                    if (bean.code != null && bean.code != "") {
                                        customArrayList.add(bean)
                                    }
                                }
                            }
                        }
                    } else if (key == "adminContact") {
                        // The admin contact text is the name, then the email on a new line, and
                        // then the phone on another line when a phone exists. When there is a
                        // phone, the email line is included even if it is empty.
                        // setAdminContactStyle later splits this text at its newlines. Without an
                        // adminContact object, nothing is added.
                        val bean = Option()
                        bean.key = key
                        bean.title = getString(R.string.admin_contact)
                        val adminObj = profileJO.optJSONObject("adminContact")
                        if (adminObj != null) {
                            val adminName = CommonUtil.buildName(adminObj.optString("givenName"), adminObj.optString("familyName"))
                            val admminEmailObj = adminObj.optJSONObject("emailAddress")
                            val adminEmail = admminEmailObj?.optString("value") ?: ""
                            val adminPhoneObj = adminObj.optJSONObject("phoneNumber")
                            val adminPhone = adminPhoneObj?.optString("value") ?: ""

                            bean.code = adminName
                            if (adminEmail.isEmpty().not()) {
                                bean.code = "$adminName \n$adminEmail"
                            }
                            if (adminPhone.isEmpty().not()) {
                                bean.code = "$adminName \n$adminEmail \n$adminPhone"
                            }
                            adminContactList.add(bean)
                        }

                    }
                }
                // Sorts with Option's natural ordering, using the order values set above, before
                // the company row is checked at index 0.
                jobProfileArrayList.sort()
                // For contained profiles, the company row always shows companyName. An existing
                // first row keyed companyName is overwritten; otherwise a new order-0 row is
                // added. Only the key companyName is checked, so a row keyed company is not
                // reused.
                if (isContained) {
                    if (jobProfileArrayList.size > 0 && jobProfileArrayList[0].key == "companyName") {
                        val pfitBean = jobProfileArrayList[0]
                        pfitBean.code = companyName
                    } else {
                        val bean = Option()
                        bean.key = "companyName"
                        bean.title = requireContext().resources.getString(if (isContained) R.string.company_label_corporate else R.string.all_company)
                        bean.code = companyName
                        bean.order = 0
                        jobProfileArrayList.add(bean)
                    }
                }
                // Sorted again so that an added company row moves to the front.
                jobProfileArrayList.sort()
                // Individual profiles hide the leading company row unless individual filtering
                // kept companyName and set isShowCompany.
                if (mType != 0 && jobProfileArrayList.size > 0 && jobProfileArrayList[0].key == "companyName" && !isShowCompany) {
                    jobProfileArrayList.removeAt(0)
                }

                // The merged order is job rows, address and contact rows, custom rows, then the
                // admin contact. This order only decides which bean is drawn first when two beans
                // share a key; the loops below decide the order on screen.
                corpProfileArrayList.addAll(0, jobProfileArrayList)
                corpProfileArrayList.addAll(customArrayList)
                corpProfileArrayList.addAll(adminContactList)

                // Corporate rendering: for each kept field, every bean with the same key gets a
                // row. Field keys containing properties. are cut after their first dot, so
                // properties.shirtSize matches a bean keyed shirtSize.
                if (mType == 0 && finalCorporateFieldsVisibilityList != null){
                    for (visibilityFields in finalCorporateFieldsVisibilityList!!.indices){
                        var key = finalCorporateFieldsVisibilityList!![visibilityFields].key
                        for (options in corpProfileArrayList.indices) {

                            if (key!!.contains("properties.")){
                                key = key.substring(key.indexOf(".", 0) + 1)
                            }

                            if (key == corpProfileArrayList[options].key){
                                    // Each row is inflated without a parent, and it is added to
                                    // the container only if its text is non-empty.
                                    val mLayout = LayoutInflater.from(requireContext()).inflate(R.layout.item_profile_bottom, null)
                                    val tvTitle = mLayout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_title)
                                    val tvPhone = mLayout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_content)
                                    tvTitle.text = corpProfileArrayList[options].title
                                    tvPhone.text = corpProfileArrayList[options].code
                                    val option = corpProfileArrayList[options]
                                    val name = resources.getString(R.string.admin_contact)
                                    // The admin contact row is recognized by its localized title
                                    // and gets clickable spans for its email and phone.
                                    if (name == tvTitle.text.toString()) {
                                        setAdminContactStyle(option.code, tvPhone)
                                    }
                                    // A title containing the localized email or phone label,
                                    // ignoring case, and a bean typed email, tel or url are both
                                    // colored with eb_col_14.
                                    if (tvTitle.text.toString().toUpperCase().contains(bluemail!!.toUpperCase()) || tvTitle.text.toString().toUpperCase().contains(bluphone!!.toUpperCase())) {
                                        tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                    }
                                    if (option.type != null) {
                                        when (option.type) {
                                            "email", "tel" -> tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                            "url" -> tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                        }
                                    }
                                    // A tap acts only while the text has the eb_col_14 color,
                                    // which serves as the flag that the row is actionable. Email
                                    // is tried first, then phone, then url. Attached files open
                                    // the document screen whatever the color.
                                    tvPhone.setOnClickListener {
                                        if (tvPhone.currentTextColor == resources.getColor(R.color.eb_col_14)) {
                                            if (tvTitle.text.toString().toUpperCase()
                                                            .contains(bluemail!!.toUpperCase()) || (option.type != null && option.type == "email")
                                            ) {
                                                PhoneEmailUtils.sendEmail(requireContext(), tvPhone.text.toString())
                                            } else if (tvTitle.text.toString().toUpperCase()
                                                            .contains(bluphone!!.toUpperCase()) || (option.type != null && option.type == "tel")
                                            ) {
                                                PhoneEmailUtils.callPhone(requireContext(), tvPhone.text.toString())
                                            } else if (option.type != null && option.type == "url") {
                                                PhoneEmailUtils.openWebsite(requireContext(), tvPhone.text.toString())
                                            }
                                        }
                                        if (option.documentList != null && option.documentList.size > 0) toDownLoad(option.documentList, "", false)
                                    }
                                    if (corpProfileArrayList[options].code != null && corpProfileArrayList[options].code != "") {
                                        layout_container_profile.addView(mLayout)
                                    }
                            }
                        }
                    }
                }else{
                    // Individual rendering matches fields to beans the same way. On this path the
                    // individual filter has set this list before calling setData, and
                    // directorySetting must be non-null.
                    for (visibilityFields in finalIndividualFieldsVisibilityList!!.indices){
                        var key = finalIndividualFieldsVisibilityList!![visibilityFields].key
                        for (options in corpProfileArrayList.indices) {

                            if (key!!.contains("properties.")){
                                key = key.substring(key.indexOf(".", 0) + 1)
                            }

                            if (key == corpProfileArrayList[options].key){
                                val mLayout = LayoutInflater.from(activity)
                                        .inflate(R.layout.item_profile_bottom, null)
                                val tvTitle = mLayout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_title)
                                val tvPhone = mLayout.findViewById<TextView>(com.sollerix.android.attendee.R.id.txt_profile_bottom_content)
                                val llMem = mLayout.findViewById<LinearLayout>(R.id.layout_member_of_this_company)
                                // The member-of-this-company link is only handled when the
                                // setting's company visibility is not Hide; when it is Hide, the
                                // link keeps the visibility set in the layout. Otherwise the link
                                // is shown on the company row of a contained profile and opens an
                                // explanatory dialog.
                                if (directorySetting!!.visibility!!.company != "Hide") {
                                    if (corpProfileArrayList[options].title == getString(if (isContained) R.string.company_label_corporate else R.string.all_company) && isContained) {
                                        llMem.visibility = View.VISIBLE
                                        llMem.setOnClickListener { showInfoDialog() }
                                    } else {
                                        llMem.visibility = View.GONE
                                    }
                                }
                                tvTitle.text = corpProfileArrayList[options].title
                                tvPhone.text = corpProfileArrayList[options].code
                                val option = corpProfileArrayList[options]
                                if (tvTitle.text.toString().toUpperCase()
                                                .contains(bluemail!!.toUpperCase()) || tvTitle.text.toString().toUpperCase()
                                                .contains(bluphone!!.toUpperCase())) {
                                    tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                }
                                if (option.type != null) {
                                    when (option.type) {
                                        "email", "tel" -> tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                        "url" -> tvPhone.setTextColor(resources.getColor(R.color.eb_col_14))
                                    }
                                }
                                // The same tap rule as the corporate rows: the link color enables
                                // the email, phone or url action, and attached files always open.
                                tvPhone.setOnClickListener {
                                    if (tvPhone.currentTextColor == resources.getColor(R.color.eb_col_14)) {
                                        if (tvTitle.text.toString().toUpperCase()
                                                        .contains(bluemail!!.toUpperCase()) || (option.type != null && option.type == "email")
                                        ) {
                                            PhoneEmailUtils.sendEmail(requireContext(), tvPhone.text.toString())
                                        } else if (tvTitle.text.toString().toUpperCase()
                                                        .contains(bluphone!!.toUpperCase()) || (option.type != null && option.type == "tel")
                                        ) {
                                            PhoneEmailUtils.callPhone(requireContext(), tvPhone.text.toString())
                                        } else if (option.type != null && option.type == "url") {
                                            PhoneEmailUtils.openWebsite(requireContext(), tvPhone.text.toString())
                                        }
                                    }
                                    if (option.documentList != null && option.documentList.size > 0) toDownLoad(option.documentList, "", false)
                                }
                                if (corpProfileArrayList[options].code != null && corpProfileArrayList[options].code != "") {
                                    layout_container_profile.addView(mLayout)
                                }
                            }
                        }
                    }

                }

                // The empty-state text shows only when no row was added, whether because no field
                // was kept or because every kept value was empty.
                if (layout_container_profile.childCount > 0) {
                    tv_no_result.visibility = View.GONE
                } else {
                    tv_no_result.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getSingleChoiceStr(list: List<DirectorySearch>, code: String, key: String): String {
        var codeStr = ""
        for (x in list) {
            if (x.key.contains(key) || x.title == key) {
                val options = x.options
                for (o in options) {
                    if (o.code == code) {
                        codeStr = o.title
                    }
                }
            }
        }
        return codeStr
    }

    private fun getMultipleChoiceStr(list: List<DirectorySearch>, mLanguage: JSONArray): String {
        val size = mLanguage.length()
        var temp = ""
        var count = 0
        for (i in 0 until size) {
            val code = mLanguage.optJSONObject(i).optString("code")
            for (x in list) {
                val optionList:List<Option>? = x.options
                if (optionList != null && optionList.isNotEmpty()) {
                    for (o in optionList) {
                        if (o.code == code) {
                            if (count == 0) {
                                temp = o.title
                            } else {
                                temp = (temp + o.title).trimIndent()
                            }
                            count++
                        }
                    }
                }
            }
        }
        return temp
    }

    /**
     * First request of the chain. Based on mType, it passes the corporate or the individual
     * visibility list to the matching form request. The fetched setting itself is not stored;
     * setData uses the directorySetting from the arguments.
     */
    private fun fetchSearchSetting() {
        GetDirectorySearchSettingAPI.newInstance(mOrgId, activity, object : VolleyCallback<MembershipDirectorySetting> {
            override fun onStart() {
            }

            override fun onSuccess(result: MembershipDirectorySetting) {
                if (mType == 0) {
                    getCorporateForm(result.corporateFieldsVisibilityList)
                } else {
                    getIndividualForm(result.individualFieldsVisibility)
                }
            }

            override fun onFailure(errorMsg: String, code: Int) {
            }
        }).request()
    }

    /**
     * Opens DocumentActivity with the documents under the extra evnet_document, the given id under
     * evnet_document_id, and event id 0. With needPop, a confirmation dialog comes first and the
     * activity starts only on Yes. Every call in this class passes false and an empty id.
     */
    private fun toDownLoad(documentList: ArrayList<Document>, documentID: String, needPop: Boolean) {
        if (needPop) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.dialog_download_document_title))
            builder.setMessage(getString(R.string.dialog_download_document_content))
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.setPositiveButton(android.R.string.yes) { _, _ ->
                val intent = Intent(requireContext(), DocumentActivity::class.java)
                intent.putExtra("event_id", 0)
                intent.putParcelableArrayListExtra("evnet_document", documentList)
                intent.putExtra("evnet_document_id", documentID)
                requireContext().startActivity(intent)
            }
            builder.create().show()
        } else {
            val intent = Intent(requireContext(), DocumentActivity::class.java)
            intent.putExtra("event_id", 0)
            intent.putParcelableArrayListExtra("evnet_document", documentList)
            intent.putExtra("evnet_document_id", documentID)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Explains the member-of-this-company link; the OK button only dismisses the dialog.
     */
    private fun showInfoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.member_company_info))
        builder.setMessage(getString(R.string.search_membership_directory_note))
        builder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.create().show()
    }

    companion object {
        /**
         * Builds the fragment with its arguments under the keys that onCreate reads. data is the
         * raw profile JSON, and a profileType of 0 selects the corporate path.
         */
        fun newInstance(data: String?, orgId: Long, profileType: Int, isMember: Boolean, isContained: Boolean,
                        settings: MembershipDirectorySetting?, corpName: String?,isShowCompany:Boolean): MembershipProfileFragment {

            val args = Bundle()

            args.putString("membership", data)
            args.putLong("org_id", orgId)
            args.putInt("ProfileType", profileType)
            args.putBoolean("is_member", isMember)
            args.putBoolean("is_contained", isContained)
            args.putParcelable("membership_directory_setting", settings)
            args.putString("COMPANY", corpName)

            val fragment = MembershipProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
