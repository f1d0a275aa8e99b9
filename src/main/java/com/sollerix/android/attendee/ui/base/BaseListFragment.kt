/*
 * Base list screen that ties a refresh layout, a shimmer placeholder, an empty state and an
 * optional end-of-list view to a BaseListViewModel. initView hooks the refresh and load-more
 * gestures to fetchItems and observes the loading, shimmer, empty-state and load-more flags. If
 * paramLoadedOnInit is set, it then requests items for getParam. Subclasses supply the views, view
 * model and parameter, and call observeList to bind a ListAdapter to the items stream.
 */
package com.sollerix.android.attendee.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.startOrStopShimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

abstract class BaseListFragment<T, P>(
    layoutId: Int,
    private val paramLoadedOnInit: Boolean = true,
) : BaseFragment(layoutId) {
    abstract fun getViews(): Views
    abstract fun getVM(): BaseListViewModel<T, P>
    abstract fun getParam(): P

    override fun initView() = with(getViews()) {
        val views = this
        with(getVM()) {
            // Refresh passes true and load-more passes false to fetchItems.
            refreshLayout.setOnRefreshListener { fetchItems(true) }
            refreshLayout.setOnLoadMoreListener { fetchItems(false) }

            isLoading.observe(viewLifecycleOwner) { isLoading ->
                views.emptyState.makeGone(isLoading)

                // Both the refresh and load-more indicators are finished whenever loading ends,
                // whichever gesture started it.
                if (!isLoading) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            }

            showLoadingShimmer.observe(viewLifecycleOwner) { showShimmerLoading ->
                views.shimmerLoading.visibility = if (showShimmerLoading) View.VISIBLE else View.GONE
                views.shimmerLoading.startOrStopShimmer(showShimmerLoading)
            }

            observeShowEmptyState(this, views)

            enableLoadMore.observe(viewLifecycleOwner) { isEnabled ->
                with(refreshLayout, {
                    setEnableLoadMore(isEnabled)
                    // The footer is always made visible. The end-of-list view, if present, shows
                    // only while load-more is disabled.
                    views.footer.visibility = View.VISIBLE
                    views.containedEndOfList?.makeVisibleOrGone(!isEnabled)
                })
            }

            observeErrors()

            if (paramLoadedOnInit) {
                getItems(getParam())

                // A refresh fetch follows getItems only when refreshItemsOnGet is false.
                if (!refreshItemsOnGet) {
                    fetchItems(true)
                }
            }
        }
    }

    /**
     * This is open so subclasses can change empty-state handling. By default, showing the empty
     * state also hides the end-of-list view.
     */
    protected open fun observeShowEmptyState(viewModel: BaseListViewModel<T, P>, views: Views) =
        viewModel.showEmptyState.observe(viewLifecycleOwner) { showEmptyState ->
            views.emptyState.visibility = if (showEmptyState) View.VISIBLE else View.GONE

            if (showEmptyState) {
                views.containedEndOfList?.visibility = View.GONE
            }
        }

    protected fun <VH : RecyclerView.ViewHolder, LA : ListAdapter<T, VH>> observeList(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: LA
    ) = with(recyclerView, {
        this.layoutManager = layoutManager
        // Item animations are switched off, so list updates change rows without animating.
        this.itemAnimator = null
        this.adapter = adapter

        // Each emitted list goes to submitList, and ListAdapter works out the row changes by
        // diffing it against the current list.
        getVM().items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    })

    data class Views(
        val refreshLayout: SmartRefreshLayout,
        val footer: ClassicsFooter,
        val shimmerLoading: ShimmerFrameLayout,
        val emptyState: View,
        val containedEndOfList: View?,
    )
}
