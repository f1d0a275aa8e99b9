package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.eventbus.FinishAttendeeActivityEvent
import com.sollerix.android.attendee.ui.adapterKt.CommunityViewPagerAdapterKt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * An event's attendee directory: the full list and the marked (favourite) list in two tabs. The
 * event and the user's own attendee come from Constants.INTENT_EVENT / INTENT_ATTENDEE; the tab
 * fragments share the list and the shown-field map kept here.
 */
class AttendeeActivity : BaseActivityKt() {

    var event: Event? = null
    var attendeeMe: Attendee? = null
    var attendeeList: MutableList<Attendee> = mutableListOf()
    var isShowFieldMap: HashMap<String, Boolean>? = null

    override fun getLayoutId(): Int = R.layout.activity_attendee

    override fun getFragmentContainer(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        title = getString(R.string.community_tag_attendees)
        event = Constants.INTENT_EVENT
        attendeeMe = Constants.INTENT_ATTENDEE

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = CommunityViewPagerAdapterKt(supportFragmentManager, this)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        viewPager.currentItem = intent.getIntExtra("attendee_list_page_select", CommunityViewPagerAdapterKt.ATTENDEE_LIST_FULL)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The user hid their own attendee from the directory: the directory closes.
     */
    @Subscribe
    fun onFinishAttendeeActivityEvent(event: FinishAttendeeActivityEvent) {
        finish()
    }
}
