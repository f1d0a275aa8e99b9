package com.sollerix.android.attendee.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollerix.android.attendee.ui.ext.newPageCopy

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
     * Returns a new instance of the fragment class at each position, with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment = fragments[position].newPageCopy()
}
