/*
 * Converts the memberships screen's arguments to and from a Bundle under the keys org_id and tab.
 * toBundle always writes both keys. fromBundle throws IllegalArgumentException when org_id is
 * absent, while a missing tab falls back to 0, the same as the constructor default.
 */
package com.sollerix.android.attendee.ui.organization.memberships

import android.os.Bundle

data class OrganizationMembershipsFragmentArgs(
    val orgId: Long,
    val tab: Int = 0,
) {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putLong("org_id", orgId)
            it.putInt("tab", tab)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationMembershipsFragmentArgs {
            bundle.classLoader = OrganizationMembershipsFragmentArgs::class.java.classLoader
            val orgId = if (bundle.containsKey("org_id")) bundle.getLong("org_id") else throw IllegalArgumentException(
                "Required argument \"org_id\" is missing and does not have an android:defaultValue"
            )
            val tab = if (bundle.containsKey("tab")) bundle.getInt("tab") else 0
            return OrganizationMembershipsFragmentArgs(orgId, tab)
        }
    }
}
