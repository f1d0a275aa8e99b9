/*
 * Runs one step of event creation, where the user picks an industry from a spinner and enters
 * tags, sharing state with other steps through an activity-scoped view model. A spinner pick goes
 * to the view model, and its selected-industry value comes back to set currPos and whether Next is
 * enabled. Next only saves the tags. Moving on to the ticket step waits for the view model's
 * update signal.
 */
package com.sollerix.android.attendee.ui.events.create.details

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventDetailsBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.industry.GunEventIndustries
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.events.create.adapter.IndustryAdapter
import com.sollerix.android.attendee.ui.ext.viewBinding
import javax.inject.Inject

class EventDetailsFragment : BaseFragment(R.layout.fragment_event_details) {
    /**
     * Spinner position last reported by the view model, and used to restore the selection when the
     * data is set up again. Position 0 counts as no industry chosen.
     */
    private var currPos = 0
    @Inject
    lateinit var gunEventIndustries: GunEventIndustries

    private val binding by viewBinding(FragmentEventDetailsBinding::bind)

    internal val sharedCreateEventViewModel: SharedCreateEventViewModel by activityViewModels { viewModelFactory }

    override fun initView() = with(binding) {
        btnBack.setOnClickListener { requireActivity().onBackPressed() }
        // Navigation does not happen here. It follows when isEventUpdated emits true.
        btnNext.doOnSafeClick { sharedCreateEventViewModel.saveDetails(inputEventTags.text) }
        inputEventTags.doAfterTextChanged {
            validate()
        }
    }

    override fun initData() {
        val industryAdapter = IndustryAdapter(requireContext(), gunEventIndustries.list)
        binding.spinnerIndustry.adapter = industryAdapter
        // Restores the position kept from earlier selectedIndustry updates, which is 0 the first
        // time.
        binding.spinnerIndustry.setSelection(currPos)

        binding.spinnerIndustry.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                pos: Int,
                p3: Long
            ) {
                val industry = industryAdapter.getItem(pos)
                // The position is echoed back through selectedIndustry, which updates currPos and
                // Next.
                if (industry != null) sharedCreateEventViewModel.selectedIndustry(industry, pos)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        // Uses the fragment's own lifecycle rather than the view lifecycle used by the other
        // observers.
        sharedCreateEventViewModel.selectedIndustry.observe(this) {
            currPos = it.second
            validate()
        }
        sharedCreateEventViewModel.keywords.observe(viewLifecycleOwner) {
            if (it != null) binding.inputEventTags.setText(it)
        }

        sharedCreateEventViewModel.isEventUpdated.observe(viewLifecycleOwner) {
            // The wrapped value is consumed once, so observing it again does not navigate a second
            // time.
            it.getContentIfNotHandled()?.apply {
                if (this) {
                    findNavController().navigate(EventDetailsFragmentDirections.actionEventTicket())
                }
            }
        }

        sharedCreateEventViewModel.event.observe(viewLifecycleOwner) {
            setEvent(it)
        }
        sharedCreateEventViewModel.observeErrors()
    }

    private fun validate() {
        // For example, position 0 disables Next and position 3 enables it.
        binding.btnNext.isEnabled = (currPos > 0)
    }

    private fun setEvent(event: Event) = with(binding) {
        inputEventTags.setText(event.keywords)
        val industry = event.industry?.code
        if (!industry.isNullOrEmpty()) {
            val pos = getIndustryByCode(industry, gunEventIndustries.list)
            // Adds one to the list index, so a match at index 2 selects spinner position 3. An
            // unknown code gives -1, which selects position 0.
            spinnerIndustry.setSelection(pos + 1)
        }
    }

    /**
     * Returns 0 for a null or empty code or a null list, -1 when no code matches, and otherwise
     * the index of the first match.
     */
    private fun getIndustryByCode(code: String?, list: List<Industry>?): Int {
        return if (code.isNullOrEmpty() || list == null) {
            0
        } else {
            list.indexOfFirst { it.code == code }
        }
    }
}
