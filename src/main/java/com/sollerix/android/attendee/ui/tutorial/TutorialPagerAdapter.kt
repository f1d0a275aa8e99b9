package com.sollerix.android.attendee.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TutorialPagerAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment>
) :
    FragmentStateAdapter(fa) {
    /**
     * The page count is fixed by the list passed in.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the prebuilt instance for each position rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
