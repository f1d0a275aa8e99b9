/*
 * Diffs membership invitations: the invitation id establishes identity, and the invitations'
 * equals decides whether a matched row is rebound after a list update.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.models.MembershipInvitation

object MyInvitationItemDiff : DiffUtil.ItemCallback<MembershipInvitation>() {
    override fun areItemsTheSame(oldItem: MembershipInvitation, newItem: MembershipInvitation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MembershipInvitation, newItem: MembershipInvitation): Boolean {
        return oldItem == newItem
    }
}
