/*
 * Lets a user who arrived with social sign-in data finish signing in with a password for the email
 * that data carries. onCreate reads the "sns_data" parcelable and the "servers" string list from
 * the intent, prefills the profile image and email field, then registers observers and click
 * handlers. A login request goes through SnsLoginViewModel; on success the account detail is
 * fetched, and the SignInResult it yields drives the redirect. The forgot-password dialog and the
 * resend-verification action both go through ForgotPasswordViewModel, whose outcomes appear as
 * dialogs or toasts.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.ForgotPasswordViewModel
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.google.android.material.textfield.TextInputEditText
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class LinkedInSignInActivity : BaseActivityKt() {

    /**
     * When null, initViews fills nothing and validateInput never starts a login, so the login
     * button only ever checks the password length.
     */
    private var snsData: SnsData? = null
    /**
     * When null, validateInput passes an empty list to the login call instead.
     */
    private var servers: List<String>? = null
    private val userAccountDetailViewModel by viewModels<UserAccountDetailViewModel> { viewModelFactory }
    private val forgotPasswordViewModel by viewModel<ForgotPasswordViewModel>()
    private val snsLoginViewModel by viewModels<SnsLoginViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent; the fields stay null and the null cases above apply.
        snsData = intent.getParcelableExtra("sns_data")
        servers = intent.getStringArrayListExtra("servers")?.toList()
        initActionBar()
        initViews()
        observeViewModel()
        events()
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.GONE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    /**
     * Applying the exit animation here covers every way the screen closes, including the toolbar
     * back arrow, which routes through onBackPressed.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    /**
     * Returns 0 as the container id; this screen adds no fragments itself.
     */
    override fun getFragmentContainer(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_linkedin_signin

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        snsData?.let {
            loadImageProfile(it.profileUrl)
            findViewById<TextInputEditText>(R.id.edit_continue_email).setText(it.email)
        }
    }

    private fun observeViewModel() {
        // Each event is read through getContentIfNotHandled, so an event already handled yields
        // null and is skipped.
        snsLoginViewModel.loginSnsResult.observe(this, { singleEvent ->
            singleEvent.getContentIfNotHandled()?.let {
                when (it) {
                    is SnsLoginViewModel.LoginSnsResult.Success -> {
                        // Success does not redirect yet; it starts the account fetch, and the
                        // redirect happens in the signInResult observer below.
                        fetchUserDetail()
                    }
                    // NoAction and EnterEmail do nothing on this screen.
                    SnsLoginViewModel.LoginSnsResult.NoAction -> {}
                    is SnsLoginViewModel.LoginSnsResult.ShowError -> {
                        ErrorHandler.handleError(this, it.error)
                    }
                    is SnsLoginViewModel.LoginSnsResult.EnterEmail -> {}
                }
            }
        })
        // The codes map to dialog text: USER_EMAIL_NOT_VERIFIED offers to resend verification,
        // USER_NOT_FOUND and INCORRECT_PASSWORD get their own messages, anything else a generic
        // failure.
        snsLoginViewModel.errorCode.observe(this, { it ->
            it.getContentIfNotHandled()?.let { errorCode ->
                val alertDialogBuilder = AlertDialog.Builder(this)
                when (errorCode) {
                    ErrorCodes.EBError.USER_EMAIL_NOT_VERIFIED -> {
                        alertDialogBuilder.setTitle(getString(R.string.verify_email_title))
                        alertDialogBuilder.setMessage(getString(R.string.login_verify_email))
                        // The resend uses the email field's current text, so an address the user
                        // edited after prefill is the one sent.
                        alertDialogBuilder.setNegativeButton(getString(R.string.login_verify_email_neutral_btn)) { dialog, which ->
                            forgotPasswordViewModel.subscribeResendVerification(String.format("%s", findViewById<TextInputEditText>(R.id.edit_continue_email).text))
                        }
                    }
                    ErrorCodes.EBError.USER_NOT_FOUND -> {
                        alertDialogBuilder.setMessage(getString(R.string.error_user_not_exist))
                    }
                    ErrorCodes.EBError.INCORRECT_PASSWORD -> {
                        alertDialogBuilder.setMessage(getString(R.string.alert_invalid_password_email))
                    }
                    else -> alertDialogBuilder.setMessage(getString(R.string.log_in_fail))
                }
                // Every branch shares a plain OK button; only USER_EMAIL_NOT_VERIFIED adds the
                // resend action.
                alertDialogBuilder.setPositiveButton(android.R.string.ok, null)
                alertDialogBuilder.create().show()
            }
        })
        // The same dialog is also shown by fetchUserDetail and dismissed by the signInResult
        // observer.
        snsLoginViewModel.showProgressLoading.observe(this, {
            if (it) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        })
        observeErrors(snsLoginViewModel)
        // Values here are not wrapped in single events, and the unverified-email case offers no
        // resend, unlike the login error dialog above.
        forgotPasswordViewModel.errorCodeForgotPassword.observe(this, Observer {
            val alertDialogBuilder = AlertDialog.Builder(this)
            when (it) {
                ErrorCodes.EBError.USER_NOT_FOUND -> {
                    alertDialogBuilder.setMessage(getString(R.string.error_user_not_exist))
                }
                ErrorCodes.EBError.USER_EMAIL_NOT_VERIFIED -> {
                    alertDialogBuilder.setTitle(getString(R.string.error))
                    alertDialogBuilder.setMessage(getString(R.string.login_verify_email))
                }
                else -> alertDialogBuilder.setMessage(getString(R.string.error_recovery_email))
            }
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null)
            alertDialogBuilder.create().show()
        })
        // true shows the success toast and false the failure toast.
        forgotPasswordViewModel.isResendSuccess.observe(this, Observer {
            if (it) {
                Toast.makeText(this, getString(R.string.verify_email_success), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, getString(R.string.verify_email_failed), Toast.LENGTH_SHORT).show()
            }
        })
        observeErrors(forgotPasswordViewModel)
        // This closes the loop started by fetchUserDetail: the progress dialog is always
        // dismissed, but the redirect runs only when getOrNull yields a SignInResult; a null or
        // any other value leaves the user on this screen.
        userAccountDetailViewModel.signInResult.observe(this, Observer { singleEvent ->
            singleEvent.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                result.getOrNull().let {
                    if (it is SignInResult) {
                        SignInResult.redirectSuccessSignIn(it, this)
                    }
                }
            }
        })
    }

    private fun events() {
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            val email = findViewById<TextInputEditText>(R.id.edit_continue_email).text.toString()
            // Only the password's text is read null-safely; validateInput still asserts it is
            // non-null.
            val password = findViewById<TextInputEditText>(R.id.edt_password).text?.toString()
            validateInput(email, password)
        }
        findViewById<TextView>(R.id.btn_forgot_password).setOnClickListener {
            forgotPassword()
        }
        // The watcher only hides the password error once the field is non-empty; clearing the
        // field does not show it again, only the next login press can.
        findViewById<TextInputEditText>(R.id.edt_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    findViewById<TextView>(R.id.text_error_password).visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun validateInput(
        email: String,
        password: String?,
    ) {
        // The only check is a minimum of 8 characters: a 7-character password shows the error and
        // sends nothing, an 8-character one proceeds; the email is not checked here.
        if (password!!.length < 8) {
            //Invalid password
            findViewById<TextView>(R.id.text_error_password).visibility = View.VISIBLE
        } else {
            snsData?.let {
                // The login is skipped entirely when snsData is null.
                snsLoginViewModel.login(it, email, password, servers ?: listOf(), this)
            }
        }
    }

    /**
     * The dialog has its own email field, not prefilled from the login form; Send passes that text
     * to subscribeForgotPassword, and Cancel just closes it.
     */
    private fun forgotPassword() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.forgot_password))
        alertDialogBuilder.setMessage(getString(R.string.input_your_email))
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.fragment_forgot_password, null)
        alertDialogBuilder.setView(rootView)
        val inputEmail: EditText = rootView.findViewById(R.id.email_sent)

        alertDialogBuilder.setNegativeButton(getString(R.string.action_cancel).uppercase(Locale.ROOT), null)
        alertDialogBuilder.setPositiveButton(getString(R.string.send)) { _, _ ->
            forgotPasswordViewModel.subscribeForgotPassword(inputEmail.text.toString())
        }
        alertDialogBuilder.create().show()
    }

    /**
     * A null URL leaves the image view untouched; otherwise both the memory and disk caches are
     * bypassed, so every load fetches the picture again.
     */
    private fun loadImageProfile(profilePicture: String?) {
        profilePicture?.let {
            Glide.with(this)
                .load(profilePicture)
                .thumbnail(1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(findViewById<CircleImageView>(R.id.img_profile))
        }
    }

    /**
     * The progress dialog shown here stays up until the signInResult observer dismisses it.
     */
    private fun fetchUserDetail() {
        showProgressDialog("Loading...")
        userAccountDetailViewModel.fetchUserAccountAndDetail()
    }
}
