/*
 * Three named points at which an event directory becomes available.
 */
package com.sollerix.android.attendee.enums

enum class EventDirectoryAvailableTime {
		AfterPublished,
		OneWeekBefore,
		AtEventStart
}
