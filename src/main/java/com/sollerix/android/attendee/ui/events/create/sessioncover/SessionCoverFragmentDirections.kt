/*
 * Gives the navigation action from the session cover screen to event details, with no arguments,
 * used once the event is updated.
 */
package com.sollerix.android.attendee.ui.events.create.sessioncover

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.sollerix.android.attendee.R

class SessionCoverFragmentDirections private constructor() {
    companion object {
        fun actionEventDetails(): NavDirections = ActionOnlyNavDirections(R.id.actionEventDetails)
    }
}
