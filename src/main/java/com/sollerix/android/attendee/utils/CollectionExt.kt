package com.sollerix.android.attendee.utils

/**
 * True only for 0 until size, so an empty collection has no valid index.
 */
fun <T> Collection<T>.isIndexExists(index: Int) = index >= 0 && index < size

/**
 * A copy taken element by element, so the list handed on does not change with this one.
 */
fun <T> Iterable<T>.iterateThenToList(): List<T> = map { it }

/**
 * Puts element in place of the first one that matches, or at the end when none does.
 */
fun <T> MutableList<T>.replaceOrAdd(element: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) set(index, element) else add(element)
}
