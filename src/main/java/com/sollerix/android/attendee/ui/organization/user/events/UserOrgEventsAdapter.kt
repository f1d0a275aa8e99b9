/*
 * Supplies the two pages of an organization's events pager. One page lists ongoing and upcoming
 * events in ascending order, and the other lists past events in descending order. The page count
 * comes from the title list, and each position builds a new EventListFragment for the same orgId.
 */
package com.sollerix.android.attendee.ui.organization.user.events

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.events.list.EventListType

class UserOrgEventsAdapter(
    fragment: Fragment, private val orgId: Long,
) : FragmentStateAdapter(fragment) {

    companion object {
        private const val POSITION_UPCOMING = 0
        private const val POSITION_PAST = 1
    }


    /**
     * Titles share positions with the pages. A new page needs both a title here and a
     * createFragment branch; otherwise that position reaches the else branch and throws.
     */
    val title: List<Int> = listOf(R.string.title_upcoming_events, R.string.past_events)

    override fun getItemCount() = title.size

    override fun createFragment(position: Int): Fragment = when (position) {
        POSITION_UPCOMING -> EventListFragment.newInstance(
            EventListType.Organization(
                orgId = orgId,
                stages = listOf(EventStage.Ongoing, EventStage.Upcoming),
                sort = Sort.ASC,
            )
        )
        POSITION_PAST -> EventListFragment.newInstance(
            EventListType.Organization(
                orgId = orgId,
                stages = listOf(EventStage.Past),
                sort = Sort.DESC,
            )
        )
        else -> error("Unknown fragment position: $position")
    }
}
