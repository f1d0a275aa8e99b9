/*
 * Lets a fragment work both inside a navigation graph and when hosted by a plain activity. When a
 * NavController can be found, navigation and back actions go through it; otherwise they fall back
 * to starting a NonArchNavActivity of the given type or finishing the hosting activity.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.ui.container.NonArchNavActivity

// Returns null when the fragment is not hosted inside a navigation host.
fun Fragment.findOptionalNavController(): NavController? {
    // NavHostFragment.findNavController throws IllegalStateException when no controller is
    // reachable from this fragment, which is turned into null here.
    return try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
}

fun Fragment.navigateOrStartActivity(
    navDirections: NavDirections,
    activityType: NonArchNavActivity.Type
) {
    val navController: NavController? = findOptionalNavController()

    // Without a graph the directions are not used; only activityType decides which screen opens.
    if (null == navController) {
        val context: Context = requireContext()
        startActivity(NonArchNavActivity.newIntent(context, activityType))
    } else {
        navController.navigate(navDirections)
    }
}

fun Fragment.popBackStackOrFinish() {
    val navController: NavController? = findOptionalNavController()

    if (null == navController) {
        // Finishing the activity stands in for going back when there is no back stack to pop.
        requireActivity().finish()
    } else {
        navController.popBackStack()
    }
}
