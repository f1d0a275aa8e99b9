/*
 * Opens a registration step inside the sign-up layout. onCreate styles the toolbar, reads six
 * account extras from the intent and passes them to a WechatRegisterFragment.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.WechatRegisterFragment

class WechatRegisterActivity : BaseActivityKt() {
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
        // The nickname comes from the extra stored under the email key.
        val nickName = intent.getStringExtra("email")
        val token = intent.getStringExtra("wechatToken")
        val province = intent.getStringExtra("province")
        val city = intent.getStringExtra("city")

        // Every extra must be present, because each !! throws NullPointerException on a missing
        // one. The arguments are passed in the same order they are read.
        addFragment(
            WechatRegisterFragment.newInstance(
                openId!!,
                profileUrl!!,
                nickName!!,
                token!!,
                province!!,
                city!!
            ),
            ""
        )
    }
}
