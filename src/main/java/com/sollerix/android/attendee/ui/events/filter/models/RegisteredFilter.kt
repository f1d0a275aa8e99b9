/*
 * Three-way choice for filtering events by registration, including both.
 */
package com.sollerix.android.attendee.ui.events.filter.models

enum class RegisteredFilter {
    REGISTERED,
    NOT_REGISTERED,
    BOTH
}
