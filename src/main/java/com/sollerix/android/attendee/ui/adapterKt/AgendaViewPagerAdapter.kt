/*
 * Supplies a fixed two-page pager: page 0 is the full agenda and page 1 is the personal agenda.
 * Both pages are built from the same optional Bundle, and each title is an upper-cased string
 * resource.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.fragments.AgendaContainerFragment
import com.sollerix.android.attendee.ui.fragments.MyAgendaFragment

import java.util.Locale

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
class AgendaViewPagerAdapter(fragmentManager: FragmentManager, private val context: Context, private val bundle: Bundle?) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both pages receive the same bundle instance, which may be null. Any position other than 0 or
     * 1 throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            FRAGMENT_POSITION_AGENDA -> {
                AgendaContainerFragment.newInstance(bundle)
            }
            FRAGMENT_POSITION_MY_AGENDA -> {
                MyAgendaFragment.newInstance(bundle)
            }
            else -> throw IllegalStateException("Unknown item position: $position")
        }
    }

    /**
     * This count must match the position constants, or getItem and getPageTitle throw for the
     * extra index.
     */
    override fun getCount() = 2

    /**
     * The title is upper-cased with the default locale, so "agenda" becomes "AGENDA".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            FRAGMENT_POSITION_AGENDA -> context.getString(R.string.event_agenda)
            FRAGMENT_POSITION_MY_AGENDA -> context.getString(R.string.my_agenda)
            else -> throw java.lang.IllegalStateException("Unknown item position: $position")
        }.toUpperCase(Locale.getDefault())
    }

    companion object {
        const val FRAGMENT_POSITION_AGENDA = 0
        const val FRAGMENT_POSITION_MY_AGENDA = 1
    }
}
