/*
 * Fragment that sets the action bar title to the about string and inflates its layout, with no
 * data to load.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.R

class AboutEBAppFragment: BaseFragmentKt() {

    companion object {
        const val TAG = "AboutEBAppFragment"
    }

    override fun initView() {
        baseActivity.supportActionBar!!.setTitle(R.string.eb_about)
    }

    override fun getLayoutId(): Int = R.layout.fragment_about_eb_app

    override fun initData() {

    }
}
