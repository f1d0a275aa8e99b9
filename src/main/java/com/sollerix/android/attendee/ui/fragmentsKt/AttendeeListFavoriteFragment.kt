/*
 * Shows only favourited attendees by reusing AttendeeListFragment with pull-to-refresh, load-more
 * and swipe actions turned off. On each UpdateAttendeeListEvent it rebuilds its rows from the
 * parent's attendee list and falls back to a star empty state when no attendee is a favourite.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.eventbus.UpdateAttendeeListEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe

class AttendeeListFavoriteFragment : AttendeeListFragment() {

    companion object {

        fun newInstance(): AttendeeListFavoriteFragment {
            return AttendeeListFavoriteFragment()
        }
    }

    override fun initData() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setEnableRefresh(false)
    }

    @Subscribe
    override fun updateAttendeeList(event: UpdateAttendeeListEvent) {
        // Filters the parent's cached list rather than fetching anything, and the !! throws if
        // mParent or its attendeeList is null.
        val backupList = mParent?.attendeeList?.filter { it.isFavorite }!!
            .toMutableList()
        if (backupList.isNotEmpty()) {
            setAdapter(backupList)
            stateful?.showContent()
        } else {
            stateful?.showEmpty(
                R.drawable.ic_star_circlebg_96dp_eb_col_14,
                getString(R.string.favorite_empty_title),
                getString(R.string.favorite_empty_content)
            )
        }

    }

    override fun enableSwipeFeature(): Boolean = false
}
