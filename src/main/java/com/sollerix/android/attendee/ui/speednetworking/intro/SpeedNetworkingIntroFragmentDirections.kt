/*
 * Builds the only navigation action out of the intro, a NavDirections to the self camera
 * destination with no arguments; it cannot be instantiated.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class SpeedNetworkingIntroFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSelfCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_self_camera)
    }
}
