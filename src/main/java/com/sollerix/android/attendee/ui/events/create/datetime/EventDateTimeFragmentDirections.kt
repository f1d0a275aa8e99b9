/*
 * Navigation directions out of the date and time step; its single action goes by id to the session
 * cover.
 */
package com.sollerix.android.attendee.ui.events.create.datetime

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class EventDateTimeFragmentDirections private constructor() {
  companion object {
    fun actionEventSessionCover(): NavDirections = ActionOnlyNavDirections(R.id.actionEventSessionCover)
  }
}
