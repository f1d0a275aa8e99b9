/*
 * Finishes sign-up for someone arriving through a WeChat login: the avatar URL, e-mail, WeChat
 * uid, token and region come in through the fragment arguments, and the user fills in their name
 * and password. A click on the register button starts one chain: check the input, hash the
 * password, create the account, store the returned session token, bind the WeChat uid to the
 * account, then fetch the account through the view model. The view model's sign-in result reaches
 * the observer set up in initView, which closes the dialog and signs in. Each network step starts
 * the next one from its success callback.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.BindWechatAPI
import com.sollerix.android.attendee.net.newapi.SignUpAPI
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.newapi.UserDetailUpdateAPI
import com.sollerix.android.attendee.net.newapi.UserIconUpdateAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.sealedclass.SignInResult.Companion.redirectSuccessSignIn
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import java.io.File
import org.json.JSONObject

class WechatRegisterFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Set only by fetchUserDetail, and updateUserIcon needs it, so fetchUserDetail must succeed
     * before an icon update.
     */
    private var mUser: User? = null
    /**
     * These start as empty strings, but onCreate replaces them with null for any argument that is
     * missing.
     */
    private var uid: String? = ""
    private var wechatToken: String? = ""
    private var headUrl: String? = ""
    private var email: String? = ""
    private var province: String? = ""
    private var city: String? = ""

    /**
     * Filled from the form by register on each click and read by validateInput and performSignUp.
     */
    private var strEmail: String? = null
    private var strFirstName: String? = null
    private var strLastName: String? = null
    private var strPassword: String? = null
    private var strSignedPassword: String? = null

    /**
     * Assigned in initView, which runs before the click listener can call validateInput.
     */
    private lateinit var checkBox: CheckBox

    /**
     * The factory comes from the base fragment; the view model's signInResult is the last step of
     * the sign-up chain.
     */
    private val userAccountDetailViewModel: UserAccountDetailViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The keys must match the ones that newInstance writes into the bundle.
        uid = arguments?.getString("uid")
        wechatToken = arguments?.getString("wechatToken")
        headUrl = arguments?.getString("headUrl")
        email = arguments?.getString("email")
        province = arguments?.getString("province")
        city = arguments?.getString("city")

    }


    override fun initView() {
        // Only the avatar load sits in the try; if it throws (for example headUrl is null and the
        // !! fails, or it is empty), the image is skipped and the e-mail, the checkBox assignment
        // and the click listener are still set up.
        try {
            Picasso.get().load(headUrl!!).placeholder(R.drawable.ic_default_login_user_96dp).into(
                view?.findViewById<ImageView>(
                    R.id.img_wechat_headUrl
                )
            )
        } catch (_: Exception) {
        }

        view?.findViewById<EditText>(R.id.edt_email)?.setText(email)
        checkBox = requireView().findViewById(com.sollerix.android.attendee.R.id.box_ispolicy)
        view?.findViewById<Button>(R.id.btn_register_wechat)?.setOnClickListener(this)

        // The fragment is the lifecycle owner. A null from getContentIfNotHandled is skipped, and
        // a failed result only closes the dialog.
        userAccountDetailViewModel.signInResult.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { item ->
                this@WechatRegisterFragment.hideProgressDialog()
                if (item.isSuccess) {
                    redirectSuccessSignIn(item.getOrThrow(), requireActivity())
                }
            }
        })
    }

    private fun register() {
        // Calling toString on a null receiver gives the text "null", so none of these fields is
        // null after this step; a missing view yields text that fails the e-mail check.
        strEmail = view?.findViewById<EditText>(R.id.edt_email)?.text.toString()
        strFirstName = view?.findViewById<EditText>(R.id.edt_firstname)?.text.toString()
        strLastName = view?.findViewById<EditText>(R.id.edt_lastname)?.text.toString()
        strPassword = view?.findViewById<TextInputEditText>(R.id.edt_password)?.text.toString()
        if (validateInput()) {
            // Only the signed form of the password is sent to the server; the plain text never
            // leaves this method.
            strSignedPassword =
                CommonUtil.getSignature(strPassword)
            performSignUp()
        }
    }

    override fun initData() {


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wechat_register
    }

    /**
     * The checks run in a fixed order, and only the first failure is marked and focused. For
     * example, a valid e-mail and names with the password "abc1234" (7 characters) stop at the
     * too-short error. Input passes only when every check succeeds and the policy box is ticked.
     */
    private fun validateInput(): Boolean {
        if (!TextUtils.isEmpty(strEmail)) {
            if (Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                if (TextUtils.isEmpty(strFirstName)) {
                    val error = getString(R.string.signup_no_firstname)
                    view?.findViewById<EditText>(R.id.edt_firstname)?.error = error
                    view?.findViewById<EditText>(R.id.edt_firstname)?.requestFocus()
                } else if (TextUtils.isEmpty(strLastName)) {
                    val error = getString(R.string.signup_no_lastname)
                    view?.findViewById<EditText>(R.id.edt_lastname)?.error = error
                    view?.findViewById<EditText>(R.id.edt_lastname)?.requestFocus()
                } else if (TextUtils.isEmpty(strPassword)) {
                    val error = getString(R.string.sign_in_error_empty_password)
                    view?.findViewById<TextInputEditText>(R.id.edt_password)?.error = error
                    view?.findViewById<TextInputEditText>(R.id.edt_password)?.requestFocus()
                } else if (strPassword!!.length < 8) {
                    val error = getString(R.string.login_password_tooshort)
                    view?.findViewById<TextInputEditText>(R.id.edt_password)?.error = error
                    view?.findViewById<TextInputEditText>(R.id.edt_password)?.requestFocus()
                } else if (checkBox.isChecked) {
                    return true
                } else {
                    val error = getString(R.string.alert_no_empty)
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_LONG).show()
                }
            } else {
                val error = getString(R.string.error_invalid_email_format)
                view?.findViewById<EditText>(R.id.edt_email)?.error = error
                view?.findViewById<EditText>(R.id.edt_email)?.requestFocus()
            }
        } else {
            val error = getString(R.string.error_invalid_email_format)
            view?.findViewById<EditText>(R.id.edt_email)?.error = error
            view?.findViewById<EditText>(R.id.edt_email)?.requestFocus()
        }
        return false
    }

    private fun performSignUp() {
        // Only the language prefix counts: "zh" and "ru" are kept, and any other language, such as
        // "de", is sent as "en".
        var preferredLanguage = "en"
        val currentLanguage = this.resources.configuration.locale.language
        if (currentLanguage.startsWith("zh")) {
            preferredLanguage = "zh"
        } else if (currentLanguage.startsWith("ru")) {
            preferredLanguage = "ru"
        }
        SignUpAPI.newInstance(
            strEmail!!,
            strSignedPassword!!,
            strFirstName!!,
            strLastName!!,
            preferredLanguage,
            true,
            requireActivity(),
            object : VolleyCallback<JSONObject> {
                override fun onStart() {
                    val msg = resources.getString(R.string.signup_loading_dialog)
                    this@WechatRegisterFragment.showProgressDialog(msg, false)
                }

                override fun onSuccess(result: JSONObject) {
                    val root = result.optJSONObject("value")
                    val userPayLoad1 = root.optString("token", "")
                    // optLong gives 0 when "expiry" is absent.
                    val userPayLoad2 = root.optLong("expiry")
                    // The sign-up token is stored first so the bind request that follows, and the
                    // account fetch after it, run as the new account.
                    SPInstance.getInstance(requireActivity()).saveTokenPack(userPayLoad1, userPayLoad2, true)
                    // The sign-up progress dialog stays open here; the bind callbacks and the
                    // sign-in observer close it later.
                    bindWechat(uid!!, wechatToken!!)
                }

                // A duplicate address gets a dialog that stays until dismissed; every other error
                // gets a short toast. The progress dialog closes in both cases.
                override fun onFailure(errorMsg: String, errorCode: Int) {
                    if (errorCode == ErrorCodes.EBError.EMAIL_ADDRESS_ALREADY_USED) {
                        val builder = AlertDialog.Builder(
                            requireActivity()
                        )
                        builder.setTitle(resources.getString(R.string.error))
                        builder.setMessage(resources.getString(R.string.signup_duplicate_user_content))
                        builder.setPositiveButton(android.R.string.ok, null)
                        builder.create().show()
                    } else {
                        Toast.makeText(requireActivity(), R.string.signup_fail, Toast.LENGTH_SHORT)
                            .show()
                    }
                    this@WechatRegisterFragment.hideProgressDialog()
                }
            }).request()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the register button is routed here; clicks on other views are ignored.
            com.sollerix.android.attendee.R.id.btn_register_wechat -> register()
        }
    }

    /**
     * Finishing the host activity after the start keeps Back from returning to this screen.
     */
    fun relogin() {
        val intent = Intent(requireActivity(), SignInActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Takes the WeChat uid and token from the arguments and runs as whichever account's token was
     * stored last.
     */
    fun bindWechat(uid: String, token: String) {
        BindWechatAPI.newInstance(
            uid,
            token,
            requireActivity(),
            object : VolleyCallback<JSONObject> {
                override fun onStart() {}
                override fun onSuccess(result: JSONObject) {
                    // The account is fetched with the sign-up's session; the fetch result reaches
                    // the observer in initView, which hides the progress dialog and signs in.
                    // The dialog is opened without a cancel flag here, unlike the sign-up dialog;
                    // it stays up until the observer in initView or onFailure hides it.
                    this@WechatRegisterFragment.showProgressDialog("Loading...")
                    userAccountDetailViewModel.fetchUserAccountAndDetail()
                }

                // A failed bind only closes the dialog. The account created by sign-up stays, and
                // its token stays stored.
                override fun onFailure(errorMsg: String, errorCode: Int) {
                    this@WechatRegisterFragment.hideProgressDialog()
                }
            }).request()
    }

    /**
     * The dialog opened in onStart closes when the upload fails, or when updateUserIcon ends.
     */
    private fun uploadUserIcon(imageFile: File) {
        UserIconUploadAPI.newInstance(
            imageFile,
            requireActivity(),
            object : VolleyCallback<Image> {
                override fun onStart() {
                    val msg = getString(R.string.progress_dialog_msg_processing)
                    this@WechatRegisterFragment.showProgressDialog(msg, false)
                }

                override fun onSuccess(result: Image) {
                    // The server's Image for the file is passed on, and its id becomes the account
                    // icon.
                    updateUserIcon(result)
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    this@WechatRegisterFragment.hideProgressDialog()
                }
            }).request()
    }

    private fun updateUserIcon(icon: Image) {
        UserIconUpdateAPI.newInstance(
            icon.id,
            requireActivity(),
            object : VolleyCallback<String> {
                override fun onStart() {}
                override fun onSuccess(result: String) {
                    // Only after the server accepts the id is the icon set on the cached user and
                    // saved locally.
                    mUser!!.icon = icon
                    SPInstance.getInstance(requireActivity()).saveUser(mUser)
                    this@WechatRegisterFragment.hideProgressDialog()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    this@WechatRegisterFragment.hideProgressDialog()
                }
            }).request()
    }

    /**
     * Replaces the fetched user's location with the city and province from the arguments, then
     * sends the user back to the server. Failures are ignored.
     */
    private fun fetchUserDetail() {
        UserDetailAPI.newInstance(
            requireActivity(),
            object : VolleyCallback<User> {
                override fun onStart() {}
                override fun onSuccess(user: User) {
                    mUser = user
                    val location = Location()
                    // Nothing checks city or province, so a missing argument is stored as null.
                    location.cityName = city;
                    location.province = province
                    mUser!!.location = (location)
                    updateUserInfo()
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {}
            }).request()
    }


    /**
     * Every callback is empty, so the result of this update affects neither the screen nor local
     * storage.
     */
    private fun updateUserInfo() {
        UserDetailUpdateAPI.newInstance(
            mUser,
            true,
            requireActivity(),
            object : VolleyCallback<String> {
                override fun onStart() {}
                override fun onSuccess(result: String) {}
                override fun onFailure(errorMsg: String, errorCode: Int) {}
            }).request()
    }

    companion object {
        /**
         * Pass the parameters in the declared order: headUrl comes before email here, while the
         * bundle keys are read by name in onCreate.
         */
        fun newInstance(
            uid: String,
            headUrl: String,
            email: String,
            wechatToken: String,
            province: String,
            city: String,
        ): WechatRegisterFragment {
            val args = Bundle()
            args.putString("uid", uid)
            args.putString("headUrl", headUrl)
            args.putString("email", email)
            args.putString("wechatToken", wechatToken)
            args.putString("province", province)
            args.putString("city", city)
            val fragment = WechatRegisterFragment()
            // Arguments given this way survive the fragment being re-created, which is why
            // onCreate reads them back rather than relying on constructor fields.
            fragment.arguments = args
            return fragment
        }
    }
}
