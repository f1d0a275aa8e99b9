/*
 * Pairs social media accounts between old and new lists by id; a paired account is rebound only
 * when full equality between the two fails.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.model.SocialMediaAccount

object SocialMediaAccountDiff : DiffUtil.ItemCallback<SocialMediaAccount>() {
    override fun areItemsTheSame(
        oldItem: SocialMediaAccount,
        newItem: SocialMediaAccount,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: SocialMediaAccount,
        newItem: SocialMediaAccount,
    ): Boolean {
        return oldItem == newItem
    }
}
