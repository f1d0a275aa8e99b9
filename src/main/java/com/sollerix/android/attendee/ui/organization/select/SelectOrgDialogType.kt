/*
 * Picks which filter rule the organization selection dialog applies to its list.
 */
package com.sollerix.android.attendee.ui.organization.select

enum class SelectOrgDialogType {
  HOME_TAB,
  COMMUNITY_ONLY,
  COMMUNITY_OR_MEMBERSHIP,
}
