/*
 * Backs an event-type filter screen: fetchTypes asks the repository to fetch types while driving
 * the loading flag, and getTypes turns the repository's types into selection rows marked as chosen
 * or not. The full list lives in _types, and types exposes it narrowed by the search text.
 * showEmptyState is derived from the loading flag and that narrowed list. toggleType flips one
 * row, and selectionResult reads the chosen types back, so both act only after getTypes has filled
 * _types.
 */
package com.sollerix.android.attendee.ui.events.filter.types

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.EventTypeFull
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.events.filter.models.TypeSelection
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FilterEventTypeViewModel @Inject constructor(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    private val _types = MutableLiveData<List<TypeSelection>>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _search = MutableLiveData<CharSequence>()

    /**
     * Keeps rows whose type name contains the query, ignoring case; LiveDataExt combines _search
     * and _types to produce the result.
     */
    val types: LiveData<List<TypeSelection>> =
        LiveDataExt.generateResultWithSearch(_search, _types) { type, query ->
            type.type.name.contains(query, ignoreCase = true)
        }

    val showLoading: LiveData<Boolean> = _isLoading

    val showEmptyState: LiveData<Boolean> = LiveDataExt.generateShowEmptyState(_isLoading, types)


    fun fetchTypes() {
        // The loading flag goes true on subscribe and false in doFinally, so it clears on success,
        // error or disposal; the outcome is only logged here.
        eventRepository.fetchEventTypes()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _isLoading.value = true }
            .doFinally { _isLoading.value = false }
            .subscribe({ Timber.d("fetchTypes successfully") }, Timber::e)
            .addTo(disposable)
    }

    fun getTypes(previousSelectedTypes: List<EventTypeFull>?) {
        // Sorts case-insensitively by name, so "apple" lands before "Banana", then maps each type
        // to a selection row.
        eventRepository.getEventTypes()
            .subscribe({ list ->
                _types.value = list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                    .map { type ->
                        generateTypeSelection(type, previousSelectedTypes)
                    }
            }, Timber::e)
            .addTo(disposable)
    }

    fun setSearch(search: CharSequence?) {
        _search.value = search
    }

    fun toggleType(code: String) {
        // With nothing loaded the list starts empty, so the toggle below changes nothing.
        val typesMutable = _types.value?.toMutableList() ?: mutableListOf()

        val selectedType = typesMutable.firstOrNull { it.type.code == code }
            ?.let { it.copy(selected = !it.selected) }

        // Removing and then re-adding the flipped copy replaces the row, and the re-sort puts it
        // back in name order.
        typesMutable.removeAll { it.type.code == code }

        selectedType?.let { typesMutable.add(it) }

        _types.value = typesMutable.sortedBy { it.type.name }
    }

    val selectionResult: List<EventTypeFull> get() {
        // Reads the full list, so selected types hidden by the current query are kept in the
        // result; an unloaded list yields an empty result.
        return _types.value?.filter { it.isSelected }?.map { it.type } ?: listOf()
    }

    private fun generateTypeSelection(
        type: EventTypeFull,
        previousSelected: List<EventTypeFull>?
    ): TypeSelection {
        // Runs while _types still holds the earlier list, so choices made on screen survive a
        // reload. For example, with an empty list and previous codes [A], only row A starts
        // selected.
        val currentList = _types.value

        // Without loaded types yet, fall back to the previously selected ones
        val selected = if (currentList.isNullOrEmpty()) {
            previousSelected?.map { it.code }
        } else {
            currentList.filter { it.isSelected }.map { it.type.code }
        }?.contains(type.code) ?: false

        return TypeSelection(type, selected)
    }
}
