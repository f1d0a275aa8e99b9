/*
 * Holds the single navigation action from the organizer profile step to the event date-time step,
 * reached only through the companion object.
 */
package com.sollerix.android.attendee.ui.events.create.organizerprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class OrganizerProfileFragmentDirections private constructor() {
  companion object {
    fun actionEventDateTime(): NavDirections = ActionOnlyNavDirections(R.id.actionEventDateTime)
  }
}
