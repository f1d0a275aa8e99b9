package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.eventbus.FinishAttendeeActivityEvent
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeEvent
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeListEvent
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
    // The tab fragments redraw from this list: each new list is announced to them
    var attendeeList: MutableList<Attendee> = mutableListOf()
        set(value) {
            field = value
            EventBus.getDefault().post(UpdateAttendeeListEvent())
        }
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

    /**
     * Search opens its own screen, with the same event, own attendee and shown fields.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        menu.findItem(R.id.action_search).actionView = null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            Constants.INTENT_EVENT = event
            Constants.INTENT_ATTENDEE = attendeeMe
            startActivity(Intent(this, SearchAttendeeActivity::class.java).putExtra("map", isShowFieldMap ?: HashMap<String, Boolean>()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * An attendee changed on another screen (marked, unmarked, edited): it replaces its entry and
     * both tabs redraw.
     */
    @Subscribe
    fun onUpdateAttendeeEvent(event: UpdateAttendeeEvent) {
        val index = attendeeList.indexOfFirst { it.id == event.attendee.id }
        if (index >= 0) attendeeList[index] = event.attendee
        EventBus.getDefault().post(UpdateAttendeeListEvent())
    }

    /**
     * The user hid their own attendee from the directory: the directory closes.
     */
    @Subscribe
    fun onFinishAttendeeActivityEvent(event: FinishAttendeeActivityEvent) {
        finish()
    }
}
