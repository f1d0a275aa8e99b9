/*
 * Shows the subscriptions list by adding a MySubscribeFragmentKt, titled with the subscriptions
 * string, to the base layout under a white toolbar.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.MySubscribeFragmentKt

class MySubscribeActivityKt : BaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
        addFragment(MySubscribeFragmentKt.newInstance(), getString(R.string.subscriptions))
    }


    /**
     * The fragment_container id must exist in activity_base, the layout returned below.
     */
    override fun getFragmentContainer(): Int = R.id.fragment_container
    override fun getLayoutId(): Int = R.layout.activity_base
}
