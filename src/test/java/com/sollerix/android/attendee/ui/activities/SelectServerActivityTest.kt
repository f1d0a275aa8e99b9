package com.sollerix.android.attendee.ui.activities

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt
import com.sollerix.android.attendee.utils.SPInstance
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Injects what BaseActivityKt takes, as the app's graph does, until MyApplication exists. */
class InjectingApplication : Application(), HasAndroidInjector {
    override fun androidInjector() = AndroidInjector<Any> { (it as? BaseActivityKt)?.spInstance = SPInstance(this) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class SelectServerActivityTest {

    @Test
    fun thePickedServerServesEveryLaterRequestAndIsSaved() {
        val activity = Robolectric.buildActivity(SelectServerActivity::class.java).setup().get()
        val items = activity.findViewById<LinearLayout>(R.id.server_item)
        assertEquals(NetConstants.getServerPerBuildType().size, items.childCount)

        items.getChildAt(1).performClick()

        assertEquals(NetConstants.PUB_SERVER_CN, NetConstants.SERVER_IP)
        assertEquals(NetConstants.PUB_SERVER_CN, SPInstance(activity).userLoginSavedServer)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
