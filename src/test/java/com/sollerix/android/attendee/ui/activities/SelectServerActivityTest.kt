/*
 * Opens SelectServerActivity on a fresh app and checks that it shows one row per server configured
 * for the build type. It then taps the second row and checks the pick in the static
 * NetConstants.SERVER_IP, in the stored preferences, and in the activity finishing with RESULT_OK.
 */
package com.sollerix.android.attendee.ui.activities

import android.app.Activity
import android.widget.LinearLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.utils.SPInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectServerActivityTest {

    @Test
    fun thePickedServerServesEveryLaterRequestAndIsSaved() {
        startFresh()
        val activity = Robolectric.buildActivity(SelectServerActivity::class.java).setup().get()
        val items = activity.findViewById<LinearLayout>(R.id.server_item)
        assertEquals(NetConstants.getServerPerBuildType().size, items.childCount)

        // Index 1 is expected to be the NetConstants.PUB_SERVER_CN row, so the test depends on the
        // order of getServerPerBuildType.
        items.getChildAt(1).performClick()

        assertEquals(NetConstants.PUB_SERVER_CN, NetConstants.SERVER_IP)
        assertEquals(NetConstants.PUB_SERVER_CN, SPInstance(activity).userLoginSavedServer)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
