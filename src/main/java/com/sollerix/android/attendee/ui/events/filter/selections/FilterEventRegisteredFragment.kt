/*
 * Shows a bottom sheet where the user picks whether events are filtered to registered, not
 * registered or both. The current choice is read from the activity-scoped FilterEventsViewModel
 * when the view is created. The new choice is written back there when Done is tapped, and then the
 * sheet is dismissed.
 */
package com.sollerix.android.attendee.ui.events.filter.selections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.BottomSheetDialogFragmentFilterEventRegisteredBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.RegisteredFilter

class FilterEventRegisteredFragment : BaseBottomSheetDialogFragment() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation. The binding is created on first use, which
     * is setView returning its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetDialogFragmentFilterEventRegisteredBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Scoped to the host activity, so the filter written here is the same instance other screens
     * of that activity read.
     */
    private val filterEventViewModel by activityViewModels<FilterEventsViewModel> { viewModelFactory }

    override fun setView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickListener {
            // Any checked id other than the two named buttons maps to BOTH. That includes -1,
            // which is returned when no button is checked.
            val registeredFilter = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.cb_not_registered -> RegisteredFilter.NOT_REGISTERED
                R.id.cb_registered -> RegisteredFilter.REGISTERED
                else -> RegisteredFilter.BOTH
            }
            filterEventViewModel.setEventRegistered(registeredFilter)
            dismiss()
        }

        // Pre-checks the button matching the stored filter. A null params value or BOTH falls
        // through to cbAll.
        when (filterEventViewModel.filterEventParams.value?.isRegistered) {
            RegisteredFilter.REGISTERED -> binding.cbRegistered.isChecked = true
            RegisteredFilter.NOT_REGISTERED -> binding.cbNotRegistered.isChecked = true
            else -> binding.cbAll.isChecked = true
        }
    }

    companion object {
        const val TAG = "FilterEventRegisteredFragment"
    }
}
