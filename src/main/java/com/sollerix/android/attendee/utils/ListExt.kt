package com.sollerix.android.attendee.utils

/**
 * A copy of the list as it is now, which later changes to this list leave alone.
 */
fun <T> Iterable<T>.iterateThenToList(): List<T> = iterator().asSequence().toList()

/**
 * Replaces the first element that matches with item, or adds item at the end when none matches.
 */
fun <T> MutableList<T>.replaceOrAdd(item: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) {
        set(index, item)
    } else {
        add(item)
    }
}
