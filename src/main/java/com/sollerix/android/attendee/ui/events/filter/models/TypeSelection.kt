/*
 * Event-type filter item whose type name and selected flag fill displayName and isSelected.
 */
package com.sollerix.android.attendee.ui.events.filter.models

import com.sollerix.android.attendee.model.EventTypeFull

data class TypeSelection(
    val type: EventTypeFull,
    val selected: Boolean,
) : FilterSelection(
        type.name,
        selected,
    )
