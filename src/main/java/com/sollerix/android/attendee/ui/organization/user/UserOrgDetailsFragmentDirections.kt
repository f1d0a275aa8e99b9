/*
 * Builds the navigation action that opens an organization's events screen, carrying its id, logo
 * and starting tab.
 */
package com.sollerix.android.attendee.ui.organization.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class UserOrgDetailsFragmentDirections private constructor() {
  private data class OpenUserOrgEvents(
    val orgId: Long,
    val orgLogo: String?,
    val tab: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openUserOrgEvents

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("org_id", this.orgId)
      // The key is written even when orgLogo is null; UserOrgEventsFragmentArgs.fromBundle throws
      // if the org_logo key is absent, so it must always be present.
      result.putString("org_logo", this.orgLogo)
      result.putInt("tab", this.tab)
      return result
    }
  }

  companion object {
    fun openUserOrgEvents(
      orgId: Long,
      orgLogo: String?,
      tab: Int = 0
    ): NavDirections = OpenUserOrgEvents(orgId, orgLogo, tab)
  }
}
