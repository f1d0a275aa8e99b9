package com.sollerix.android.attendee.model

/**
 * One page of a list: its items, whether the server holds more, and the server's total.
 */
data class PaginatedResult<T>(
    val items: List<T>,
    val hasLoadMore: Boolean,
    val total: Int
)
