/*
 * Shows one membership directory entry as a profile screen: a header with picture, name and start
 * year, a tab pager with a profile fragment and optionally a members fragment, and buttons to
 * message, unblock, share a business card or ask about membership. Loading runs as a chain of
 * network callbacks: directory settings, then the directory entry if only a member id was passed,
 * then the corporate or individual application form, then the visibility flags, then the profile
 * and, for individuals, the linked company. Each step writes fields such as settings, md and the
 * isShow flags that later steps read, so the order matters. The user profile view model is
 * reloaded on every resume, and its result alone decides which action buttons show.
 */
package com.sollerix.android.attendee.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.chatsdk.core.session.ChatSDK
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityMemberProfileBinding
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.models.MembershipDirectorySetting
import com.sollerix.android.attendee.net.newapi.CompanyApplicationFormAPI
import com.sollerix.android.attendee.net.newapi.CorporateProfileAPI
import com.sollerix.android.attendee.net.newapi.GetDirectorySearchSettingAPI
import com.sollerix.android.attendee.net.newapi.IndividualApplicationFormAPI
import com.sollerix.android.attendee.net.newapi.IndividualMembershipDirectoryApi
import com.sollerix.android.attendee.net.newapi.IndividualProfileAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.adapterKt.MembershipProfileViewPagerAdapter
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.fragments.MembershipMembersFragment
import com.sollerix.android.attendee.ui.fragments.MembershipProfileFragment
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import com.sollerix.android.attendee.viewmodel.UserProfileViewModel
import com.squareup.picasso.Picasso
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles clicks for the membership-interest, send-message and unblock buttons. The share button
 * gets its own listener.
 */
class MembershipProfileActivity : BaseActivity(), View.OnClickListener {

    private lateinit var pagerAdapter: MembershipProfileViewPagerAdapter
    /**
     * Comes from the intent or from fetchMembershipDirectory. Every step after fetchMembership
     * dereferences it with !!, so it must be set by then.
     */
    private var md: MembershipDirectory? = null
    /**
     * Replaced as a whole by the form fetch and read only by the two visibility methods.
     */
    private var applicationFormList: List<ApplicationForm> = ArrayList()
    /**
     * Stays null when the settings request fails. Then no visibility flag can become true and the
     * members tab stays hidden.
     */
    private var settings: MembershipDirectorySetting? = null
    private var orgId: Long = 0
    private var orgName: String? = null
    private var memberId: Long = 0
    private var isMember: Boolean = false
    private var isIndividual: Boolean = false
    /**
     * These flags start false and are only ever set to true, so a field is hidden unless the
     * settings allow it.
     */
    private var isShowHead = false
    private var isShowCompany = false
    private var isShowDate = false
    private var isShowFirstName = false
    private var isShowLastName = false

