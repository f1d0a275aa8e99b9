/*
 * Lets list diffing pair old and new subscriptions by id, then redraw a paired row only when the
 * two subscription objects are not equal.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.model.org.OrgSubscription

object OrgSubscriptionDiff : DiffUtil.ItemCallback<OrgSubscription>() {
    override fun areItemsTheSame(
        oldItem: OrgSubscription,
        newItem: OrgSubscription,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: OrgSubscription,
        newItem: OrgSubscription,
    ): Boolean {
        return oldItem == newItem
    }
}
