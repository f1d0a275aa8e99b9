/*
 * Three-way choice for filtering events by the CPD flag, including both.
 */
package com.sollerix.android.attendee.ui.events.filter.models

enum class CpdFilter {
    CPD,
    NON_CPD,
    BOTH
}
