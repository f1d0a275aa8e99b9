/*
 * Gives the navigation action that leads from the basic info step to the organiser profile step;
 * the action carries no arguments.
 */
package com.sollerix.android.attendee.ui.events.create.basicinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class BasicInfoEventFragmentDirections private constructor() {
    companion object {
        fun actionEventOrgProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionEventOrgProfile)
    }
}
