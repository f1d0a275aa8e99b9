/*
 * Turns the organization id into a Bundle and back: toBundle stores it under "org_id", and
 * fromBundle reads that same key, failing when the key is absent.
 */
package com.sollerix.android.attendee.ui.organization.details

import android.os.Bundle

data class OrganizationDetailsFragmentArgs(
    val orgId: Long
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("org_id", this.orgId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationDetailsFragmentArgs {
            bundle.classLoader = OrganizationDetailsFragmentArgs::class.java.classLoader
            val __orgId : Long
            // An absent key throws instead of falling back, because getLong would quietly return 0
            // for a missing key.
            if (bundle.containsKey("org_id")) {
                __orgId = bundle.getLong("org_id")
            } else {
                throw IllegalArgumentException("Required argument \"org_id\" is missing and does not have an android:defaultValue")
            }
            return OrganizationDetailsFragmentArgs(__orgId)
        }
    }
}
