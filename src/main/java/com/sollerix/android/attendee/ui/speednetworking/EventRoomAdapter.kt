/*
 * Feeds a ViewPager2 with two pages for one attendee: a speed-networking chat page and an online
 * attendees page. The title list sets the page count. The position constants map each index to the
 * fragment createFragment builds for it.
 */
package com.sollerix.android.attendee.ui.speednetworking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.ui.speednetworking.chat.SpeedNetworkingChatFragment
import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesFragment

class EventRoomAdapter(
    activity: FragmentActivity, private val attendee: Attendee
) : FragmentStateAdapter(activity) {

    /**
     * The order of these titles must match POSITION_CHAT and POSITION_ATTENDEES, because
     * getItemCount uses the size of this list.
     */
    val title: List<Int> = listOf(R.string.speed_networking_event_room, R.string.event_attendees)

    override fun getItemCount(): Int {
        return title.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Each fragment is created with the attendee given to the adapter.
            POSITION_CHAT -> SpeedNetworkingChatFragment.newInstance(attendee)
            POSITION_ATTENDEES -> SpeedNetworkingOnlineAttendeesFragment.newInstance(attendee)
            else -> throw IllegalStateException("Unknown fragment position: $position")
        }
    }

    companion object {
        const val POSITION_CHAT = 0
        const val POSITION_ATTENDEES = 1
    }
}
