/*
 * Tells a RecyclerView list diff that two memberships are the same entry when their ids match, and
 * unchanged only when they compare fully equal.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.model.org.OrgMembership

object OrgMembershipDiff : DiffUtil.ItemCallback<OrgMembership>() {
    override fun areItemsTheSame(oldItem: OrgMembership, newItem: OrgMembership): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OrgMembership, newItem: OrgMembership): Boolean {
        return oldItem == newItem
    }
}
