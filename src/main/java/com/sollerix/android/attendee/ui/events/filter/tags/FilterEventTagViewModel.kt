/*
 * Backs a tag filter screen: fetchTags asks the repository to refresh tags for the selected
 * organizations while driving a loading flag, and getTypes subscribes to the repository's tags and
 * fills _tags with sorted selections. tags exposes _tags narrowed by the search text, and
 * showEmptyState combines it with the loading flag. toggleTag and selectionResult read the full
 * list, so selections hidden by a search are kept. Subscriptions go into the inherited disposable.
 */
package com.sollerix.android.attendee.ui.events.filter.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.ui.events.filter.models.TagSelection
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class FilterEventTagViewModel @Inject constructor(
    private val eventRepository: EventRepository
) : BaseViewModel() {
    private val _tags = MutableLiveData<List<TagSelection>>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _search = MutableLiveData<CharSequence>()

    /**
     * A tag matches when its name contains the search text, ignoring case.
     */
    val tags: LiveData<List<TagSelection>> =
        LiveDataExt.generateResultWithSearch(_search, _tags) { item, search ->
            item.tag.name.contains(search, true)
        }

    val showLoading: LiveData<Boolean> = _isLoading

    val showEmptyState = LiveDataExt.generateShowEmptyState(
        _isLoading, tags
    )

    fun fetchTags(
        orgs: List<OrgSelection>
    ) {
        // Only organizations marked as selected contribute their ids to the request.
        eventRepository.fetchEventTags(
            orgs.filter { it.isSelected }
                .map { it.organization.id }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.value = true
            }
            .doFinally {
                // doFinally resets the flag on success, error or disposal, so the spinner never
                // stays on after the request ends.
                _isLoading.value = false
            }
            .subscribe(
                {
                    Timber.d("fetchTags successfully")
                }, Timber::e
            ).addTo(disposable)
    }

    fun getTypes(
        orgs: List<OrgSelection>,
        previousSelectedTags: List<EventTag>?
    ) {
        eventRepository.getEventTags(
            orgs.filter { it.isSelected }
                .map { it.organization.id }
        )
            .subscribe(
                {
                    // Case-insensitive order, e.g. "apple", "Banana", "cherry".
                    _tags.value = it.sortedWith(
                        compareBy(String.CASE_INSENSITIVE_ORDER, { tag -> tag.name })
                    ).map { tag ->
                        generateTagSelection(tag, previousSelectedTags)
                    }
                },
                Timber::e
            ).addTo(disposable)
    }

    fun toggleTag(id: Long) {
        val list = _tags.value?.toMutableList() ?: mutableListOf()
        // An unknown id gives null, so the list is only re-sorted.
        val selection = list.firstOrNull { it.tag.id == id }?.let {
            it.copy(selected = !it.selected)
        }
        list.removeAll { it.tag.id == id }
        if (selection != null) {
            list.add(selection)
        }
        // Re-sorting is needed because the toggled item was appended at the end; this sort is
        // case-sensitive, so "Zoo" precedes "apple".
        _tags.value = list.sortedBy { selection -> selection.tag.name }
    }

    fun setSearch(sequence: CharSequence?) {
        _search.value = sequence
    }

    /**
     * Reads the full list, so selected tags hidden by the current search are kept in the result.
     */
    val selectionResult get() = _tags.value?.filter {
        it.isSelected
    }?.map {
        it.tag
    } ?: emptyList()

    private fun generateTagSelection(tag: EventTag, list: List<EventTag>?): TagSelection {
        // When _tags is null or empty, the previous selection passed in is used; otherwise the
        // current selections carry over, so a refresh keeps what the user ticked.
        val selectedTag = (
            if (_tags.value?.isEmpty() != false)
                list?.map { it.id }
            else {
                _tags.value?.filter { it.isSelected }?.map {
                    it.tag.id
                }
            }
        )
            ?.any { it == tag.id } ?: false
        return TagSelection(tag, selectedTag)
    }
}
