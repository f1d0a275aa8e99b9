/*
 * Runs the date and time step of event creation on the view model shared with the rest of the
 * flow. initView wires the controls and initData observes the view model, so a pick goes in
 * through the view model and comes back through its LiveData, which then sets the field text and
 * runs validate. The view model is scoped to the activity, so the chosen start and time zone
 * outlive this fragment. Next only saves; navigation waits until isEventUpdated reports true. An
 * event already held by the view model fills in its start time through setEvent.
 */
package com.sollerix.android.attendee.ui.events.create.datetime

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventDatetimeBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.events.create.adapter.TimezoneAdapter
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

/**
 * Date and time step of the create-event flow: the start date and time (the end follows 30 minutes
 * later) and the event's time zone. Next is enabled once both are chosen.
 */
class EventDateTimeFragment : BaseFragment(R.layout.fragment_event_datetime) {

    /**
     * The binding is valid only while the view exists, so it is used only from initView, initData
     * and the listeners they set.
     */
    private val binding by viewBinding(FragmentEventDatetimeBinding::bind)

    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    // Prevents a second date picker from being opened while one is being shown
    private var isShown: Boolean = false

    /**
     * Stays null until the first time zone list arrives, so a spinner selection before that stores
     * nothing.
     */
    private var timezoneAdapter: TimezoneAdapter? = null

    override fun initView() {
        // Hands the field's layout hint and text to the view model, which publishes the default
        // hint observed in initData.
        sharedCreateEventViewModel.defaultStartDateTimeLabel(
            binding.eventStartDateTime.hint,
            binding.eventStartDateTime.text
        )
        sharedCreateEventViewModel.defaultEndTimeLabel(
            binding.eventEndTime.hint,
            binding.eventEndTime.text
        )
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Saving does not navigate by itself; the move to the session cover is driven by the
        // isEventUpdated observer in initData.
        binding.btnNext.doOnSafeClick {
            sharedCreateEventViewModel.saveDateAndTime()
        }
        binding.eventStartDateTime.setOnClickListener {
            // The flag stops a second tap from stacking another picker on the one already open.
            if (!isShown) showStartDateTimePicker()
        }
        binding.spinnerTimezone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the adapter's "Time Zone" header, which has no item.
                timezoneAdapter?.getItem(position)?.let {
                    // The position is stored with the zone so that a rebuilt adapter can reselect
                    // the same row (see initData).
                    sharedCreateEventViewModel.selectedTimezone(it, position)
                }
                // Runs on every selection, the header included, so Next reflects whatever zone the
                // view model already holds.
                validate()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun initData() {
        sharedCreateEventViewModel.subscribeTimezone()

        sharedCreateEventViewModel.timezones.observe(viewLifecycleOwner) {
            // Each delivered list gets a new adapter, and the view model's stored position is
            // reselected. For example, a stored pair with position 5 puts row 5 back on the
            // spinner.
            it.getContentIfNotHandled()?.let { timezones ->
                timezoneAdapter = TimezoneAdapter(requireContext(), timezones)
                binding.spinnerTimezone.adapter = timezoneAdapter
                sharedCreateEventViewModel.selectedTimezone.value?.let { selected ->
                    binding.spinnerTimezone.setSelection(selected.second)
                }
            }
        }

        sharedCreateEventViewModel.defaultStartDateTimeHint.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { hint ->
                binding.eventStartDateTime.hint = hint
            }
        }

        sharedCreateEventViewModel.defaultEndTimeHint.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { hint ->
                binding.eventEndTime.hint = hint
            }
        }

        sharedCreateEventViewModel.defaultEndTimeText.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { text ->
                binding.eventEndTime.text = text
            }
        }

        sharedCreateEventViewModel.startDateTime.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { startDateTime ->
                binding.eventStartDateTime.text = startDateTime
                // The start text has just changed, so the state of Next is checked again.
                validate()
            }
        }

        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner) { hasUpdated ->
            if (hasUpdated.getContentIfNotHandled() == true) {
                // Navigates only when the flag is true; a false value or an already handled one
                // leaves the user on this step.
                findNavController().navigate(EventDateTimeFragmentDirections.actionEventSessionCover())
            }
        }

        sharedCreateEventViewModel.event.observe(viewLifecycleOwner) { event ->
            setEvent(event)
        }

        sharedCreateEventViewModel.observeErrors()
    }

    /**
     * The flag is raised before the dialog is built, so taps that arrive while it opens are
     * ignored.
     */
    private fun showStartDateTimePicker() {
        isShown = true

        SingleDateAndTimePickerDialog.Builder(context)
            .bottomSheet()
            .curved()
            .displayListener {
                isShown = false
            }
            .title(getString(R.string.select_date_time))
            .listener {
                // The picked Date goes in as epoch milliseconds; the displayed text returns
                // through the startDateTime observer.
                sharedCreateEventViewModel.selectedStartDateTime(it.time)
                isShown = false
            }
            .display()
    }

    /**
     * Next needs a start date and time and a time zone.
     */
    private fun validate() {
        // Both conditions are read fresh each time: the visible start text and the view model's
        // zone, not the spinner's position.
        binding.btnNext.isEnabled = !binding.eventStartDateTime.text.isNullOrEmpty() &&
                sharedCreateEventViewModel.selectedTimezone.value != null
    }

    private fun setEvent(event: Event) {
        event.startDateTime?.let {
            // A start of 0 counts as no start, so the field keeps its hint instead of showing
            // epoch zero.
            if (it != 0L) sharedCreateEventViewModel.selectedStartDateTime(it)
        }
    }
}
