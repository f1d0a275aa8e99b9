/*
 * Lets a list diff treat communities with equal id as one row, and rebinds that row only when the
 * communities' equals reports a change.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.community.Community

object CommunityDiff : DiffUtil.ItemCallback<Community>() {
    override fun areItemsTheSame(oldItem: Community, newItem: Community): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Community, newItem: Community): Boolean {
        return oldItem == newItem
    }
}
