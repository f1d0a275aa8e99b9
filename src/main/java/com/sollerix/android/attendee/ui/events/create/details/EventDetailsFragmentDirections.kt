/*
 * Builds the navigation action from the event details screen to the ticket step. The class cannot
 * be instantiated.
 */
package com.sollerix.android.attendee.ui.events.create.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class EventDetailsFragmentDirections private constructor() {
  companion object {
    fun actionEventTicket(): NavDirections = ActionOnlyNavDirections(R.id.actionEventTicket)
  }
}
