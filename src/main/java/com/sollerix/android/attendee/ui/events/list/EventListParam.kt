/*
 * Wraps the EventListType that selects which event list loads.
 */
package com.sollerix.android.attendee.ui.events.list

data class EventListParam(val type: EventListType)
