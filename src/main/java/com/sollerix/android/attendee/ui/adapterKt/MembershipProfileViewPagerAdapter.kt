/*
 * A two-page ViewPager adapter that shows a profile page and a members page, built from fragments
 * the caller passes in. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page reaches
 * the resumed state.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollerix.android.attendee.R

data class MembershipProfileViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val fragmentProfile: Fragment? = null,
    private val fragmentMembers: Fragment? = null,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val FRAGMENT_POSITION_PROFILE = 0
        const val FRAGMENT_POSITION_MEMBERS = 1
    }
    override fun getItem(position: Int): Fragment {
        return when (position) {
            FRAGMENT_POSITION_PROFILE -> {
                // A missing fragment falls back to a blank Fragment, so the page still exists.
                fragmentProfile ?: Fragment()
            }
            FRAGMENT_POSITION_MEMBERS -> {
                fragmentMembers ?: Fragment()
            }
            else -> {
                // Positions are limited to the two constants. getCount returns 2, so any other
                // index throws, both here and in getPageTitle.
                throw IllegalStateException("Unknown item position: $position")
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            FRAGMENT_POSITION_PROFILE -> {
                context.getString(R.string.profile)
            }
            FRAGMENT_POSITION_MEMBERS -> {
                context.getString(R.string.members)
            }
            else -> {
                throw IllegalStateException("Unknown item position: $position")
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
