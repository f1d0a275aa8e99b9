/*
 * Hosts the attendee profile editor. onCreate builds an EditAttendeeFragment for the intent's
 * event id, keeps it in a field, and adds it to the base container. onActivityResult then hands
 * each result arriving at this activity to that fragment.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.EditAttendeeFragment

class EditAttendeeActivity : BaseActivityKt() {

    var fragmentAttendee: EditAttendeeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        val eventId = intent.getLongExtra("event_id", 0L)
        // Hides the top divider line of the base layout on this screen only.
        findViewById<View>(R.id.line_activity_base_top).visibility = View.GONE

        fragmentAttendee = EditAttendeeFragment.newInstance(eventId)
        addFragment(fragmentAttendee!!, getString(R.string.edit_user_profile))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The non-null assertion relies on onCreate having already set the field.
        fragmentAttendee!!.onActivityResult(requestCode, resultCode, data)

    }


    override fun getLayoutId(): Int = R.layout.activity_base

    override fun getFragmentContainer(): Int = R.id.fragment_container

}
