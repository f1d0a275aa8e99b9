/*
 * Builds the NavDirections that pair a navigation action id with a Bundle of arguments for leaving
 * the community screen. Callers use only the companion factories, since the private constructor
 * blocks instances. The private data classes hold the arguments and build the Bundle only when
 * navigation asks for it.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import java.io.Serializable

class CommunityFragmentDirections private constructor() {
  private data class ActionViewMemberProfile(
    val localId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_view_member_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving side must read this same "localId" key.
      result.putString("localId", this.localId)
      return result
    }
  }

  private data class ActionSeeAllDiscover(
    val communityId: Long,
    val discoverGroupSort: DiscoverGroupSort
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_see_all_discover

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("communityId", this.communityId)
      // The sort's type is checked at run time: Parcelable is tried first, then Serializable, and
      // a Java enum takes the Serializable branch. A type that is neither throws when getArguments
      // runs, not when the direction is created.
      if (Parcelable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
        result.putParcelable("discoverGroupSort", this.discoverGroupSort as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
        result.putSerializable("discoverGroupSort", this.discoverGroupSort as Serializable)
      } else {
        throw UnsupportedOperationException(DiscoverGroupSort::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionViewMemberProfile(localId: String): NavDirections =
        ActionViewMemberProfile(localId)

    fun actionSeeAllDiscover(communityId: Long, discoverGroupSort: DiscoverGroupSort):
        NavDirections = ActionSeeAllDiscover(communityId, discoverGroupSort)
  }
}
