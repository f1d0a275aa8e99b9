/*
 * Exposes an event, its attendees and progress flags to the UI as LiveData backed by
 * EventRepository. getEvent observes the stored event and fills _event, while fetchEvent's success
 * handler only logs and never sets _event. publishEvent reads the id from _event, so getEvent must
 * have delivered an event first. Every subscription is added to BaseViewModel's shared disposable
 * and every error goes to onError.
 */
package com.sollerix.android.attendee.ui.events.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class EventDashboardViewModel @Inject constructor(
    private val eventRepository: EventRepository
) : BaseViewModel() {

    private val _event: MutableLiveData<Event> = MutableLiveData()
    val event: LiveData<Event> = _event

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()

    private val _showProgressLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _isEventUnpublished: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val isEventUnpublished: LiveData<SingleEvent<Boolean>> = _isEventUnpublished

    private val _eventAttendees: MutableLiveData<List<EventAttendee>> = MutableLiveData()
    val eventAttendees: LiveData<List<EventAttendee>> = _eventAttendees

    /**
     * distinctUntilChanged skips an emission equal to the previous one, so an unchanged Event does
     * not re-notify observers. There is no subscribeOn here, so upstream work runs on whatever
     * thread the repository or the caller provides.
     */
    fun getEvent(eventId: Long) {
        eventRepository.getEvent(eventId)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _event.value = it
                },
                ::onError
            ).addTo(disposable)
    }

    fun fetchEvent(eventId: Long) {
        eventRepository.fetchEvent(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.value = true }
            .doFinally { _loading.value = false }
            .subscribe(
                {
                    Timber.d("fetchEvent $eventId finish")
                },
                ::onError
            ).addTo(disposable)
    }

    fun publishEvent(publish: Boolean) {
        // The !! throws a NullPointerException when no event has loaded yet, before any progress
        // is shown.
        eventRepository.publishEvent(_event.value?.id!!, publish)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe(
                {
                    Timber.tag("DEBUG").e("Success Unpublished Event:: ${it.validate}!!!")
                    // true is posted on every success, whatever publish was.
                    _isEventUnpublished.value = SingleEvent(true)

                },
                ::onError
            ).addTo(disposable)
    }


    /**
     * Unlike getEvent, this subscribes on the io scheduler, so the repository call runs off the
     * main thread.
     */
    fun getEventAttendees(eventId: Long) {
        eventRepository.getOrFetchEventAttendee(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _eventAttendees.value = it
            }, ::onError)
            .addTo(disposable)
    }
}
