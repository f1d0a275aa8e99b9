/*
 * Matches community groups across list updates by id; DiffUtil asks for content equality only for
 * matched pairs, and here that comes from the group's equals.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.community.CommunityGroup

object CommunityGroupDiff : DiffUtil.ItemCallback<CommunityGroup>() {
    override fun areItemsTheSame(oldItem: CommunityGroup, newItem: CommunityGroup): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommunityGroup, newItem: CommunityGroup): Boolean {
        return oldItem == newItem
    }

}
