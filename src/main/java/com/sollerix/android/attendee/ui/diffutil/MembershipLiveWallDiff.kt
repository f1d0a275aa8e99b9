/*
 * Matches membership wall entries by id between list versions, leaving content comparison to the
 * entries' equals so an edited entry is rebound in place.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.MembershipLiveWall

object MembershipLiveWallDiff : DiffUtil.ItemCallback<MembershipLiveWall>() {
    override fun areItemsTheSame(oldItem: MembershipLiveWall, newItem: MembershipLiveWall): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MembershipLiveWall, newItem: MembershipLiveWall): Boolean {
        return oldItem == newItem
    }
}
