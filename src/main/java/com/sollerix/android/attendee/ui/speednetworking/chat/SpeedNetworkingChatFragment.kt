/*
 * Runs the speed networking chat screen for the attendee passed through newInstance. It shares the
 * activity-scoped view model, sends its message list to the adapter and enables the send button
 * only while the mux status is CONNECTED. The list is reversed, so position 0 sits at the bottom.
 * A scroll listener adds up the vertical distance scrolled while the user scrolls. A layout change
 * listener uses that total to decide how far to move the content when the list's bottom edge
 * moves.
 */
package com.sollerix.android.attendee.ui.speednetworking.chat

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingChatBinding
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.utils.SPInstance

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlin.math.abs

internal class SpeedNetworkingChatFragment : BaseFragment(R.layout.fragment_speed_networking_chat) {

    private val binding: FragmentSpeedNetworkingChatBinding by viewBinding(FragmentSpeedNetworkingChatBinding::bind)
    private val viewModel: SpeedNetworkingViewModel by activityViewModels { viewModelFactory }

    /**
     * Running total of dy from onScrolled, counted only while the tracked scroll state is not
     * idle. A scrollBy made while idle, such as the one from the layout listener, is not added.
     */
    private var verticalScrollOffset = AtomicInteger(0)

    @Inject lateinit var spInstance: SPInstance

    companion object { 
        /**
         * Stores the attendee under the "attendee" key; initView fails its null check if the
         * fragment is created without it.
         */
        fun newInstance(attendee: Attendee) = SpeedNetworkingChatFragment().apply {
            arguments = bundleOf(
                "attendee" to attendee
            )
        }
    }

    override fun initView() {
        val currentAttendee = arguments?.getParcelable<Attendee>("attendee")
        checkNotNull(currentAttendee) { "attendee argument extra is required" }

        val adapter = SpeedNetworkingChatAdapter(requireContext(), currentAttendee.id, spInstance)
        // With reverseLayout, item 0 is drawn at the bottom, and stackFromEnd keeps a short list
        // against the bottom edge.
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
            .apply { stackFromEnd = true }
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        // Keep the visible messages in place when the list is resized (e.g. by the keyboard)
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val verticalOffset = oldBottom - bottom
            // The scroll is posted so that it runs after the current layout pass ends. For
            // example, if bottom goes from 1400 to 1000, the offset is 400 and the list scrolls by
            // 400. If bottom goes from 1000 to 1400, the offset is -400: with a stored total of
            // -150 the list scrolls by -150, and otherwise by -400.
            if (abs(verticalOffset) > 0) binding.recyclerView.post { 
                // When keyboard hides, verticalOffset is less than zero
                // When keyboard shows, verticalOffset is greater than zero
                if (verticalOffset <= 0 && abs(verticalScrollOffset.get()) < abs(verticalOffset)) {
                    binding.recyclerView.scrollBy(0, verticalScrollOffset.get()) 
                } else binding.recyclerView.scrollBy(0, verticalOffset)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Follows the scroll state changes IDLE to DRAGGING to SETTLING to IDLE, plus DRAGGING
            // to IDLE. It also moves out of IDLE into whatever state the list reports next.
            var state = AtomicInteger(SCROLL_STATE_IDLE)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                state.compareAndSet(SCROLL_STATE_IDLE, newState)
                when (newState) {
                    SCROLL_STATE_IDLE -> if (!state.compareAndSet(SCROLL_STATE_SETTLING, newState)) state.compareAndSet(
                        SCROLL_STATE_DRAGGING, newState)
                    SCROLL_STATE_DRAGGING -> state.compareAndSet(SCROLL_STATE_IDLE, newState)
                    SCROLL_STATE_SETTLING -> state.compareAndSet(SCROLL_STATE_DRAGGING, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (state.get() != SCROLL_STATE_IDLE) verticalScrollOffset.getAndAdd(dy)
            }
        })

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // A message inserted at position 0 is the bottom row, so the list jumps to show
                // it.
                if (positionStart == 0) manager.scrollToPositionWithOffset(positionStart, 0) 
            }
        })

        // submitList diffs the new list against the current one on a background thread before it
        // updates the rows.
        viewModel.messages.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.muxStatus.observe(viewLifecycleOwner, ::onMuxStatusChanged)
        binding.buttonSend.doOnSafeClick { sendMessage() }
    }

    private fun onMuxStatusChanged(muxStatus: SpeedNetworking.MuxStatus?) { 
        // A null status also disables sending.
        binding.buttonSend.isEnabled = muxStatus == SpeedNetworking.MuxStatus.CONNECTED
    }

    private fun sendMessage() {
        val message = binding.textInputMessage.text?.toString()
        // Sending is skipped for blank text, and also whenever the button is disabled because the
        // mux is not connected.
        if (message.isNullOrBlank() || !binding.buttonSend.isEnabled) return

        viewModel.sendChatMessage(message)
        binding.textInputMessage.setText("")
        hideKeyboard()
    }

    /**
     * Nothing is loaded here; data arrives through the observers set up in initView.
     */
    override fun initData() = Unit
}
