package com.sollerix.android.attendee.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * A list screen's view model: the items come from the local store (queryLocal) for the current
 * param, and queryRemote fetches a page from the server into that store. The Boolean of
 * queryRemote tells whether more pages remain (enables "load more").
 *
 * refreshItemsOnGet: whether getItems also fetches the first page; false for lists whose param
 * only filters what is stored (a search), where the screen fetches once itself.
 */
abstract class BaseListViewModel<T, P>(val refreshItemsOnGet: Boolean = true) : BaseViewModel() {

    private val _items = MutableLiveData<List<T>>()
    val items: LiveData<List<T>> = _items

    protected val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _enableLoadMore = MutableLiveData<Boolean>()
    val enableLoadMore: LiveData<Boolean> = _enableLoadMore

    /** Loading with nothing to show yet. */
    val showLoadingShimmer: LiveData<Boolean> = LiveDataExt.generateShowLoading(_isLoading, items)

    /** Loading done and nothing found. */
    val showEmptyState: LiveData<Boolean> = LiveDataExt.generateShowEmptyState(_isLoading, items)

    private var param: P? = null
    private var localQuery: Disposable? = null
    private var remoteQuery: Disposable? = null

    abstract fun queryLocal(param: P): Flowable<List<T>>

    /**
     * refresh: true for the first page (replacing what is stored), false for the next page.
     */
    abstract fun queryRemote(param: P, refresh: Boolean): Single<Boolean>

    /**
     * Shows the stored items for param, and keeps following them; fetches the first page too
     * when refreshItemsOnGet.
     */
    fun getItems(param: P) {
        this.param = param
        localQuery?.dispose()
        localQuery = queryLocal(param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _items.value = it }, ::onError)
            .addTo(disposable)
        if (refreshItemsOnGet) {
            fetchItems(true)
        }
    }

    /**
     * Fetches the first page (refresh) or the next one for the current param; a fetch still
     * running is dropped for the new one. Does nothing before getItems.
     */
    fun fetchItems(refresh: Boolean) {
        val param = param ?: return
        remoteQuery?.dispose()
        remoteQuery = queryRemote(param, refresh)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _isLoading.value = true }
            .doFinally { _isLoading.value = false }
            .subscribe({ _enableLoadMore.value = it }, ::onError)
            .addTo(disposable)
    }
}
