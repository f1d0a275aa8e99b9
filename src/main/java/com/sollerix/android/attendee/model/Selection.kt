/*
 * Immutable pair of any item and whether it is currently selected.
 */
package com.sollerix.android.attendee.model

data class Selection<T>(val item: T, val isSelected: Boolean)
