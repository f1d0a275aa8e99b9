/*
 * Shows settings by adding SettingFragmentKt into the fragment container of the activity_setting
 * layout once the toolbar is set up.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.SettingFragmentKt

class SettingActivityKt : BaseActivityKt() {

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        addFragment(SettingFragmentKt.newInstance(), "")
    }
}
