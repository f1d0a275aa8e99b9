/*
 * Maps each GroupLiveWallSort value to its order string. The when covers both constants, so it
 * needs no default branch.
 */
@file:JvmName("GroupLiveWallSortKt")

package com.sollerix.android.attendee.ui.community.group

fun GroupLiveWallSort.getOrderString() = when (this) {
    GroupLiveWallSort.RECENT -> "createdOn"
    GroupLiveWallSort.MOST_POPULAR -> "popularity"
}
