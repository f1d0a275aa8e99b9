/*
 * Supplies a two-tab pager, information at position 0 and members at position 1, from fragments
 * given at construction, with titles read from string resources. FragmentPagerAdapter looks up a
 * kept fragment by getItemId and calls getItem only when none is found, so the id and item
 * overrides together decide when a page's fragment is reused.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollerix.android.attendee.R

/**
 * As a data class, equality and copy() cover the manager, context and both fragments; the
 * resume-only behavior keeps only the shown page resumed.
 */
data class MembershipViewPagerAdapter(val fragmentManager: FragmentManager,
                                       val context: Context,
                                       val fragmentInformation: Fragment? = null,
                                       val fragmentMembers: Fragment? = null)
    :FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val FRAGMENT_POSITION_INFORMATION: Int = 0
        const val FRAGMENT_POSITION_MEMBERS: Int = 1
    }

    override fun getCount(): Int  = 2

    /**
     * A null fragment argument yields a new empty Fragment, so that tab is blank; getCount of 2
     * keeps other positions from reaching the throw.
     */
    override fun getItem(position: Int): Fragment = when (position){
        FRAGMENT_POSITION_INFORMATION -> fragmentInformation ?: Fragment()
        FRAGMENT_POSITION_MEMBERS -> fragmentMembers ?: Fragment()
        else -> throw IllegalStateException("Unknown item position: $position")
    }

    /**
     * A copy with other pages gets other ids, so the pager adds its pages instead of taking back
     * the fragments that it kept for the first adapter under the same position.
     */
    override fun getItemId(position: Int): Long =
        System.identityHashCode(if (position == FRAGMENT_POSITION_INFORMATION) fragmentInformation else fragmentMembers) * 2L + position

    /**
     * Uses the same position mapping as getItem, so a title always matches its page.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position){
        FRAGMENT_POSITION_INFORMATION -> context.getString(R.string.information)
        FRAGMENT_POSITION_MEMBERS -> context.getString(R.string.membership_tab_members)
        else -> throw IllegalStateException("Unknown item position: $position")
    }
}
