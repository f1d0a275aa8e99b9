/*
 * Carries the two navigation arguments of the group list, a community id and a sort, into and out
 * of a Bundle. toBundle and fromBundle use the same keys, so a bundle built by one reads back
 * through the other. fromBundle throws when either key is missing or when the sort is null.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list

import android.os.Bundle
import android.os.Parcelable
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import java.io.Serializable

data class DiscoverGroupListFragmentArgs(
    val communityId: Long,
    val discoverGroupSort: DiscoverGroupSort
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("communityId", this.communityId)
        // The type checks pick how the sort is stored. An enum is Serializable, so for an enum
        // type the putSerializable branch runs.
        if (Parcelable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
            result.putParcelable(
                "discoverGroupSort",
                this.discoverGroupSort as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
            result.putSerializable(
                "discoverGroupSort",
                this.discoverGroupSort as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                DiscoverGroupSort::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverGroupListFragmentArgs {
            // Setting the class loader lets the bundle rebuild a parcelled or serialized sort with
            // the app's classes.
            bundle.classLoader = DiscoverGroupListFragmentArgs::class.java.classLoader
            val __communityId: Long
            // The key is checked with containsKey because getLong returns 0 for an absent key,
            // which would hide a missing argument.
            if (bundle.containsKey("communityId")) {
                __communityId = bundle.getLong("communityId")
            } else {
                throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have" +
                    " an android:defaultValue")
            }
            val __discoverGroupSort: DiscoverGroupSort
            if (bundle.containsKey("discoverGroupSort")) {
                if (Parcelable::class.java.isAssignableFrom(DiscoverGroupSort::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)
                ) {
                    // A stored value of another type makes the cast throw ClassCastException,
                    // while a null value is turned into IllegalArgumentException.
                    __discoverGroupSort = bundle.get("discoverGroupSort")
                        as DiscoverGroupSort? ?: throw IllegalArgumentException("Argument" +
                        " \"discoverGroupSort\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        DiscoverGroupSort::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"discoverGroupSort\" is missing" +
                    " and does not have an android:defaultValue")
            }
            return DiscoverGroupListFragmentArgs(__communityId, __discoverGroupSort)
        }
    }
}
