/*
 * Lets the user pick event types for the event filter from a searchable, refreshable list. Row
 * taps and search text go to the fragment-scoped FilterEventTypeViewModel. Its LiveData drives the
 * list, the refresh spinner and the empty state. The Done button copies that model's
 * selectionResult into the activity-scoped FilterEventsViewModel, then navigates back. On start,
 * the local model is given the shared model's current selection before types are fetched.
 */
package com.sollerix.android.attendee.ui.events.filter.types

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentFilterEventTypeBinding
import com.sollerix.android.attendee.model.EventTypeFull
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.diffutil.TypeSelectionDiff
import com.sollerix.android.attendee.ui.events.filter.FilterEventBasicAdapter
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.TypeSelection
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding

class FilterEventTypeFragment : BaseFragment(R.layout.fragment_filter_event_type) {

    private val binding by viewBinding(FragmentFilterEventTypeBinding::bind)

    private lateinit var adapter: FilterEventBasicAdapter<TypeSelection>

    override fun initView() = with(binding) {
        // Tapping a row only toggles that type's code in the local view model; the updated list
        // comes back through the types observer.
        adapter = FilterEventBasicAdapter(TypeSelectionDiff) { type ->
            viewModel.toggleType(type.type.code)
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, a toggled row is redrawn in place rather than animated.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        btnDone.doOnSafeClick {
            // The shared model is updated only here, so leaving by back navigation drops any
            // toggles made on this screen.
            val list: List<EventTypeFull> = viewModel.selectionResult
            filterEventViewModel.setEventTypes(list)
            findNavController().navigateUp()
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchTypes()
            // The spinner is cleared at once, so after a pull any later progress shows only
            // through showLoading.
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change passes the current text, which may be null, to the view model.
                viewModel.setSearch(text)
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        viewModel.types.observe(viewLifecycleOwner) { eventTypes ->
            adapter.submitList(eventTypes)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { show ->
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = show }
        }

        viewModel.showEmptyState.observe(viewLifecycleOwner) { show ->
            containerEmptyState.makeVisibleOrGone(show)
            layoutContent.makeVisibleOrGone(show.not())
        }

        // LiveData.value may be null here if no types have been selected yet.
        viewModel.getTypes(filterEventViewModel.selectedTypes.value)
        viewModel.fetchTypes()
    }

    override fun initData() = Unit

    /**
     * viewModels gives this fragment its own instance, while activityViewModels returns the one
     * shared with other fragments of the same activity.
     */
    private val viewModel: FilterEventTypeViewModel by viewModels { viewModelFactory }
    private val filterEventViewModel: FilterEventsViewModel by activityViewModels { viewModelFactory }
}
