/*
 * Shows an onboarding screen for a social sign-in user that offers a login button and a register
 * button, each opening its own activity with the same SnsData. The caller builds the launch Intent
 * with newLoginIntent. onCreate reads the Intent extras, fills the subtitle with the email, and
 * reorders the two button layouts so the one passed as first comes first. Both buttons then pass
 * the SnsData they read on to the next screen.
 */
package com.sollerix.android.attendee.ui.sns

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivitySnsAuthenticationOnboardingBinding
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInRegisterActivity
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInSignInActivity
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.ext.setTextWithColoredPart

class SnsAuthenticationOnBoardingActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySnsAuthenticationOnboardingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both the Intent and its extras may be missing, so the flag falls back to false and the
        // register layout goes first.
        val isLoginFirst = intent?.extras?.getBoolean(ARG_IS_LOGIN_FIRST, false) ?: false
        val snsData = intent?.extras?.getParcelable<SnsData>(ARG_SNS_DATA)

        binding.imgBack.setOnClickListener { finish() }

        val email = snsData?.email.orEmpty()
        val subtitle = getString(R.string.sns_auth_onboarding_subtitle, email)
        // The email part is coloured only when there is an email to find in the subtitle; a blank
        // email shows the plain formatted string.
        if (email.isNotBlank()) {
            binding.txtDesc.setTextWithColoredPart(subtitle, email, Color.BLACK)
        } else {
            binding.txtDesc.text = subtitle
        }

        val loginLayout = binding.layoutLogin
        val registerLayout = binding.layoutRegister
        // After the first removal, index 1 holds the view that was originally at index 2
        binding.layoutButtons.removeViewAt(0)
        // This relies on layoutButtons having at least three children. For children [a, b, c], the
        // two removals leave [b]. The two inserts then give [first, b, second], so the middle
        // child keeps its place between the two button layouts.
        binding.layoutButtons.removeViewAt(1)

        if (isLoginFirst) {
            binding.layoutButtons.addView(loginLayout, 0)
            binding.layoutButtons.addView(registerLayout, 2)
        } else {
            binding.layoutButtons.addView(registerLayout, 0)
            binding.layoutButtons.addView(loginLayout, 2)
        }

        binding.btnLogin.setOnClickListener { onLogin(snsData) }
        binding.btnRegister.setOnClickListener { onRegister(snsData) }
    }

    private fun onLogin(snsData: SnsData?) {
        val intent = Intent(this, LinkedInSignInActivity::class.java)
        // The sign-in screen gets an empty server list under ARG_SERVERS, while the register
        // screen gets no server extra at all.
        intent.putExtra(ARG_SNS_DATA, snsData).putExtra(ARG_SERVERS, arrayListOf<String>())
        startActivity(intent)
    }

    private fun onRegister(snsData: SnsData?) {
        val intent = Intent(this, LinkedInRegisterActivity::class.java)
        intent.putExtra(ARG_SNS_DATA, snsData)
        startActivity(intent)
    }

    companion object {
        private const val ARG_IS_LOGIN_FIRST = "isLoginFirst"
        private const val ARG_SNS_DATA = "sns_data"
        private const val ARG_SERVERS = "servers"

        /**
         * The extras are read back in onCreate under the same keys, so callers should launch this
         * screen through this method.
         */
        fun newLoginIntent(context: Context, snsData: SnsData, isLoginFirst: Boolean): Intent {
            val intent = Intent(context, SnsAuthenticationOnBoardingActivity::class.java)
            intent.putExtra(ARG_IS_LOGIN_FIRST, isLoginFirst)
            intent.putExtra(ARG_SNS_DATA, snsData)
            return intent
        }
    }
}
