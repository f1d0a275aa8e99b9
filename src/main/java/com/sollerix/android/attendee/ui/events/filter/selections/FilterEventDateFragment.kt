/*
 * Presents a bottom sheet for choosing an event date filter. A stage group offers ongoing,
 * upcoming or past, and for upcoming or past a second radio group offers time ranges. Changing the
 * stage toggles which range group is visible. Done turns the checked ids of both groups into one
 * DateFilter and passes it to setEventDate, while Close dismisses without saving. When the view is
 * created, the sheet restores its buttons from selectedDateFilter. Because the stage listener is
 * registered before that restore, checking the stage button there also reveals the matching range
 * group.
 */
package com.sollerix.android.attendee.ui.events.filter.selections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.BottomSheetDialogFragmentFilterEventDatesBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.ext.makeVisibleOrHide

/**
 * FilterEventDateFragment responsible for filter event date selection
 */
class FilterEventDateFragment : BaseBottomSheetDialogFragment(true) {

    companion object {
        const val TAG = "FilterEventDateFragment"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetDialogFragmentFilterEventDatesBinding.inflate(layoutInflater)
    }

    private val filterEventViewModel: FilterEventsViewModel by activityViewModels {
        viewModelFactory
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun setView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaves the view model untouched, so the previously stored date filter stays in effect.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Only the three stage ids are handled. Any other id, such as -1 when the group is
        // cleared, leaves visibility as it was. Ongoing hides the whole date selection layout
        // because it has no ranges to choose.
        binding.rgEventStage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_ongoing -> {
                    binding.layoutDateSelection.makeVisibleOrHide(false)
                    binding.rgEventDatePast.makeVisibleOrHide(false)
                    binding.rgEventDateUpcoming.makeVisibleOrHide(false)
                }
                R.id.rb_upcoming -> {
                    binding.layoutDateSelection.makeVisibleOrHide(true)
                    binding.rgEventDatePast.makeVisibleOrHide(false)
                    binding.rgEventDateUpcoming.makeVisibleOrHide(true)
                }
                R.id.rb_past -> {
                    binding.layoutDateSelection.makeVisibleOrHide(true)
                    binding.rgEventDatePast.makeVisibleOrHide(true)
                    binding.rgEventDateUpcoming.makeVisibleOrHide(false)
                }
            }
        }

        binding.btnDone.setOnClickListener {
            // The stage is decided from rbPast and then rbUpcoming; if neither is checked, the
            // result is ON_GOING. For example, past with rb_last_30_days checked yields
            // LAST_30_DAYS.
            val dateFilter = when {
                binding.rbPast.isChecked -> {
                    // If no range is checked (id -1), the past stage defaults to PAST_ANYTIME, the
                    // same result as choosing it explicitly.
                    when (binding.rgEventDatePast.checkedRadioButtonId) {
                        R.id.rb_last_7_days -> DateFilter.LAST_7_DAYS
                        R.id.rb_last_30_days -> DateFilter.LAST_30_DAYS
                        R.id.rb_last_90_days -> DateFilter.LAST_90_DAYS
                        R.id.rb_last_365_days -> DateFilter.LAST_365_DAYS
                        R.id.rb_past_anytime -> DateFilter.PAST_ANYTIME
                        else -> DateFilter.PAST_ANYTIME
                    }
                }

                binding.rbUpcoming.isChecked -> {
                    // As with past, an unchecked range group yields UPCOMING_ANYTIME.
                    when (binding.rgEventDateUpcoming.checkedRadioButtonId) {
                        R.id.rb_next_7_days -> DateFilter.NEXT_7_DAYS
                        R.id.rb_next_30_days -> DateFilter.NEXT_30_DAYS
                        R.id.rb_next_90_days -> DateFilter.NEXT_90_DAYS
                        R.id.rb_next_365_days -> DateFilter.NEXT_365_DAYS
                        R.id.rb_upcoming_anytime -> DateFilter.UPCOMING_ANYTIME
                        else -> DateFilter.UPCOMING_ANYTIME
                    }
                }
                else -> DateFilter.ON_GOING
            }
            // The view model is updated before dismiss, so the choice is kept after the sheet's
            // views are gone.
            filterEventViewModel.setEventDate(dateFilter)
            dismiss()
        }

        // Null means nothing has been chosen yet and is treated like ON_GOING. Each ranged value
        // first checks its stage button, which lets the stage listener show the right range group,
        // and then checks its range button.
        when (filterEventViewModel.selectedDateFilter.value) {
            DateFilter.ON_GOING, null -> binding.rbOngoing.isChecked = true
            DateFilter.PAST_ANYTIME -> {
                binding.rbPast.isChecked = true
                binding.rbPastAnytime.isChecked = true
            }
            DateFilter.LAST_7_DAYS -> {
                binding.rbPast.isChecked = true
                binding.rbLast7Days.isChecked = true
            }
            DateFilter.LAST_30_DAYS -> {
                binding.rbPast.isChecked = true
                binding.rbLast30Days.isChecked = true
            }
            DateFilter.LAST_90_DAYS -> {
                binding.rbPast.isChecked = true
                binding.rbLast90Days.isChecked = true
            }
            DateFilter.LAST_365_DAYS -> {
                binding.rbPast.isChecked = true
                binding.rbLast365Days.isChecked = true
            }
            DateFilter.UPCOMING_ANYTIME -> {
                binding.rbUpcoming.isChecked = true
                binding.rbUpcomingAnytime.isChecked = true
            }
            DateFilter.NEXT_7_DAYS -> {
                binding.rbUpcoming.isChecked = true
                binding.rbNext7Days.isChecked = true
            }
            DateFilter.NEXT_30_DAYS -> {
                binding.rbUpcoming.isChecked = true
                binding.rbNext30Days.isChecked = true
            }
            DateFilter.NEXT_90_DAYS -> {
                binding.rbUpcoming.isChecked = true
                binding.rbNext90Days.isChecked = true
            }
            DateFilter.NEXT_365_DAYS -> {
                binding.rbUpcoming.isChecked = true
                binding.rbNext365Days.isChecked = true
            }
            else -> {
                // ignore
            }
        }

    }
}
