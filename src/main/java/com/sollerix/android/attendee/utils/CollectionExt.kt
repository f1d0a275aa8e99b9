package com.sollerix.android.attendee.utils

/**
 * True only for 0 until size, so an empty collection has no valid index.
 */
fun <T> Collection<T>.isIndexExists(index: Int) = index >= 0 && index < size

/**
 * Replaces the first element that [predicate] matches with [item], or adds [item] at the end when
 * none matches.
 */
fun <T> MutableList<T>.replaceOrAdd(item: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) set(index, item) else add(item)
}

/**
 * A new list holding the elements in iteration order, so the caller's copy is unaffected by later
 * changes to this one.
 */
fun <T> Iterable<T>.iterateThenToList(): List<T> {
    val copy = ArrayList<T>()
    for (item in this) copy.add(item)
    return copy
}
