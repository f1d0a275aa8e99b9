/*
 * Turns taps on a RecyclerView row into a callback. Each intercepted touch is matched to the row
 * under it and fed to a GestureDetector that answers true only when a single tap ends; then the
 * row and its adapter position are passed on.
 */
package com.sollerix.android.attendee.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a list row with the row's view and adapter position.
 */
class RecyclerItemClickListener(
    context: Context,
    private val onItemClick: (view: View, position: Int) -> Unit,
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position may be RecyclerView.NO_POSITION (-1), which is passed through
            // unchanged.
            onItemClick(child, rv.getChildAdapterPosition(child))
        }
        // Never claims the gesture, so scrolling and the row's own touch handling keep working.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
