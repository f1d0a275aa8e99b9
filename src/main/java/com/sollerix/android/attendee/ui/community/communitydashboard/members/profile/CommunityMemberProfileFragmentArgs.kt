/*
 * Carries the single required localId navigation argument and converts it to and from a Bundle
 * under the key "localId". toBundle always writes the value, and fromBundle rejects bundles that
 * lack it.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import android.os.Bundle

public data class CommunityMemberProfileFragmentArgs(
  public val localId: String,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("localId", this.localId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityMemberProfileFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = CommunityMemberProfileFragmentArgs::class.java.classLoader
      val __localId : String?
      if (bundle.containsKey("localId")) {
        __localId = bundle.getString("localId")
        if (__localId == null) {
          throw IllegalArgumentException("Argument \"localId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"localId\" is missing and does not have an android:defaultValue")
      }
      return CommunityMemberProfileFragmentArgs(__localId)
    }
  }
}
