/*
 * Opens the continue step of a social sign-in inside the sign-up layout. onCreate styles the
 * toolbar, reads the account id, avatar URL, token, province and city extras, and passes them to a
 * WechatContinueFragment.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.WechatContinueFragment

class WechatContinueActivity : BaseActivityKt() {
    override fun getLayoutId(): Int {
        return R.layout.activity_sign_up
    }

    override fun getFragmentContainer(): Int {
        return R.id.signup_frag_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // ContextCompat.getColor turns each colour resource into a colour int before the toolbar
        // setters receive it.
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))

        // All five extras are required, since a missing one makes its !! below throw
        // NullPointerException.
        val openId = intent.getStringExtra("uid")
        val profileUrl = intent.getStringExtra("headUrl")
        val token = intent.getStringExtra("wechatToken")
        val province = intent.getStringExtra("province")
        val city = intent.getStringExtra("city")

        addFragment(
            WechatContinueFragment.newInstance(
                openId!!,
                profileUrl!!,
                token!!,
                province!!,
                city!!
            ),
            ""
        )
    }
}
