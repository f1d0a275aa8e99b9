/*
 * Adds a left gap of space pixels before each RecyclerView item except the one at adapter position
 * 0.
 */
package com.sollerix.android.attendee.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.getChildAdapterPosition(view) != 0) {
      outRect.left = space
    }
  }
}
