/*
 * A bottom sheet for choosing which organizations filter the events list. It asks
 * FilterEventOrganizationViewModel to load the organizations, starting from the current selection
 * in the activity-scoped FilterEventsViewModel. Rows come from FilterEventOrgAdapter, plus a fixed
 * "all organizations" row, and taps go to toggleOrg or selectAll. Done copies the edited list back
 * to the shared view model only when at least one organization is selected.
 */
package com.sollerix.android.attendee.ui.events.filter.org

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentFilterEventOrganizationBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel

class FilterEventOrganizationFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "FilterEventOrganizationFragment"
    }

    private val binding: FragmentFilterEventOrganizationBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentFilterEventOrganizationBinding.inflate(layoutInflater)
    }
    /**
     * This view model is scoped to the fragment, so changes are not kept if the sheet is dismissed
     * without Done. The activity-scoped one below is shared with the events screen.
     */
    private val viewModel: FilterEventOrganizationViewModel by viewModels { viewModelFactory }
    private val filterEventViewModel: FilterEventsViewModel by activityViewModels { viewModelFactory }


    /**
     * Assigned in onViewCreated before any observer can call submitList on it.
     */
    private lateinit var adapter: FilterEventOrgAdapter

    override fun setView() = binding.root

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FilterEventOrgAdapter { orgId ->
            viewModel.toggleOrg(orgId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, a toggled row is rebound without the default change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.itemSelectAllOrg.txtOrgName.text = getString(R.string.label_all_organizations)
        binding.itemSelectAllOrg.imgOrgLogo.setImageResource(R.drawable.ic_organizer_circlebg_96dp_eb_col_14)
        binding.btnDone.setOnClickListener {
            // A null list, or a list where every isSelected is false, shows the toast and keeps
            // the sheet open.
            if (viewModel.communities.value?.any { it.isSelected } == true) {
                // The whole list is passed on, unselected entries included, not just the chosen
                // ones.
                filterEventViewModel.setOrganizations(viewModel.communities.value ?: emptyList())
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_empty_select_org),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.itemSelectAllOrg.root.setOnClickListener {
            viewModel.selectAll()
        }

        viewModel.communities.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isAllSelected.observe(viewLifecycleOwner) { isAllSelected ->
            binding.itemSelectAllOrg.imgSelected.setImageResource(
                if (isAllSelected) R.drawable.ic_check_circle_24dp_eb_col_14
                else R.drawable.ic_radio_unchecked_24dp
            )
        }

        // This runs after both observers are registered, so the loaded list reaches the adapter
        // and the all-selected marker.
        viewModel.getOrganizations(filterEventViewModel.selectedOrgs.value)

    }
}
