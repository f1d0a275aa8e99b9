/*
 * Pairs organization access rows by the nested org's id, and compares matched rows whole with the
 * OrgAccess equals to decide on rebinding.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.ui.community.OrgAccess

object OrgAccessDiff : DiffUtil.ItemCallback<OrgAccess>() {
    override fun areItemsTheSame(oldItem: OrgAccess, newItem: OrgAccess): Boolean {
        return oldItem.org.id == newItem.org.id
    }

    override fun areContentsTheSame(oldItem: OrgAccess, newItem: OrgAccess): Boolean {
        return oldItem == newItem
    }
}
