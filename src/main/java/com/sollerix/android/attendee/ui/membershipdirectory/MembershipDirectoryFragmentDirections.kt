/*
 * Builds the navigation action that opens a member profile, carrying the member's localId as its
 * only argument.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class MembershipDirectoryFragmentDirections private constructor() {
  companion object {
    fun actionViewMemberProfile(localId: String): NavDirections = ActionViewMemberProfile(localId)
  }

  private data class ActionViewMemberProfile(
    val localId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_view_member_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Stored under the key localId; whatever reads this bundle must use that key.
      result.putString("localId", this.localId)
      return result
    }
  }
}
