package com.sollerix.android.attendee.utils

/**
 * True only for 0 until size, so an empty collection has no valid index.
 */
fun <T> Collection<T>.isIndexExists(index: Int) = index >= 0 && index < size
