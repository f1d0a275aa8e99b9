/*
 * Three screen states: loading, no items, or items being displayed.
 */
package com.sollerix.android.attendee.enums

enum class SimpleUIState{
		LOADING,
		NO_ITEM,
		DISPLAY_ITEM,
}
