/*
 * Orderings offered for discover groups: activity, recency, name.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

enum class DiscoverGroupSort {
    ACTIVE,
    RECENT,
    NAME
}
