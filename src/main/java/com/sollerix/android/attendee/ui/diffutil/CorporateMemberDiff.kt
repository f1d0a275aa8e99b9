/*
 * Matches corporate member rows by id between list versions, and relies on the members' equals to
 * decide whether a matched row needs rebinding.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.CorporateMember

object CorporateMemberDiff : DiffUtil.ItemCallback<CorporateMember>() {
    override fun areItemsTheSame(oldItem: CorporateMember, newItem: CorporateMember): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CorporateMember, newItem: CorporateMember): Boolean {
        return oldItem == newItem
    }
}
