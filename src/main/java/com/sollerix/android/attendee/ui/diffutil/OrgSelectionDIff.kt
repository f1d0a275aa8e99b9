/*
 * Matches organization selections in list diffs by organization id; an entry counts as unchanged
 * only when both its selected flag and its organization match.
 */
package com.sollerix.android.attendee.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection

import org.apache.commons.lang3.builder.EqualsBuilder

object OrgSelectionDIff : DiffUtil.ItemCallback<OrgSelection>() {
    override fun areItemsTheSame(
        oldItem: OrgSelection,
        newItem: OrgSelection,
    ): Boolean {
        return oldItem.organization.id == newItem.organization.id
    }

    override fun areContentsTheSame(
        oldItem: OrgSelection,
        newItem: OrgSelection,
    ): Boolean {
        // Organization fields are compared one by one through reflection, not through the
        // organization's own equals method.
        return oldItem.isSelected == newItem.isSelected &&
            EqualsBuilder.reflectionEquals(oldItem.organization, newItem.organization)
    }
}
