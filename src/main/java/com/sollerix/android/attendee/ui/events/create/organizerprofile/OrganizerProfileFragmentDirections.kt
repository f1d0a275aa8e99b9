package com.sollerix.android.attendee.ui.events.create.organizerprofile

import androidx.navigation.a_2
import androidx.navigation.o
import com.sollerix.android.attendee.R

class OrganizerProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Navigation to the event date and time step, without arguments.
     */
    fun actionEventDateTime(): o = a_2(R.id.actionEventDateTime)
  }
}
