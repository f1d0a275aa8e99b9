/*
 * Carries the community screen's arguments to and from an Android Bundle: toBundle writes both
 * values under fixed string keys and fromBundle reads them back under the same keys, so the keys
 * must stay identical on both sides.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import android.os.Bundle

data class CommunityFragmentArgs(
  val communityId: Long,
  val singleOrgAndSingleCommunity: Boolean = false
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("communityId", this.communityId)
    result.putBoolean("singleOrgAndSingleCommunity", this.singleOrgAndSingleCommunity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunityFragmentArgs {
      bundle.classLoader = CommunityFragmentArgs::class.java.classLoader
      val __communityId : Long
      // The community id is required: a missing key throws instead of letting getLong quietly
      // return 0.
      if (bundle.containsKey("communityId")) {
        __communityId = bundle.getLong("communityId")
      } else {
        throw
            IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      val __singleOrgAndSingleCommunity : Boolean
      if (bundle.containsKey("singleOrgAndSingleCommunity")) {
        __singleOrgAndSingleCommunity = bundle.getBoolean("singleOrgAndSingleCommunity")
      } else {
        __singleOrgAndSingleCommunity = false
      }
      return CommunityFragmentArgs(__communityId, __singleOrgAndSingleCommunity)
    }
  }
}
