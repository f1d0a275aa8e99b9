/*
 * Decides which screen the app opens on at launch. onCreate injects dependencies and sets up
 * observers on the magic-link and account view models. It then either shows a consent dialog or
 * goes straight to handleRedirection. A VIEW intent whose path carries email and code segments
 * signs the user in through the magic-link flow. Every other case, and every failure of that flow,
 * goes to doNormalRedirection, which waits SPLASH_TIME_OUT and picks a screen from the stored
 * login state. Notification targets that need server data go through doRedirect, which registers
 * observers before requesting, and onRedirectNotification opens the result.
 */
package com.sollerix.android.attendee.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.AppStatusManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityActivity
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.ext.RedirectExt
import com.sollerix.android.attendee.ui.ext.hasCompleteProfile
import com.sollerix.android.attendee.ui.ext.makeLinks
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkViewModel
import com.sollerix.android.attendee.ui.tutorial.TutorialActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.google.android.material.button.MaterialButton
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import me.pushy.sdk.Pushy
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Implements HasAndroidInjector so that fragments attached to this activity are injected from
 * fragmentInjector.
 */
class SplashActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector(); it is filled by AndroidInjection.inject at the start of
     * onCreate.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Preference store read for login state, the consent flag, the saved server and the clear
     * version code.
     */
    @Inject
    lateinit var spInstance: SPInstance

    /**
     * Shared by the three viewModels delegates below. Those delegates resolve lazily, so they must
     * not be read before injection has set this field in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only observed once doRedirect picks a redirection that needs server data.
     */
    private val notificationViewModel: NotificationViewModel by viewModels { viewModelFactory }
    private val userAccountDetailViewModel: UserAccountDetailViewModel by viewModels { viewModelFactory }
    /**
     * Drives the magic-link passcode check. A passing check triggers the account fetch on
     * userAccountDetailViewModel.
     */
    private val loginMagicLinkViewModel: LoginMagicLinkViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getFragmentContainer(): Int = 0

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects, so injected fields
        // exist before anything created during super.onCreate asks for them.
        AndroidInjection.inject(this)
        // requestWindowFeature only works before the window content is set, so both window calls
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)
        // The app state is built from here, so the screens it routes to don't send the user back
        // to it (BaseActivityKt.checkAppStatus).
        AppStatusManager.getInstance().setAppStatus(1)

        // Notification redirection key from the launch extras, or null on a plain launch. It is
        // read once here and passed down every routing and fallback path.
        val redirection = intent?.extras?.getString("notif_redirection")

        // Only a passed check (content exactly true) continues. The outcome of the account fetch
        // arrives on signInResult below.
        loginMagicLinkViewModel.verifyPasscodeResult.observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                userAccountDetailViewModel.fetchUserAccountAndDetail()
            }
        }
        // Both error streams report the error and then fall back to normal routing. A failed magic
        // link still lands the user on a screen chosen from stored state.
        loginMagicLinkViewModel.error.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                ErrorHandler.handleError(this, it)
                doNormalRedirection(redirection)
            }
        }
        loginMagicLinkViewModel.errorCode.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                ErrorHandler.handleError(this, it)
                doNormalRedirection(redirection)
            }
        }
        // Final step of the magic-link chain. Success hands routing to
        // SignInResult.redirectSuccessSignIn; failure falls back like the error observers above.
        userAccountDetailViewModel.signInResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                result.onSuccess {
                    SignInResult.redirectSuccessSignIn(it, this)
                }
                result.onFailure { error ->
                    ErrorHandler.handleError(this, error)
                    doNormalRedirection(redirection)
                }
            }
        }

        // Starts the Pushy listener on every launch, before any routing decision.
        Pushy.listen(this)

        // Consent gate: with language code "zh" and no stored acceptance, routing waits on the
        // dialog. Agreeing continues into handleRedirection, and cancelling closes the activity.
        if (CommonUtil.getLanguageCode(this) == "zh" && !spInstance.isChinesePermissionAccepted()) {
            showChinesePermissionDialog(redirection)
        } else {
            handleRedirection(redirection)
        }
    }

    /**
     * Chooses between magic-link sign-in and normal routing. The link is taken from the launching
     * intent's action and data, not from redirection.
     */
    private fun handleRedirection(redirection: String?) {
        val action = this.intent?.action
        val data: Uri? = this.intent?.data
        data?.let {
            Timber.d("intent data: ${it.host}")
        }
        val host = data?.host
        // Example: path segments [login, email, E, code, C] give verificationEmail E and
        // verificationCode C. If either is missing, the link is treated as a normal launch.
        val verificationEmail = getSegment(data, "email")
        val verificationCode = getSegment(data, "code")
        // Magic link: sign in with the e-mail and passcode taken from the link
        if (action == Intent.ACTION_VIEW
            && !verificationEmail.isNullOrBlank()
            && !verificationCode.isNullOrBlank()) {
            // Clears any existing session so the magic-link sign-in does not mix with stored
            // credentials.
            VolleyAuth.getInstance(this@SplashActivity).logout()
            // The server derived from the link host is applied to NetConstants.SERVER_IP and saved
            // in preferences before the passcode is verified.
            val serverIp = NetConstants.getServerBasedOnWWWHost(host)
            NetConstants.SERVER_IP = serverIp
            spInstance.saveUserLoginSavedServer(serverIp)
            loginMagicLinkViewModel.verifyPasscode(verificationEmail, verificationCode)
        } else {
            doNormalRedirection(redirection)
        }
    }

    /**
     * Routes by stored state after the splash delay. The try only wraps scheduling the callback.
     * Exceptions thrown inside the delayed block happen later on the looper and are not caught
     * here.
     */
    private fun doNormalRedirection(redirection: String?) {
        try {
            // Handler() binds to the current thread's looper. From onCreate or an observer, that
            // is the main thread, so the block runs there after 2000 ms.
            Handler().postDelayed({
                // Preferences are wiped once when no clear version code has been saved yet
                if (spInstance.getClearSpVersionCode() == 0) {
                    // commit() writes synchronously, so the wipe finishes before the version code
                    // is saved and before isLoggedIn is read below.
                    spInstance.prefs.edit().clear().commit()
                    spInstance.saveClearSpVersionCode(getVersionCode())
                }
                // Decision table: not logged in goes to TutorialActivity. Logged in but
                // getLoginStatusServer false goes to SignInActivity. Incomplete profile goes to
                // OnBoardingActivity. Complete profile with a redirection goes to doRedirect, and
                // without one to MainActivityKt.
                if (spInstance.isLoggedIn()) {
                    val user = spInstance.getUser()
                    if (spInstance.getLoginStatusServer()) {
                        // A null user fails the `== true` check, so it is routed to onboarding
                        // like an incomplete profile.
                        if (user?.hasCompleteProfile == true) {
                            if (redirection != null) {
                                // doRedirect does not finish this activity itself. The
                                // server-backed branches finish later in onRedirectNotification,
                                // and a key that matches no branch starts nothing.
                                doRedirect(redirection)
                            } else {
                                val intent = Intent(this@SplashActivity, MainActivityKt::class.java)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            val intent =
                                Intent(this@SplashActivity, OnBoardingActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        val mainIntent = Intent(this@SplashActivity, SignInActivity::class.java)
                        startActivity(mainIntent)
                        finish()
                    }
                } else {
                    val mainIntent = Intent(this@SplashActivity, TutorialActivity::class.java)
                    startActivity(mainIntent)
                    finish()
                }
            }, SPLASH_TIME_OUT.toLong())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Returns the path segment that follows the last occurrence of param
    private fun getSegment(uri: Uri?, param: String): String? {
        // Example: segments [a, email, X] with param "email": lastIndexOf gives 1, plus 1 is 2, so
        // X is returned. A missing param (-1) returns null, and so does a param in the last
        // position, through getOrNull.
        val segments = uri?.pathSegments ?: return null
        val emailIndex = segments.lastIndexOf(param).takeIf { it >= 0 }?.plus(1) ?: return null
        return segments.getOrNull(emailIndex)
    }

    /**
     * Maps each RedirectExt result to its screen. Every branch ends by finishing this activity,
     * either directly or through showBrowser.
     */
    private fun onRedirectNotification(event: SingleEvent<RedirectExt>) {
        event.getContentIfNotHandled()?.let { it ->
            when (it) {
                is RedirectExt.Edm -> {
                    // Example: orgId 5 and campaignId 9 give "/organization/5/campaign/9/", which
                    // showBrowser passes on as a relative redirect_url.
                    val webUrl = String.format(
                        "/organization/%s/campaign/%s/",
                        it.orgId,
                        it.campaignId
                    )
                    showBrowser(webUrl, it.orgId!!)
                }
                is RedirectExt.EventPublished -> {
                    val webUrl = String.format("/event/%s/", it.eventId)
                    showBrowser(webUrl, it.orgId)
                }
                is RedirectExt.DetailLiveWall -> {
                    val intent = Intent(this, EbCommunityLiveWallDetailActivity::class.java)
                    intent.putExtra("post_id", it.postId)
                    intent.putExtra("org_id", it.orgId)
                    intent.putExtra("communityId", it.communityId)
                    intent.putExtra("is_group_private", it.isGroupPrivate)
                    intent.putExtra("is_group", it.isGroup)
                    intent.putExtra("is_my_group", it.isMyGroup)
                    intent.putExtra("is_community_view", it.isCommunityView)
                    intent.putExtra("group_id", it.groupId)
                    startActivity(intent)
                    finish()
                }
                is RedirectExt.CommunityActive -> {
                    startActivity(CommunityActivity.newIntent(this, it.communityId))
                    finish()
                }
                is RedirectExt.CommunityGroup -> {
                    startActivity(
                        CommunityGroupActivity.newInstance(
                            this,
                            it.groupId,
                            it.communityId
                        )
                    )
                    finish()
                }
                is RedirectExt.CommunityJoinGroup -> {
                    startActivity(
                        CommunityGroupAboutActivity.newInstance(
                            this,
                            it.groupId,
                            it.communityId
                        )
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Opens EBWebviewActivity with the relative path as redirect_url, has_token set to true and
     * the organisation id, then closes the splash.
     */
    private fun showBrowser(webUrl: String, orgId: Long) {
        val bundle = Bundle()
        bundle.putBoolean("has_token", true)
        bundle.putLong("org_id", orgId)
        bundle.putString("redirect_url", webUrl)
        val intent = Intent(this@SplashActivity, EBWebviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the request error in a dialog. Closing the dialog finishes the activity, so the user
     * is not left on the splash with nothing loading.
     */
    private fun onError(event: SingleEvent<Throwable>) {
        event.getContentIfNotHandled()?.let {
            AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(it.localizedMessage)
                .setPositiveButton(R.string.close) { _, _ -> finish() }
                .show()
        }
    }

    /**
     * Called from each server-backed doRedirect branch just before its request, so the result is
     * observed with this activity as lifecycle owner.
     */
    private fun observeNotificationResult() {
        notificationViewModel.redirect.observe(this) { onRedirectNotification(it) }
        notificationViewModel.onError.observe(this) { onError(it) }
    }

    /**
     * Two kinds of branch. Live wall, EDM, event published and the community ones fetch data
     * through notificationViewModel and continue in onRedirectNotification. Business card and
     * upcoming online event pass their extras straight to MainActivityKt.
     */
    private fun doRedirect(redirection: String) {
        when (redirection) {
            "redirect_livewall" -> {
                val postId =
                    intent?.extras?.getLong("post_id") ?: throw IllegalStateException(
                        "post_id is required on redirect livewall")
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect livewall")
                val communityId =
                    intent?.extras?.getLong("communityId")
                    ?: throw IllegalStateException(
                        "org_id is required on redirect livewall")
                // relation_type and group_id are optional here and are passed through as they are.
                val relationType = intent?.extras?.getString("relation_type")
                val groupId = intent?.extras?.getLong("group_id")

                observeNotificationResult()

                notificationViewModel.getLiveWallDetail(
                    postId,
                    orgId,
                    communityId,
                    relationType,
                    groupId
                )
            }
            "redirect_edm" -> {
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect edm webpage")
                val campaignId =
                    intent?.extras?.getLong("campaign_id")
                    ?: throw IllegalStateException(
                        "campaign_id is required on redirect edm webpage")

                observeNotificationResult()
                notificationViewModel.getEDM(orgId, campaignId)
            }
            "redirect_event_published" -> {
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect edm webpage")
                val eventId =
                    intent?.extras?.getLong("event_id")
                    ?: throw IllegalStateException(
                        "event_id is required on redirect event published webpage")

                observeNotificationResult()
                notificationViewModel.getEventPublished(orgId, eventId)
            }
            "redirect_community_activate" -> {
                val communityId =
                    intent?.extras?.getLong("communityId")
                    ?: throw IllegalStateException(
                        "communityId is required on redirect community")

                observeNotificationResult()
                notificationViewModel.getCommunity(communityId)
            }
            "redirect_community_group" -> {
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect community group")
                val communityId =
                    intent?.extras?.getLong("communityId")
                    ?: throw IllegalStateException(
                        "communityId is required on redirect community group")
                val groupId =
                    intent?.extras?.getLong("group_id") ?: throw IllegalStateException(
                        "group_id is required on redirect community group")

                observeNotificationResult()
                // The final flag is true here; the join-group branch below sends the same request
                // with false.
                notificationViewModel.getCommunityGroup(orgId, communityId, groupId, true)
            }
            "redirect_community_join_group" -> {
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect community join group")
                val communityId =
                    intent?.extras?.getLong("communityId")
                    ?: throw IllegalStateException(
                        "communityId is required on redirect community join group")
                val groupId =
                    intent?.extras?.getLong("group_id") ?: throw IllegalStateException(
                        "group_id is required on redirect community join group")

                observeNotificationResult()
                notificationViewModel.getCommunityGroup(orgId, communityId, groupId, false)
            }
            "redirect_biz_card_received" -> {
                // These three extras may be null; they are forwarded as they are.
                val userId = intent?.extras?.getString("user_id")
                val fullName = intent?.extras?.getString("full_name")
                val message = intent?.extras?.getString("notif_msg")
                val mainIntent = Intent(this@SplashActivity, MainActivityKt::class.java)
                mainIntent.putExtra("notif_redirection",
                    "redirect_biz_card_received")
                mainIntent.putExtra("user_id", userId)
                mainIntent.putExtra("full_name", fullName)
                mainIntent.putExtra("notif_msg", message)
                startActivity(mainIntent)
                finish()
            }
            "redirect_upcoming_online_event" -> {
                val orgId =
                    intent?.extras?.getLong("org_id") ?: throw IllegalStateException(
                        "org_id is required on redirect event")
                val eventId =
                    intent?.extras?.getLong("event_id")
                    ?: throw IllegalStateException(
                        "event_id is required on redirect event")
                val eventTitle = intent?.extras?.getString("event_title")
                    ?: throw IllegalStateException(
                        "event_title is required on redirect event event")
                // The cast is non-null, so a missing start_time, or one that is not a DateTime,
                // throws here.
                val startDate =
                    intent?.extras?.getSerializable("start_time") as DateTime
                val subtype = intent?.extras?.getString("subtype")
                val externalUrl = intent?.extras?.getString("externalUrl")

                // The same notif_redirection key is set again so that MainActivityKt handles this
                // redirection itself, with the collected values.
                val mainIntent = Intent(this@SplashActivity, MainActivityKt::class.java)
                mainIntent.putExtra("notif_redirection",
                    "redirect_upcoming_online_event")
                mainIntent.putExtra("org_id", orgId)
                mainIntent.putExtra("event_id", eventId)
                mainIntent.putExtra("event_title", eventTitle)
                mainIntent.putExtra("start_time", startDate)
                mainIntent.putExtra("subtype", subtype)
                mainIntent.putExtra("externalUrl", externalUrl)
                startActivity(mainIntent)
                finish()
            }
        }
    }

    /**
     * Consent dialog. It cannot be cancelled, so the user must press a button. The title is
     * formatted with the app name, and the agreement and privacy words in the description open
     * in-app pages through makeLinks.
     */
    private fun showChinesePermissionDialog(redirection: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_chinese_permission)
        val title = dialog.findViewById(R.id.title) as TextView
        val btnCancel = dialog.findViewById(R.id.btn_cancel) as MaterialButton
        val btnAgree = dialog.findViewById(R.id.btn_agree) as MaterialButton
        val description = dialog.findViewById(R.id.description) as TextView
        title.text = getString(R.string.dialog_chinese_permission_title,
            getString(R.string.label_app_name))
        description.makeLinks(
            Pair(
                getString(R.string.agreement),
                View.OnClickListener {
                    openBrowser("https://www.legal-pages.example/zh/legal/user-agreement")
                }
            ),
            Pair(
                getString(R.string.privacy),
                View.OnClickListener {
                    openBrowser("https://www.legal-pages.example/zh/legal/privacy-policy")
                }
            )
        )
        btnCancel.setOnClickListener {
            // Declining stores false and closes the activity without routing anywhere.
            spInstance.setChinesePermissionAccepted(false)
            dialog.dismiss()
            finish()
        }
        btnAgree.setOnClickListener {
            // Acceptance is stored before routing resumes, so the check in onCreate skips the
            // dialog once the flag reads as accepted.
            spInstance.setChinesePermissionAccepted(true)
            handleRedirection(redirection)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Unlike showBrowser, this does not finish the activity, so leaving the page returns to the
     * still-open consent dialog.
     */
    private fun openBrowser(url: String) {
        val intent = Intent(this, EBWebviewActivity::class.java)
        intent.putExtra("web_view_url", url)
        startActivity(intent)
    }

    companion object {
        /**
         * Milliseconds; converted to Long for postDelayed.
         */
        const val SPLASH_TIME_OUT = 2000
    }
}
