/*
 * Diffs a list that mixes per-group rows with a discover section, keying group rows by group id
 * and treating any two discover sections as the same row.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem

object CommunityGroupItemDiff : DiffUtil.ItemCallback<CommunityGroupItem>() {
    /**
     * A MyGroup and a DiscoverGroups never match, so a change of kind at a position is a remove
     * plus an insert.
     */
    override fun areItemsTheSame(oldItem: CommunityGroupItem, newItem: CommunityGroupItem): Boolean {
        return when {
            oldItem is CommunityGroupItem.MyGroup && newItem is CommunityGroupItem.MyGroup -> {
                oldItem.group.id == newItem.group.id
            }
            else -> oldItem is CommunityGroupItem.DiscoverGroups && newItem is CommunityGroupItem.DiscoverGroups
        }
    }

    override fun areContentsTheSame(oldItem: CommunityGroupItem, newItem: CommunityGroupItem): Boolean {
        return when {
            oldItem is CommunityGroupItem.MyGroup && newItem is CommunityGroupItem.MyGroup -> {
                oldItem.group == newItem.group
            }
            // Old and new discover sections always pair, so a change from 3 to 4 groups in the
            // list rebinds that row in place.
            oldItem is CommunityGroupItem.DiscoverGroups && newItem is CommunityGroupItem.DiscoverGroups -> {
                oldItem.groups == newItem.groups
            }
            else -> false
        }
    }

}
