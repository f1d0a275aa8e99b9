/*
 * Runs the ticket and registration step of event creation against a view model scoped to the host
 * activity. Field hints and texts come in through one-shot observers, and the user's choices go
 * back out to the view model. A radio group chooses among disabled registration, open on publish
 * and a specific date window. Each choice shows or hides the date fields and calls validate to
 * gate Next. setEvent maps a loaded event onto those radio buttons, and a true update result
 * navigates to the publish action.
 */
package com.sollerix.android.attendee.ui.events.create.tickets

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventTicketsBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

class EventTicketFragment : BaseFragment(R.layout.fragment_event_tickets) {

    private val binding by viewBinding(FragmentEventTicketsBinding::bind)
    /**
     * The view model is scoped to the host activity rather than this fragment, so its state
     * outlives this screen's view.
     */
    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    // Prevents a second date picker from being opened while one is being shown
    private var isShown: Boolean = false

    override fun initView() {
        // The current hint and text of each field are handed to the view model as the starting
        // labels.
        sharedCreateEventViewModel.defaultTicketAvailableLabel(
            binding.eventAvailableTickets.hint,
            binding.eventAvailableTickets.text
        )
        sharedCreateEventViewModel.defaultTicketStartDateTimeLabel(
            binding.eventTicketStartDateTime.hint,
            binding.eventTicketStartDateTime.text
        )
        sharedCreateEventViewModel.defaultTicketEndDateTimeLabel(
            binding.eventTicketEndDateTime.hint,
            binding.eventTicketEndDateTime.text
        )
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Saving only asks the view model. Navigation waits for isEventUpdated to emit true.
        binding.btnNext.doOnSafeClick {
            sharedCreateEventViewModel.saveTicket()
        }
        binding.rgRegistrationSettings.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_disable -> {
                    binding.eventTicketStartDateTime.makeVisibleOrGone(false)
                    binding.eventTicketEndDateTime.makeVisibleOrGone(false)
                    // Disabled registration needs no dates, so Next is enabled at once. The
                    // validate call below gives the same result.
                    binding.btnNext.isEnabled = true
                    sharedCreateEventViewModel.setRegistrationDisabled(
                        disabled = true,
                        showTicketDateTime = false
                    )
                }
                // Next is not set here. The validate call after the when enables it because this
                // button is checked.
                R.id.rb_publish_event -> {
                    binding.eventTicketStartDateTime.makeVisibleOrGone(false)
                    binding.eventTicketEndDateTime.makeVisibleOrGone(false)
                    sharedCreateEventViewModel.setRegistrationDisabled(
                        disabled = false,
                        showTicketDateTime = false
                    )
                }
                R.id.rb_specific_date -> {
                    binding.eventTicketStartDateTime.makeVisibleOrGone(true)
                    binding.eventTicketEndDateTime.makeVisibleOrGone(true)
                    sharedCreateEventViewModel.setRegistrationDisabled(
                        disabled = false,
                        showTicketDateTime = true
                    )
                }
            }
            // This runs after every change so Next matches the new option. For a specific date,
            // Next stays disabled until both date fields hold text.
            validate()
        }

        binding.eventTicketStartDateTime.setOnClickListener {
            // A tap is ignored while a picker from either field is open.
            if (!isShown) showStartDateTimePicker()
        }
        binding.eventTicketEndDateTime.setOnClickListener {
            if (!isShown) showEndDateTimePicker()
        }
    }

    override fun initData() {
        sharedCreateEventViewModel.defaultTicketAvailable.observe(viewLifecycleOwner) {
            // The first value of the pair becomes the hint and the second becomes the text.
            it.getContentIfNotHandled()?.let { ticketAvailable ->
                binding.eventAvailableTickets.hint = ticketAvailable.first
                binding.eventAvailableTickets.text = ticketAvailable.second
            }
        }

        sharedCreateEventViewModel.defaultTicketStartDateTimeHint.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { ticketStartDateTimeHint ->
                binding.eventTicketStartDateTime.hint = ticketStartDateTimeHint
            }
        }

        sharedCreateEventViewModel.defaultTicketEndDateTimeHint.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { ticketEndDateTimeHint ->
                binding.eventTicketEndDateTime.hint = ticketEndDateTimeHint
            }
        }

        // The form is revalidated because Next depends on both date texts being non-empty.
        sharedCreateEventViewModel.ticketStartDateTime.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { ticketStartDateTime ->
                binding.eventTicketStartDateTime.text = ticketStartDateTime
                validate()
            }
        }

        sharedCreateEventViewModel.ticketEndDateTime.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { ticketEndDateTime ->
                binding.eventTicketEndDateTime.text = ticketEndDateTime
                validate()
            }
        }

        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner) { hasUpdated ->
            hasUpdated.getContentIfNotHandled()?.let {
                if (it) {
                    findNavController().navigate(EventTicketFragmentDirections.actionPublishEvent())
                }
            }
        }
        // This is not wrapped like the others, so setEvent runs on every emission. LiveData also
        // delivers the current value as soon as observing starts.
        sharedCreateEventViewModel.event.observe(viewLifecycleOwner) { event ->
            setEvent(event)
        }

        sharedCreateEventViewModel.observeErrors()
    }

    private fun showStartDateTimePicker() {
        // The flag is set before the dialog is built, so a quick second tap on either date field
        // cannot open a second picker.
        isShown = true

        SingleDateAndTimePickerDialog.Builder(context)
            .bottomSheet()
            .curved()
            .displayListener {
                isShown = false
            }
            .title(getString(R.string.select_date_time))
            .listener {
                // The selection's time in milliseconds goes to the view model, the same Long form
                // that setEvent passes for a stored event.
                sharedCreateEventViewModel.selectedTicketStartDateTime(it.time)
                isShown = false
            }
            .display()
    }

    private fun showEndDateTimePicker() {
        isShown = true

        SingleDateAndTimePickerDialog.Builder(context)
            .bottomSheet()
            .curved()
            .displayListener {
                isShown = false
            }
            .title(getString(R.string.select_date_time))
            .listener {
                sharedCreateEventViewModel.selectedTicketEndDateTime(it.time)
                isShown = false
            }
            .display()
    }

    /**
     * Publish and disable enable Next whatever the dates are. Example: specific date with a start
     * but an empty end fails the first branch, and the else gives false because neither other
     * button is checked.
     */
    private fun validate() {
        if (binding.rbSpecificDate.isChecked &&
            !binding.eventTicketStartDateTime.text.isNullOrEmpty() &&
            !binding.eventTicketEndDateTime.text.isNullOrEmpty()
        ) {
            binding.btnNext.isEnabled = true
        } else {
            binding.btnNext.isEnabled = binding.rbPublishEvent.isChecked || binding.rbDisable.isChecked
        }
    }

    private fun setEvent(event: Event) {
        if (!event.registrationDisabled) {
            // A zero in either time counts as no window. For example, a start set with an end of 0
            // falls back to the publish button.
            if (event.registrationStartDateTime != 0L && event.registrationEndDateTime != 0L) {
                // Stored times go through the same view model calls as picker selections.
                sharedCreateEventViewModel.selectedTicketStartDateTime(event.registrationStartDateTime)
                sharedCreateEventViewModel.selectedTicketEndDateTime(event.registrationEndDateTime)
                // Checking a button fires the radio group listener in initView, which sets field
                // visibility, calls setRegistrationDisabled and revalidates.
                binding.rbPublishEvent.isChecked = false
                binding.rbSpecificDate.isChecked = true
                binding.rbDisable.isChecked = false
            } else {
                binding.rbPublishEvent.isChecked = true
                binding.rbSpecificDate.isChecked = false
                binding.rbDisable.isChecked = false
            }
        } else {
            binding.rbPublishEvent.isChecked = false
            binding.rbSpecificDate.isChecked = false
            binding.rbDisable.isChecked = true
        }
    }
}
