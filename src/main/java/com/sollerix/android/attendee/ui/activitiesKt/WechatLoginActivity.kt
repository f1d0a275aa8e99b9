package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.b_2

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
        setToolbarBgColor(b_2.getColor(this, R.color.white))
        setToolbarIconColor(b_2.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(b_2.getColor(this, R.color.txt_primary_dark))

        // The nickname is read from the email extra. Unlike the other WeChat screens, these extras
        // are passed on nullable, so missing ones do not crash here.
        val openId = intent.getStringExtra("uid")
        val profileUrl = intent.getStringExtra("headUrl")
        val token = intent.getStringExtra("wechatToken")
        val name = intent.getStringExtra("email")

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
