/*
 * Tag filter item whose tag name and selected flag fill displayName and isSelected.
 */
package com.sollerix.android.attendee.ui.events.filter.models

import com.sollerix.android.attendee.model.EventTag

data class TagSelection(
    val tag: EventTag,
    val selected: Boolean,
) : FilterSelection(
        tag.name,
        selected,
    )
