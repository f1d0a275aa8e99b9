/*
 * Pairs community member rows by id across list updates and rebinds a paired row only when the
 * members' equals reports a difference.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.community.CommunityMember

object CommunityMemberDiff : DiffUtil.ItemCallback<CommunityMember>() {
    override fun areItemsTheSame(oldItem: CommunityMember, newItem: CommunityMember): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommunityMember, newItem: CommunityMember): Boolean {
        return oldItem == newItem
    }

}
