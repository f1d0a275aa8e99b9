/*
 * Models the home feed's three entry kinds (a live wall post, an upcoming-events block, an
 * interesting-members block) plus two fixed index constants named for those blocks.
 */
package com.sollerix.android.attendee.ui.homepage

import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall

sealed class HomeFeedItem {
    data class Post(val liveWall: MembershipLiveWall) : HomeFeedItem()
    data class UpcomingEvents(val events: List<Event>) : HomeFeedItem()
    data class InterestingMembers(val members: List<MembershipDirectoryKt>) : HomeFeedItem()

    companion object {
        const val AFTER_INDEX_UPCOMING_EVENTS = 4
        const val AFTER_INDEX_INTERESTING_MEMBERS = 9
    }
}
