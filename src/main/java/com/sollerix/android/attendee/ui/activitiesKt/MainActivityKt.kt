/*
 * The app's main screen. It hosts a four-page ViewPager2 driven by a BottomNavigationView, a
 * floating action button whose action depends on two flags, and an avatar injected into the "me"
 * tab. onCreate registers on EventBus, wires the bottom nav and the FAB, and starts the view-model
 * observers; those observers rebuild the pager, sign in the chat and update the avatar and badges.
 * onResume reloads notifications and user data, checks for a newer app version and sets up Pushy
 * push registration each time the screen returns. The nav and the pager stay in step both ways:
 * picking a nav item moves the pager, and a selected page selects the matching nav item.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.animation.Animator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import co.chatsdk.ui.utils.events.EventData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.models.AppVersionUpdate
import com.sollerix.android.attendee.models.eventbus.LogoutEvent
import com.sollerix.android.attendee.models.eventbus.ShowEvent
import com.sollerix.android.attendee.models.eventbus.UpdateDirectMessageEvent
import com.sollerix.android.attendee.models.eventbus.UpdateServerEvent
import com.sollerix.android.attendee.models.eventbus.WechatLoginSuccessEvent
import com.sollerix.android.attendee.net.newapi.DeviceTokenAddAPI
import com.sollerix.android.attendee.net.newapi.GetAppVersionAPI
import com.sollerix.android.attendee.net.newapi.GetCountryAPI
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.newapi.UserDetailUpdateAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.NotificationActivity
import com.sollerix.android.attendee.ui.adapterKt.MainViewPagerAdapterKt
import com.sollerix.android.attendee.ui.events.create.CreateEventActivity
import com.sollerix.android.attendee.ui.ext.doOnPageSelected
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment
import com.sollerix.android.attendee.ui.organization.select.SelectOrgDialogType
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.ui.organization.select.filterBy
import com.sollerix.android.attendee.utils.AlertDialogUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.EbOrientationListener
import com.sollerix.android.attendee.utils.GetMarketsListUtils
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.getRandomInitialDrawable
import com.sollerix.android.attendee.utils.isGunEnabled
import com.sollerix.android.attendee.utils.safeStartActivity
import com.sollerix.android.attendee.viewmodel.DmThreadViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.hdodenhof.circleimageview.CircleImageView
import me.pushy.sdk.Pushy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber

class MainActivityKt : BaseActivityKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        AnkoLogger {
    /**
     * The "me" nav item view that refreshUserAvatar adds its avatar wrapper to; keeping it lets
     * the next refresh remove the wrapper added last time before adding a new one.
     */
    private var bottomNavigationItemViewMe: BottomNavigationItemView? = null
    override fun getLayoutId() = R.layout.activity_main

    override fun getFragmentContainer() = R.id.fragment_container

    /**
     * Policy dialog callback for the delete button: logs the user out and then starts the login
     * flow again.
     */
    override fun OnDeleteClickButton(arg0: View) {
        VolleyAuth.getInstance(this).logout()
        VolleyAuth.relogin(this)
    }

    /**
     * Policy dialog callback for the accept button: marks the stored user opted in and sends the
     * update with isReceiveEmes set to true.
     */
    override fun OnClickButton(arg0: View) {
        fetchUpdateUser(true)
    }

    /**
     * True while the FAB sub-menu is expanded; fabMenu, onBackPressed and the collapse animation's
     * end callback all read it to decide what to do.
     */
    private var isFABOpen = false
    private var isPublishedEvent: Boolean = false
    private var isUnpublishedEvent: Boolean = false
    /**
     * Last user delivered by resultUserUI; refreshUserAvatar reloads the avatar from it after
     * recreating the image view, and it stays null until the first emission.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        spInstance.loginStatusServer = true

        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Posted to other subscribers right after registering; this class declares no subscriber
        // for this event type.
        EventBus.getDefault().post(WechatLoginSuccessEvent(0, ""))

        findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.setOnNavigationItemSelectedListener(this)
        // Clearing the tint lets item icons keep their own colours; the communities item starts
        // hidden and setUpViewPager shows it unless the design is ShowDummyContent.
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).apply {
            itemIconTintList = null
            menu.findItem(R.id.action_navigation_communities).isVisible = false
        }.invalidate()

        // Copies the current messaging state from spInstance into the shared view model; the same
        // call is repeated after every event that can change that state.
        sharedActionViewModel.setMessagingState(spInstance)

        // Called without an argument, so isOrganizer is null and the FAB gets its non-organizer
        // setup until selectOrgItemList emits.
        validateBottomMenu()

        PolicyURLandTerms.setCallBackListener(this)

        sharedActionViewModel.setMessagingState(spInstance)

        observeViewModel()

        processIntent(intent)

        // These extras are read only here, so the published and unpublished sheets appear only
        // when the activity is created with them; onNewIntent does not check them.
        isPublishedEvent = intent.getBooleanExtra("event_published", false)
        isUnpublishedEvent = intent.getBooleanExtra("event_unpublished", false)

        if (isPublishedEvent) {
            BottomSheetDialog(
                title = getString(R.string.event_published),
                message = getString(R.string.event_published_desc),
                image = R.drawable.ic_success,
                positiveButton = getString(R.string.action_continue),
                showNegativeButton = false
            ).apply {
                // Not cancelable, so the sheet closes only through its continue button.
                isCancelable = false
            }.show(supportFragmentManager, BottomSheetDialog::class.java.name)
        }

        if (isUnpublishedEvent) {
            BottomSheetDialog(
                title = getString(R.string.event_unpublished_title),
                message = getString(R.string.event_unpublished_desc),
                image = R.drawable.ic_success,
                positiveButton = getString(R.string.action_continue),
                showNegativeButton = false
            ).apply {
                isCancelable = false
            }.show(supportFragmentManager, BottomSheetDialog::class.java.name)
        }

        // Tapping the dimmed background behind the open FAB menu collapses it.
        findViewById<ImageView>(R.id.fabBGLayout).setOnClickListener {
            closeFABMenu()
        }
        // The first sub-button opens the post composer and the second opens event creation; both
        // collapse the menu afterwards.
        findViewById<FloatingActionButton>(R.id.fab1).setOnClickListener {
            showCreatePost()
            closeFABMenu()
        }
        findViewById<FloatingActionButton>(R.id.fab2).setOnClickListener {
            startActivity(CreateEventActivity.newIntent(this))
            closeFABMenu()
        }

        // Runs last, after the pager and observers are set up, so a redirect from a notification
        // can switch tabs.
        checkRedirectTab(intent)
    }

    /**
     * Opens the composer only when the selected organization's access reports hasCommunity;
     * otherwise nothing happens. It always uses the first community, and communityId falls back to
     * 0 when the list is empty.
     */
    private fun showCreatePost() {
        val orgAccess = selectOrganizationViewModel.selectedOrgAccess.value
        Timber.tag("DEBUG").e("hasCommunity:: ${orgAccess?.hasCommunity}")
        if (orgAccess != null && orgAccess.hasCommunity) {
            CreatePostFragment.newInstance(
                orgAccess.org.id,
                communityId = orgAccess.communityInfos.firstOrNull()?.communityId ?: 0L,
                isGroup = false,
                isGroupPrivate = false,
                isMyGroup = false,
                groupId = 0L,
                isHomePage = true
            ).show(supportFragmentManager, CreatePostFragment::class.java.name)
        }
    }

    /**
     * Sets the flag, shows both sub-layouts and the background, rotates the main FAB by 45
     * degrees, and slides layout1 up by _125sdp and layout2 by _75sdp, so layout1 ends up topmost
     * above the FAB.
     */
    private fun showFABMenu() {
        isFABOpen = true
        findViewById<LinearLayout>(R.id.fabLayout1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.fabLayout2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.fabBGLayout).visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.fab).animate().rotationBy(45F)
        findViewById<LinearLayout>(R.id.fabLayout1).animate()
            .translationY(-resources.getDimension(R.dimen._125sdp))
        findViewById<LinearLayout>(R.id.fabLayout2).animate()
            .translationY(-resources.getDimension(R.dimen._75sdp))
    }

    /**
     * The flag is cleared before the animations start, so the end callback knows the menu should
     * end up hidden. rotation(0) is absolute, which undoes the 45-degree rotationBy from
     * showFABMenu.
     */
    private fun closeFABMenu() {
        isFABOpen = false
        findViewById<FloatingActionButton>(R.id.fab).animate().rotation(0F)
        findViewById<LinearLayout>(R.id.fabLayout1).animate().translationY(0F)
        findViewById<LinearLayout>(R.id.fabLayout2).animate().translationY(0F)
        // The views are hidden only when this animation on fabLayout2 ends. A view's
        // ViewPropertyAnimator is reused, so this listener stays attached and also fires after
        // later open animations.
        findViewById<LinearLayout>(R.id.fabLayout2).animate().translationY(0f)
            .setListener(
                object :
                    Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) = Unit

                    override fun onAnimationEnd(animation: Animator?) {
                        // Because of that reuse, the check stops the listener from hiding the menu
                        // after an open animation, or after a collapse that was interrupted by
                        // reopening.
                        if (!isFABOpen) {
                            findViewById<LinearLayout>(R.id.fabLayout1).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.fabLayout2).visibility = View.GONE
                            findViewById<ImageView>(R.id.fabBGLayout).visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) = Unit

                    override fun onAnimationStart(animation: Animator?) = Unit
                }
            )
    }

    /**
     * Forwards the unread count posted by the chat SDK, delivered on the main thread, to the
     * shared view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadMessageCountEvent(event: EventData.UnreadMessageCountEvent) {
        sharedActionViewModel.setUnreadMessageCount(event.unreadMessageCount)
    }

    /**
     * A change to a direct-message thread only recomputes the messaging state from spInstance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDirectMessageThread(event: UpdateDirectMessageEvent) {
        sharedActionViewModel.setMessagingState(spInstance)
    }

    /**
     * Jumps the pager to page 1 without animation; page selection then selects the events nav
     * item, and event.index is passed on as the events sub-tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowEventTab(event: ShowEvent) {
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(1, false)
        sharedActionViewModel.setEventSelectedTab(event.index)
        sharedActionViewModel.setMessagingState(spInstance)
    }

    /**
     * A server change also recomputes the messaging state from spInstance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeServer(event: UpdateServerEvent) {
        sharedActionViewModel.setMessagingState(spInstance)
    }

    /**
     * Created lazily on the first onResume; it is enabled only between onResume and onPause.
     */
    private val orientationEventListener by lazy { EbOrientationListener(this) }

    private val mainViewModel: MainActivityViewModel by viewModel()
    private val viewModelNotification: NotificationViewModel by viewModel()
    private val dmThreadViewModel: DmThreadViewModel by viewModel()
    /**
     * Built with viewModelFactory from the base class; the other view models use the viewModel()
     * delegate or the default factory.
     */
    private val selectOrganizationViewModel: SelectOrganizationViewModel by viewModels { viewModelFactory }
    private val sharedActionViewModel: SharedActionViewModel by viewModels()
    /**
     * Points at the image inside the avatar wrapper; refreshUserAvatar replaces it on each call,
     * so code that loads images must read it at that moment.
     */
    private var avatarImageView: CircleImageView? = null

    /**
     * Starts the main view model's loads and wires every observer. Chat sign-in runs as a loop:
     * validUser supplies a user and token to validateChatAccount, and when the chat asks for a new
     * token, refreshFirebaseToken triggers subscribeUser, which emits a new validUser.
     */
    private fun observeViewModel() {
        with(mainViewModel) {
            fetchBusinessFunctionAndRole()
            extendToken()
            rxUIUser()
            subscribeUser()
            // the chat is signed in with the user's custom token (a fresh one when the chat refuses it)
            rxUIFirebaseToken()
            // Skipped unless both values are present; an emission with either one null does
            // nothing.
            validUser.observe(this@MainActivityKt) { (user, token) ->
                if (user != null && token != null) dmThreadViewModel.validateChatAccount(user, token)
            }
            dmThreadViewModel.refreshFirebaseToken.observe(this@MainActivityKt) {
                if (it) subscribeUser()
            }
            // Keeps the user for later avatar rebuilds and loads the picture. The memory cache is
            // skipped, so each load reads from disk or the network; DiskCacheStrategy.ALL keeps
            // both the source and resized images. The placeholder is drawn from the user's index
            // letter.
            resultUserUI.observe(this@MainActivityKt) { user ->
                user?.let {
                    this@MainActivityKt.user = it
                    val url = ImageUtils.getShownUrl(this@MainActivityKt, it.imageUrl())
                    avatarImageView?.let { imageView ->
                        Glide.with(this@MainActivityKt)
                            .load(url)
                            .thumbnail(1f)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(getRandomInitialDrawable(this@MainActivityKt, it.indexLetter())).into(imageView)
                    }
                }
            }
            // Null is ignored. The flag is written to spInstance before setMessagingState, because
            // that call reads its state from spInstance.
            isDmEnable.observe(this@MainActivityKt) {
                it?.let { enable ->
                    spInstance.directMessageEnable = enable
                    sharedActionViewModel.setMessagingState(spInstance)
                }
            }
            // Sits inside the mainViewModel block but observes the notification view model's badge
            // flag.
            viewModelNotification.showBadge.observe(this@MainActivityKt) { hasNotification ->
                setHasNotification(hasNotification)
            }

            // Each emission builds a new pager adapter for the given design; setUpViewPager keeps
            // the current tab.
            thirdTabDesign.observe(this@MainActivityKt) {
                setUpViewPager(it)
            }
            // True creates the communities badge if needed and shows it in eb_col_38. False uses
            // getBadge, so it hides and clears an existing badge without creating one.
            showNotificationBadge.observe(this@MainActivityKt) {
                if (it) {
                    findViewById<BottomNavigationView>(R.id.bottom_nav_view).getOrCreateBadge(R.id.action_navigation_communities).apply {
                        isVisible = true
                        backgroundColor = ContextCompat.getColor(this@MainActivityKt, R.color.eb_col_38)
                    }
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.action_navigation_communities)
                        ?.apply {
                            isVisible = false
                            clearNumber()
                        }
                }
            }
        }
        observeErrors(viewModelNotification)

        // Opens the composer only when getContentIfNotHandled yields content, so content that was
        // already consumed does not open it again.
        sharedActionViewModel.onCreatePost.observe(this) {
            if (it.getContentIfNotHandled() != null) {
                showCreatePost()
            }
        }

        // isOrganizer becomes true when filtering the organizations by COMMUNITY_ONLY leaves at
        // least one entry; that flag and isGunEnabled choose the FAB behaviour.
        selectOrganizationViewModel.selectOrgItemList.observe(this) {
            validateBottomMenu(
                it.filterBy(
                    type = SelectOrgDialogType.COMMUNITY_ONLY,
                    spInstance = spInstance
                ).isNotEmpty()
            )
        }
    }

    /**
     * A reused activity receives new intents here, so notification redirects work both when the
     * activity is created and when it is brought back.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processIntent(intent)
        checkRedirectTab(intent)
    }

    /**
     * Runs on every return to the screen, so these network requests and the Pushy setup repeat
     * each time.
     */
    override fun onResume() {
        super.onResume()
        initData()
        getInstallMarkets()
        initPushy()
        sharedActionViewModel.setMessagingState(spInstance)
        orientationEventListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    /**
     * Only "redirect_event_tab" is handled. It opens the events page with sub-tab index 3 when
     * isGunEnabled, otherwise 1; in both cases the pager goes to page 1.
     */
    private fun checkRedirectTab(intent: Intent?) {
        intent?.getStringExtra("notif_redirection")?.let { action ->
            if (action == "redirect_event_tab") {
                onShowEventTab(ShowEvent(index = if (spInstance.isGunEnabled()) 3 else 1))
            }
        }
    }

    /**
     * The selected tab is read before the adapter is replaced so the new adapter opens on the same
     * page; for example, with "me" selected, lastSelectedTab is 3 and the pager returns to page 3
     * without animation.
     */
    private fun setUpViewPager(design: MainActivityViewModel.ThirdTabDesign) {
        Timber.tag("GUN").e("setUpViewPager")
        val lastSelectedTab = getViewPagerItem(findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        findViewById<ViewPager2>(R.id.viewpager).apply {
            adapter = MainViewPagerAdapterKt(
                fragmentActivity = this@MainActivityKt,
                thirdTabDesign = design
            )
            // The communities item is hidden only for the ShowDummyContent design.
            this@MainActivityKt.findViewById<BottomNavigationView>(R.id.bottom_nav_view).menu.findItem(R.id.action_navigation_communities)
                .apply {
                    isVisible = design != MainActivityViewModel.ThirdTabDesign.ShowDummyContent
                }

            // Rebuilds the avatar inside the "me" item after the menu change.
            refreshUserAvatar()
            // A limit of 4 keeps pages on both sides of the current one created, which covers all
            // four pages.
            offscreenPageLimit = 4
            // Pager page changes drive the bottom nav selection.
            doOnPageSelected { position ->
                setSelectedBottomNavItem(position)
            }
            // Swiping is turned off, so pages change only through the nav or code.
            isUserInputEnabled = false
            setCurrentItem(lastSelectedTab, false)
        }
    }

    /**
     * Shows the update dialog only when all of these hold: a model is returned, the installed
     * version compares lower than the server version, the markets list is not empty, the activity
     * is not finishing, and getLaterValue is false. Failures and onStart do nothing.
     */
    private fun getInstallMarkets() {
        GetAppVersionAPI.newInstance(this, object : VolleyCallback<AppVersionUpdate> {
            override fun onFailure(errorMsg: String?, errorCode: Int) {

            }

            override fun onStart() {

            }

            override fun onSuccess(model: AppVersionUpdate?) {
                if (model != null && GetMarketsListUtils.compareVersion(GetMarketsListUtils.getVersionName(), model.version) < 0 && model.marketsList.size > 0) {
                    if (!isFinishing) {
                        if (!CommonUtil.getLaterValue()) {
                            val installedPkgList = GetMarketsListUtils.getInstalledMarketPkgs(this@MainActivityKt)
                            AlertDialogUtils.showAppUpdateDialog(
                                this@MainActivityKt,
                                model,
                                installedPkgList,
                                model.force,
                                model.version
                            )
                        }
                    }
                }
            }
        }).request()
    }

    /**
     * The avatar border uses eb_col_14 when "me" is picked and eb_col_49 for any other item. The
     * pager then moves with its default smooth scroll, and returning true lets the item show as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_navigation_me -> avatarImageView?.setBorderColor(
                ContextCompat.getColor(
                    this,
                    R.color.eb_col_14
                )
            )
            else -> avatarImageView?.setBorderColor(ContextCompat.getColor(this, R.color.eb_col_49))
        }
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(getViewPagerItem(item.itemId))

        sharedActionViewModel.setMessagingState(spInstance)

        return true
    }

    /**
     * The reverse of getViewPagerItem, with any unknown index falling back to home. Setting
     * selectedItemId calls onNavigationItemSelected, which then asks the pager for the page it is
     * already on.
     */
    private fun setSelectedBottomNavItem(index: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
            when (index) {
                0 -> R.id.navigation_home
                1 -> R.id.action_navigation_events
                2 -> R.id.action_navigation_communities
                3 -> R.id.action_navigation_me
                else -> R.id.navigation_home
            }
    }

    /**
     * Opens the notification list or the business card screen, depending on which of the two views
     * was clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.container_notification -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
            R.id.img_qr_code -> {
                startActivity(Intent(this, BusinessCardActivity::class.java))
            }
        }
    }

    /**
     * A registered device reuses its stored token. Otherwise, FCM is turned on and registration
     * runs off the main thread, because Pushy.register blocks; the token is then read on the UI
     * thread. A blank token skips the backend call. The channels are created on every call.
     */
    private fun initPushy() {
        var deviceToken = ""
        if (Pushy.isRegistered(this)) {
            deviceToken = Pushy.getDeviceCredentials(this).token
            if (deviceToken.isNotBlank()) {
                pushyListen(deviceToken)
            }
        } else {
            doAsync {
                Pushy.toggleFCM(true, applicationContext)
                Pushy.register(applicationContext)
                uiThread {
                    deviceToken = Pushy.getDeviceCredentials(this@MainActivityKt).token
                    Timber.d("deviceToken=$deviceToken")
                    if (deviceToken.isNotBlank()) {
                        pushyListen(deviceToken)
                    }
                }
            }
        }

        // setup custom notification channel
        createNotificationChannel()
    }

    /**
     * Channels exist only from Android O. Re-creating a channel with an existing ID updates its
     * name and description, but Android keeps the importance the user already has.
     */
    private fun createNotificationChannel() {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Seven channels are collected and registered with the system in one call.
            val notificationChannels = mutableListOf<NotificationChannel>()
            // event channel
            val eventChannelName = getString(R.string.notification_event_channel_name)
            val eventChannelDescription = getString(R.string.notification_event_channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.event",
                    eventChannelName,
                    eventChannelDescription,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

            // membership channel
            val membershipChannelName = getString(R.string.notification_member_channel_name)
            val membershipChannelDescription = getString(R.string.notification_member_channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.membership",
                    membershipChannelName,
                    membershipChannelDescription,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )

            // subscription channel
            val subscriptionChannelName = getString(R.string.notification_subscription_channel_name)
            val subscriptionChannelDescription = getString(R.string.notification_subscription_channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.subscription",
                    subscriptionChannelName,
                    subscriptionChannelDescription,
                    NotificationManager.IMPORTANCE_LOW
                )
            )

            val bceChannelName = getString(R.string.notification_bce_channel_name)
            val bceChannelDescription = getString(R.string.notification_bce_channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.bce",
                    bceChannelName,
                    bceChannelDescription,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )

            val communityName = getString(R.string.notification_livewall_channel_name)
            val communityDescription = getString(R.string.notification_livewall__channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.community",
                    communityName,
                    communityDescription,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )

            val meetingChannelName = getString(R.string.notification_meeting_channel_name)
            val meetingChannelDesc = getString(R.string.notification_meeting__channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.meeting",
                    meetingChannelName,
                    meetingChannelDesc,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )

            val defaultChannelName = getString(R.string.default_channel_name)
            val defaultChannelDesc = getString(R.string.default_channel_desc)
            notificationChannels.add(
                createChannel(
                    "com.sollerix.attendee.channel.default",
                    defaultChannelName,
                    defaultChannelDesc,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

            // Register the channel with the system
            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannels(notificationChannels)
        }
    }

    /**
     * Wraps the constructor so that each channel also gets its description.
     */
    private fun createChannel(
        channelId: String,
        channelName: String,
        channelDescription: String,
        channelImportance: Int
    ): NotificationChannel {
        return NotificationChannel(channelId, channelName, channelImportance)
            .apply {
                description = channelDescription
            }
    }

    /**
     * Registers the token with the backend, turns notifications on and starts Pushy's listener.
     */
    private fun pushyListen(token: String) {
        registerPushyDeviceTokenToBackend(token)
        Pushy.toggleNotifications(true, this)
        Pushy.listen(this)
    }

    /**
     * A failure is only logged and never retried; the next onResume sends the token again.
     */
    private fun registerPushyDeviceTokenToBackend(token: String) {
        DeviceTokenAddAPI.newInstance(
            token,
            this,
            object : VolleyCallback<Boolean> {
                override fun onSuccess(model: Boolean) = Unit

                override fun onFailure(
                    errorMsg: String?,
                    errorCode: Int
                ) = Timber.tag("DEBUG").e("registerPushyDeviceTokenToBackend:: errorCode:: $errorCode")

                override fun onStart() = Unit
            }
        ).request()
    }

    /**
     * Finishes this activity only when the message is exactly "logout"; any other message is just
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        val msg = event.msg
        Log.e("AgendaContainerFragment", "" + msg)
        if (msg == "logout") {
            finish()
        }
    }

    /**
     * The chat SDK's create button opens the suggested direct-message list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvenCreateClick(event: EventData.CreateButtonClickEvent) {
        startActivity(Intent(this, EbDMSuggestedListActivity::class.java))
    }

    /**
     * The two flags are set before subscribeNotifications is called. The user-detail response can
     * show the policy dialog for a user who has not opted in, or the verify-email dialog for a
     * registered but unverified user, or both.
     */
    private fun initData() {
        viewModelNotification.isPullToRefresh = true
        viewModelNotification.isFiltered = true
        viewModelNotification.subscribeNotifications()
        val locale = CommonUtil.getLanguageCode(this)

        UserDetailAPI.newInstance(
            this,
            object : VolleyCallback<com.sollerix.android.attendee.models.User> {
                override fun onSuccess(model: com.sollerix.android.attendee.models.User) {
                    if (!model.isEbOptin && !isFinishing) {
                        try {
                            PolicyURLandTerms.showPolicyDialog(
                                this@MainActivityKt,
                                resources.getString(R.string.app_name), "", "", ""
                            )
                        } catch (e: WindowManager.BadTokenException) {
                        }
                    }
                    if (model.registered && !model.verified) {
                        showVerifyEmailDialog(model.email)
                    }
                }

                override fun onFailure(errorMsg: String, errorCode: Int) = Unit

                override fun onStart() = Unit
            }
        ).request()

        // The country lookup uses the app's language code, and the result is saved through
        // spInstance on success.
        mainViewModel.fetchIndustries()

        // get current country;
        GetCountryAPI.newInstance(
            locale,
            this,
            object : VolleyCallback<String> {
                override fun onSuccess(model: String) {
                    spInstance.saveCountry(model)
                }

                override fun onFailure(errorMsg: String, errorCode: Int) = Unit

                override fun onStart() = Unit
            }
        ).request()
    }

    /**
     * The positive button opens the device's default email app through ACTION_MAIN with
     * CATEGORY_APP_EMAIL and then cancels the dialog; the negative button only dismisses it.
     */
    private fun showVerifyEmailDialog(email: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_title_verify_email))
            .setMessage(getString(R.string.dialog_msg_verify_email, email))
            .setPositiveButton(getString(R.string.open_default_email_app)) { di: DialogInterface, _: Int ->
                val emailLaunch = Intent(Intent.ACTION_MAIN)
                emailLaunch.addCategory(Intent.CATEGORY_APP_EMAIL)
                safeStartActivity(emailLaunch)
                di.cancel()
            }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    /**
     * Sets isEbOptin on the user from spInstance and calls saveUser only when the update request
     * succeeds.
     */
    private fun fetchUpdateUser(isReceiveEmes: Boolean) {
        val user = spInstance.user
        user.isEbOptin = true
        UserDetailUpdateAPI.newInstance(
            user,
            isReceiveEmes,
            this,
            object : VolleyCallback<String> {
                override fun onSuccess(model: String?) = spInstance.saveUser(user)
                override fun onFailure(errorMsg: String?, errorCode: Int) = Unit
                override fun onStart() = Unit
            }
        ).request()
    }

    /**
     * Four cases. isGunEnabled with an organizer makes the FAB toggle the create menu;
     * isGunEnabled alone opens event creation directly; an organizer alone opens the post
     * composer; neither hides the FAB and clears its action. A null isOrganizer counts as not an
     * organizer. The avatar is refreshed afterwards.
     */
    private fun validateBottomMenu(isOrganizer: Boolean? = null) {
        when {
            spInstance.isGunEnabled() && isOrganizer == true -> {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                    fabMenu()
                }
            }
            spInstance.isGunEnabled() && isOrganizer != true -> {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                    startActivity(CreateEventActivity.newIntent(this))
                }
            }
            !spInstance.isGunEnabled() && isOrganizer == true -> {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                    showCreatePost()
                }
            }
            !spInstance.isGunEnabled() && isOrganizer != true -> {
                findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
                findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { }
            }
        }
        refreshUserAvatar()
    }

    /**
     * A "me" item with three or more children already holds the wrapper added by a previous call
     * at index 2, so it is removed first. For example, the first call sees 2 children and adds the
     * wrapper, giving 3; the next call removes index 2 and adds a new one.
     */
    private fun refreshUserAvatar() {
        Timber.tag("DEBUG").e("refreshUserAvatar bottomNavigationItemViewMe count:: ${bottomNavigationItemViewMe?.childCount}")
        if ((bottomNavigationItemViewMe?.childCount ?: 0) >= 3) {
            bottomNavigationItemViewMe?.removeViewAt(2)
            bottomNavigationItemViewMe?.requestLayout()
            bottomNavigationItemViewMe?.invalidate()
            findViewById<BottomNavigationView>(R.id.bottom_nav_view).requestLayout()
            findViewById<BottomNavigationView>(R.id.bottom_nav_view).invalidate()
        }
        // Looked up again on every call so the wrapper goes into the current item view.
        bottomNavigationItemViewMe =
            findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById(R.id.action_navigation_me)
                as BottomNavigationItemView?

        val meContainerView =
            LayoutInflater.from(this).inflate(R.layout.action_navigation_me, findViewById(R.id.bottom_nav_view), false)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val b = LinearLayout(this)
        b.gravity = Gravity.CENTER
        b.addView(meContainerView)
        // The wrapper fills the item and centers the inflated avatar layout.
        bottomNavigationItemViewMe?.addView(b, params)

        avatarImageView = meContainerView?.findViewById(R.id.profile_image)

        // Loads the image into the new view when a user has already been received; otherwise
        // resultUserUI loads it later.
        this@MainActivityKt.user?.let { user ->
            val url = ImageUtils.getShownUrl(this@MainActivityKt, user.imageUrl())
            avatarImageView?.let { imageView ->
                Glide.with(this@MainActivityKt)
                    .load(url)
                    .thumbnail(1f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(getRandomInitialDrawable(this@MainActivityKt, user.indexLetter())).into(imageView)
            }
        }
    }

    /**
     * Toggles the FAB menu based on isFABOpen.
     */
    private fun fabMenu() {
        if (!isFABOpen) {
            showFABMenu()
        } else {
            closeFABMenu()
        }
    }

    /**
     * For request 100 with result 101, matches the returned server name against SPINNER_NAME_ARRAY
     * ignoring case and takes the SERVER_NODE entry at the same index; for example "qa2" matches
     * "QA2" at index 9 and becomes "qa2".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 101) {
            var selectServer = data?.getStringExtra("select_server")
            for (i in SPINNER_NAME_ARRAY.indices) {
                if (SPINNER_NAME_ARRAY[i].toUpperCase() == selectServer?.toUpperCase()) {
                    selectServer = SERVER_NODE[i]
                }
            }
        }
    }

    var serverList = arrayListOf<String>()

    /**
     * Display names for servers; index i is paired with SERVER_NODE[i] in onActivityResult.
     */
    var SPINNER_NAME_ARRAY = arrayOf(
        "PPAR",
        "QA",
        "DEMO-CN",
        "DEMO-COM",
        "DEMO-PH",
        "LIGHTING",
        "Global (.com)",
        "China (.cn)",
        "Russia (.ru)",
        "QA2"
    )
    var SPINNER_VALUE_ARRAY = arrayOf(
        "ppar.svc-global.example",
        "qa.svc-global.example",
        "apidemo.svc-cn.example",
        "apidemo.svc-global.example",
        "lighting.svc-global.example",
        "api.svc-global.example",
        "api.svc-cn.example",
        "api.svc-ru.example",
        "qa2.svc-global.example"
    )
    var SERVER_NODE = arrayOf("ppar", "qa", "demo-cn", "demo-com", "demo-ph", "lighting", "cn", "us", "ru", "qa2")

    /**
     * Saves the server update status as false whenever the activity stops.
     */
    override fun onStop() {
        super.onStop()
        spInstance.saveServerUpdateStatus(false)
    }

    /**
     * Unregisters the EventBus subscription made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back first collapses an open FAB menu; only a second press goes to the default handling.
     */
    override fun onBackPressed() {
        if (isFABOpen) {
            closeFABMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Maps a nav item to its pager page, with unknown IDs going to page 0;
     * setSelectedBottomNavItem maps the other way.
     */
    private fun getViewPagerItem(itemId: Int): Int = when (itemId) {
        R.id.navigation_home -> 0
        R.id.action_navigation_events -> 1
        R.id.action_navigation_communities -> 2
        R.id.action_navigation_me -> 3
        else -> 0
    }
}
