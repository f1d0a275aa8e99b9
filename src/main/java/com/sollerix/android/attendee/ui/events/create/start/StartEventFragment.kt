/*
 * Starts event creation: it reads an event id from the navigation arguments and stores it in a
 * view model shared with the host activity. Tapping Start asks that view model to fetch the event.
 * When eventLoaded emits, the fragment navigates to the basic-info step with the same id. Other
 * observers show or hide a progress dialog and choose the description text depending on whether
 * the user has hosted events.
 */
package com.sollerix.android.attendee.ui.events.create.start

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentStartEventBinding
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding
import timber.log.Timber

class StartEventFragment : BaseFragment(R.layout.fragment_start_event) {

    private val binding by viewBinding(FragmentStartEventBinding::bind)

    /**
     * Scoped to the host activity, so any fragment in the same activity that requests this view
     * model gets this instance, along with the id set here.
     */
    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Holds 0 until initData replaces it with the argument value, which is -1 when no id was
     * passed.
     */
    private var eventId = 0L

    override fun initView() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnStart.setOnClickListener {
            // The tap does not navigate by itself; navigation only happens once the eventLoaded
            // observer receives content.
            sharedCreateEventViewModel.getEvent()
        }
    }

    override fun initData() {
        eventId = StartEventFragmentArgs.fromBundle(requireArguments()).eventId
        Timber.tag("DEBUG").e("StartEventFragment eventId:: $eventId")
        sharedCreateEventViewModel.setEventId(eventId)

        sharedCreateEventViewModel.eventLoaded.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    StartEventFragmentDirections.actionBasicInfoEvent(eventId)
                )
            }
        }

        sharedCreateEventViewModel.showProgressLoading.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                showProgressDialog("Loading...", false)
            } else {
                hideProgressDialog()
            }
        }

        // True shows the text for users who have hosted events; false shows the first-event text.
        sharedCreateEventViewModel.isHostedEvents.observe(viewLifecycleOwner) { isHostedEvents ->
            if (isHostedEvents) {
                binding.txtDesc.text = getString(R.string.event_create_start_desc)
            } else {
                binding.txtDesc.text = getString(R.string.event_create_first_start_desc)
            }
        }

        sharedCreateEventViewModel.observeErrors()
    }
}
