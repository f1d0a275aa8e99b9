/*
 * Supplies the four intro pages to a ViewPager2, creating a new fragment for each position from
 * the PAGE_ constants. FragmentStateAdapter asks createFragment only for positions below
 * getItemCount. The constants must therefore stay contiguous from zero, and PAGE_COUNT must equal
 * the number of branches the when maps.
 */
package com.sollerix.android.attendee.ui.speednetworking.intro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingBusinessCardFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingEngageFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingJoiningFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingPermissionFragment

class IntroAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = when (position) {
        PAGE_JOIN -> SpeedNetworkingJoiningFragment.newInstance()
        PAGE_ENGAGE -> SpeedNetworkingEngageFragment.newInstance()
        PAGE_BUSINESS -> SpeedNetworkingBusinessCardFragment.newInstance()
        PAGE_PERMISSION -> SpeedNetworkingPermissionFragment.newInstance()
        else -> error("Unknown fragment position: $position")
    }

    override fun getItemCount(): Int = PAGE_COUNT

    companion object {
        const val PAGE_JOIN = 0
        const val PAGE_ENGAGE = 1
        const val PAGE_BUSINESS = 2
        const val PAGE_PERMISSION = 3
        /**
         * Must equal the highest page index plus one, here 3 + 1.
         */
        const val PAGE_COUNT = 4
    }
}
