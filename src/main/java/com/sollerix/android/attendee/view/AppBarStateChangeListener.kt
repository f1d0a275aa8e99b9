/*
 * Turns the app bar's vertical offset into one of three states and calls the supplied callback
 * only when the new state differs from the last one seen, so repeated offsets within the same
 * state report nothing.
 */
package com.sollerix.android.attendee.view

import com.google.android.material.appbar.AppBarLayout

/**
 * Notifies [onStateChanged] when the app bar moves between the expanded, collapsed and idle states.
 */
class AppBarStateChangeListener(
    private val onStateChanged: (appBarLayout: AppBarLayout, state: State) -> Unit
) : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starting at IDLE means a first offset partway through the range reports nothing, while a
     * first offset of 0 reports EXPANDED.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        mCurrentState = when {
            verticalOffset == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Because of abs, an offset of -300 with a scroll range of 300 counts as COLLAPSED,
            // while -150 falls through to IDLE.
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }
}
