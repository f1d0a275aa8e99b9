/*
 * Runs the sign-up form and carries a successful registration on to sign-in. Clicking sign-up
 * gathers the fields into validateInput. validateInput stops at the first failed check, otherwise
 * calling SignUpViewModel.subscribeRegister. The registerResult observer handles a duplicate
 * e-mail, a failure or a success. On success it saves the server and e-mail, then asks
 * UserAccountDetailViewModel for the account. That model's signInResult observer closes the
 * loading dialog and either redirects through SignInResult or shows a failure toast.
 */
package com.sollerix.android.attendee.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSignUpBinding
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isValidEmail
import com.sollerix.android.attendee.viewmodel.SignUpViewModel
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel

/**
 * The sign-up form: e-mail, names, password and the policy box. A registration that returns a token
 * goes on to fetch the account and SignInResult picks the next screen.
 */
class SignUpFragment : BaseFragmentKt() {

    /**
     * Set in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSignUpBinding

    private val signUpViewModel by viewModel<SignUpViewModel>()
    private val userAccountDetailViewModel by viewModel<UserAccountDetailViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_sign_up

    override fun initData() {
    }

    override fun initView() {
        // Binds to the already-created view, so this needs the fragment's view to exist.
        binding = FragmentSignUpBinding.bind(requireView())
        // INVISIBLE rather than GONE keeps their space, so showing the error later does not shift
        // the form.
        binding.spinner.visibility = View.INVISIBLE
        binding.textEmailError.visibility = View.INVISIBLE
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        PolicyURLandTerms.updateWordColorandClick(binding.textPolicyTerms, requireContext(), "", "")
        // E-mail and names are trimmed but the password is not, so leading or trailing spaces
        // count toward its length.
        binding.btnSignUp.setOnClickListener {
            validateInput(
                email = binding.edtEmail.text.toString().trim(),
                password = binding.edtPassword.text.toString(),
                lastName = binding.edtLastname.text.toString().trim(),
                firstName = binding.edtFirstname.text.toString().trim(),
                isPolicyChecked = binding.policyCheck.isChecked
            )
        }

        signUpViewModel.showProgressLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showProgressDialog(getString(R.string.signup_loading_dialog)) else hideProgressDialog()
        }
        // A null content returns from the observer without any dialog or toast.
        signUpViewModel.registerResult.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled() ?: return@observe) {
                SnsLoginViewModel.RegisterResult.DuplicateEmail -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.signup_duplicate_user_content))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                SnsLoginViewModel.RegisterResult.Failed ->
                    Toast.makeText(requireContext(), R.string.signup_fail, Toast.LENGTH_SHORT).show()
                SnsLoginViewModel.RegisterResult.Success -> {
                    // The server and e-mail are saved before the account fetch that follows.
                    SPInstance.getInstance(requireContext()).saveUserLoginSavedServer(NetConstants.SERVER_IP)
                    SPInstance.getInstance(requireContext()).saveUserEmail(binding.edtEmail.text.toString().trim())
                    // This dialog is closed in the signInResult observer below, on success and
                    // failure alike.
                    showProgressDialog("Loading...")
                    userAccountDetailViewModel.fetchUserAccountAndDetail()
                }
            }
        }
        observeErrors(signUpViewModel)
        userAccountDetailViewModel.signInResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                hideProgressDialog()
                // Success hands the account to SignInResult for the next screen; a failure only
                // shows the sign-up failure toast.
                result.getOrNull()?.let { SignInResult.redirectSuccessSignIn(it, requireActivity()) }
                if (result.isFailure) Toast.makeText(requireContext(), R.string.signup_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: e-mail, last name, first name, password
     * length, then the policy box.
     */
    private fun validateInput(
        email: String,
        password: String,
        lastName: String,
        firstName: String,
        isPolicyChecked: Boolean
    ) {
        // The e-mail error is cleared at the start of each attempt, so a corrected address loses
        // its old message.
        binding.textEmailError.visibility = View.INVISIBLE
        if (email.isEmpty() || !email.isValidEmail()) {
            binding.textEmailError.text = getString(R.string.error_invalid_email_format)
            binding.textEmailError.visibility = View.VISIBLE
            return
        }
        if (lastName.isEmpty()) {
            binding.edtLastname.error = getString(R.string.signup_no_lastname)
            return
        }
        if (firstName.isEmpty()) {
            binding.edtFirstname.error = getString(R.string.signup_no_firstname)
            return
        }
        // For example, a 7-character password is rejected and an 8-character one passes.
        if (password.length < 8) {
            binding.edtPassword.error = getString(R.string.login_password_tooshort)
            return
        }
        if (!isPolicyChecked) {
            Toast.makeText(requireContext(), getString(R.string.alert_no_empty), Toast.LENGTH_LONG).show()
            return
        }
        // Reached only when every check has passed, with the language code from getLanguage.
        signUpViewModel.subscribeRegister(email, password, firstName, lastName, getLanguage())
    }

    /**
     * "zh" covers all Chinese variants; anything not Chinese or Russian is "en".
     */
    private fun getLanguage(): String {
        // For example, "zh" gives "zh", "ru" gives "ru" and "de" falls back to "en".
        val langStr = resources.configuration.locale.language
        return if (langStr.startsWith("zh")) {
            "zh"
        } else if (langStr.startsWith("ru")) {
            "ru"
        } else {
            "en"
        }
    }
}
