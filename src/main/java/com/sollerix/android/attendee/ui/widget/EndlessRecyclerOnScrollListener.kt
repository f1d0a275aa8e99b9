package com.sollerix.android.attendee.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the list is scrolled down to its last item, once per list length (the
 * next call waits until items have been added).
 */
abstract class EndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private var lastLoadCount = -1

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && itemCount != lastLoadCount &&
            layoutManager.findLastVisibleItemPosition() >= itemCount - 1
        ) {
            lastLoadCount = itemCount
            onLoadMore()
        }
    }
}
