/*
 * Resolves an attendee for a profile redirect. It serves the attendee from an in-memory list when
 * already fetched and otherwise loads it through a Volley callback API wrapped in an RxJava
 * Single. The result is emitted once as a SingleEvent on redirectAttendee, and showProgressLoading
 * is true only while a network fetch is subscribed.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.net.newapi.AttendeeProfileAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class AttendeeProfileRedirectViewModel @Inject constructor(private val application: Application) : BaseViewModel() {

    /**
     * Attendees fetched so far, searched by id and kept for the view model's lifetime.
     */
    private val attendees: MutableList<Attendee> = mutableListOf()

    private val _redirectAttendee = MutableLiveData<SingleEvent<Attendee>>()
    val redirectAttendee: LiveData<SingleEvent<Attendee>> = _redirectAttendee

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    fun getAttendeeProfile(eventId: Long, attendeeId: Long) {

        val attendee = attendees.firstOrNull { it.id == attendeeId }

        if (attendee == null) {
            // This subscription is not added to the base disposable.
            fetchAttendee(eventId, attendeeId)
                    .doOnSubscribe { _showProgressLoading.value = true }
                    .doFinally { _showProgressLoading.value = false }
                    .subscribe({ result ->
                        attendees.removeAll { it.id == result.id }
                        // Any older entry with the same id is removed first, so the list holds at
                        // most one attendee per id.
                        attendees.add(result)
                        _redirectAttendee.value = SingleEvent(result)
                    }, { Timber.e(it) })
        } else {
            // On a cache hit it emits at once, without touching the loading indicator.
            _redirectAttendee.value = SingleEvent(attendee)
        }

    }

    private fun fetchAttendee(eventId: Long, attendeeId: Long): Single<Attendee> {
        // Bridges the callback API to a Single, and the isDisposed checks stop results that arrive
        // after disposal from being delivered.
        return Single.create { emitter ->
            AttendeeProfileAPI.newInstance(
                    eventId,
                    attendeeId,
                    application,
                    object : VolleyCallback<Attendee> {
                        override fun onStart() {}

                        override fun onSuccess(result: Attendee) {
                            if (!emitter.isDisposed) { emitter.onSuccess(result) }
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int) {
                            if (!emitter.isDisposed) {
                                // A failure becomes an exception carrying the code and message,
                                // which the subscriber in getAttendeeProfile only logs.
                                emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                            }
                        }

                    }).request()
        }
    }
}
