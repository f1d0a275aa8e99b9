/*
 * Shows a bottom sheet where the user picks whether events are filtered to CPD, non-CPD or both,
 * and writes the choice into the FilterEventsViewModel shared with the host activity. On creation
 * it checks the radio button that matches the current filterEventParams value. Pressing Done reads
 * the radio group, calls setEventCpd and then dismisses the sheet.
 */
package com.sollerix.android.attendee.ui.events.filter.selections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.BottomSheetDialogFragmentFilterEventCpdBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.CpdFilter

/**
 * FilterEventCpdFragment responsible for filter event cpd selection
 */
class FilterEventCpdFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "FilterEventCpdFragment"
    }

    /**
     * Inflated on first access without synchronization, so it must only be touched from one
     * thread. setView hands its root to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetDialogFragmentFilterEventCpdBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, so any fragment of the same activity that requests FilterEventsViewModel
     * gets the instance this sheet writes to.
     */
    private val filterEventViewModel: FilterEventsViewModel by activityViewModels {
        viewModelFactory
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun setView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickListener {
            filterEventViewModel.setEventCpd(
                when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.cb_cpd -> CpdFilter.CPD
                    R.id.cb_non_cpd -> CpdFilter.NON_CPD
                    else -> CpdFilter.BOTH
                }
            )
            dismiss()
        }


        // A null params value or a null isCpd also reaches the else branch, so All is checked by
        // default.
        when (filterEventViewModel.filterEventParams.value?.isCpd) {
            CpdFilter.CPD -> binding.cbCpd.isChecked = true
            CpdFilter.NON_CPD -> binding.cbNonCpd.isChecked = true
            else -> binding.cbAll.isChecked = true
        }
    }
}
