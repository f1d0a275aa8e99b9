/*
 * Holds the arguments for the organization events screen and converts them to and from a Bundle
 * under the keys org_id, org_logo and tab.
 */
package com.sollerix.android.attendee.ui.organization.user.events

import android.os.Bundle

data class UserOrgEventsFragmentArgs(
  val orgId: Long,
  val orgLogo: String?,
  val tab: Int = 0
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("org_id", this.orgId)
    result.putString("org_logo", this.orgLogo)
    result.putInt("tab", this.tab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserOrgEventsFragmentArgs {
      bundle.setClassLoader(UserOrgEventsFragmentArgs::class.java.classLoader)
      val __orgId : Long
      if (bundle.containsKey("org_id")) {
        __orgId = bundle.getLong("org_id")
      } else {
        throw IllegalArgumentException("Required argument \"org_id\" is missing and does not have an android:defaultValue")
      }
      val __orgLogo : String?
      if (bundle.containsKey("org_logo")) {
        __orgLogo = bundle.getString("org_logo")
      } else {
        throw IllegalArgumentException("Required argument \"org_logo\" is missing and does not have an android:defaultValue")
      }
      val __tab : Int
      if (bundle.containsKey("tab")) {
        __tab = bundle.getInt("tab")
      } else {
        // tab is the only optional argument. When it is absent it becomes 0, which is the first
        // (upcoming) page.
        __tab = 0
      }
      return UserOrgEventsFragmentArgs(__orgId, __orgLogo, __tab)
    }
  }
}
