package com.sollerix.android.attendee.ui.events

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.ui.ext.TabFragmentHolder
import com.sollerix.android.attendee.ui.ext.generateHomeEventTabs
import com.sollerix.android.attendee.ui.ext.newPageCopy
import com.sollerix.android.attendee.utils.SPInstance

/**
 * Tab list is built once from preferences; later preference changes do not alter the tabs.
 */
class HomeEventAdapter(fragment: Fragment, spInstance: SPInstance) : FragmentStateAdapter(fragment) {
    private val tabFragments: List<TabFragmentHolder> = generateHomeEventTabs(spInstance)

    override fun createFragment(position: Int): Fragment {
        // Hands back a new instance of the fragment built for this position, with a copy of its
        // arguments, so each call gets its own fragment object.
        return tabFragments[position].fragment.newPageCopy()
    }

    override fun getItemCount(): Int {
        return tabFragments.size
    }

    fun getTitle(position: Int): Int {
        return tabFragments[position].title
    }
}
