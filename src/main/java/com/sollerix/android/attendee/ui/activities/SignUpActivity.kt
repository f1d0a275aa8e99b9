package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import com.sollerix.android.attendee.databinding.ActivitySignUpBinding
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.fragments.SignUpFragment

/**
 * Hosts the sign-up form (SignUpFragment).
 */
class SignUpActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignUpBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No server saved (a fresh install): start from the default server, as relogin() does; else from the saved one
        if (spInstance.userLoginSavedServer.isEmpty()) spInstance.resetServer() else NetConstants.SERVER_IP = spInstance.userLoginSavedServer
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.signupFragContainer.id, SignUpFragment())
                .commit()
        }
    }
}
