/*
 * Shows a bottom sheet that picks the attendee sort order: family name A–Z or creation date. It
 * shares SortEventAttendeeViewModel with the host activity through activityViewModels, so the
 * choice reaches any screen using that activity-scoped instance. The radio buttons mirror the
 * current sortBy value, and the row buttons only toggle the radios on screen. Nothing is written
 * to the view model until Done is pressed, which also dismisses the sheet.
 */
package com.sollerix.android.attendee.ui.events.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.DialogSortAttendeeBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.events.manage.registration.SortEventAttendeeViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendee

class SortEventAttendeeDialog : BaseBottomSheetDialogFragment() {

    /**
     * The lazy has no locking; the binding is inflated on first access and the same instance is
     * returned after that.
     */
    private val binding: DialogSortAttendeeBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogSortAttendeeBinding.inflate(layoutInflater)
    }

    private val sortEventAttendeeViewModel: SortEventAttendeeViewModel by activityViewModels {
        viewModelFactory
    }

    override fun setView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Any
        // SortAttendee value other than the two handled here leaves the radios as they are.
        sortEventAttendeeViewModel.sortBy
            .observe(viewLifecycleOwner, {
                it?.let {
                    when (it) {
                        SortAttendee.FAMILY_NAME_AZ -> {
                            binding.rbAz.isChecked = true
                            binding.rbLatest.isChecked = false
                        }
                        SortAttendee.CREATED_ON -> {
                            binding.rbAz.isChecked = false
                            binding.rbLatest.isChecked = true
                        }
                        else -> {
                        }
                    }
                }
            })

        // The checked radio decides the value. If neither radio is checked, the choice falls back
        // to CREATED_ON, so Done always sets a sort order.
        binding.btnDone.setOnClickListener {
            sortEventAttendeeViewModel.setSortBy(
                when {
                    binding.rbAz.isChecked -> SortAttendee.FAMILY_NAME_AZ
                    binding.rbLatest.isChecked -> SortAttendee.CREATED_ON
                    else -> SortAttendee.CREATED_ON
                }
            )
            dismiss()
        }

        // Each row sets both radios so that exactly one stays checked, since they are toggled by
        // hand here.
        binding.btnSortAz.setOnClickListener {
            binding.rbAz.isChecked = true
            binding.rbLatest.isChecked = false
        }

        binding.btnSortLatest.setOnClickListener {
            binding.rbAz.isChecked = false
            binding.rbLatest.isChecked = true
        }
    }

    companion object {
        const val TAG: String = "SortEventAttendeeDialog"
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
