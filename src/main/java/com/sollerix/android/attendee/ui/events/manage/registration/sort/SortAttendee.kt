/*
 * Attendee sort choices, which SortAttendeeParams.sortBy maps to string keys.
 */
package com.sollerix.android.attendee.ui.events.manage.registration.sort

enum class SortAttendee {
    FAMILY_NAME_AZ,
    CREATED_ON
}
