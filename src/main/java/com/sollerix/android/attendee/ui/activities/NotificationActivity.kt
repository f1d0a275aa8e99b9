/*
 * Opens a screen that places a NotificationListFragment in the fragment_container of the
 * notification layout, after setToolbar has prepared the toolbar.
 */
package com.sollerix.android.attendee.ui.activities

import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.ui.fragments.NotificationListFragment

class NotificationActivity : BaseActivityKt() {

    companion object {
        const val TAG = "NotificationActivity"
    }

    override fun getLayoutId(): Int = R.layout.activity_notification
    override fun getFragmentContainer(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        addFragment(NotificationListFragment(), null)
    }
}
