/*
 * Completes a WeChat sign-in by logging an existing account in with email and password and then
 * linking the WeChat identity from the arguments to that account. The steps run as a chain of
 * callbacks. signIn validates and signs the password, performSignIn logs in, and getSns checks for
 * an existing link. linkAccountDialog and unLinkAccount replace an existing link when the user
 * agrees, bindAccount links the new one, and fetchUserDetail asks the view model for the account.
 * The signInResult observer set up in initView ends the chain by opening the next screen and
 * finishing the host activity.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.eventbus.WechatLoginSuccessEvent
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.BindWechatAPI
import com.sollerix.android.attendee.net.newapi.GetSnsAPI
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.newapi.ResendVerifyEmailAPI
import com.sollerix.android.attendee.net.newapi.UnBindWeChatAPI
import com.sollerix.android.attendee.net.newapi.UserRecoverEmailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Fields are filled in onCreate from the arguments and in signIn from the inputs, then read by the
 * later callbacks, so each request relies on an earlier step having set them.
 */
class WechatLoginFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Supplies signInResult and fetchUserAccountAndDetail, and is built with the viewModelFactory
     * inherited from BaseFragmentKt.
     */
    private val userAccountDetailViewModel: UserAccountDetailViewModel by viewModels { viewModelFactory }

    /**
     * bindAccount reads wechatUid and wechatToken with !!, so both must be non-null by the time
     * the bind runs.
     */
    private var wechatUid: String? = ""
    private var wechatToken: String? = ""
    private var headUrl: String? = ""
    private var email: String? = ""

    /**
     * Server result codes, compared with the code passed to onFailure in performSignIn and
     * sendEmail.
     */
    val INCORRECT_PASSWORD = -1009
    val EMAIL_NOT_VERYFIED = -1021
    val USER_NOT_EXIST = -1004
    /**
     * strUsername is used for the login request, stored in preferences and used to resend
     * verification. Only strSignedPassword, the signature of strPassword, is sent to the server.
     */
    private var strUsername: String = ""
    private var strPassword: String = ""
    private var strSignedPassword: String? = null

    companion object {

        /**
         * The keys must match the ones read in onCreate. A null value is stored as is and is read
         * back as null.
         */
        fun newInstance(uid: String?, wechatToken: String?, headUrl: String?, email: String?): WechatLoginFragment {

            val args = Bundle()
            args.putString("uid", uid)
            args.putString("wechatToken", wechatToken)
            args.putString("headUrl", headUrl)
            args.putString("email", email)

            val fragment = WechatLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wechat_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is null when its key is absent, so email and headUrl may be null in initView.
        wechatUid = arguments?.getString("uid")
        wechatToken = arguments?.getString("wechatToken")
        headUrl = arguments?.getString("headUrl")
        email = arguments?.getString("email")
    }

    override fun initView() {
        // A remote icon is requested only when headUrl is non-null. If Picasso rejects the URL
        // with IllegalArgumentException, the catch loads again with the default icon as both the
        // placeholder and the error image.
        headUrl?.let {
            try {
                Picasso.get()
                    .load(headUrl)
                    .placeholder(R.drawable.ic_default_login_user_96dp)
                    .into(img_user_icon)
            } catch (e: IllegalArgumentException) {
                Picasso.get()
                    .load(Uri.parse(""))
                    .placeholder(R.drawable.ic_default_login_user_96dp)
                    .error(R.drawable.ic_default_login_user_96dp)
                    .into(img_user_icon)
            }
        }

        // Prefills the username with the email passed in, so the user normally only types the
        // password.
        edt_username.setText(email)

        // Both buttons share this fragment as their listener, and onClick picks the action by view
        // id.
        val btnSignIn = view?.findViewById<View>(R.id.btn_login) as Button
        btnSignIn.setOnClickListener(this)

        val btnForgotPassword = view?.findViewById<View>(R.id.btn_forgot_password) as TextView
        btnForgotPassword.setOnClickListener(this)

        // getContentIfNotHandled hands out each result once, so a re-subscribed observer after
        // recreation does not redirect a second time. Only success redirects; a failure hides the
        // progress dialog and shows the error.
        userAccountDetailViewModel.signInResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { signInResultEvent ->
                run {
                    hideProgressDialog()

                    if (signInResultEvent.isSuccess) {
                        doRedirectionOnFetchUserSuccess(signInResultEvent.getOrThrow())
                    }
                    signInResultEvent.exceptionOrNull()?.let { e -> ErrorHandler.handleError(requireContext(), e) }
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * A null view, or any id other than the two buttons, matches no branch and does nothing.
     */
    override fun onClick(view: View?) {

        val loadViewId: Int? = view?.id

        when (loadViewId) {
            R.id.btn_login -> signIn()
            R.id.btn_forgot_password -> forgotPassword()
        }
    }

    private fun signIn() {

        strUsername = (edt_username.text.toString().trim { it <= ' ' } + "")

        // The password is not trimmed, so any spaces in it are kept before signing.
        strPassword = (edt_password.text.toString() + "")

        // Only the email format is checked locally. An empty password still goes to the server
        // once it has been signed.
        if (validateInput()) {
            strSignedPassword = CommonUtil.getSignature(strPassword)
            performSignIn()
        }
    }

    private fun validateInput(): Boolean {

        val email = strUsername

        // The email must be non-empty and match Patterns.EMAIL_ADDRESS. Otherwise the field shows
        // the error, takes focus and its clear button is hidden.
        return if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            true
        } else {
            edt_username.error = getString(R.string.error_invalid_email_format)
            edt_username.requestFocus()
            btn_clear_username.visibility = View.GONE
            false
        }
    }

    private fun performSignIn() {

        // Login is the first request. On success it continues to getSns rather than loading the
        // user, and the progress dialog from onStart stays up until a later step hides it.
        LoginAPI.newInstance(strUsername, strSignedPassword,
            activity,
            object : VolleyCallback<Boolean> {
                override fun onStart() {
                    showProgressDialog(resources.getString(R.string.login_loading))
                }

                override fun onSuccess(result: Boolean?) {
                    getSns()

                }

                override fun onFailure(errorMsg: String, code: Int) {

                    // Returns early when the host activity is finishing, so no dialog is built on
                    // it.
                    if (requireActivity().isFinishing) return

                    hideProgressDialog()

                    val builder = AlertDialog.Builder(requireActivity())
                    // Each known code picks its own message. Only the unverified-email case adds a
                    // button, which calls resendVerifyEmail. Every variant gets an OK button that
                    // just closes the dialog.
                    if (code == INCORRECT_PASSWORD) {
                        builder.setMessage(getString(R.string.alert_invalid_password_email))
                    } else if (code == EMAIL_NOT_VERYFIED) {
                        builder.setTitle(getString(R.string.verify_email_title))
                        builder.setMessage(getString(R.string.login_verify_email))
                        builder.setNegativeButton(getString(R.string.login_verify_email_neutral_btn)) { dialog, which ->
                            resendVerifyEmail()
                        }
                    } else if (code == USER_NOT_EXIST) {
                        builder.setMessage(getString(R.string.error_user_not_exist))
                    } else {
                        builder.setMessage(getString(R.string.log_in_fail))
                    }
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.create().show()
                }
            }).request()
    }

    /**
     * Checks whether the signed-in user already has a WeChat account linked. A non-empty uid means
     * the user must first confirm unlinking it. An empty uid, a missing value or a failed request
     * all continue straight to binding this WeChat account; the user is loaded once the bind
     * succeeds.
     */
    private fun getSns() {

        GetSnsAPI.newInstance(
            requireActivity(),
            object : VolleyCallback<JSONObject> {
                override fun onStart() {
                }

                override fun onSuccess(result: JSONObject?) {
                    Log.d("sns--------------", result.toString())
                    // optString gives an empty string for a missing uid, and a missing value
                    // object gives null. Both take the bind branch.
                    val jsonObject = result?.optJSONObject("value")
                    val uid = jsonObject?.optString("uid")
                    if (uid != null && uid.isNotEmpty()) {
                        linkAccountDialog(uid)
                    } else {
                        hideProgressDialog()
                        // The server and email are saved here before binding. The same saves are
                        // made in onFailure and again when the bind succeeds.
                        SPInstance.getInstance(activity).saveUserLoginSavedServer(NetConstants.SERVER_IP)
                        SPInstance.getInstance(activity).saveUserEmail(strUsername)
                        bindAccount()
                    }
                }

                override fun onFailure(errorMsg: String?, code: Int) {
                    hideProgressDialog()
                    SPInstance.getInstance(activity).saveUserLoginSavedServer(NetConstants.SERVER_IP)
                    SPInstance.getInstance(activity).saveUserEmail(strUsername)
                    bindAccount()
                }
            }).request()

    }

    private fun fetchUserDetail() {

        // The dialog shown here is hidden by the signInResult observer once the view model
        // publishes a result.
        showProgressDialog("Loading...")
        userAccountDetailViewModel.fetchUserAccountAndDetail()
    }

    private fun doRedirectionOnFetchUserSuccess(result: SignInResult) {

        // The preference write and the navigation run only while the fragment is attached. The
        // event post and finish below run in every case, and requireActivity throws
        // IllegalStateException if there is no activity.
        if (isAdded) {
            // The sign-in is recorded for the next start, as OnBoardingActivity does.
            SPInstance.getInstance(requireContext()).setLoginStatusServer(true)

            // Any other SignInResult value starts no activity, but the host activity is still
            // finished below.
            when {
                result == SignInResult.GoToOnBoarding -> {
                    startActivity(Intent(activity, OnBoardingActivity::class.java))
                }
                result == SignInResult.SignInComplete -> {
                    val intent = Intent(activity, MainActivityKt::class.java)
                    // The flags make MainActivityKt the root of a new task and clear the existing
                    // back stack, so Back does not return to the login screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        }

        // Subscribers on the default EventBus learn of the success before the host activity is
        // closed.
        EventBus.getDefault().post(WechatLoginSuccessEvent(0, ""))
        requireActivity().finish()
    }


    private fun resendVerifyEmail() {

        // Reached only from the unverified-email dialog. It resends to strUsername and reports
        // either outcome with a toast, hiding the progress dialog shown in onStart.
        ResendVerifyEmailAPI.newInstance(
            strUsername,
            activity,
            object : VolleyCallback<String> {
                override fun onStart() {
                    showProgressDialog("")
                }

                override fun onSuccess(result: String) {
                    Toast.makeText(activity, getString(R.string.verify_email_success), Toast.LENGTH_SHORT)
                        .show()
                    hideProgressDialog()
                }

                override fun onFailure(errorMsg: String, code: Int) {
                    Toast.makeText(activity, getString(R.string.verify_email_failed), Toast.LENGTH_SHORT)
                        .show()
                    hideProgressDialog()
                }
            }).request()
    }

    // mark Forgot Password
    private fun forgotPassword() {
        // The dialog takes the email from its own inflated field, separate from edt_username. Send
        // hands that field to sendEmail, and Cancel just closes the dialog.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.forgot_password))
        builder.setMessage(getString(R.string.input_your_email))

        val fView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_forgot_password, null)
        builder.setView(fView)
        val etNumber = fView.findViewById<View>(R.id.email_sent) as EditText

        builder.setNegativeButton(getString(R.string.action_cancel).toUpperCase(), null)
        builder.setPositiveButton(getString(R.string.send)) { dialog, which -> sendEmail(etNumber) }
        builder.create().show()
    }

    private fun sendEmail(etNumber: EditText) {
        val email = etNumber.text.toString()
        // This check uses CommonUtil.isValidEmail rather than the Patterns check in validateInput,
        // and the text is not trimmed first.
        if (CommonUtil.isValidEmail(email)) {
            UserRecoverEmailAPI.newInstance(
                email,
                activity,
                object : VolleyCallback<String> {
                    override fun onStart() {

                    }

                    override fun onSuccess(result: String) {
                        showDialog(getString(R.string.thank_you), getString(R.string.recover_email_sent))
                    }

                    override fun onFailure(errorMsg: String, code: Int) {
                        // Uses the same codes as the login failure, and any other code shows the
                        // generic recovery error.
                        if (code == EMAIL_NOT_VERYFIED) {
                            showDialog(getString(R.string.error), getString(R.string.login_verify_email))
                        } else if (code == USER_NOT_EXIST) {
                            showDialog(getString(R.string.error), getString(R.string.error_user_not_exist))
                        } else {
                            showDialog(getString(R.string.error), getString(R.string.error_recovery_email))
                        }
                    }
                }).request()
        } else {
            Toast.makeText(activity, R.string.error_invalid_email_format, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a plain dialog with a title, a message and an OK button that only dismisses it.
     */
    private fun showDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.ok, null)
        builder.create().show()
    }

    /**
     * Hides the login progress first so the choice stands alone. Cancel leaves the account logged
     * in without a link, and only Link goes on to unLinkAccount with the old uid.
     */
    private fun linkAccountDialog(uid: String) {
        hideProgressDialog()
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.disconnect_previous_wechat))
        builder.setNegativeButton(getString(R.string.action_cancel).toUpperCase(), null)
        builder.setPositiveButton(getString(R.string.link).toUpperCase()) { dialog, which -> unLinkAccount(uid) }
        builder.create().show()
    }

    private fun unLinkAccount(uid: String) {

        // Removes the existing link named by uid, and only a successful removal continues to
        // bindAccount.
        UnBindWeChatAPI.newInstance(uid,
            requireActivity(),
            object : VolleyCallback<JSONObject> {
                override fun onStart() {

                }

                override fun onSuccess(result: JSONObject?) {

                    bindAccount()
                }

                override fun onFailure(errorMsg: String?, code: Int) {
                }
            }).request()
    }

    private fun bindAccount() {

        // Links the WeChat uid and token from the arguments to the logged-in account. On success
        // it saves the server and email again and loads the user. A failure only hides the
        // progress dialog, and the flow stops there.
        BindWechatAPI.newInstance(wechatUid!!, wechatToken!!,
            requireActivity(),
            object : VolleyCallback<JSONObject> {
                override fun onStart() {

                }

                override fun onSuccess(result: JSONObject?) {
                    hideProgressDialog()

                    SPInstance.getInstance(activity).saveUserLoginSavedServer(NetConstants.SERVER_IP)
                    SPInstance.getInstance(activity).saveUserEmail(strUsername)
                    fetchUserDetail()
                }

                override fun onFailure(errorMsg: String?, code: Int) {
                    hideProgressDialog()
                }
            }).request()
    }
}

// views of fragment_wechat_login (were kotlinx.android.synthetic)
private val WechatLoginFragment.btn_clear_username: android.widget.ImageView get() = requireView().findViewById(R.id.btn_clear_username)
/**
 * Each of these properties looks the view up in the fragment's root on every access. requireView
 * throws IllegalStateException if one is read before the view is created or after it is destroyed.
 */
private val WechatLoginFragment.edt_password: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.edt_password)
private val WechatLoginFragment.edt_username: android.widget.EditText get() = requireView().findViewById(R.id.edt_username)
private val WechatLoginFragment.img_user_icon: de.hdodenhof.circleimageview.CircleImageView get() = requireView().findViewById(R.id.img_user_icon)
