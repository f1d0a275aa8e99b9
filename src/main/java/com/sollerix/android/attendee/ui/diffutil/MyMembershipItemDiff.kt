/*
 * Keys membership rows by orgId, so one row per organization is tracked across updates, and
 * compares matched rows field by field through reflection rather than through equals.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.models.MyMembershipListObj
import org.apache.commons.lang3.builder.EqualsBuilder

object MyMembershipItemDiff : DiffUtil.ItemCallback<MyMembershipListObj>() {
    override fun areItemsTheSame(oldItem: MyMembershipListObj, newItem: MyMembershipListObj): Boolean {
        return oldItem.orgId == newItem.orgId
    }

    override fun areContentsTheSame(oldItem: MyMembershipListObj, newItem: MyMembershipListObj): Boolean {
        return EqualsBuilder.reflectionEquals(oldItem, newItem)
    }
}
