/*
 * Lets a signed-in user change their password, or request a recovery email, from one screen.
 * Tapping the save menu item validates the three password fields and passes the old and new
 * passwords to ChangePasswordViewModel. Its isSuccess, errorData and loading LiveData then drive a
 * toast and back navigation, a logout prompt, and a progress dialog. Confirming the prompt calls
 * SettingsViewModel.logout, and its logoutComplete event resets the stored server and restarts the
 * app at SignInActivity. The forgot-password link opens a dialog whose email goes straight to
 * UserRecoverEmailAPI, bypassing the view models, and the results appear in alert dialogs.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.newapi.UserRecoverEmailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.ChangePasswordViewModel
import com.sollerix.android.attendee.viewmodel.SettingsViewModel

class ChangePasswordFragment : BaseFragmentKt(), View.OnClickListener {
    /**
     * Both view models come from the same factory and are scoped to this fragment; their two
     * loading observers show and hide one shared progress dialog.
     */
    private val changePasswordViewModel : ChangePasswordViewModel by viewModels { viewModelFactory }
    private val settingsViewModel : SettingsViewModel by viewModels { viewModelFactory }
    
    /**
     * Negative server error codes. The change-password path reacts only to INCORRECT_PASSWORD,
     * MISSING_OR_EXPIRED_SESSION and REACH_MAX_RETRY_LIMIT, while EMAIL_NOT_VERIFIED and
     * USER_NOT_EXIST are matched only against the recovery-email callback's errorCode.
     */
    companion object {
        const val USER_NOT_EXIST: Int = -1004
        const val INCORRECT_PASSWORD: Int = -1009
        const val EMAIL_NOT_VERIFIED: Int = -1021
        const val MISSING_OR_EXPIRED_SESSION: Int = -1007
        const val REACH_MAX_RETRY_LIMIT: Int = -1301
        
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_change_password
    }
    
    override fun initData() {
    
    }
    
    /**
     * Uses view!!, so it must run after the view exists; every observer is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun initView() {
        view!!.findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener(this)
        
        (view!!.findViewById(R.id.edt_old_password) as EditText).requestFocus()
        
        changePasswordViewModel.isSuccess.observe(viewLifecycleOwner, {
            it?.getContentIfNotHandled()?.let { isSuccess ->
                if (isSuccess && isAdded && isVisible) {
                    // The dialog is hidden here only on a true value while the fragment is added
                    // and visible; a false value does nothing in this observer.
                    hideProgressDialog()
                    Toast.makeText(
                            context,
                            getString(R.string.change_password_success),
                            Toast.LENGTH_LONG
                    ).show()
                    // Leaves the screen once the password has changed.
                    activity?.onBackPressed()
                }
            }
        })
    
        // Session, password and retry-limit errors require signing in again
        changePasswordViewModel.errorData.observe(viewLifecycleOwner, {
            // Only the first element of the error pair is checked; a null code or any code outside
            // the three below triggers nothing here.
            if (it?.first != null) {
                when(it.first){
                    MISSING_OR_EXPIRED_SESSION, INCORRECT_PASSWORD, REACH_MAX_RETRY_LIMIT ->{
                        showLogoutDialog()
                    }
                }
            }
        })
    
        // Failures other than the server's answers, such as no connectivity, are shown as a toast.
        observeErrors(changePasswordViewModel)

        changePasswordViewModel.loading.observe(viewLifecycleOwner, {
            if(it){
                showProgressDialog("Loading...")
            } else {
                hideProgressDialog()
            }
        })
    
        // The event's content is read through getContentIfNotHandled, so reLogin runs only when
        // that call yields a value.
        settingsViewModel.logoutComplete.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                reLogin()
            }
        })
    
        settingsViewModel.showProgressLoading.observe(viewLifecycleOwner, {isLoading ->
            if(isLoading){
                // This dialog also goes through hideProgressDialog, so either view model's loading
                // false hides whatever dialog is showing.
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        })
    }
    
    override fun onClick(v: View) {
        if (v.id == R.id.tv_forgot_password) {
            forgotPassword()
        }
    }
    
    /**
     * Adds the save action whose selection is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden before validation, and the request is sent only when every check
        // passes; the result of super is returned either way.
        if (item.itemId == R.id.action_save) {
            hideKeyboard()
            
            if (validateInput()) {
                performChangePassword()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    private fun forgotPassword() {
        // The EditText is looked up from the inflated layout before the dialog is shown, so the
        // Send button's lambda reads whatever was typed at tap time.
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.forgot_password))
        alertDialog.setMessage(getString(R.string.input_your_email))
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val dialogView: View = inflater.inflate(R.layout.fragment_forgot_password, null)
        alertDialog.setView(dialogView)
        val email_sent: EditText = dialogView.findViewById(R.id.email_sent) as EditText
        alertDialog.setNegativeButton(
                android.R.string.cancel, null
        )

        alertDialog.setPositiveButton(
                getString(R.string.send)
        ) { _: DialogInterface?, _: Int ->
            sendEmail(
                    email_sent
            )
        }
        alertDialog.create().show()
    }
    
    /**
     * The email format is checked with CommonUtil before any network call, and an invalid address
     * only produces a toast; both callbacks check isVisible so no dialog is built once the
     * fragment is not visible.
     */
    private fun sendEmail(editText: EditText) {
        val email: String = editText.text.toString()
        if (CommonUtil.isValidEmail(email)) {
            UserRecoverEmailAPI.newInstance(
                    
                        email,
                        requireContext(),
                    object : VolleyCallback<String> {
                        override fun onStart() {}
                    
                        override fun onSuccess(result: String) {
                            if (isVisible) {
                                showDialog(getString(R.string.thank_you), getString(R.string.recover_email_sent))
                            }
                        }
                    
                        override fun onFailure(errorMsg: String, errorCode: Int) {
                            if (isVisible) {
                                // Maps the server code to a message: for example, -1021 gives the
                                // verify-email text, -1004 the user-not-exist text, and any other
                                // code the generic recovery error.
                                when (errorCode) {
                                    EMAIL_NOT_VERIFIED -> showDialog(
                                        getString(
                                                    R.string.error
                                            ), getString(R.string.login_verify_email))
                                    USER_NOT_EXIST -> showDialog(
                                        getString(
                                                    R.string.error
                                            ), getString(R.string.error_user_not_exist))
                                    else -> showDialog(
                                        getString(
                                                    R.string.error
                                            ), getString(
                                                    R.string.error_recovery_email
                                            )
                                    )
                                }
                            }
                        }
                    }).request()
        } else {
            Toast.makeText(
                    requireContext(),
                R.string.error_invalid_email_format, Toast.LENGTH_SHORT
            ).show()
        }
    }
    
    /**
     * With a null title the dialog shows only the body; OK just dismisses it.
     */
    private fun showDialog(title: String? = null, body: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(body)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.create().show()
    }
    
    /**
     * The OK button starts logout; this screen continues only when logoutComplete fires, not from
     * this click.
     */
    private fun showLogoutDialog(){
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.error_email_password))
            setMessage(getString(R.string.error_change_password_limit))
            setPositiveButton(android.R.string.ok) { _, _ ->
                settingsViewModel.logout()
            }
        }.create().show()
    }
    
    private fun reLogin(){
        // Clears the stored server before sign-in, then CLEAR_TASK with NEW_TASK drops the current
        // task so Back cannot return to signed-in screens.
        SPInstance.getInstance(requireContext()).resetServer()
        val intent = Intent(requireContext(), SignInActivity::class.java)
        intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }
    
    private fun performChangePassword() {
        // Reads the same fields that validateInput checked; edt_new_password2 is not sent because
        // validation has already required it to equal edt_new_password1.
        val oldPassword = "${view!!.findViewById<EditText>(R.id.edt_old_password).text}"
        val newPassword = "${view!!.findViewById<EditText>(R.id.edt_new_password1).text}"
    
        changePasswordViewModel.subscribeChangePassword(oldPassword, newPassword)
    }
    
    /**
     * Checks run in order and stop at the first failure, which puts the error message on that
     * field and focuses it. First, each password must have at least 8 characters; then the two new
     * ones must match. For example, old "abcdefgh" with new "abcdefg1" and "abcdefg2" passes all
     * length checks but fails the match, with the error set on edt_new_password2.
     */
    private fun validateInput(): Boolean {
        val oldPassword = "${view!!.findViewById<EditText>(R.id.edt_old_password).text}"
        val newPassword1 = "${view!!.findViewById<EditText>(R.id.edt_new_password1).text}"
        val newPassword2 = "${view!!.findViewById<EditText>(R.id.edt_new_password2).text}"
        if (oldPassword.length < 8) {
            val msg: String = getString(R.string.login_password_tooshort)
            view!!.findViewById<EditText>(R.id.edt_old_password).error = msg
            view!!.findViewById<EditText>(R.id.edt_old_password).requestFocus()
            return false
        }
        if (newPassword1.length < 8) {
            val msg: String = getString(R.string.login_password_tooshort)
            view!!.findViewById<EditText>(R.id.edt_new_password1).error = msg
            view!!.findViewById<EditText>(R.id.edt_new_password1).requestFocus()
            return false
        }
        if (newPassword2.length < 8) {
            val msg: String = getString(R.string.login_password_tooshort)
            view!!.findViewById<EditText>(R.id.edt_new_password2).error = msg
            view!!.findViewById<EditText>(R.id.edt_new_password2).requestFocus()
            return false
        }
        // Plain string comparison, so case and trailing spaces count as differences.
        if (newPassword1 != newPassword2) {
            val msg: String = getString(R.string.change_password_not_match)
            view!!.findViewById<EditText>(R.id.edt_new_password2).error = msg
            view!!.findViewById<EditText>(R.id.edt_new_password2).requestFocus()
            return false
        }
        return true
    }
}
