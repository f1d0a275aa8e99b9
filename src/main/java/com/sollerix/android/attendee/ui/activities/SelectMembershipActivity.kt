/*
 * Shows the membership picker in the shared activity_base layout. The toolbar is set first, then
 * SelectMembershipFragment is added to fragment_container with an empty title.
 */
package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.fragments.SelectMembershipFragment

/**
 * The user's memberships to pick one from (SelectMembershipFragment), opened from the profile.
 */
class SelectMembershipActivity : BaseActivityKt() {

    override fun getLayoutId(): Int = R.layout.activity_base

    /**
     * addFragment in onCreate places the fragment in this container of activity_base.
     */
    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        addFragment(SelectMembershipFragment.newInstance(), "")
    }
}
