/*
 * Two-state setting for whether an event directory is shown or hidden.
 */
package com.sollerix.android.attendee.enums

enum class EventDirectoryVisibility {
		Show,
		Hide
}
