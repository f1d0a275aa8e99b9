/*
 * Shows a list of events filtered by parameters kept in an activity-scoped FilterEventsViewModel,
 * and lets the user edit those filters. The organization, date, registration and CPD buttons show
 * dialog fragments, the tag and type buttons navigate to other destinations, and the search box
 * sends debounced text to the shared view model. Each time the shared filterEventParams changes,
 * the fragment asks its own FilterEventListViewModel for items with those params and rewrites
 * every filter button label. initData does nothing, so the first load comes from that observer and
 * not from the base class.
 */
package com.sollerix.android.attendee.ui.events.filter.list

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentFilterEventListBinding
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.adapter.HomeFeedEventAdapter
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.CpdFilter
import com.sollerix.android.attendee.ui.events.filter.models.FilterEventParams
import com.sollerix.android.attendee.ui.events.filter.models.RegisteredFilter
import com.sollerix.android.attendee.ui.events.filter.org.FilterEventOrganizationFragment
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventCpdFragment
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventDateFragment
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventRegisteredFragment
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.redirectRegisterOnClick
import com.sollerix.android.attendee.ui.ext.redirectToMap
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.SPInstance
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FilterEventListFragment :
    BaseListFragment<HomeFeedEventItem, FilterEventParams>(R.layout.fragment_filter_event_list, false) {
    private val binding by viewBinding(FragmentFilterEventListBinding::bind)
    private val viewModel by viewModels<FilterEventListViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so every fragment in that activity that asks for
     * FilterEventsViewModel gets this same instance; its filterEventParams, selectedOrgs,
     * selectedTags and selectedTypes feed both the list and the labels.
     */
    private val filterEventsViewModel by activityViewModels<FilterEventsViewModel> { viewModelFactory }

    @Inject
    lateinit var spInstance: SPInstance

    /**
     * Assigned in initView before observeList receives it, so it must not be read before initView
     * runs.
     */
    private lateinit var adapter: HomeFeedEventAdapter

    override fun getViews(): Views {
            return Views(
                refreshLayout = binding.refreshLayout,
                footer = binding.containerFooter,
                shimmerLoading = binding.shimmerViewContainer,
                emptyState = binding.containerEmptyStateEventFeeds,
                containedEndOfList = null
            )
        }

    override fun getVM(): BaseListViewModel<HomeFeedEventItem, FilterEventParams> = viewModel

    /**
     * Returns the shared params as they are now; when none are set yet it throws
     * IllegalStateException instead of loading with defaults.
     */
    override fun getParam(): FilterEventParams {
        return filterEventsViewModel.filterEventParams.value
            ?: error("data not yet loaded, set paramLoadedOnInit false")
    }

    override fun initView() {
        super.initView()
        // Each callback hands the tapped item to a redirect extension, along with this fragment's
        // context where that extension takes one.
        adapter = HomeFeedEventAdapter(spInstance,
            { it.redirectOnClick(requireContext(), spInstance) },
            { it.redirectOnlineEvent(requireContext()) },
            { it.redirectToMap(requireContext()) },
            { it.redirectRegisterOnClick(requireContext()) })

        val layoutManager = LinearLayoutManager(requireContext())
        observeList(binding.recyclerViewFeedEvents, layoutManager, adapter)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnFilterOrgs.doOnSafeClick {
            FilterEventOrganizationFragment()
                .show(childFragmentManager, "FilterEventOrganizationFragment")
        }

        binding.btnFilterTag.doOnSafeClick {
            findNavController().navigate(FilterEventListFragmentDirections.openFilterTag())
        }

        binding.btnFilterType.doOnSafeClick {
            findNavController().navigate(FilterEventListFragmentDirections.openFilterType())
        }

        binding.btnFilterDate.doOnSafeClick {
            FilterEventDateFragment()
                .show(childFragmentManager, "FilterEventDateFragment")
        }

        binding.btnFilterRegistered.doOnSafeClick {
            FilterEventRegisteredFragment()
                .show(childFragmentManager, "FilterEventRegisteredFragment")
        }

        binding.btnFilterCpd.doOnSafeClick {
            FilterEventCpdFragment()
                .show(childFragmentManager, "FilterEventCpdFragment")
        }

        binding.btnClearFilters.doOnSafeClick {
            filterEventsViewModel.clearFilters()
        }

        // RxBinding's textChanges emits the current text as soon as it is subscribed, then each
        // edit. Debounce forwards a value only after 200 ms without another change, so quickly
        // typing "abc" yields one setSearch("abc") call. Debounce emits on the computation
        // scheduler, so observeOn moves delivery back to the main thread.
        RxTextView.textChanges(binding.etSearch)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                filterEventsViewModel::setSearch,
                Timber::e,
            ).addTo(disposeBag)

        // LiveData also delivers the current value when observation starts, so if params already
        // exist the first load happens here. Every later filter or search change reloads the list
        // and refreshes the labels.
        filterEventsViewModel.filterEventParams.observe(viewLifecycleOwner) { filterParams ->
            viewModel.getItems(filterParams)
            setFilterLabels()
        }
        filterEventsViewModel.isClearFilterEnable.observe(viewLifecycleOwner) {
            binding.btnClearFilters.makeVisibleOrGone(it)
        }

        // Sets labels once even if no params have been published yet; the null fallbacks in
        // setFilterLabels cover that case.
        setFilterLabels()
    }

    override fun initData() {
        //no-op
    }

    private fun setFilterLabels() {
        // A null list defaults to true, and all{} on an empty list is true, so both show the "all
        // organizations" title.
        val allOrgs = filterEventsViewModel.selectedOrgs.value?.all { it.isSelected } ?: true
        val orgTitle = if (allOrgs) {
            getString(R.string.filter_orgs_title_all)
        } else {
            // Only reached when at least one org is unselected. The helper gets the count of
            // selected orgs plus a separate resource for a count of zero, so all orgs unselected
            // gets its own label.
            val values = filterEventsViewModel.selectedOrgs.value?.filter { it.isSelected }
            resources.getQuantityStringWithZero(
                R.plurals.filter_orgs_title,
                quantity = values?.size ?: 0,
                zeroResId = R.string.sign_up_org,
            )
        }
        binding.btnFilterOrgs.text = orgTitle

        binding.btnFilterRegistered.text = getString(
            when (filterEventsViewModel.filterEventParams.value?.isRegistered) {
                RegisteredFilter.REGISTERED -> R.string.registered
                RegisteredFilter.NOT_REGISTERED -> R.string.label_not_registered
                else -> R.string.registration
            }
        )

        binding.btnFilterDate.text = getString(
            when (filterEventsViewModel.filterEventParams.value?.getEventStage() ?: EventStage.Ongoing) {
                EventStage.Draft -> R.string.event_status_draft
                EventStage.Upcoming -> R.string.event_status_upcoming
                EventStage.Ongoing -> R.string.event_status_ongoing
                EventStage.Past -> R.string.event_status_past
            }
        )

        binding.btnFilterCpd.text = getString(
            when (filterEventsViewModel.filterEventParams.value?.isCpd ?: CpdFilter.BOTH) {
                CpdFilter.CPD -> R.string.label_cpd_yes
                CpdFilter.NON_CPD -> R.string.label_cpd_no
                CpdFilter.BOTH -> R.string.event_tab_cpd
            }
        )

        // A null tag list counts as 0 and uses the zero string; for example, three selected tags
        // are passed as quantity 3 to the plural resource.
        val selectedTagCount = filterEventsViewModel.selectedTags.value?.size ?: 0
        binding.btnFilterTag.text = resources.getQuantityStringWithZero(
            R.plurals.filter_tag_title,
            quantity = selectedTagCount,
            zeroResId = R.string.filter_tag_title_zero,
        )

        // Same counting as tags, with null treated as 0.
        val selectedTypeCount = filterEventsViewModel.selectedTypes.value?.size ?: 0
        binding.btnFilterType.text = resources.getQuantityStringWithZero(
            R.plurals.filter_tag_type,
            quantity = selectedTypeCount,
            zeroResId = R.string.filter_tag_type_zero,
        )
    }

}
