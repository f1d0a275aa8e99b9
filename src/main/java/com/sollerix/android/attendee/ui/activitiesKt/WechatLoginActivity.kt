/*
 * Opens a login step inside the sign-up layout. It styles the toolbar and forwards the uid, token,
 * headUrl and email extras to a WechatLoginFragment.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.WechatLoginFragment

class WechatLoginActivity : BaseActivityKt() {
    override fun getLayoutId(): Int {
        return R.layout.activity_sign_up
    }

    override fun getFragmentContainer(): Int {
        return R.id.signup_frag_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))

        val openId = intent.getStringExtra("uid")
        val profileUrl = intent.getStringExtra("headUrl")
        val token = intent.getStringExtra("wechatToken")
        // The value stored under the email key is passed to the fragment as the name.
        val name = intent.getStringExtra("email")

        // The values are passed through as nullable, so absent extras reach the fragment as null.
        // The argument order puts token before profileUrl, unlike the order in which they are
        // read.
        addFragment(
            WechatLoginFragment.newInstance(
                openId,
                token,
                profileUrl,
                name
            ),
            ""
        )
    }

}
