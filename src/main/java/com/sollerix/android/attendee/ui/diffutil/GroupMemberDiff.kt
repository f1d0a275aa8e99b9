/*
 * Pairs group members by id; for paired members, fields are compared by reflection, and with the
 * library defaults used here transient fields are skipped.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.GroupMember
import org.apache.commons.lang3.builder.EqualsBuilder

object GroupMemberDiff : DiffUtil.ItemCallback<GroupMember>() {
    override fun areItemsTheSame(oldItem: GroupMember, newItem: GroupMember): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GroupMember, newItem: GroupMember): Boolean {
        return EqualsBuilder.reflectionEquals(oldItem, newItem)
    }
}
