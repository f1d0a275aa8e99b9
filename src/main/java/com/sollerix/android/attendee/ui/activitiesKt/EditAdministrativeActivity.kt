/*
 * Hosts the administrative contact editor. onCreate reads the membership id from the intent and
 * adds an EditAdministrativeFragment built from it, under the edit_administrative_contact title.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.EditAdministrativeFragment

class EditAdministrativeActivity : BaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // A missing extra gives 0L, which is passed on unchanged.
        val membershipId = intent.getLongExtra("membership_id", 0L)
        addFragment(EditAdministrativeFragment.newInstance(membershipId),
            getString(R.string.edit_administrative_contact))
    }

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

}
