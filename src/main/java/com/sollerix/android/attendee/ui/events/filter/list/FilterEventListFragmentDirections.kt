/*
 * Supplies the filter list screen's three argument-free navigation actions, to the org, type and
 * tag filter screens; the private constructor leaves the companion functions as the only way in.
 */
package com.sollerix.android.attendee.ui.events.filter.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sollerix.android.attendee.R

class FilterEventListFragmentDirections private constructor() {
  companion object {
    fun openFilterOrg(): NavDirections = ActionOnlyNavDirections(R.id.openFilterOrg)

    fun openFilterType(): NavDirections = ActionOnlyNavDirections(R.id.openFilterType)

    fun openFilterTag(): NavDirections = ActionOnlyNavDirections(R.id.openFilterTag)
  }
}
