/*
 * Converts the subscriptions screen's two required arguments to and from a Bundle under the keys
 * org_id and is_member. fromBundle rejects a bundle that lacks either key with
 * IllegalArgumentException.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions

import android.os.Bundle

data class OrganizationSubscriptionsFragmentArgs(
    val orgId: Long,
    val isMember: Boolean,
) {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("org_id", this.orgId)
        result.putBoolean("is_member", this.isMember)
        return result
    }

    @Suppress("FunctionName")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationSubscriptionsFragmentArgs {
            bundle.classLoader = OrganizationSubscriptionsFragmentArgs::class.java.classLoader
            val __orgId: Long
            // The key is checked first because getLong returns 0 for an absent key, which would
            // look like a real id of 0.
            if (bundle.containsKey("org_id")) {
                __orgId = bundle.getLong("org_id")
            } else {
                throw IllegalArgumentException("Required argument \"org_id\" is missing and does not have an android:defaultValue")
            }
            val __isMember: Boolean
            // Same reason as above: getBoolean returns false for an absent key, so a missing flag
            // would read as non-member.
            if (bundle.containsKey("is_member")) {
                __isMember = bundle.getBoolean("is_member")
            } else {
                throw IllegalArgumentException("Required argument \"is_member\" is missing and does not have an android:defaultValue")
            }
            return OrganizationSubscriptionsFragmentArgs(__orgId, __isMember)
        }
    }
}
