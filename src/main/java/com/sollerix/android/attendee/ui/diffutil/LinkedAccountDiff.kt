/*
 * Keys linked accounts by userId rather than an id field, so two entries for the same user count
 * as one row; equals decides content changes.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.LinkedAccount

object LinkedAccountDiff : DiffUtil.ItemCallback<LinkedAccount>() {
    override fun areItemsTheSame(oldItem: LinkedAccount, newItem: LinkedAccount): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: LinkedAccount, newItem: LinkedAccount): Boolean {
        return oldItem == newItem
    }
}
