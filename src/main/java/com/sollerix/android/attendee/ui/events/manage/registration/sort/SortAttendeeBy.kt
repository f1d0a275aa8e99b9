/*
 * Pairs each sort field with the string that SortAttendeeParams.sortBy returns.
 */
package com.sollerix.android.attendee.ui.events.manage.registration.sort

enum class SortAttendeeBy(val sortType: String) {
    FamilyName("familyName"),
    CreatedOn("createdOn")
}
