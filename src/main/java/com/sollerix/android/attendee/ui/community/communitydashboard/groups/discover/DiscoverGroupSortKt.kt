/*
 * Maps each discover sort to the group field it orders by, either as a plain string or added to a
 * Request.Builder with a direction.
 */
@file:JvmName("DiscoverGroupSortKt")

package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Request

import java.util.Locale

fun DiscoverGroupSort.getToOrderString(): String {
    return when (this) {
        DiscoverGroupSort.ACTIVE -> "postsPerDay"
        DiscoverGroupSort.RECENT -> "createdOn"
        DiscoverGroupSort.NAME -> "name"
    }
}

/**
 * Returns the same builder through apply so calls can chain. Direction is the Sort name lowercased
 * under Locale.ENGLISH, so it does not change with the device locale.
 */
fun Request.Builder.addOrder(discoverGroupSort: DiscoverGroupSort, sort: Sort): Request.Builder = apply {
    addOrder(
        when (discoverGroupSort) {
            DiscoverGroupSort.ACTIVE -> "postsPerDay"
            DiscoverGroupSort.RECENT -> "createdOn"
            DiscoverGroupSort.NAME -> "name"
        },
        sort.name.toLowerCase(Locale.ENGLISH)
    )
}
