/*
 * Builds the navigation actions that leave the organization details screen. Each companion factory
 * returns a NavDirections whose action id picks the destination and whose Bundle carries the
 * organization id plus one extra value. The private constructor and private action classes leave
 * the factories as the only entry point.
 */
package com.sollerix.android.attendee.ui.organization.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class OrganizationDetailsFragmentDirections private constructor() {
    private data class OpenSubscriptions(
        val orgId: Long,
        val isMember: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.openSubscriptions

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same "org_id" key as OrganizationDetailsFragmentArgs.
            result.putLong("org_id", this.orgId)
            result.putBoolean("is_member", this.isMember)
            return result
        }
    }

    private data class OpenMemberships(
        val orgId: Long,
        val tab: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.openMemberships

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("org_id", this.orgId)
            // The tab is always written, so an omitted tab arrives as 0 and never as a missing
            // key.
            result.putInt("tab", this.tab)
            return result
        }
    }

    companion object {
        fun openSubscriptions(orgId: Long, isMember: Boolean): NavDirections =
                OpenSubscriptions(orgId, isMember)

        fun openMemberships(orgId: Long, tab: Int = 0): NavDirections =
                OpenMemberships(orgId, tab)
    }
}
