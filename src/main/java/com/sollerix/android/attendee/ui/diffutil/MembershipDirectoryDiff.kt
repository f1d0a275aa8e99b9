/*
 * Pairs membership directory entries by id and checks content by reflective field comparison, so a
 * change in any non-transient field rebinds the row while an unchanged entry is left alone.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import org.apache.commons.lang3.builder.EqualsBuilder

object MembershipDirectoryDiff : DiffUtil.ItemCallback<MembershipDirectoryKt>() {
    override fun areItemsTheSame(oldItem: MembershipDirectoryKt, newItem: MembershipDirectoryKt): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MembershipDirectoryKt, newItem: MembershipDirectoryKt): Boolean {
        return EqualsBuilder.reflectionEquals(oldItem, newItem)
    }
}
