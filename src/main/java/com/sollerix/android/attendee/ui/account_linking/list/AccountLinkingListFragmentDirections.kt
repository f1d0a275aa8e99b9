/*
 * Builds the navigation actions the account list fires: one with no arguments for linking an
 * account, and one that carries the userId of the account to unlink.
 */
package com.sollerix.android.attendee.ui.account_linking.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

/**
 * The private constructor leaves only the companion factories for use.
 */
class AccountLinkingListFragmentDirections private constructor() {
  private data class ActionUnlinkAccount(
    val userId: Long,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionUnlinkAccount

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The "userId" key must match the argument name the unlink destination reads.
        result.putLong("userId", this.userId)
        return result
      }
  }

  companion object {
    public fun actionLinkAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLinkAccount)

    public fun actionUnlinkAccount(userId: Long): NavDirections =
        ActionUnlinkAccount(userId)
  }
}
