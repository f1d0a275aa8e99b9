/*
 * Immutable query for one event's attendee list; sortBy turns the sort enum into its string key.
 */
package com.sollerix.android.attendee.ui.events.manage.registration.sort

data class SortAttendeeParams(
    val eventId: Long,
    val search: String? = null,
    val sort: SortAttendee = SortAttendee.CREATED_ON
) {
    val sortBy: String get() {
        // The when covers every SortAttendee value, so a new value won't compile until it is
        // mapped here.
        return when(sort) {
            SortAttendee.FAMILY_NAME_AZ -> SortAttendeeBy.FamilyName.sortType
            SortAttendee.CREATED_ON -> SortAttendeeBy.CreatedOn.sortType
        }
    }
}
