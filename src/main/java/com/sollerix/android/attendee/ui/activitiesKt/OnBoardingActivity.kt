/*
 * Collects the required profile details after login, sends them to the server, then refetches
 * account details and opens the main screen. On creation it sets the server login-status flag in
 * SPInstance, posts a login event, relabels the inherited layout and fills its fields from the
 * stored user. Save validates the fields, edits that user object in place and sends it. A
 * successful update starts a view-model fetch, and the observed result saves the fetched user and
 * replaces the task with the main activity.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.models.eventbus.WechatLoginSuccessEvent
import com.sollerix.android.attendee.net.newapi.UserDetailUpdateAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.Appcompat
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.progressDialog

class OnBoardingActivity : CompleteUserInfoActivity(),
    View.OnClickListener,
    AnkoLogger {
    /**
     * Built from the inherited viewModelFactory. Its result LiveData, observed in onCreate, is
     * what triggers the redirect.
     */
    private val userAccountDetailViewModel: UserAccountDetailViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Read once on first access. Every later edit (company, position, industry, icon) changes this
     * same instance, which is what gets sent. If no user is stored, each `user?.` write is
     * skipped.
     */
    private val user: User? by lazy { SPInstance.getInstance(this@OnBoardingActivity).user }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SPInstance.getInstance(this@OnBoardingActivity).setLoginStatusServer(true)
        EventBus.getDefault().post(WechatLoginSuccessEvent(0, ""))
        // The inherited layout's community button becomes the save button, and onClick routes its
        // id to updateUser.
        findViewById<Button>(R.id.btn_view_community).text = getString(R.string.onboarding_btn_save)
        findViewById<TextView>(R.id.txt_page_title).text = getString(R.string.access_sollerix)
        findViewById<TextView>(R.id.txt_page_desc).text = getString(R.string.onboarding_content)
        initValues()
        // getContentIfNotHandled lets each result be handled once, so a re-observed LiveData does
        // not redirect twice. A failed result only dismisses the dialog.
        userAccountDetailViewModel.result.observe(this, Observer {
            it.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                result.onSuccess { fetchedUser -> doRedirectionOnFetchUserSuccess(fetchedUser) }
            }
        })
    }

    override fun onClick(v: View) {
        // The superclass handles its own view ids first, and this method adds the close and save
        // buttons.
        super.onClick(v)
        when (v.id) {

            R.id.btn_close -> {
                // OK only closes the alert and keeps the user here. Log out clears the session,
                // opens sign-in and finishes this screen.
                alert(Appcompat, getString(R.string.user_profile_note)) {
                    positiveButton(getString(R.string.action_ok)) {}
                    negativeButton(getString(R.string.log_out)) {
                        VolleyAuth.getInstance(this@OnBoardingActivity).logout()
                        startActivity(Intent(this@OnBoardingActivity, SignInActivity::class.java))
                        finish()
                    }
                }.show()
            }

            R.id.btn_view_community -> {
                updateUser()
            }
        }
    }

    private fun initValues() {
        // Picasso runs only when a URL resolves; otherwise the layout's default image stays.
        val shownUrl: String? = ImageUtils.getShownUrl(this@OnBoardingActivity, user?.icon?.uri)
        if (shownUrl != null) {
            Picasso.get().load(shownUrl)
                .placeholder(R.drawable.ic_camera_circle_72dp_eb_col_14)
                .into(findViewById<CircleImageView>(R.id.btn_take_photo))
        }

        findViewById<EditText>(R.id.et_attendee_company).setText(user?.company)
        findViewById<EditText>(R.id.et_attendee_position).setText(user?.position)
        findViewById<TextView>(R.id.tv_attendee_industry).text = user?.industry?.name
        findViewById<TextView>(R.id.txt_name).text = buildName(user?.firstName, user?.lastName)
    }

    private fun updateUser() {
        // Checks run in order: company, then position. The first empty field shows a "required"
        // toast and returns before any request. Company is already written to the user when the
        // position check fails.
        if (findViewById<EditText>(R.id.et_attendee_company).text.isEmpty()) {
            val toast = Toast.makeText(
                this@OnBoardingActivity,
                getString(R.string.all_company) + getString(R.string.required),
                Toast.LENGTH_SHORT
            )
            toast.show()
            return
        }
        user?.company = findViewById<EditText>(R.id.et_attendee_company).text.toString()

        if (findViewById<EditText>(R.id.et_attendee_position).text.isEmpty()) {
            val toast = Toast.makeText(
                this@OnBoardingActivity,
                getString(R.string.all_position) + getString(R.string.required),
                Toast.LENGTH_SHORT
            )
            toast.show()
            return
        }
        user?.position = findViewById<EditText>(R.id.et_attendee_position).text.toString()
        // The industry is replaced only when the inherited option has a non-empty code; otherwise
        // the stored user's industry is kept.
        if (option != null && option!!.code != null && option!!.code!!.isNotEmpty()) {
            val industry = Industry()
            industry.code = option!!.code
            industry.name = findViewById<TextView>(R.id.tv_attendee_industry).text.toString()
            user?.industry = industry
        }
        // Held outside the callback so onStart can create the dialog and onSuccess or onFailure
        // can dismiss it.
        var progressDialog: ProgressDialog? = null

        val updateUserDetailRequest = UserDetailUpdateAPI.newInstance(
            user,
            SPInstance.getInstance(this@OnBoardingActivity).user.isEbOptin,
            this@OnBoardingActivity,
            object : VolleyCallback<String> {
                override fun onStart() {
                    progressDialog =
                        progressDialog(getString(R.string.progress_dialog_msg_processing))
                    progressDialog?.setCancelable(false)
                }

                override fun onSuccess(result: String) {
                    progressDialog?.dismiss()
                    // The fetch result arrives through the observer set in onCreate, which saves
                    // the user and redirects.
                    userAccountDetailViewModel.fetchUserTimeZoneOnly(user!!)
                }

                override fun onFailure(errorMsg: String, errorCode: Int) {
                    progressDialog?.dismiss()
                    // Only an expired or missing session prompts a re-login; any other error just
                    // closes the dialog.
                    if (errorCode == ErrorCodes.EBError.MISSING_OR_EXPIRED_SESSION) {
                        VolleyAuth.showReLogoutDialog(
                            this@OnBoardingActivity,
                            this@OnBoardingActivity.getString(R.string.login_again_title),
                            this@OnBoardingActivity.getString(R.string.login_again)
                        )
                    }
                }
            }
        )

        updateUserDetailRequest.request()
    }

    /**
     * Invoked by the superclass after a new photo is chosen, so the next save sends that icon.
     */
    override fun updateUserIcon(icon: Image) {
        user?.icon = icon
    }

    private fun doRedirectionOnFetchUserSuccess(user: User) {
        SPInstance.getInstance(this@OnBoardingActivity).saveUser(user)
        val intent = Intent(this@OnBoardingActivity, MainActivityKt::class.java)
        // NEW_TASK with CLEAR_TASK removes this screen and any sign-in screens below it, so Back
        // cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
