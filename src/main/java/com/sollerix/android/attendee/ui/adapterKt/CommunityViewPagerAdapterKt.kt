/*
 * Supplies the two tabs of the community screen, with all attendees at position 0 and favorite
 * attendees at position 1, and gives each tab an upper-cased title. Only the fragment on screen is
 * resumed, and the others are held at the started state.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment

import java.util.Locale

class CommunityViewPagerAdapterKt(fm: FragmentManager, private val context: Context)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = PAGE_COUNT
    lateinit var mFragment: Fragment

    companion object {
        val ATTENDEE_LIST_FULL = 0
        val ATTENDEE_LIST_MARKED = 1
        val PAGE_COUNT = 2
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so each
     * tab is created once and then reused. Any position other than 0 or 1 returns mFragment, which
     * throws if it was never assigned.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == ATTENDEE_LIST_FULL) {
            AttendeeListFragment.newInstance()
        } else if (position == ATTENDEE_LIST_MARKED) {
            AttendeeListFavoriteFragment.newInstance()
        } else {
            mFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title: String
        if (position == ATTENDEE_LIST_FULL) {
            title = context.getString(R.string.community_tag_attendees)
        } else if (position == ATTENDEE_LIST_MARKED) {
            title = context.getString(R.string.community_tag_favorite)
        } else {
            throw IllegalStateException("Unknown position: $position")
        }
        // The title is upper-cased with the device's default locale, so it follows that locale's
        // casing rules.
        return title.toUpperCase(Locale.getDefault())
    }

}
