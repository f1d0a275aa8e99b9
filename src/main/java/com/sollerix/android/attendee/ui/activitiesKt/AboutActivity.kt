/*
 * Shows the About page in activity_base. The toolbar is set, then AboutFragment is added to
 * fragment_container with the eb_about string as its title.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.AboutFragment

/**
 * Hosts the About page (AboutFragment).
 */
class AboutActivity : BaseActivityKt() {

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        addFragment(AboutFragment(), getString(R.string.eb_about))
    }
}
