package com.sollerix.android.attendee.model

/**
 * The saved rows of one page and the server's total.
 */
data class PaginatedResponse<T>(
    val value: List<T>,
    val total: Int
)
