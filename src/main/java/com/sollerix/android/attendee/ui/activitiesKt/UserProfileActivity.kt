/*
 * Shows another attendee's profile. Each onResume asks UserProfileViewModel to load the profile
 * for the user and membership IDs taken from the intent, and the user observer caches the result
 * and redraws the header, the action buttons and the position/company list. Three view models feed
 * the screen: the profile one loads, unblocks and can open a chat by entity ID; the suggested one
 * validates a user before a chat opens; the business card one shares a card. Loading flags from
 * two of them drive one progress dialog, and every redraw reads the cached user field.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.chatsdk.core.session.ChatSDK
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.ui.adapter.IndividualProfileAdapter
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import com.sollerix.android.attendee.viewmodel.UserProfileViewModel
import com.squareup.picasso.Picasso

class UserProfileActivity : BaseActivityKt(), View.OnClickListener {
    /**
     * Last non-null profile from the view model. The redraw methods read this field, so it must be
     * set before setUser runs, and nothing is drawn while it is still null.
     */
    private var user: User? = null
    /**
     * Both IDs fall back to 0 when the extra is missing, and they are read once, on first use in
     * onResume or setDM.
     */
    private val userId by lazy { intent.getLongExtra(USER_ID, 0) }
    private val membershipId by lazy { intent.getLongExtra(MEMBERSHIP_ID, 0) }
    private val viewModel: UserProfileViewModel by viewModel()
    private val businessCardViewModel: BusinessCardInfoViewModel by viewModels { viewModelFactory }
    private val suggestedViewModel: SuggestedViewModel by viewModels { viewModelFactory }

    override fun getLayoutId() = R.layout.activity_user_profile

    override fun getFragmentContainer() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        setUpViewModel()
    }

    private fun setUpToolbar() {
        setToolbar()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setToolbarBgColor(ContextCompat.getColor(this@UserProfileActivity, R.color.eb_col_14))
            setToolbarIconColor(ContextCompat.getColor(this@UserProfileActivity, R.color.white))
            title = resources.getString(R.string.user_profile)
        }
    }

    private fun setUpViewModel() {
        // Null emissions are ignored, so a profile already on screen stays there.
        viewModel.user.observe(this) {
            it ?: return@observe

            user = it
            setUser()
        }
        viewModel.userEntityId.observe(this) {
            ChatSDK.ui().startChatActivityForID(this@UserProfileActivity, it)
        }
        // Updates the cached blocked flag in place instead of reloading, then redraws so the
        // buttons follow it. A null value counts as not blocked, and nothing happens if no profile
        // has arrived yet.
        viewModel.blockUser.observe(this) {
            user?.blocked = it == true
            setUser()
        }
        viewModel.loading.observe(this) {
            processLoadingState(it)
        }
        // The profile and business card view models share the same progress dialog.
        businessCardViewModel.loading.observe(this) {
            processLoadingState(it)
        }
        suggestedViewModel.showErrorMessage.observe(this) {
            // The toast appears only when the event's content is true.
            if (it?.getContentIfNotHandled() == true) {
                Toast.makeText(this, "Unable to create thread!", Toast.LENGTH_LONG).show()
            }
        }
        suggestedViewModel.showChatMessage.observe(this) {
            it?.getContentIfNotHandled()?.let {
                ChatSDK.ui().startChatActivityForID(this@UserProfileActivity, it)
            }
        }

        businessCardViewModel.shareBusinessCard.observe(this) {
            BusinessCardUtils.showAlertSuccess(this, it)
        }

        BusinessCardUtils.observeDefaultErrors(
            businessCardViewModel.error,
            businessCardViewModel.errorCode,
            this,
            this
        )

        observeErrors(viewModel)
        observeErrors(suggestedViewModel)
    }

    private fun processLoadingState(
        isLoading: Boolean,
        loadingMessage: String = ""
    ) {
        when (isLoading) {
            true -> showProgressDialog(loadingMessage)
            else -> dismissProgressDialog()
        }
    }

    private fun setUser() {
        user?.let {
            setUserInformation()
            setDM()
            setBasicFieldValue()
        }
    }

    /**
     * Decides which of the three action buttons show. The own-profile check runs first and
     * returns, so none of the blocking or DM flags matter when viewing yourself. Example:
     * blocked=true and blockedMe=false on the listed-server branch gives isBlock=true, so send is
     * hidden, unblock is shown and the business card button is left as it was.
     */
    private fun setDM() {
        val userLoginSavedServer =
            SPInstance.getInstance(this@UserProfileActivity).userLoginSavedServer
        // Direct messaging is not offered on the servers listed here
        val isProd =
            !(userLoginSavedServer == "apidemo.events-cn.example" || userLoginSavedServer == "api.events-ru.example" || userLoginSavedServer == "api.events-cn.example")
        // The intent's userId is compared with the stored logged-in user's id to detect your own
        // profile.
        if (userId == SPInstance.getInstance(this).user.id) {
            findViewById<Button>(R.id.btn_send_message).visibility = View.GONE
            btn_unblock.visibility = View.GONE
            btn_business_card.visibility = View.GONE
            return
        }
        user?.let {
            val settingDmEnable = SPInstance.getInstance(this).directMessageEnable
            val isChatable = it.chatable
            val isBlock = it.blocked || it.blockedMe
            val isDmEnable = it.dmEnabled && settingDmEnable
            // When the saved server is one of the listed ones, only the send button is hidden.
            // Click listeners for send and unblock are attached only on this branch.
            if (isProd) {
                btn_send_message.makeVisibleOrGone(isDmEnable && isChatable && !isBlock)
                btn_unblock.makeVisibleOrGone(it.blocked && !it.blockedMe)
                btn_send_message.setOnClickListener(this)
                btn_unblock.setOnClickListener(this)
            } else {
                btn_send_message.makeGone(isGone = true)
            }
            // The business card button is only made visible when neither side has blocked the
            // other.
            if (!isBlock) {
                btn_business_card.visibility = View.VISIBLE
                btn_business_card.setOnClickListener { shareBusinessCard() }
            }
        }
    }

    /**
     * The view model call runs only from the dialog's callback. userId is force-unwrapped there,
     * so a profile without one throws when the card is shared.
     */
    private fun shareBusinessCard() {
        user?.let { user ->
            BusinessCardUtils.shareDialog(this, user) {
                businessCardViewModel.shareBusinessCardByUser(
                    user.userId!!,
                    CommonUtil.buildName(user.givenName, user.familyName)
                )
            }
        }
    }

    /**
     * Both buttons route here because setDM registers this activity as their listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_send_message -> {
                suggestedViewModel.validateUser(user)
            }
            R.id.btn_unblock -> {
                // Force-unwraps the id, so a click before a profile with a userId has loaded
                // throws.
                viewModel.unblockUser(user?.userId!!)
            }
        }
    }

    /**
     * Called only from setUser's non-null branch, so the user!! reads cannot fail here. A 200x200
     * px square of the name initials in eb_col_14 is the placeholder until Picasso loads the first
     * profile picture's URI, as mapped by ImageUtils.getShownUrl.
     */
    private fun setUserInformation() {
        tv_profile_name.text = CommonUtil.buildName(user!!.givenName, user!!.familyName)
        val initial =
            CommonUtil.getNameInitial(user!!.givenName, user!!.familyName)
        val defaultImage: TextDrawable =
            TextDrawable.builder()
                .beginConfig()
                .width(200) // width in px
                .height(200) // height in px
                .fontSize(80)
                .bold()
                .endConfig()
                .buildRect(
                    initial,
                    ContextCompat.getColor(
                        this,
                        R.color.eb_col_14
                    )
                )
        val url = ImageUtils.getShownUrl(this, user!!.profile?.pictures?.firstOrNull()?.descriptor?.uri)
        Picasso.get()
            .load(url)
            .placeholder(defaultImage)
            .into(iv_profile_head)
    }

    /**
     * Adds a row only for each non-null field, position before company. Example: only companyName
     * set gives one row; neither set shows tv_no_result and hides the list.
     */
    private fun setBasicFieldValue() {
        user?.let {
            val contents = ArrayList<Pair<String, String?>>()
            it.positionTitle?.let { item ->
                contents.add(Pair(getString(R.string.all_position), item))
            }
            it.companyName?.let { item ->
                contents.add(Pair(getString(R.string.all_company), item))
            }
            if (contents.size == 0) {
                tv_no_result.visibility = View.VISIBLE
                rv_user_profile.visibility = View.GONE
            } else {
                tv_no_result.visibility = View.GONE
                rv_user_profile.visibility = View.VISIBLE
                rv_user_profile.adapter = IndividualProfileAdapter(contents)
            }
        }
    }

    /**
     * Reloads on every resume, not once in onCreate, so the profile is fetched again each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadIndividualProfile(userId, membershipId)
    }

    /**
     * Intent extra keys. Callers must store them as Long values because they are read with
     * getLongExtra.
     */
    companion object {
        const val USER_ID = "com.sollerix.android.attendee.ui.activitiesKt.USER_ID"
        const val MEMBERSHIP_ID = "com.sollerix.android.attendee.ui.activitiesKt.MEMBERSHIP_ID"
    }

    /**
     * The toolbar's up arrow, enabled in setUpToolbar, acts as back. Other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

// views of activity_user_profile (were kotlinx.android.synthetic)
private val UserProfileActivity.btn_business_card: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btn_business_card)
/**
 * Each accessor calls findViewById on every read rather than caching the view, so repeated uses in
 * setDM each search the layout again.
 */
private val UserProfileActivity.btn_send_message: android.widget.Button get() = findViewById(R.id.btn_send_message)
private val UserProfileActivity.btn_unblock: android.widget.Button get() = findViewById(R.id.btn_unblock)
private val UserProfileActivity.iv_profile_head: com.makeramen.roundedimageview.RoundedImageView get() = findViewById(R.id.iv_profile_head)
private val UserProfileActivity.rv_user_profile: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_user_profile)
private val UserProfileActivity.tv_no_result: android.widget.TextView get() = findViewById(R.id.tv_no_result)
private val UserProfileActivity.tv_profile_name: android.widget.TextView get() = findViewById(R.id.tv_profile_name)
