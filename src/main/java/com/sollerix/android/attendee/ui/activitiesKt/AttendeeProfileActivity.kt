package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeProfileFragment

/**
 * An attendee's profile in an event's directory (AttendeeProfileFragment). The event and attendee
 * come from Constants.INTENT_EVENT / INTENT_ATTENDEE; "is_my_profile" opens the user's own one.
 */
class AttendeeProfileActivity : BaseActivityKt() {

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        addFragment(
            AttendeeProfileFragment.newInstance(
                Constants.INTENT_EVENT,
                Constants.INTENT_ATTENDEE,
                intent.getBooleanExtra("is_my_profile", false)
            ),
            getString(R.string.profile)
        )
    }
}
