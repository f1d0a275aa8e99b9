/*
 * Shows the attendees of a speed networking event in a list fed by the activity-scoped view model,
 * and lets a swipe on a row open a share dialog for a business card. initView needs the "attendee"
 * argument that newInstance sets, and its eventId drives the list reload on pull-to-refresh and
 * after a successful share. Sharing goes through this fragment's own view model. Its loading flag,
 * shared attendee and error code are observed to show a progress dialog, to reload the list with a
 * success alert, or to show an error dialog.
 */
package com.sollerix.android.attendee.ui.speednetworking.onlineattendees

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingOnlineAttendeesBinding
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.addSwipeBusinessCard
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.SPInstance

class SpeedNetworkingOnlineAttendeesFragment :
    BaseFragment(R.layout.fragment_speed_networking_online_attendees) {

    private val binding: FragmentSpeedNetworkingOnlineAttendeesBinding by viewBinding {
        FragmentSpeedNetworkingOnlineAttendeesBinding.bind(it)
    }

    private val viewModel: SpeedNetworkingOnlineAttendeesViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the activity, so the attendee list is shared with the other fragments of that
     * activity, while this fragment's own view model makes the share and holds its loading,
     * outcome and error state.
     */
    private val speedNetworkingViewModel: SpeedNetworkingViewModel by activityViewModels {
        viewModelFactory
    }

    private lateinit var adapter: AttendeeAdapter

    override fun initView() {
        // Throws when the fragment is created without the argument, so it must be built through
        // newInstance.
        val attendee = arguments?.getParcelable<Attendee>("attendee")
            ?: throw IllegalStateException("attendee argument extra is required")
        adapter = AttendeeAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // All three lambdas look up the row by position in adapter.currentList, so they act on the
        // list the adapter last received. A row counts as the current user when it has no
        // hasEbAccount flag or its userId equals the stored user's id.
        binding.recyclerView.addSwipeBusinessCard(requireContext(),
            isCurrentUser = { position ->
                val userId = SPInstance.getInstance(context).user.id
                val user = adapter.currentList[position].attendee

                !user.hasEbAccount || userId == user.userId
            },
            haveMyCard = { position ->
                adapter.currentList[position].attendee.haveMyCard
            },
            onShareBusinessCard = { position ->
                val clicked = adapter.currentList[position].attendee
                BusinessCardUtils.shareDialog(requireContext(), clicked) {
                    // The outcome arrives through sharedAttendee (the list is reloaded and a
                    // success alert shown) or errorCode (the error dialog) below.
                    viewModel.shareBusinessCard(clicked)
                }
            })
        // The refresh reloads through the shared view model. The indicator is cleared after 2000
        // ms whether or not the load has finished.
        binding.swipeRefreshLayout.setOnRefreshListener {
            speedNetworkingViewModel.getAttendeeList(attendee.eventId)
            // Hide the refresh indicator after a fixed delay
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
            }, 2000)
        }
        // Each list the shared view model emits replaces the adapter's list, so reloads from a
        // refresh or a share both appear here.
        speedNetworkingViewModel.attendees.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            // The dialog is not cancelable, so the user cannot dismiss it while a share is
            // running.
            if (it) showProgressDialog(getString(R.string.loading), cancelable = false)
            else hideProgressDialog()
        }
        viewModel.sharedAttendee.observe(viewLifecycleOwner) { user ->
            onBusinessCardSuccess(attendee.eventId, user)
        }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            // A dialog is shown only when getContentIfNotHandled returns a non-null code.
            it.getContentIfNotHandled()?.let { errorCode ->
                AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                    .setPositiveButton(android.R.string.ok, null)
                    .setMessage(
                        when (errorCode) {
                            BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> R.string.error_bussiness_card_own
                            // Any code other than these two, such as a code outside BusinessCard's
                            // constants, falls through to the not-enabled message.
                            BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> R.string.error_business_card_already_share
                            else -> R.string.error_business_card_not_enabled
                        }
                    ).create()
                    .show()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Reloads the shared list for the event first, then shows the success alert with the
     * attendee's fullName.
     */
    private fun onBusinessCardSuccess(eventId: Long, clicked: Attendee) {
        speedNetworkingViewModel.getAttendeeList(eventId)
        BusinessCardUtils.showAlertSuccess(requireContext(), clicked.fullName)
    }

    companion object {
        /**
         * Stores the attendee under the same "attendee" key that initView reads back.
         */
        fun newInstance(attendee: Attendee) = SpeedNetworkingOnlineAttendeesFragment().apply {
            arguments = bundleOf(
                "attendee" to attendee
            )
        }
    }
}
