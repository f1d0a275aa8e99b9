/*
 * Pairs an organization with whether it is selected in the filter.
 */
package com.sollerix.android.attendee.ui.events.filter.models

import com.sollerix.android.attendee.model.Organization

data class OrgSelection(
    val organization: Organization,
    val isSelected: Boolean,
)
