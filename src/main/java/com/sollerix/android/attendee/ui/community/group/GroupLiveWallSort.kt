/*
 * Two sort orders available for a group live wall.
 */
package com.sollerix.android.attendee.ui.community.group

enum class GroupLiveWallSort {
    RECENT, MOST_POPULAR
}
