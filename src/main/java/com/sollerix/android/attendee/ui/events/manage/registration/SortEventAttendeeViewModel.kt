/*
 * Holds the event id, search text and sort choice for the attendee list and merges them into one
 * stream of SortAttendeeParams. The setters write private MutableLiveData sources. A
 * MediatorLiveData keeps the latest of each and emits a full params object whenever any of them
 * changes, but only after an event id has arrived. The sort stays CREATED_ON until setSortBy is
 * called.
 */
package com.sollerix.android.attendee.ui.events.manage.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendee
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeParams
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import javax.inject.Inject

class SortEventAttendeeViewModel @Inject constructor() : BaseViewModel() {
    private val _eventId = MutableLiveData<Long>()
    private val _search = MutableLiveData<CharSequence>()
    private val _sortBy = MutableLiveData<SortAttendee>()
    val sortBy: LiveData<SortAttendee> = _sortBy
    /**
     * This must stay below the three source fields because the initializer reads them; declared
     * above them, they would still be null when it runs.
     */
    val sortEventAttendeeParams: LiveData<SortAttendeeParams> = generateSortAttendeeParams()

    fun setEventId(eventId: Long) {
        _eventId.value = eventId
    }

    /**
     * A null search is passed through and becomes a null search in the emitted params.
     */
    fun setSearch(search: CharSequence?) {
        _search.value = search
    }

    fun setSortBy(sortBy: SortAttendee) {
        _sortBy.value = sortBy
    }

    private fun generateSortAttendeeParams(): MediatorLiveData<SortAttendeeParams> {
        val liveData = MediatorLiveData<SortAttendeeParams>()
        var eventId: Long? = null
        var search: CharSequence? = null
        var sort: SortAttendee = SortAttendee.CREATED_ON
        // Emits only once an event id is known
        fun sync() {
            eventId?.let { id ->
                liveData.value = SortAttendeeParams(eventId = id, search = search?.toString(), sort = sort)
            }
        }
        liveData.addSource(_eventId, Observer { id ->
            eventId = id
            sync()
        })
        liveData.addSource(_search, Observer { newSearch ->
            search = newSearch
            sync()
        })
        liveData.addSource(_sortBy, Observer { newSort ->
            sort = newSort
            sync()
        })
        return liveData
    }
}
