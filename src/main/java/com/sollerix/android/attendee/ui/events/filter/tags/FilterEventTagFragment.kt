/*
 * Lists tags for the organisations selected in the activity-scoped FilterEventsViewModel, and lets
 * the user search and toggle them in the screen-local FilterEventTagViewModel. Each emission of
 * selectedOrgs triggers getTypes and then fetchTags. The local view model's tags, showLoading and
 * showEmptyState LiveData then drive the list, the refresh indicator and the empty state. Tapping
 * Done copies selectionResult into the shared view model as the event tags and pops back.
 */
package com.sollerix.android.attendee.ui.events.filter.tags

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentFilterEventTagBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.diffutil.TagSelectionDiff
import com.sollerix.android.attendee.ui.events.filter.FilterEventBasicAdapter
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.TagSelection
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding

class FilterEventTagFragment : BaseFragment(R.layout.fragment_filter_event_tag) {

    override fun initData() {

    }

    private val viewModel by viewModels<FilterEventTagViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentFilterEventTagBinding::bind)

    /**
     * Assigned in initView before the tags observer is registered, so submitList never sees it
     * uninitialised.
     */
    private lateinit var adapter: FilterEventBasicAdapter<TagSelection>

    override fun initView() {
        // A row tap only toggles the tag id in the local view model. The redrawn list arrives
        // through the tags observer.
        adapter = FilterEventBasicAdapter<TagSelection>(
            TagSelectionDiff
        ) { tagSelection ->
            viewModel.toggleTag(tagSelection.tag.id)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows resubmitted after a toggle or search redraw in place without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        binding.btnDone.doOnSafeClick {
            val result = viewModel.selectionResult
            filterEventViewModel.setEventTags(result)
            findNavController().popBackStack()
        }

        // Refetches only when selectedOrgs already holds a value. If it is null, the pull does
        // nothing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            filterEventViewModel.selectedOrgs.value?.let {
                viewModel.fetchTags(it)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Passes the full current text on every change, not just the edited range.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                viewModel.setSearch(p0)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        viewModel.tags.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Posting defers the indicator update to a later main-thread pass instead of setting
            // it inside the observer callback.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }

        viewModel.showEmptyState.observe(viewLifecycleOwner) {
            // Empty state and content are always opposite, so exactly one of them is visible.
            binding.containerEmptyState.makeVisibleOrGone(it)
            binding.layoutContent.makeVisibleOrGone(!it)
        }


        // A null orgs value is treated as an empty list. getTypes receives the currently selected
        // tags before fetchTags loads the tag list.
        filterEventViewModel.selectedOrgs.observe(viewLifecycleOwner) { selectedOrgs ->
            viewModel.getTypes(
                selectedOrgs.orEmpty(),
                filterEventViewModel.selectedTags.value
            )
            viewModel.fetchTags(selectedOrgs.orEmpty())
        }

    }

    /**
     * activityViewModels is lazy, so declaring this below initView is fine. It is resolved on
     * first access there.
     */
    private val filterEventViewModel by activityViewModels<FilterEventsViewModel> { viewModelFactory }

}
