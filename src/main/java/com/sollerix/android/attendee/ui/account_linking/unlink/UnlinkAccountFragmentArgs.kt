/*
 * Carries the unlink screen's required userId argument to and from a Bundle under the key
 * "userId", and fromBundle rejects bundles without it.
 */
package com.sollerix.android.attendee.ui.account_linking.unlink

import android.os.Bundle

data class UnlinkAccountFragmentArgs(
  val userId: Long
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnlinkAccountFragmentArgs {
      bundle.setClassLoader(UnlinkAccountFragmentArgs::class.java.classLoader)
      val __userId : Long
      // containsKey is checked because getLong would silently return 0 for a missing key, and this
      // case throws instead.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UnlinkAccountFragmentArgs(__userId)
    }
  }
}
