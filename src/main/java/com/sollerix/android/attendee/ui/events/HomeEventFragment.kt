/*
 * Shows the home events screen: a tab strip over a pager of event tabs, and buttons that open
 * tickets, search, filters and saved events. The injected settings instance must be set before
 * initView builds the pager adapter. Tab switches requested elsewhere arrive through a shared view
 * model scoped to the activity.
 */
package com.sollerix.android.attendee.ui.events

import android.content.Intent

import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeEventBinding
import com.sollerix.android.attendee.ui.activities.MyAccessPassActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.filter.FilterEventsActivity
import com.sollerix.android.attendee.ui.events.list.EventListActivity
import com.sollerix.android.attendee.ui.events.list.EventListType
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class HomeEventFragment : BaseFragment(R.layout.fragment_home_event) {
    private val binding: FragmentHomeEventBinding by viewBinding(FragmentHomeEventBinding::bind)
    private val sharedActionViewModel: SharedActionViewModel by activityViewModels()

    @Inject
    lateinit var spInstance: SPInstance

    companion object {
        fun newInstance() = HomeEventFragment()
    }

    override fun initView() {
        val tabAdapter = HomeEventAdapter(this, spInstance)

        // Swiping is off, so pages change only through the tab strip or through requests from the
        // shared view model.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = tabAdapter
        // Setting the offscreen limit to the tab count keeps every tab fragment alive once
        // created, instead of letting the pager drop distant ones.
        binding.viewPager.offscreenPageLimit = tabAdapter.itemCount

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabAdapter.getTitle(position))
        }.attach()

        binding.btnTickets.doOnSafeClick {
            startActivity(Intent(requireContext(), MyAccessPassActivity::class.java))
        }

        binding.btnSearch.doOnSafeClick {
            startActivity(FilterEventsActivity.newIntent(requireContext()))
        }

        // Search and filter both open the same filter screen with no extra arguments.
        binding.btnFilter.doOnSafeClick {
            startActivity(FilterEventsActivity.newIntent(requireContext()))
        }

        binding.btnSavedEvents.doOnSafeClick {
            startActivity(EventListActivity.newIntent(requireContext(), EventListType.Saved))
        }

        sharedActionViewModel.eventSelectedTab.observe(viewLifecycleOwner) {
            val tabIndex = it.getContentIfNotHandled() ?: return@observe
            // Indexes outside 0 until itemCount are ignored; with three tabs, 2 switches to the
            // last tab while -1 or 3 does nothing.
            if (tabIndex > -1 && tabIndex < tabAdapter.itemCount) {
                binding.viewPager.setCurrentItem(tabIndex, false)
            }
        }
    }

    override fun initData() {
    }
}
