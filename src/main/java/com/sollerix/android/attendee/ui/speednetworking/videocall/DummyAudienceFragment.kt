/*
 * Test screen that fills a live video grid with sixteen placeholder surfaces, one at a time on a
 * timer, and has a button that calls the grid's `dummySwap`. A main-thread `Handler` schedules the
 * additions, and `onDestroyView` cancels whatever is still pending so no callback reaches a
 * destroyed view.
 */
package com.sollerix.android.attendee.ui.speednetworking.videocall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentDummySnBinding
import com.sollerix.android.attendee.ui.ext.viewBinding

class DummyAudienceFragment : Fragment(R.layout.fragment_dummy_sn) {
    private val binding by viewBinding { FragmentDummySnBinding.bind(it) }
    /**
     * Uses the main looper so the posted callbacks run on the UI thread, where views may be
     * created and changed.
     */
    private val handler = Handler(Looper.getMainLooper())

    data class AttendeeDummy(val uid: Int, val name: String)

    companion object {
        fun newInstance() : DummyAudienceFragment {
            return DummyAudienceFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attendees = arrayListOf(
            AttendeeDummy(4001, "Bruce Banner"),
            AttendeeDummy(4002, "Nick Fury"),
            AttendeeDummy(4003, "Clint Barton"),
            AttendeeDummy(4004, "Steve Rogers"),
            AttendeeDummy(4005, "Bucky Barnes"),
            AttendeeDummy(4006, "Thor Odinson"),
            AttendeeDummy(4007, "Natasha Romanoff"),
            AttendeeDummy(4008, "Scott Lang"),
            AttendeeDummy(4009, "Peter Parker"),
            AttendeeDummy(4010, "James Howlett"),
            AttendeeDummy(4011, "Carol Danvers"),
            AttendeeDummy(4012, "Tony Stark"),
            AttendeeDummy(4013, "Stephen Strange"),
            AttendeeDummy(4014, "Alex Sample"),
            AttendeeDummy(4015, "Jamie Example"),
            AttendeeDummy(4016, "Rosa Diaz")
        )

        // Runs 500 ms after the view is created. Users are added one at a time with a 200 ms pause
        // between them, so all sixteen appear about 3.0 s after that delay.
        attendees.forEachIndexed { index, user -> handler.postDelayed({
            // Each callback builds its own `SurfaceView`. For example, index 3 runs at 500 + 200 ×
            // 3 = 1100 ms.
            val remoteSurfaceView = SurfaceView(
                requireContext()
            ).apply {
                // The view id is set to the attendee's uid, so the surfaces get ids 4001 to 4016.
                id = user.uid
            }
            // Passes the uid, the new surface, the flag `false` and the display name to the grid.
            binding.liveVideoGridLayout.addUserVideoSurface(user.uid, remoteSurfaceView, false, user.name)
            }, 500L + 200L * index)
        }

        binding.btnTestSwap.setOnClickListener {
            binding.liveVideoGridLayout.dummySwap()
        }
    }

    override fun onDestroyView() {
        // A `null` token removes every pending callback. Without this, a callback that fires after
        // the view is gone would call `requireContext` and `binding` when neither is valid.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
