/*
 * Bottom sheet that lists an organisation's communities and lets the user pick one. newInstance
 * stores the org id and community id in the arguments. onViewCreated reads them back, asks the
 * activity-scoped SharedCommunityViewModel to load data, and then observes its communities into
 * the adapter. Tapping a row stores that community in the shared view model and closes the sheet.
 * Other screens that use the same activity view model can then read the choice.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.select

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSelectMultipleCommunityBinding
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.SharedCommunityViewModel

class SelectMultipleCommunityDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "SelectCommunityDialog"

        fun newInstance(orgId: Long, communityId: Long): SelectMultipleCommunityDialog {
            return SelectMultipleCommunityDialog().apply {
                arguments = bundleOf(
                    "org_id" to orgId,
                    "communityId" to communityId
                )
            }
        }
    }

    /**
     * NONE skips locking, so the binding must only be touched from the main thread. The binding is
     * inflated once for each fragment instance.
     */
    private val binding: FragmentSelectMultipleCommunityBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentSelectMultipleCommunityBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so the selection made here reaches other fragments that share
     * this view model.
     */
    private val viewModel: SharedCommunityViewModel by activityViewModels {
        viewModelFactory
    }

    override fun setView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written in newInstance. A missing key gives -1.
        val orgId: Long = requireArguments().getLong("org_id", -1)
        val communityId: Long = requireArguments().getLong("communityId", -1)
        viewModel.getItems(orgId)

        val adapter = SelectMultipleCommunityAdapter { community->
            viewModel.setSelectedCommunity(community)
            this@SelectMultipleCommunityDialog.dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, a submitted list that changes only selection flags redraws rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        // Observation starts before getCommunities is called, and is tied to the view lifecycle,
        // so it stops when the sheet's view is destroyed.
        viewModel.communities.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.getCommunities(orgId,communityId)
    }

    override fun getTheme() = R.style.BottomSheetDialog
}
