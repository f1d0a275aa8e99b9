package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.h

import com.sollerix.android.attendee.ui.me.SelectAccountItem

/**
 * A row is keyed by the linked account's user id, not by any field of the item itself.
 */
object SelectAccountItemDiff : h.c<SelectAccountItem>() {
    override fun areItemsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        return oldItem.linkedAccount.userId == newItem.linkedAccount.userId
    }

    override fun areContentsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem): Boolean {
        return oldItem == newItem
    }
}
