/*
 * Pairs an organization's access data with a selection flag and decides, per dialog type, whether
 * the item is shown. The adapter and dialog compare the org id with the stored user org id to
 * treat the user's own org specially.
 */
package com.sollerix.android.attendee.ui.organization.select

import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.utils.SPInstance

data class SelectOrgItem(val orgAccess: OrgAccess, val isSelected: Boolean) {

  companion object {
    /**
     * Builds an unselected item for the user's own org, with its id taken from spInstance,
     * userOrganization set, and all other access data empty or null.
     */
    fun createMyDummyUserOrg(spInstance: SPInstance) =
        SelectOrgItem(
            orgAccess =
                OrgAccess(
                    Organization().apply {
                      id = spInstance.userOrgId
                      userOrganization = true
                    },
                    emptyList(),
                    null,
                    null,
                    null,
                ),
            isSelected = false,
        )
  }

  fun isIncludedOn(type: SelectOrgDialogType, spInstance: SPInstance) =
      when (type) {
        SelectOrgDialogType.HOME_TAB -> orgAccess.hasCommunity
        SelectOrgDialogType.COMMUNITY_ONLY -> orgAccess.hasCommunity
        SelectOrgDialogType.COMMUNITY_OR_MEMBERSHIP -> orgAccess.isVisible()
      }

  fun isUserOrg(spInstance: SPInstance) = orgAccess.org.id == spInstance.userOrgId
}
