/*
 * Builds the argument-free navigation action that EventTicketFragment follows once the event has
 * been updated.
 */
package com.sollerix.android.attendee.ui.events.create.tickets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class EventTicketFragmentDirections private constructor() {
  companion object {
    fun actionPublishEvent(): NavDirections = ActionOnlyNavDirections(R.id.actionPublishEvent)
  }
}
