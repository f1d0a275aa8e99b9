/*
 * Shows the title and description step of event creation. It shares an activity-scoped view model
 * with the other steps. On its first showing it takes the event id from the navigation arguments,
 * hands it to the view model and asks for the event to be loaded. The loaded event fills both
 * fields. Every edit re-checks whether Next may be enabled. Next sends the text to the view model,
 * and the fragment moves to the organiser profile step once isEventUpdated carries true.
 */
package com.sollerix.android.attendee.ui.events.create.basicinfo

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventBasicInfoBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.ext.viewBinding

class BasicInfoEventFragment : BaseFragment(R.layout.fragment_event_basic_info) {

    private val binding: FragmentEventBasicInfoBinding by viewBinding(FragmentEventBasicInfoBinding::bind)

    private val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    override fun initView() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Submits the current title and description to the shared view model, which reports
        // completion through isEventUpdated.
        binding.btnNext.doOnSafeClick {
            // The title goes in as the raw editable text, while the description is turned into a
            // String first.
            sharedCreateEventViewModel.subscribeCreateEvent(
                binding.inputEventTitle.text,
                binding.inputEventDescription.text.toString()
            )
        }

        binding.inputEventTitle.doAfterTextChanged {
            validate()
        }

        binding.inputEventDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                validate()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    override fun initData() {
        // The view model lives as long as the activity, so once an id is set, coming back to this
        // step neither reads the arguments again nor reloads the event.
        if (sharedCreateEventViewModel.eventId == null) {
            sharedCreateEventViewModel.setEventId(BasicInfoEventFragmentArgs.fromBundle(requireArguments()).eventId)
            sharedCreateEventViewModel.getEvent()
        }

        // Only content that is exactly true leads to navigation; null or false content does
        // nothing.
        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner, Observer { event: SingleEvent<Boolean> ->
            if (event.getContentIfNotHandled() == true) {
                findNavController().navigate(BasicInfoEventFragmentDirections.actionEventOrgProfile())
            }
        })

        // LiveData gives a new observer its latest value, so coming back to this step fills the
        // fields again from the stored event. Any edits not yet submitted are replaced.
        sharedCreateEventViewModel.event.observe(viewLifecycleOwner, Observer {
            setEvent(it)
        })

        sharedCreateEventViewModel.observeErrors()
    }

    private fun validate() {
        // Next is enabled only when both fields are non-empty. A field holding only spaces still
        // counts as non-empty.
        binding.btnNext.isEnabled = binding.inputEventTitle.text?.isNotEmpty() == true && binding.inputEventDescription.text?.isNotEmpty() == true
    }

    private fun setEvent(
        event: Event
    ) {
        // setText fires the text listeners, so validate runs after loading and the Next button
        // matches the loaded values.
        binding.inputEventTitle.setText(event.title)
        binding.inputEventDescription.setText(event.about)
    }
}
