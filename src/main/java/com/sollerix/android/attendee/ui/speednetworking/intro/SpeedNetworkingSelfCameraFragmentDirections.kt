/*
 * Navigation directions out of the self-camera screen, with one argument-free action mapped to a
 * navigation graph id.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class SpeedNetworkingSelfCameraFragmentDirections private constructor() {
  companion object {
    fun actionFragmentSnMain(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_sn_main)
  }
}
