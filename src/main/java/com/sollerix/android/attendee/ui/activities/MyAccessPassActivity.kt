/*
 * Shows the user's event list in MyEventListFragment under a white toolbar, adding the fragment
 * with the access passes string.
 */
package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.fragmentsKt.MyEventListFragment

class MyAccessPassActivity : BaseActivityKt() {

    override fun getLayoutId(): Int = R.layout.activity_setting
    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // The toolbar gets a white background with dark icons and text, all set after setToolbar
        // and before the fragment is added.
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white))
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8))
        setToolbarTextColor(ContextCompat.getColor(this, R.color.txt_primary_dark))
        addFragment(MyEventListFragment.newInstance(), resources.getString(R.string.access_passes))
    }
}
