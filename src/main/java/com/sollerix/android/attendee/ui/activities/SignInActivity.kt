/*
 * Drives the sign-in flows. onCreate restores the request server, attaches the LiveData observers
 * and then the click listeners. The e-mail path checks the fields, calls subscribeLogin and, on
 * success, stores the server and e-mail before fetching the account. Google and Twitter come back
 * through onActivityResult into continueWithSns, which stores the session token and starts the
 * same account fetch. Both paths end in the signInResult observer, which dismisses the progress
 * dialog and either redirects or reports the error.
 */
package com.sollerix.android.attendee.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.databinding.ActivitySignInBinding
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInSignInActivity
import com.sollerix.android.attendee.ui.activitiesKt.TwitterAuthActivity
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkActivity
import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.isValidEmail
import com.sollerix.android.attendee.viewmodel.ForgotPasswordViewModel
import com.sollerix.android.attendee.viewmodel.SignInViewModel
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * Signs in with e-mail and password; on success the account and its details are fetched and
 * SignInResult picks the next screen. Also offers password recovery, the magic-link sign-in and the
 * social networks: WeChat (its answer reaches WXEntryActivity), LinkedIn, Google and Twitter (their
 * accounts sign in once linked, else go on to SnsAuthenticationOnBoardingActivity).
 */
class SignInActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignInBinding.inflate(layoutInflater)
    }

    /**
     * The viewModels delegate scopes each view model to this activity, so it survives
     * configuration changes. All four view models are built by the same viewModelFactory.
     */
    private val signInViewModel by viewModels<SignInViewModel> { viewModelFactory }
    private val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel> { viewModelFactory }
    private val userAccountDetailViewModel by viewModels<UserAccountDetailViewModel> { viewModelFactory }
    private val snsLoginViewModel by viewModels<SnsLoginViewModel> { viewModelFactory }
    /**
     * Holds the subscriptions for the Twitter URL, the Twitter verifier and the SNS session.
     * Clearing it in onDestroy disposes them, so their callbacks do not run against a finished
     * activity.
     */
    private val snsRequests = CompositeDisposable()

    override fun onDestroy() {
        snsRequests.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No server saved (a fresh install): start from the default server, as relogin() does; else from the saved one
        if (spInstance.userLoginSavedServer.isEmpty()) spInstance.resetServer() else NetConstants.SERVER_IP = spInstance.userLoginSavedServer
        setContentView(binding.root)
        // INVISIBLE keeps the space of these views, so the form does not shift when an error label
        // appears.
        binding.spinner.visibility = View.INVISIBLE
        binding.textEmailError.visibility = View.INVISIBLE
        binding.textPasswordError.visibility = View.INVISIBLE
        observeViewModel()
        events()
    }

    private fun events() {
        binding.imgBack.setOnClickListener { finish() }
        binding.btnSignin.setOnClickListener {
            // The e-mail is trimmed but the password is passed exactly as typed, so leading or
            // trailing spaces count as part of the password.
            signIn(binding.edtUsername.text.toString().trim(), binding.edtPassword.text.toString())
        }
        binding.btnForgotPassword.setOnClickListener { forgotPassword() }
        binding.btntest.setOnClickListener { startActivity(LoginMagicLinkActivity.newIntent(this)) }
        binding.btnWechat.setOnClickListener { signInWithWechat() }
        binding.btnSigninLinkedin.setOnClickListener { signInWithLinkedIn() }
        binding.btnSigninGmail.setOnClickListener {
            startActivityForResult(snsLoginViewModel.googleSignInIntent(this), REQUEST_GOOGLE_SIGN_IN)
        }
        binding.btnSigninTwitter.setOnClickListener {
            // The Twitter authorization URL is fetched first, and TwitterAuthActivity opens only
            // once it arrives. Its result returns under REQUEST_TWITTER_AUTH. If the fetch fails,
            // ErrorHandler reports it and nothing opens.
            snsLoginViewModel.twitterAuthUrl().subscribe({
                startActivityForResult(TwitterAuthActivity.newIntent(this, it), REQUEST_TWITTER_AUTH)
            }, { ErrorHandler.handleError(this, it) }).addTo(snsRequests)
        }
    }

    /** As LinkedAccountFragment links WeChat: WeChat answers the login request to WXEntryActivity. */
    private fun signInWithWechat() {
        // Requires MyApplication.mWxApi to be set; if it is null, the !! throws.
        val api = MyApplication.mWxApi!!
        if (!api.isWXAppInstalled) {
            Toast.makeText(this, resources.getText(R.string.without_wechat), Toast.LENGTH_SHORT).show()
            return
        }
        // an unknown WeChat account is offered the sign-in before the registration
        MyApplication.weChatIsLoggedInFirst = true
        // The scope and state are sent with the request. The state value comes back in WeChat's
        // answer.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "eb_wx_login"
        api.sendReq(req)
    }

    /** The LinkedIn account of the e-mail typed here, signed in with its password on LinkedInSignInActivity. */
    private fun signInWithLinkedIn() {
        val email = binding.edtUsername.text.toString().trim()
        binding.textEmailError.visibility = View.INVISIBLE
        // An e-mail that fails the format check shows the error under the field, and
        // LinkedInSignInActivity is not opened.
        if (!email.isValidEmail()) {
            binding.textEmailError.text = getString(R.string.error_invalid_email_format)
            binding.textEmailError.visibility = View.VISIBLE
            return
        }
        // The e-mail serves as the SNS id. The token is empty and the names and profile URL are
        // null, because nothing has been fetched from LinkedIn at this point.
        val snsData = SnsData(id = email, token = "", email = email, profileUrl = null, firstName = null, lastName = null, sns = "linkedin")
        startActivity(Intent(this, LinkedInSignInActivity::class.java).putExtra("sns_data", snsData))
    }

    /**
     * A Google or Twitter account already linked signs in with its own session, as WeChat's does; one
     * that is refused goes on to sign in to (or register) an account of the app.
     */
    private fun continueWithSns(snsData: SnsData) {
        // On success, the current server and the session's token and expiry are stored, and the
        // same account fetch as the e-mail path runs. Any error, whatever its cause, opens the
        // onboarding login for this snsData instead of showing a message.
        snsLoginViewModel.snsSession(snsData).subscribe({
            spInstance.saveUserLoginSavedServer(NetConstants.SERVER_IP)
            spInstance.saveTokenPack(it.value!!.token, it.value!!.expiry!!, true)
            showProgressDialog("Loading...")
            userAccountDetailViewModel.fetchUserAccountAndDetail()
        }, {
            startActivity(SnsAuthenticationOnBoardingActivity.newLoginIntent(this, snsData, true))
        }).addTo(snsRequests)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is left to super alone.
        when (requestCode) {
            // resultCode is not read in this branch. Any exception from googleSnsData goes to
            // ErrorHandler, and no session is requested.
            REQUEST_GOOGLE_SIGN_IN -> try {
                continueWithSns(snsLoginViewModel.googleSnsData(data))
            } catch (e: Exception) {
                ErrorHandler.handleError(this, e)
            }
            // Only RESULT_OK continues; a cancelled Twitter screen does nothing. If data is null,
            // twitterSnsData receives a null verifier.
            REQUEST_TWITTER_AUTH -> if (resultCode == RESULT_OK) {
                snsLoginViewModel.twitterSnsData(data?.getStringExtra(TwitterAuthActivity.authVerifierKey))
                    .subscribe({ continueWithSns(it) }, { ErrorHandler.handleError(this, it) })
                    .addTo(snsRequests)
            }
        }
    }

    private fun signIn(email: String, password: String) {
        binding.textEmailError.visibility = View.INVISIBLE
        binding.textPasswordError.visibility = View.INVISIBLE
        // The checks stop at the first failure, so at most one error label shows. For example, an
        // empty e-mail with an empty password shows only the e-mail error.
        if (email.isEmpty() || !email.isValidEmail()) {
            binding.textEmailError.text = getString(R.string.error_invalid_email_format)
            binding.textEmailError.visibility = View.VISIBLE
            return
        }
        if (password.isEmpty()) {
            binding.textPasswordError.text = getString(R.string.sign_in_error_empty_password)
            binding.textPasswordError.visibility = View.VISIBLE
            return
        }
        // The outcome arrives through the loading, isSignInSuccess and errorData observers, not
        // through a return value.
        signInViewModel.subscribeLogin(email, password)
    }

    private fun observeViewModel() {
        signInViewModel.loading.observe(this) { loading ->
            if (loading) showProgressDialog(getString(R.string.login_loading)) else dismissProgressDialog()
        }
        // Only content equal to true proceeds; false or null does nothing.
        signInViewModel.isSignInSuccess().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                // The server and e-mail of this sign-in are kept for the next start.
                spInstance.saveUserLoginSavedServer(NetConstants.SERVER_IP)
                // The e-mail is read again from the field, so it is whatever the field holds when
                // success arrives.
                spInstance.saveUserEmail(binding.edtUsername.text.toString().trim())
                showProgressDialog("Loading...")
                userAccountDetailViewModel.fetchUserAccountAndDetail()
            }
        }
        // Only the error code chooses the dialog. The second component is ignored. Every dialog
        // gets an OK button, and only the unverified-email case adds a button that resends the
        // verification to the e-mail in the field.
        signInViewModel.errorData.observe(this) { (code, _) ->
            val builder = AlertDialog.Builder(this)
            when (code) {
                ErrorCodes.EBError.USER_EMAIL_NOT_VERIFIED -> {
                    builder.setTitle(getString(R.string.verify_email_title))
                    builder.setMessage(getString(R.string.login_verify_email))
                    builder.setNegativeButton(getString(R.string.login_verify_email_neutral_btn)) { _, _ ->
                        forgotPasswordViewModel.subscribeResendVerification(binding.edtUsername.text.toString().trim())
                    }
                }
                ErrorCodes.EBError.USER_NOT_FOUND -> builder.setMessage(getString(R.string.error_user_not_exist))
                ErrorCodes.EBError.INCORRECT_PASSWORD -> builder.setMessage(getString(R.string.alert_invalid_password_email))
                else -> builder.setMessage(getString(R.string.log_in_fail))
            }
            builder.setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
        forgotPasswordViewModel.isResendSuccess.observe(this) {
            Toast.makeText(
                this,
                getString(if (it) R.string.verify_email_success else R.string.verify_email_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Forgot-password errors reuse the sign-in messages. Here an unverified e-mail only gets
        // an explanation, with no resend button.
        forgotPasswordViewModel.errorCodeForgotPassword.observe(this) {
            val builder = AlertDialog.Builder(this)
            when (it) {
                ErrorCodes.EBError.USER_NOT_FOUND -> builder.setMessage(getString(R.string.error_user_not_exist))
                ErrorCodes.EBError.USER_EMAIL_NOT_VERIFIED -> {
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(getString(R.string.login_verify_email))
                }
                else -> builder.setMessage(getString(R.string.error_recovery_email))
            }
            builder.setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
        observeErrors(forgotPasswordViewModel)
        // Ends both the e-mail and the SNS paths. The dialog is dismissed, then a success goes to
        // redirectSuccessSignIn and a failure goes to ErrorHandler.
        userAccountDetailViewModel.signInResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                result.getOrNull()?.let { SignInResult.redirectSuccessSignIn(it, this) }
                result.exceptionOrNull()?.let { ErrorHandler.handleError(this, it) }
            }
        }
    }

    private fun forgotPassword() {
        // The layout is inflated with a null parent because the dialog supplies the container, so
        // the root's layout params from the XML are not applied.
        val rootView = LayoutInflater.from(this).inflate(R.layout.fragment_forgot_password, null)
        val inputEmail: EditText = rootView.findViewById(R.id.email_sent)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.forgot_password))
            .setMessage(getString(R.string.input_your_email))
            .setView(rootView)
            .setNegativeButton(getString(R.string.action_cancel).uppercase(Locale.ROOT), null)
            .setPositiveButton(getString(R.string.send)) { _, _ ->
                forgotPasswordViewModel.subscribeForgotPassword(inputEmail.text.toString())
            }
            .create().show()
    }

    companion object {
        /**
         * These request codes tell the two results apart in onActivityResult, so they must differ
         * from each other.
         */
        private const val REQUEST_GOOGLE_SIGN_IN = 9001
        private const val REQUEST_TWITTER_AUTH = 9002
    }
}
