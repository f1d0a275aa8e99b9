/*
 * Pages through membership cards, creating one MembershipCardFragment per membership with the same
 * organisation logo and id on every page.
 */
package com.sollerix.android.attendee.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.ui.fragments.MembershipCardFragment

// Behavior 1: only the current fragment is resumed
class MembershipCardAdapter(fm: FragmentManager, private val membershipList: List<Membership>, private val orgLogo: String, private val orgId: Long)
    : FragmentStatePagerAdapter(fm, 1) {
    override fun getCount(): Int = membershipList.size

    /**
     * A new fragment is built on each call, and the state pager adapter saves and restores page
     * state itself when it destroys off-screen fragments.
     */
    override fun getItem(position: Int): Fragment {
        return MembershipCardFragment.newInstance(membershipList[position], orgLogo, orgId)
    }
}
