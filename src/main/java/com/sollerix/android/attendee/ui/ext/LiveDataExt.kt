/*
 * Builds derived LiveData for list and detail screens: show or hide flags from a loading flag and
 * a list, a search-filtered list, an any-loading flag, a flattened list, a pair of latest values
 * and a SimpleUIState. Each builder makes a MediatorLiveData, keeps the latest value of each
 * source in local variables captured by the addSource callbacks, and recomputes the output in a
 * local update() whenever a source emits. Sources are only observed while the returned mediator
 * itself has an active observer, so nothing is computed before that.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sollerix.android.attendee.enums.SimpleUIState

object LiveDataExt {
    /**
     * Emits true only once both inputs are known and the screen is not loading and the list has
     * items; a null loading value leaves the last output in place.
     */
    fun <T> generateShowContent(
        _isLoading: LiveData<Boolean>,
        items: LiveData<List<T>>
    ): MediatorLiveData<Boolean> {
        val result: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

        var isLoading: Boolean? = null
        var isEmpty: Boolean? = null

        fun update() {
            if (isLoading != null && isEmpty != null) {
                result.setValue(isLoading == false && isEmpty == false)
            }
        }

        result.addSource(_isLoading) { b: Boolean? ->
            isLoading = b
            update()
        }
        result.addSource(items) { list: List<T> ->
            isEmpty = list.isEmpty()
            update()
        }

        return result
    }

    fun <T> generateShowContentV2(
        _isLoading: LiveData<Boolean>,
        items: LiveData<List<T>>
    ): MediatorLiveData<Boolean> {
        val result: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

        var isLoading: Boolean? = null
        var isEmpty: Boolean? = null

        fun update() {
            if (isLoading != null && isEmpty != null) {
                // Content stays visible while loading, so items do not vanish during a refresh,
                // and also whenever the list is non-empty.
                result.setValue(isLoading == true || isEmpty == false)
            }
        }

        result.addSource(_isLoading) { b: Boolean? ->
            isLoading = b
            update()
        }
        result.addSource(items) { list: List<T> ->
            isEmpty = list.isEmpty()
            update()
        }

        return result
    }

    fun <T> generateShowLoading(
        _isLoading: LiveData<Boolean>,
        items: LiveData<List<T>>
    ): MediatorLiveData<Boolean> {
        val result: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

        var isLoading: Boolean? = null
        var isEmpty: Boolean? = null

        fun update() {
            if (isLoading != null && isEmpty != null) {
                // Loading is shown only when there is nothing to show yet, e.g. loading=true with
                // [] gives true, but loading=true with two items gives false.
                result.setValue(isLoading == true && isEmpty == true)
            }
        }

        result.addSource(_isLoading) { b: Boolean? ->
            isLoading = b
            update()
        }
        result.addSource(items) { list: List<T> ->
            isEmpty = list.isEmpty()
            update()
        }

        return result
    }

    fun <T> generateShowEmptyState(
        _isLoading: LiveData<Boolean>,
        items: LiveData<List<T>>
    ): MediatorLiveData<Boolean> {
        val result: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

        var isLoading: Boolean? = null
        var isEmpty: Boolean? = null

        fun update() {
            if (isLoading != null && isEmpty != null) {
                // Empty state means loading has finished with no items, e.g. loading=false with []
                // gives true.
                result.setValue(isLoading == false && isEmpty == true)
            }
        }

        result.addSource(_isLoading) { b: Boolean? ->
            isLoading = b
            update()
        }
        result.addSource(items) { list: List<T> ->
            isEmpty = list.isEmpty()
            update()
        }

        return result
    }

    /**
     * Emits nothing until the first item list arrives; a null search query lets every item
     * through, otherwise filter decides per item, e.g. items [a, b] with filter matching only a
     * emits [a].
     */
    fun <T> generateResultWithSearch(
        _search: LiveData<CharSequence>,
        _items: LiveData<List<T>>,
        filter: (T, CharSequence) -> Boolean
    ): MediatorLiveData<List<T>> {
        val result: MediatorLiveData<List<T>> = MediatorLiveData<List<T>>()

        var search: CharSequence? = null
        var items: List<T>? = null

        fun update() {
            val itemToUse: List<T> = items ?: return
            val searchToUse = search
            val filteredList: List<T> = itemToUse.filter { item: T ->
                if (searchToUse != null) {
                    filter(item, searchToUse)
                } else {
                    true
                }
            }
            result.setValue(filteredList)
        }

        result.addSource(_search) { ch: CharSequence? ->
            search = ch
            update()
        }

        result.addSource(_items) { list: List<T> ->
            items = list
            update()
        }

        return result
    }

    /**
     * Any emission re-reads the current value of every source, so the result is true if at least
     * one is true; sources with no value yet count as not loading, and an empty list never emits.
     */
    fun generateLoadingState(liveDataList: List<LiveData<Boolean>>): MediatorLiveData<Boolean> {
        val result: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        liveDataList.forEach { data ->
            result.addSource(data) {
                result.setValue(liveDataList.any { it.value == true })
            }
        }
        return result
    }

    /**
     * Concatenates the current lists in the order of liveDataList, treating a source without a
     * value as empty, e.g. [1, 2] and no value give [1, 2].
     */
    fun <T> generateFlatList(liveDataList: List<LiveData<List<T>>>): MediatorLiveData<List<T>> {
        val result: MediatorLiveData<List<T>> = MediatorLiveData<List<T>>()
        liveDataList.forEach { data ->
            result.addSource(data) {
                result.setValue(liveDataList.map { it.value ?: listOf() }.flatten())
            }
        }
        return result
    }

    /**
     * Emits only once both sides hold non-null values; after a null from either side no new pair
     * is emitted until it becomes non-null again.
     */
    fun <A, B> combinePairLiveData(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> {
        val result: MediatorLiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>()

        var a: A? = null
        var b: B? = null

        fun update() {
            if (a != null && b != null) {
                result.setValue(a!! to b!!)
            }
        }

        result.addSource(first) {
            a = it
            update()
        }

        result.addSource(second) {
            b = it
            update()
        }

        return result
    }

    fun <T> generateSimpleUIState(
        _isLoading: LiveData<Boolean>,
        _item: LiveData<T>
    ): MediatorLiveData<SimpleUIState> {
        val result: MediatorLiveData<SimpleUIState> = MediatorLiveData<SimpleUIState>()

        var isLoading: Boolean? = null
        var item: T? = null

        // Unlike the builders above, this update runs on the first emission of either source,
        // without waiting for both.
        fun update() {
            val state = when {
                // Any non-null item wins; while loading with no item the state is also
                // DISPLAY_ITEM, and only a missing item with loading not true gives NO_ITEM.
                item != null -> SimpleUIState.DISPLAY_ITEM
                isLoading == true -> SimpleUIState.DISPLAY_ITEM
                else -> SimpleUIState.NO_ITEM
            }
            result.setValue(state)
        }

        result.addSource(_isLoading) { b ->
            isLoading = b
            update()
        }

        result.addSource(_item) {
            item = it
            update()
        }

        return result
    }
}
