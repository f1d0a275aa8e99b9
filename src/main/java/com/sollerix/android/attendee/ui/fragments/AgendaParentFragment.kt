/*
 * Shows the agenda as a tabbed ViewPager whose pages come from AgendaViewPagerAdapter, built from
 * the host activity's intent extras and linked to the TabLayout, and view_agenda_flag picks the
 * starting page. Each resume sets the host toolbar to a white background with eb_col_8 icons.
 */
package com.sollerix.android.attendee.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.ui.adapterKt.AgendaViewPagerAdapter
import com.sollerix.android.attendee.R

class AgendaParentFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = AgendaParentFragment().apply {
            arguments = bundle
        }
    }

    override fun getLayoutId() = com.sollerix.android.attendee.R.layout.fragment_agenda_parent

    override fun initView(view: View) {
        // Extras are read from the host activity's intent rather than this fragment's arguments,
        // and may be null.
        val bundle = mParent.intent.extras

        // Null extras or a missing flag give 0, so with the xor below the pager starts on page 1.
        val defaultTabIndex = if (bundle?.getBoolean("view_agenda_flag", false) == true) { 1 } else { 0 }

        view.findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = AgendaViewPagerAdapter(childFragmentManager, requireContext(), bundle)
            // The agenda page (index 0) is opened when view_agenda_flag is set
            setCurrentItem(defaultTabIndex xor 1)
            view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(this)
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, com.sollerix.android.attendee.R.color.white))
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, com.sollerix.android.attendee.R.color.eb_col_8))
    }
}
