/*
 * Builds the navigation action from the start screen to the basic-info screen, passing the event
 * id under the "event_id" key.
 */
package com.sollerix.android.attendee.ui.events.create.start

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

/**
 * The private constructor means callers only use the companion factory.
 */
class StartEventFragmentDirections private constructor() {
    private data class ActionBasicInfoEvent(
        val eventId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionBasicInfoEvent

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("event_id", this.eventId)
            return result
        }
    }

    companion object {
        /**
         * The result is typed as NavDirections, so callers never depend on the private action
         * class.
         */
        fun actionBasicInfoEvent(eventId: Long): NavDirections =
            ActionBasicInfoEvent(eventId)
    }
}
