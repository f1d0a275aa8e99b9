/*
 * Lists all registrations of one event, with search and sort. initData reads the event id from the
 * arguments, and initView pushes that id and each search text into SortEventAttendeeViewModel.
 * That view model is activity-scoped, so every fragment of the same activity gets the same
 * instance. Each params value it emits triggers viewModel.getItems, and getParam reads the latest
 * value back for BaseListFragment.
 */
package com.sollerix.android.attendee.ui.events.manage.registration

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventRegistrationsBinding
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.manage.SortEventAttendeeDialog
import com.sollerix.android.attendee.ui.events.manage.adapter.EventAttendeeAdapter
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeParams
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class EventAllRegistrationsFragment :
    BaseListFragment<EventAttendee, SortAttendeeParams>(R.layout.fragment_event_registrations, false) {
    private val binding by viewBinding(FragmentEventRegistrationsBinding::bind)

    private val viewModel: EventAllRegistrationViewModel by viewModels { viewModelFactory }
    private val sortEventAttendeeViewModel: SortEventAttendeeViewModel by activityViewModels { viewModelFactory }

    private lateinit var attendeeAdapter: EventAttendeeAdapter

    /**
     * initView passes this to setEventId, so initData must have set it first or the default 0 is
     * sent.
     */
    private var eventId: Long = 0

    override fun initView() {
        super.initView()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        attendeeAdapter = EventAttendeeAdapter()
        observeList(
            binding.recyclerViewAttendees,
            LinearLayoutManager(requireContext()),
            attendeeAdapter
        )

        // Each search text is emitted only after 200 ms without typing, so fast typing produces a
        // single query. debounce emits on a background scheduler, so observeOn moves the result
        // back to the main thread. The subscription is disposed through disposeBag.
        RxTextView.textChanges(binding.textSearch)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sortEventAttendeeViewModel.setSearch(it)
            }, Timber::e)
            .addTo(disposeBag)

        binding.btnSort.doOnSafeClick {
            showSortDialog()
        }

        sortEventAttendeeViewModel.setEventId(eventId)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed. Each
        // later change to the search, sort or id loads the list again.
        sortEventAttendeeViewModel.sortEventAttendeeParams.observe(viewLifecycleOwner) {
            viewModel.getItems(it)
        }
    }

    override fun initData() {
        eventId = EventAllRegistrationsFragmentArgs.fromBundle(requireArguments()).eventId
        Timber.tag("DEBUG").e("EventAllRegistrationsFragment eventId:: $eventId")
    }

    override fun getViews() = Views(binding.refreshLayout, binding.containerFooter, binding.shimmerViewContainer, binding.emptyState, null)
    override fun getVM(): BaseListViewModel<EventAttendee, SortAttendeeParams> = viewModel
    /**
     * Throws when the shared params have not been emitted yet, so anything calling getParam must
     * run after the first value arrives.
     */
    override fun getParam() = sortEventAttendeeViewModel.sortEventAttendeeParams.value
        ?: throw IllegalStateException("data not yet loaded, set paramLoadedOnInit false")

    private fun showSortDialog() {
        SortEventAttendeeDialog().show(childFragmentManager, "SortEventAttendeeDialog")
    }
}
