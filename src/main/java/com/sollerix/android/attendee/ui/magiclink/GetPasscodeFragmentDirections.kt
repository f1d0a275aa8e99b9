/*
 * Builds the navigation action from the passcode request screen to passcode entry, packing the
 * email into the arguments bundle under the key "email".
 */
package com.sollerix.android.attendee.ui.magiclink

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class GetPasscodeFragmentDirections private constructor() {
  private data class EnterPasscode(val email: String) : NavDirections {
    override fun getActionId(): Int = R.id.enterPasscode

    override fun getArguments(): Bundle = Bundle().apply {
      putString("email", this@EnterPasscode.email)
    }
  }

  companion object {
    fun enterPasscode(email: String): NavDirections = EnterPasscode(email)
  }
}