    /**
     * Unsynchronized lazy init, since the binding is only touched from the main thread.
     */
    private val binding: ActivityMemberProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMemberProfileBinding.inflate(layoutInflater)
    }

    private val viewModel: UserProfileViewModel by viewModels { viewModelFactory }
    private val suggestedViewModel: SuggestedViewModel by viewModels { viewModelFactory }
    private val businessCardViewModel: BusinessCardInfoViewModel by viewModels { viewModelFactory }
    private var user: User? = null

    /**
     * Extras are read before the setup calls because every later request uses orgId and memberId.
     * initView runs before initData so that pagerAdapter exists before any fetch callback calls
     * copy on it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // A missing extra gives 0, which fetchMembership treats as "no member id".
        orgId = intent.getLongExtra("org_id", 0)
        memberId = intent.getLongExtra("member_id", 0)
        orgName = intent.getStringExtra("org_name")
        md = intent.getParcelableExtra("membership_directory")
        isMember = intent.getBooleanExtra("is_member", false)
        isIndividual = intent.getBooleanExtra("is_individual", false)

        setUpToolbar()
        setUpViewModel()
        initView()
        initData()
    }

    private fun setUpToolbar() {
        setToolbar()
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)

            setToolbarBgColor(ContextCompat.getColor(this, R.color.eb_col_14))
            setToolbarIconColor(ContextCompat.getColor(this, R.color.white))

            it.title = "${resources.getString(R.string.member_profile)}"
        }
    }

    private fun setUpViewModel() {
        // Null emissions are ignored. Each non-null user replaces the stored one and recomputes
        // the action buttons.
        viewModel.user.observe(this) { user ->
            if (user != null) {
                this.user = user
                setUser()
            }
        }

        viewModel.userEntityId.observe(this) { entityId ->
            ChatSDK.ui().startChatActivityForID(this, entityId)
        }

        // Any emission reloads the profile with the same arguments onResume uses, so setDM runs
        // again on fresh block flags.
        viewModel.blockUser.observe(this) {
            viewModel.loadIndividualProfile(0, memberId)
        }

        // Both view models share one progress dialog, so whichever reports false last dismisses
        // it.
        viewModel.loading.observe(this) { isLoading ->
            processLoadingState(isLoading)
        }

        businessCardViewModel.loading.observe(this) { isLoading ->
            processLoadingState(isLoading)
        }

        suggestedViewModel.showErrorMessage.observe(this) {
            // The toast appears only when the unhandled content is true.
            if (it?.getContentIfNotHandled() == true) {
                Toast.makeText(this, "Unable to create thread!", Toast.LENGTH_LONG).show()
            }
        }

        suggestedViewModel.showChatMessage.observe(this) {
            if (it != null) {
                // A chat is opened only for a non-null entity id.
                val entityId = it.getContentIfNotHandled()
                if (entityId != null) {
                    ChatSDK.ui().startChatActivityForID(this, entityId)
                }
            }
        }

        businessCardViewModel.shareBusinessCard.observe(this) {
            BusinessCardUtils.showAlertSuccess(this, it)
        }

        BusinessCardUtils.observeDefaultErrors(
            businessCardViewModel.error,
            businessCardViewModel.errorCode,
            this,
            this,
        )

        observeErrors(viewModel)
        observeErrors(suggestedViewModel)
    }

    private fun processLoadingState(isLoading: Boolean, message: String = "") {
        if (isLoading) showProgressDialog(message) else dismissProgressDialog()
    }

    private fun setUser() {
        if (user != null) {
            setDM()
        }
    }

    /**
     * Decides the action buttons. Example: on a supported server with the app-wide DM switch on,
     * and a user who is dmEnabled, chatable, not blocked and not blockedMe, Send Message and Share
     * show and Unblock hides. If that user has blocked=true and blockedMe=false, Send Message
     * hides, Unblock shows and Share is left as it was.
     */
    private fun setDM() {
        val spInstance = SPInstance.getInstance(this)
        val savedLoginServer: String = spInstance.userLoginSavedServer
        val isDemoServer = savedLoginServer == "demo.server.example"
        // Messaging is only offered on servers other than these
        val isSupportedServer = !isDemoServer &&
            savedLoginServer != "region-one.server.example" &&
            savedLoginServer != "region-two.server.example"

        val currentUser = spInstance.user

        // If it is logged in user, hide the button
        if (memberId == currentUser.id) {
            // The viewer is looking at their own entry by member id, so every action is hidden.
            hideAllActions()
        } else if (user != null) {
            // If the profile belongs to the logged in user, hide the buttons
            val otherUserId = user!!.userId
            val loggedInUserId = currentUser.id
            if (otherUserId != null && otherUserId == loggedInUserId) {
                hideAllActions()
            } else {
                // Messaging needs both the app-wide switch and the other user's own dmEnabled
                // flag.
                val isDmEnabled = spInstance.directMessageEnable

                val chatable = user!!.chatable
                // A block in either direction counts.
                val isBlocked = user!!.blocked || user!!.blockedMe
                val canMessageToUser = user!!.dmEnabled && isDmEnabled

                if (isSupportedServer) {
                    binding.btnSendMessage.visibility =
                        if (canMessageToUser && chatable && !isBlocked) View.VISIBLE else View.GONE
                    // Unblock is offered only when the viewer blocked this user and this user has
                    // not blocked the viewer back.
                    binding.btnUnblock.visibility =
                        if (user!!.blocked && !user!!.blockedMe) View.VISIBLE else View.GONE

                    binding.btnSendMessage.setOnClickListener(this)
                    binding.btnUnblock.setOnClickListener(this)
                } else {
                    // On unsupported servers only the message button is changed; Unblock keeps
                    // whatever visibility it had.
                    binding.btnSendMessage.visibility = View.GONE
                }

                // Allow sharing the business card unless either side has blocked the other
                if (!isBlocked) {
                    binding.btnShareBusinessCard.visibility = View.VISIBLE
                    binding.btnShareBusinessCard.setOnClickListener { shareBusinessCard() }
                }
            }
        }
    }

    /**
     * Used for the viewer's own profile.
     */
    private fun hideAllActions() {
        binding.btnSendMessage.visibility = View.GONE
        binding.btnUnblock.visibility = View.GONE
        binding.btnShareBusinessCard.visibility = View.GONE
    }

    /**
     * Does nothing without a loaded user. The cast requires the stored User to be a UserModel, and
     * the share request needs a non-null userId.
     */
    private fun shareBusinessCard() {
        user?.let {
            BusinessCardUtils.shareDialog(this, it as UserModel) {
                val userName = CommonUtil.buildName(it.givenName, it.familyName)
                businessCardViewModel.shareBusinessCardByUser(it.userId!!, userName)
            }
        }
    }

    /**
     * The adapter starts without profile data. setMemberInfoFragment and setMemberListFragment
     * later swap in copies that hold the fetched fragments.
     */
    private fun initView() {
        pagerAdapter = MembershipProfileViewPagerAdapter(supportFragmentManager, this)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initData() {
        fetchDirectorySetting()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_member_profile, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so the blocked and DM flags, and
        // with them the buttons, are refreshed.
        viewModel.loadIndividualProfile(0, memberId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_subscribe -> {
            // The subscribe item is consumed without any action.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_interested_in_membership -> {
                val intent = Intent(this, MembershipTypeActivity::class.java)
                intent.putExtra("org_id", orgId)
                startActivity(intent)
            }
            com.sollerix.android.attendee.R.id.btn_send_message -> {
                // Validation and thread creation happen in the view model. The result comes back
                // through showChatMessage or showErrorMessage.
                suggestedViewModel.validateUser(user)
            }
            com.sollerix.android.attendee.R.id.btn_unblock -> {
                // Does nothing if the user or its id is not loaded yet.
                user?.userId?.let { viewModel.unblockUser(it) }
            }
        }
    }

    /**
     * Routes the chain. With no entry but a member id, the entry is looked up first and this
     * method runs again from that callback. Otherwise dataType 0 takes the corporate path and any
     * other value takes the individual path.
     */
    private fun fetchMembership() {
        if (md == null && memberId != 0L) {
            fetchMembershipDirectory()
        } else {
            if (md!!.dataType == 0) {
                fetchCorporateApplicationForm()
            } else {
                fetchIndividualApplicationForm()
            }
        }
    }

    /**
     * Searches the directory for the entry whose "id" field equals memberId.
     */
    private fun fetchMembershipDirectory() {
        try {
            val fields = JSONArray().put("id")
            val jsonObjectParam = JSONObject()
            jsonObjectParam.put("fields", fields)
            jsonObjectParam.put("value", memberId)

            IndividualMembershipDirectoryApi.newInstance(
                orgId,
                0,
                1,
                null,
                jsonObjectParam,
                this,
                object : VolleyCallback<ArrayList<MembershipDirectory>> {
                    override fun onStart() {}
                    override fun onSuccess(result: ArrayList<MembershipDirectory>) {
                        // The chain continues only on exactly one match. Zero or several matches
                        // end it here.
                        if (result.size == 1) {
                            md = result[0]
                            fetchMembership()
                        }
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        // A failed lookup just hides the progress bar; nothing further is loaded.
                        binding.progress.progressbar.visibility = View.GONE
                    }
                },
            ).request()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun fetchCorporateProfile() {
        // The corporate profile is keyed by the entry's membershipId, not its id.
        CorporateProfileAPI.newInstance(
            orgId,
            md!!.membershipId,
            this,
            object : VolleyCallback<String> {
                override fun onStart() {}

                override fun onSuccess(result: String) {
                    try {
                        val json = JSONObject(result)
                        // optLong yields 0 when startDate is missing, and that 0 overwrites the
                        // entry's start date.
                        md!!.startDate = json.optLong("startDate")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Missing settings or a missing member visibility count as "Hide", so only the
                    // profile tab is shown. Otherwise the members fragment is set first and the
                    // profile second; since the profile step selects page 0, the screen opens on
                    // the profile.
                    if ((settings?.visibility?.member ?: "Hide") == "Hide") {
                        setMemberInfoFragment(result, false, "")
                    } else {
                        binding.tabLayout.visibility = View.VISIBLE
                        setMemberListFragment(result)
                        setMemberInfoFragment(result, false, "")
                    }

                    showInterestAndHead()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    binding.progress.progressbar.visibility = View.GONE
                }
            },
        ).request()
    }

    private fun fetchIndividualProfile() {
        // The individual profile is keyed by the entry's id.
        IndividualProfileAPI.newInstance(
            orgId,
            md!!.id,
            this,
            object : VolleyCallback<String> {
                override fun onStart() {}
                override fun onSuccess(result: String) {
                    try {
                        val json = JSONObject(result)
                        // When "membership" is absent, optJSONObject gives null and the chained
                        // call throws. The broad catch absorbs that and the previous startDate is
                        // kept.
                        md!!.startDate = json.optJSONObject("membership").optLong("startDate")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    getIndividualData(result)
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    binding.progress.progressbar.visibility = View.GONE
                }
            },
        ).request()
    }

    /**
     * Builds a new adapter with the profile fragment replaced and assigns it to the pager so the
     * change is picked up. isShowCompany and settings are read now, so the visibility step must
     * finish first.
     */
    private fun setMemberInfoFragment(json: String, hasCompanyName: Boolean, companyName: String) {
        pagerAdapter = pagerAdapter.copy(
            fragmentProfile =
                MembershipProfileFragment.newInstance(
                    json,
                    orgId,
                    md!!.dataType,
                    isMember,
                    hasCompanyName,
                    settings,
                    companyName,
                    isShowCompany,
                ),
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0
    }

    /**
     * Like setMemberInfoFragment, but replaces the members fragment and selects page 1.
     */
    private fun setMemberListFragment(json: String) {
        pagerAdapter = pagerAdapter.copy(
            fragmentMembers = MembershipMembersFragment.newInstance(json, orgId, orgName, isMember, settings),
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 1
    }

    /**
     * A viewer who isn't a member is offered the membership; then the header is filled.
     */
    private fun showInterestAndHead() {
        if (!isMember) {
            binding.tvInterestedInMembership.visibility = View.VISIBLE
            binding.btnInterestedInMembership.visibility = View.VISIBLE
            binding.btnInterestedInMembership.setOnClickListener(this)
        }
        setHeadData()
    }

    /**
     * Corporate entries (dataType 0) get a square image, an initial from givenName only, and a
     * name only if isShowCompany. Individual entries get a round image, and names the settings
     * hide are blanked in md itself. Example: a hidden first name with family name "Lee" gives
     * givenName "", label " Lee", and the initial from ("", "Lee").
     */
    private fun setHeadData() {
        val text: String
        if (md!!.dataType == 0) {
            text = CommonUtil.getNameInitial(md!!.givenName, "")
            binding.ivMemberHead.setOval(false)
            if (isShowCompany) {
                binding.tvProfileName.text = md!!.givenName
            } else {
                binding.tvProfileName.text = ""
            }
        } else {
            binding.ivMemberHead.setOval(true)
            if (!isShowFirstName) {
                md!!.givenName = ""
            }
            if (!isShowLastName) {
                md!!.familyName = ""
            }

            text = CommonUtil.getNameInitial(md!!.givenName, md!!.familyName)
            binding.tvProfileName.text = "${md!!.givenName} ${md!!.familyName}"
        }

        // The 200x200 initial tile is the placeholder, and it stays visible when no photo loads.
        val drawable =
            TextDrawable.builder().beginConfig().width(200).height(200).fontSize(80).bold()
                .endConfig().buildRect(text, ContextCompat.getColor(this, R.color.eb_col_14))
        if (isShowHead) {
            Picasso.get().load(md!!.headUrl).placeholder(drawable).into(binding.ivMemberHead)
        } else {
            // When the photo is not allowed, an empty Uri is loaded instead of headUrl, so the
            // photo URL is never requested.
            Picasso.get().load(Uri.parse("")).placeholder(drawable).into(binding.ivMemberHead)
        }

        // Only the year is shown, e.g. a startDate in March 2019 displays "2019". Dates failing
        // isValidEventDate, such as the 0 from a missing field, leave both views hidden.
        if (isShowDate) {
            val startDate = md!!.startDate
            if (CommonUtil.isValidEventDate(startDate)) {
                binding.tvMemberSince.visibility = View.VISIBLE
                binding.tvProfileStartDate.visibility = View.VISIBLE
                binding.tvProfileStartDate.text = "${DateTime(startDate).year}"
            }
        }

        // Filling the header is the last step of every successful chain, so the progress bar ends
        // here.
        binding.progress.progressbar.visibility = View.GONE
    }

    /**
     * With no "membership" object the profile is shown without a company. Otherwise the company is
     * fetched by the membership's id, and its name is passed to the profile fragment.
     */
    private fun getIndividualData(resultStr: String) {
        try {
            val json = JSONObject(resultStr)
            val membership = json.optJSONObject("membership")
            if (membership == null) {
                setMemberInfoFragment(resultStr, false, "")
                showInterestAndHead()
                return
            }
            val cId = membership.optLong("id")
            CorporateProfileAPI.newInstance(
                orgId,
                cId,
                this,
                object : VolleyCallback<String> {
                    override fun onStart() {}

                    override fun onSuccess(result: String) {
                        var companyName = ""
                        // Only bodies longer than 4 characters count as a company. For example,
                        // "null" (4 characters) or "{}" gives no company. A longer body that fails
                        // to parse still passes hasCompanyName true with an empty name.
                        if (result != "" && result.length > 4) {
                            try {
                                val dataObject = JSONObject(result)
                                companyName = dataObject.optString("name")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            setMemberInfoFragment(resultStr, true, companyName)
                        } else {
                            setMemberInfoFragment(resultStr, false, "")
                        }
                        showInterestAndHead()
                    }

                    override fun onFailure(errorMsg: String, errorCode: Int) {
                        binding.progress.progressbar.visibility = View.GONE
                    }
                },
            ).request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Individual forms get two extra default entries, keyed givenName and familyName, so the form
     * list always holds those keys.
     */
    private fun fetchIndividualApplicationForm() {
        IndividualApplicationFormAPI.newInstance(
            orgId,
            this,
            object : VolleyCallback<List<ApplicationForm>> {
                override fun onStart() {}
                override fun onSuccess(response: List<ApplicationForm>) {
                    val result = response.toMutableList()
                    val defaultStartDateFiled = ApplicationForm().apply {
                        id = "012344"
                        key = "givenName"
                        isDefault = true
                    }

                    result.add(defaultStartDateFiled)

                    val defaultEndDateField = ApplicationForm().apply {
                        id = "012345"
                        key = "familyName"
                        isDefault = true
                    }

                    result.add(defaultEndDateField)
                    // Visibility is computed before the profile request because the fragments and
                    // header read the flags when the profile arrives.
                    applicationFormList = result
                    getIndividualVisibility()
                    fetchIndividualProfile()
                }

                // On failure the chain stops here, and the progress bar is not hidden on this
                // path.
                override fun onFailure(errorMsg: String, errorCode: Int) {}
            },
        ).request()
    }

    private fun fetchCorporateApplicationForm() {
        CompanyApplicationFormAPI.newInstance(
            orgId,
            this,
            object : VolleyCallback<List<ApplicationForm>> {
                override fun onStart() {}
                override fun onSuccess(result: List<ApplicationForm>) {
                    applicationFormList = result
                    getCorporateVisibility()
                    fetchCorporateProfile()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {}
            },
        ).request()
    }

    /**
     * A field is shown when the settings mark it "Public" or "LoggedIn", or "Member" and the
     * viewer is a member. Image and name also need a form entry with the same key. startDate needs
     * no such entry, but it is only checked inside the form loop, so an empty form list leaves it
     * hidden. Example: image set to "Member" for a non-member keeps isShowHead false.
     */
    private fun getCorporateVisibility() {
        settings?.corporateFieldsVisibilityList?.forEach { itemFields ->
            applicationFormList.forEach { appFrom ->
                if (appFrom.key == "image") {
                    if (itemFields.key == "image" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                    ) {
                        isShowHead = true
                    }

                    if (itemFields.key == "image" && itemFields.visibility == "Member" && isMember) {
                        isShowHead = true
                    }
                }

                if (appFrom.key == "name") {
                    if (itemFields.key == "name" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                    ) {
                        isShowCompany = true
                    }

                    if (itemFields.key == "name" && itemFields.visibility == "Member" && isMember) {
                        isShowCompany = true
                    }
                }

                if (itemFields.key == "startDate" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                ) {
                    isShowDate = true
                }
                if (itemFields.key == "startDate" && itemFields.visibility == "Member" && isMember) {
                    isShowDate = true
                }
            }
        }
    }

    /**
     * Same rules as the corporate version, keyed companyName instead of name, plus givenName and
     * familyName. Those two are judged by settings alone, once per form entry, and the appended
     * defaults keep the form list non-empty.
     */
    private fun getIndividualVisibility() {
        settings?.individualFieldsVisibility?.forEach { itemFields ->
            applicationFormList.forEach { appFrom ->
                if (appFrom.key == "image") {
                    if (itemFields.key == "image" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                    ) {
                        isShowHead = true
                    }

                    if (itemFields.key == "image" && itemFields.visibility == "Member" && isMember) {
                        isShowHead = true
                    }
                }

                if (appFrom.key == "companyName") {
                    if (itemFields.key == "companyName" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                    ) {
                        isShowCompany = true
                    }

                    if (itemFields.key == "companyName" && itemFields.visibility == "Member" && isMember) {
                        isShowCompany = true
                    }
                }

                if (itemFields.key == "startDate" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                ) {
                    isShowDate = true
                }
                if (itemFields.key == "startDate" && itemFields.visibility == "Member" && isMember) {
                    isShowDate = true
                }

                if (itemFields.key == "givenName" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                ) {
                    isShowFirstName = true
                }
                if (itemFields.key == "givenName" && itemFields.visibility == "Member" && isMember) {
                    isShowFirstName = true
                }

                if (itemFields.key == "familyName" && (itemFields.visibility == "Public" || itemFields.visibility == "LoggedIn")
                ) {
                    isShowLastName = true
                }
                if (itemFields.key == "familyName" && itemFields.visibility == "Member" && isMember) {
                    isShowLastName = true
                }
            }
        }
    }

    /**
     * Both outcomes continue with fetchMembership; after a failure settings stay null, so every
     * later step runs with hidden fields.
     */
    private fun fetchDirectorySetting() {
        GetDirectorySearchSettingAPI.newInstance(
            orgId,
            this,
            object : VolleyCallback<MembershipDirectorySetting> {
                override fun onStart() {}
                override fun onSuccess(result: MembershipDirectorySetting) {
                    settings = result
                    fetchMembership()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    fetchMembership()
                }
            },
        ).request()
    }
}
