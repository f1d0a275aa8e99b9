/*
 * Builds navigation directions from the organization list. Each companion function wraps an
 * organization id in a NavDirections that names the destination action and carries the id in a
 * Bundle under "org_id". The constructor and the data classes are private, so callers obtain
 * directions only through openDetails and openUserOrgDetails.
 */
package com.sollerix.android.attendee.ui.organization.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class OrganizationListFragmentDirections private constructor() {
  private data class OpenDetails(
    val orgId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openDetails

    /**
     * A new Bundle is built on each call. For example, openDetails(42) yields action
     * R.id.openDetails with org_id = 42.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("org_id", this.orgId)
      return result
    }
  }

  private data class OpenUserOrgDetails(
    val orgId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openUserOrgDetails

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("org_id", this.orgId)
      return result
    }
  }

  companion object {
    public fun openDetails(orgId: Long): NavDirections = OpenDetails(orgId)

    public fun openUserOrgDetails(orgId: Long): NavDirections = OpenUserOrgDetails(orgId)
  }
}
