/*
 * Shows one attendee's business card, taking the card id, an image reference and a "they have me"
 * flag from the launching intent and filling the header, detail list and action buttons from
 * LiveData published by BusinessCardInfoViewModel. The mutable fields user and theyHaveMe are
 * shared state: card emissions, share results, block updates, the EventBus block event and clicks
 * all change them and then call showHeaderButtons to recompute which controls are visible. Share,
 * delete and unblock requests go to BusinessCardInfoViewModel, while starting a chat goes through
 * SuggestedViewModel. Results come back through the observers registered in initViewModel.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.core.session.ChatSDK
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.models.eventbus.BlockedUserEvent
import com.sollerix.android.attendee.ui.adapter.CardInformationAdapter
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessCardInfoActivity : BaseActivityKt(), View.OnClickListener {

    /**
     * Starts from the intent extra and becomes true after a successful share. When true, the share
     * FAB is hidden wherever showHeaderButtons sets its visibility.
     */
    private var theyHaveMe = false

    /**
     * Read once in onCreate from SPInstance. Both the send-message and unblock buttons require it.
     */
    private var isDMEnabled: Boolean = false

    private val viewModel: BusinessCardInfoViewModel by viewModel()

    private val suggestedViewModel by viewModels<SuggestedViewModel> { viewModelFactory }

    /**
     * getLong returns 0 for a missing key, so onCreate checks containsKey before anything reads
     * this lazy value.
     */
    private val userId by lazy { intent!!.extras!!.getLong(EXTRA_BUSINESS_CARD_ID) }

    private val userImage: String? by lazy {
        intent?.extras?.getString(EXTRA_BUSINESS_CARD_IMG)
    }

    /**
     * Null until the first businessCard emission. Sharing, block updates and the non-self header
     * logic do nothing while it is null.
     */
    private var user: User? = null

    override fun getFragmentContainer() = 0

    override fun getLayoutId() = R.layout.activity_business_card_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast so the activity never loads or deletes a card with the default id 0.
        if (!intent!!.extras!!.containsKey(EXTRA_BUSINESS_CARD_ID)) {
            throw IllegalArgumentException("Must have EXTRA_BUSINESS_CARD_ID as extra argument")
        }
        theyHaveMe = intent!!.extras!!.getBoolean(EXTRA_BUSINESS_CARD_HAVE_ME)
        isDMEnabled = SPInstance.getInstance(this).directMessageEnable

        setUpToolbar()
        initView()
        initViewModel()
    }

    private fun setUpToolbar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<Toolbar>(R.id.toolbar_business_card).elevation =
                resources.getDimension(R.dimen.default_elevation)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_business_card))

        findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.title_business_card)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    private fun initView() {
        // The picture comes from the intent extra rather than the loaded user, so it can show
        // before the card data arrives.
        val imageUrl = ImageUtils.getShownUrl(this, userImage)

        // Skips the memory cache but still caches on disk. The default profile drawable covers
        // both loading and failure.
        Glide.with(this)
            .load(imageUrl)
            .thumbnail(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_profile_default)
            .error(R.drawable.ic_profile_default)
            .into(findViewById<CircleImageView>(R.id.iv_card_image))

        // All three controls route to onClick, which dispatches on the view id.
        findViewById<Button>(R.id.btn_send_message).setOnClickListener(this)
        findViewById<Button>(R.id.btn_unblock).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fab_business_card).setOnClickListener(
            this
        )
    }

    /**
     * Only a confirmation: the share request is sent only when the positive button is pressed, and
     * nothing happens before the card has loaded.
     */
    private fun shareBusinessCard() {
        user?.let {
            val userName = CommonUtil.buildName(it.givenName, it.familyName)
            // For example, a null or empty companyName selects the message that takes only the
            // name, and any other value uses the message with both name and company.
            val msgContent = if (it.companyName.isNullOrEmpty()) {
                resources.getString(
                    R.string.text_share_bc_attende_member_no_company_msg,
                    userName
                )
            } else {
                resources.getString(
                    R.string.alert_msg_share_business_card,
                    userName,
                    it.companyName
                )
            }

            // userName is passed along so the shareBusinessCard observer can name the person in
            // its success dialog.
            AlertDialog.Builder(this, R.style.DialogStyle_Regular)
                .setTitle(resources.getString(R.string.text_share_your_business_card_title))
                .setMessage(msgContent)
                .setPositiveButton(resources.getString(R.string.action_share)) { dialog, _ ->
                    viewModel.shareBusinessCardByUser(userId, userName)
                    dialog.dismiss()
                }
                .setNegativeButton(resources.getString(R.string.action_cancel), null)
                .create()
                .show()
        }
    }

    /**
     * The parameter shadows the field of the same name, and the FAB visibility follows the
     * argument, not the field.
     */
    private fun showHeaderButtons(theyHaveMe: Boolean) {
        val glueupServer = SPInstance.getInstance(this).userLoginSavedServer
        // The header buttons are only offered when logged in to none of these servers
        val isDevMode = glueupServer != "demo.cn-host.example" && glueupServer != "ru-host.example" && glueupServer != "cn-host.example"
        val user = SPInstance.getInstance(this).user
        // On the viewer's own card, messaging and unblocking are hidden, and the FAB visibility is
        // left as it is.
        if (userId == user.id.toLong()) {
            findViewById<Button>(R.id.btn_unblock).makeVisibleOrGone(false)
            findViewById<Button>(R.id.btn_send_message).makeVisibleOrGone(false)
        } else {
            this.user?.apply {
                // For example, blocked=true, blockedMe=false and isDMEnabled=true give
                // showUnblock=true and showSendMessage=false.
                val showButton = !(blocked || blockedMe)
                val showSendMessage = dmEnabled!! && isDMEnabled && chatable && showButton
                val showUnblock = blocked!! && !blockedMe!! && isDMEnabled
                // In the other branch only send-message is hidden, and unblock and the FAB keep
                // whatever visibility they already had.
                if (isDevMode) {
                    findViewById<Button>(R.id.btn_unblock).makeVisibleOrGone(showUnblock)
                    findViewById<Button>(R.id.btn_send_message).makeVisibleOrGone(showSendMessage)
                    findViewById<FloatingActionButton>(R.id.fab_business_card).makeVisibleOrGone(
                        !theyHaveMe
                    )
                } else {
                    findViewById<Button>(R.id.btn_send_message).makeGone(true)
                }
            }
        }

    }

    /**
     * Every observer uses the activity as lifecycle owner. The getDmSettings request is issued
     * after all of them are attached.
     */
    private fun initViewModel() {

        viewModel.loading.observe(this) { loading ->
            if (loading) {
                showProgressDialog("Loading..Please wait")
            } else {
                dismissProgressDialog()
            }
        }

        // user must be assigned before showHeaderButtons, because that method reads this.user for
        // the block and chat flags.
        viewModel.businessCard.observe(this) { userDetail ->
            user = userDetail
            setBusinessCardHeader(userDetail)
            showHeaderButtons(theyHaveMe)
            setBusinessCardInfo(userDetail)
        }

        viewModel.isBusinessCardDeleted.observe(this) { isDone ->
            if (isDone) {
                finish()
            }
        }

        // Setting the field keeps later recomputations, such as those after a block event, hiding
        // the FAB as well.
        viewModel.shareBusinessCard.observe(this) { userName ->
            theyHaveMe = true
            showHeaderButtons(true)
            AlertDialog.Builder(this, R.style.DialogStyle_Regular)
                .setTitle(resources.getString(R.string.alert_title_success_share))
                .setMessage(resources.getString(R.string.alert_msg_success_share, userName))
                .setPositiveButton(resources.getString(R.string.action_close), null)
                .create().show()
        }

        viewModel.errorCode.observe(this) {
            // Only these three codes open a dialog, and any other code is ignored.
            when (it.getContentIfNotHandled()) {
                BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> {
                    createDialog(R.string.error_bussiness_card_own)
                }
                BusinessCard.BUSINESS_CARD_USER_NOT_FOUND -> {
                    createDialog(R.string.error_business_card_not_enabled)
                }
                BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> {
                    createDialog(R.string.error_business_card_already_share)
                }
            }
        }
        // Opens the chat screen for the entity id the view model resolved.
        viewModel.dmEntityId.observe(this) { entityId ->
            ChatSDK.ui().startChatActivityForID(this, entityId)
        }

        // Stores the emitted value into user.blocked and then refreshes the buttons. The emission
        // is dropped if no card has loaded yet.
        viewModel.blockUser.observe(this) {
            user?.let { user ->
                user.blocked = it
                showHeaderButtons(theyHaveMe)
            }
        }
        viewModel.getDmSettings(userId)

        // A toast appears only when the event content is true. False or null content is ignored.
        suggestedViewModel.showErrorMessage.observe(this) { livedata ->
            livedata?.let {
                if (it.getContentIfNotHandled() == true) {
                    Toast.makeText(this, "Unable to create thread!", Toast.LENGTH_LONG).show()
                }
            }
        }
        // A resolved chat id opens the chat the same way the dmEntityId observer does.
        suggestedViewModel.showChatMessage.observe(this) { livedata ->
            livedata?.let { dataEvent ->
                dataEvent.getContentIfNotHandled()?.let {
                    ChatSDK.ui().startChatActivityForID(this, it)
                }
            }
        }
    }

    /**
     * A message-only dialog whose OK button just dismisses it.
     */
    private fun createDialog(messageId: Int) {
        val alertDialog = AlertDialog.Builder(this, R.style.DialogStyle_Regular)
        alertDialog.setMessage(messageId)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog?.dismiss()
            }
        alertDialog.create().show()
    }

    /**
     * The job line is hidden when both the position title and the company give an empty combined
     * string.
     */
    private fun setBusinessCardHeader(userDetail: User) {
        val jobTitleAndCompanyName =
            CommonUtil.getStringWithComma(this, userDetail.positionTitle, userDetail.companyName)

        val userName = CommonUtil.buildName(userDetail.givenName, userDetail.familyName)

        findViewById<TextView>(R.id.tv_card_job_description).apply {
            visibility = if (jobTitleAndCompanyName.isNotEmpty()) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tv_card_name).text = userName
        findViewById<TextView>(R.id.tv_card_job_description).text = jobTitleAndCompanyName
    }

    /**
     * Runs on every card emission and replaces the adapter with one built from the latest user.
     */
    private fun setBusinessCardInfo(userDetail: User) {
        val itemDecoration = DividerItemDecoration(
            this,
            RecyclerView.VERTICAL,
            R.drawable.line_linearlayout_divider
        )
        findViewById<RecyclerView>(R.id.rv_card_info).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rv_card_info).adapter = buildAdapter(userDetail)
    }

    /**
     * The email row is always present, using the first address or "" when the list is empty. The
     * phone row is added only when phoneNumbers is non-null and non-empty. For example, one email
     * and no phones give a single row.
     */
    private fun buildAdapter(userDetail: User): CardInformationAdapter {
        val items = mutableListOf<Pair<String, String?>>()
        items.add(
            Pair(
                resources.getString(R.string.all_email_address),
                if (userDetail.emailAddresses!!.size > 0) userDetail.emailAddresses!![0]?.value else ""
            )
        )
        userDetail.phoneNumbers?.let {
            if (it.isNotEmpty()) {
                val phoneNumber = userDetail.phoneNumbers!![0]!!.value
                val title = resources.getString(R.string.title_mobile)
                items.add(Pair(title, phoneNumber))
            }
        }
        // The cast only retypes the list to match the adapter constructor.
        @Suppress("UNCHECKED_CAST")
        return CardInformationAdapter(items as List<Pair<String, String>>)
    }

    /**
     * Restyles every inflated item title by spanning TextAppearanceSpan over its whole length. The
     * count check keeps the do-while from running on an empty menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_business_card_info, menu)
        val count = menu!!.size()
        if (count > 0) {
            var index = 0
            do {
                val item = menu.getItem(index)
                val spannableString = SpannableString(item.title.toString())
                spannableString.setSpan(
                    TextAppearanceSpan(this, R.style.TextViewTitle_Medium),
                    0,
                    spannableString.length,
                    0
                )
                item.title = spannableString
                index++
            } while (index < count)
        }
        return true
    }

    /**
     * Delete only sends the request, and the activity finishes when isBusinessCardDeleted emits
     * true. Delete then falls through to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                viewModel.deleteBusinessCard(userId)
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * onResume can run many times, so the isRegistered check stops a second registration.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only here means block events still arrive while the activity is paused or
     * stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. It marks the loaded user as blocked whatever the event
     * contains, then refreshes the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBlockedUserEvent(blockedUserEvent: BlockedUserEvent) {
        user?.let {
            it.blocked = true
            showHeaderButtons(theyHaveMe)
        }
    }

    /**
     * Send-message does not open a chat directly: SuggestedViewModel validates the user, and the
     * chat opens from its showChatMessage observer.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.fab_business_card) {
            shareBusinessCard()
        } else if (v?.id == R.id.btn_send_message) {
            suggestedViewModel.validateUser(user)
        } else if (v?.id == R.id.btn_unblock) {
            viewModel.unblockUser(userId)
        }
    }

    /**
     * Intent extra keys: the id is required, while the image and flag fall back to null and false.
     */
    companion object {
        const val EXTRA_BUSINESS_CARD_ID = "extra_business_card_id"
        const val EXTRA_BUSINESS_CARD_IMG = "extra_business_card_img"
        const val EXTRA_BUSINESS_CARD_HAVE_ME = "extra_business_card_have_me"
    }
}
