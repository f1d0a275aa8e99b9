/*
 * Base for selectable filter items: a display label and selected state.
 */
package com.sollerix.android.attendee.ui.events.filter.models

abstract class FilterSelection(
    val displayName: String,
    val isSelected: Boolean,
)
