/*
 * Identifies organization rows across list updates by the id of the organization reached through
 * the item's access entry, and flags a change whenever the items are unequal.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.ui.organization.select.SelectOrgItem

object SelectOrgItemDiff : DiffUtil.ItemCallback<SelectOrgItem>() {
    override fun areItemsTheSame(oldItem: SelectOrgItem, newItem: SelectOrgItem): Boolean {
        return oldItem.orgAccess.org.id == newItem.orgAccess.org.id
    }

    override fun areContentsTheSame(oldItem: SelectOrgItem, newItem: SelectOrgItem): Boolean {
        return oldItem == newItem
    }
}
