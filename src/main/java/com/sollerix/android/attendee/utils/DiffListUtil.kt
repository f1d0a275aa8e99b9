/*
 * Returns true only if both lists have the same size and each pair at the same index is
 * reflection-equal under EqualsBuilder, stopping at the first mismatch.
 */
package com.sollerix.android.attendee.utils

import org.apache.commons.lang3.builder.EqualsBuilder

fun <T> compareList(oldItem: List<T>, newItem: List<T>): Boolean {
    if (oldItem.size != newItem.size) {
        return false
    }
    oldItem.forEachIndexed { index, t ->
        val result = EqualsBuilder.reflectionEquals(t, newItem[index])
        if (!result) return false
    }
    return true
}
