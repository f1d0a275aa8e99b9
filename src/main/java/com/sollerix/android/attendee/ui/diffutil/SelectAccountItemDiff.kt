/*
 * Pairs account rows across list updates by the linked account's user id, so a row whose other
 * fields change is updated in place rather than replaced.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.ui.me.SelectAccountItem

object SelectAccountItemDiff : DiffUtil.ItemCallback<SelectAccountItem>() {
    override fun areItemsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        return oldItem.linkedAccount.userId == newItem.linkedAccount.userId
    }

    override fun areContentsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        return oldItem == newItem
    }
}
