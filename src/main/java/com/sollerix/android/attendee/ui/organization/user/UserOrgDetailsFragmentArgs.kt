/*
 * Carries the organization id a fragment needs and converts it to and from a Bundle under the key
 * org_id.
 */
package com.sollerix.android.attendee.ui.organization.user

import android.os.Bundle

data class UserOrgDetailsFragmentArgs(
  val orgId: Long
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("org_id", this.orgId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserOrgDetailsFragmentArgs {
      bundle.setClassLoader(UserOrgDetailsFragmentArgs::class.java.classLoader)
      val __orgId : Long
      if (bundle.containsKey("org_id")) {
        __orgId = bundle.getLong("org_id")
      } else {
        // org_id has no default, so a bundle without the key fails here instead of yielding an id
        // of 0.
        throw IllegalArgumentException("Required argument \"org_id\" is missing and does not have an android:defaultValue")
      }
      return UserOrgDetailsFragmentArgs(__orgId)
    }
  }
}
