package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivitySignInBinding
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkActivity
import com.sollerix.android.attendee.utils.isValidEmail
import com.sollerix.android.attendee.viewmodel.ForgotPasswordViewModel
import com.sollerix.android.attendee.viewmodel.SignInViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import java.util.Locale

/**
 * Signs in with e-mail and password; on success the account and its details are fetched and
 * SignInResult picks the next screen. Also offers password recovery and the magic-link sign-in.
 */
class SignInActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignInBinding.inflate(layoutInflater)
    }

    private val signInViewModel by viewModels<SignInViewModel> { viewModelFactory }
    private val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel> { viewModelFactory }
    private val userAccountDetailViewModel by viewModels<UserAccountDetailViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.spinner.visibility = View.INVISIBLE
        binding.textEmailError.visibility = View.INVISIBLE
        binding.textPasswordError.visibility = View.INVISIBLE
        observeViewModel()
        events()
    }

    private fun events() {
        binding.imgBack.setOnClickListener { finish() }
        binding.btnSignin.setOnClickListener {
            signIn(binding.edtUsername.text.toString().trim(), binding.edtPassword.text.toString())
        }
        binding.btnForgotPassword.setOnClickListener { forgotPassword() }
        binding.btntest.setOnClickListener { startActivity(LoginMagicLinkActivity.newIntent(this)) }
    }

    private fun signIn(email: String, password: String) {
        binding.textEmailError.visibility = View.INVISIBLE
        binding.textPasswordError.visibility = View.INVISIBLE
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
        signInViewModel.subscribeLogin(email, password)
    }

    private fun observeViewModel() {
        signInViewModel.loading.observe(this) { loading ->
            if (loading) showProgressDialog(getString(R.string.login_loading)) else dismissProgressDialog()
        }
        signInViewModel.isSignInSuccess().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                // The server and e-mail of this sign-in are kept for the next start.
                spInstance.saveUserLoginSavedServer(NetConstants.SERVER_IP)
                spInstance.saveUserEmail(binding.edtUsername.text.toString().trim())
                showProgressDialog("Loading...")
                userAccountDetailViewModel.fetchUserAccountAndDetail()
            }
        }
        signInViewModel.errorData.observe(this) { (code, _) ->
            val builder = AlertDialog.Builder(this)
            when (code) {
                -1021 -> {
                    builder.setTitle(getString(R.string.verify_email_title))
                    builder.setMessage(getString(R.string.login_verify_email))
                    builder.setNegativeButton(getString(R.string.login_verify_email_neutral_btn)) { _, _ ->
                        forgotPasswordViewModel.subscribeResendVerification(binding.edtUsername.text.toString().trim())
                    }
                }
                -1004 -> builder.setMessage(getString(R.string.error_user_not_exist))
                -1009 -> builder.setMessage(getString(R.string.alert_invalid_password_email))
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
        forgotPasswordViewModel.errorCodeForgotPassword.observe(this) {
            val builder = AlertDialog.Builder(this)
            when (it) {
                -1004 -> builder.setMessage(getString(R.string.error_user_not_exist))
                -1021 -> {
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(getString(R.string.login_verify_email))
                }
                else -> builder.setMessage(getString(R.string.error_recovery_email))
            }
            builder.setPositiveButton(android.R.string.ok, null)
            builder.create().show()
        }
        observeErrors(forgotPasswordViewModel)
        userAccountDetailViewModel.signInResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                result.getOrNull()?.let { SignInResult.redirectSuccessSignIn(it, this) }
            }
        }
    }

    private fun forgotPassword() {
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
}
