/*
 * Handles meeting requests for the UI: it checks and submits a new meeting, loads one meeting,
 * checks whether a meeting with a user is allowed, and sends a response status. Each operation
 * calls a repository, sets the shared loading flag to true on subscribe and back to false when the
 * stream ends, and adds the subscription to the inherited disposable container. Results reach the
 * UI only through LiveData fields. A response with a non-null errorCode goes to onErrorCode, and a
 * stream failure goes to onError.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.sollerix.android.attendee.model.MeetingRequest
import com.sollerix.android.attendee.model.MeetingRequestResponse
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.MeetingRequestRepository
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName
import io.reactivex.Flowable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class MeetingRequestViewModel @Inject constructor(
    private val repository: MeetingRequestRepository,
    private val repositoryMain: MainRepository,
    private val utils: SPInstance
) : BaseViewModel() {

    /**
     * Both subscribeCreateMeeting and subscribeGetMeeting set this, so observers can't tell from
     * this field alone which of the two succeeded.
     */
    var success: MutableLiveData<Boolean> = MutableLiveData()
    var successRespond: MutableLiveData<Boolean> = MutableLiveData()
    var successUser: MutableLiveData<String> = MutableLiveData()

    var meetingRequest: MutableLiveData<MeetingRequestResponse> = MutableLiveData()

    /**
     * Set only when the meeting check returns true, wrapping the id that was checked.
     */
    private val _userId: MutableLiveData<SingleEvent<Long>> = MutableLiveData()
    val userId = _userId.distinctUntilChanged()

    /**
     * Holds the user's built name when the meeting check returns false.
     */
    private val _meetingInvalidWith: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val meetingInvalidWith: LiveData<SingleEvent<String>>
        get() = _meetingInvalidWith

    fun subscribeCreateMeeting(
        title: String?,
        date: String?,
        time: String?,
        location: String?,
        description: String?,
        note: String?,
        userId: Long?,
        hours: Int,
        minutes: Int
    ) {

        // The duration is hours converted by convertHourToMinutes plus the loose minutes. For
        // example, hours 0 and minutes 45 give 45, and hours 0 and minutes 0 give 0.
        var totalMins = 0

        if (hours > 0) {
            totalMins += DateTimeFormatterLocale.convertHourToMinutes(hours)
        }

        totalMins += minutes

        // A zero duration or an empty title, date or time ends the call quietly. No LiveData
        // changes, so the UI gets no signal.
        if (totalMins == 0) {
            return
        }

        if (title.isNullOrEmpty()) {
            return
        }

        if (date.isNullOrEmpty()) {
            return
        }
        if (time.isNullOrEmpty()) {
            return
        }

        // Date and time are joined with one space and parsed in the user's timezone, and the same
        // timezone is sent in the request body.
        val timeFormat = "$date $time"

        val dateT = DateTimeFormatterLocale.convertToUnixTimeMilliSec(timeFormat, utils.getUserTimezone())

        // The parsed time, location, description, note and userId are asserted non-null, so a null
        // one throws NullPointerException before any request is made, unlike the fields checked
        // above.
        val bodies = MeetingRequest(
            title,
            dateT!!,
            utils.getUserTimezone(),
            totalMins,
            location!!,
            description!!,
            note!!,
            userId!!
        )

        repository.loadCreateMeeting(bodies)
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({
                it?.let {
                    // A null warnings or errors list counts as empty.
                    when (val code = it.errorCode) {
                        null -> {
                            Timber.tag("DEBUG").e("meeting_request ${it.value.toString()}")
                            success.value = true
                            // Publishes the receiver's name built from its given and family names.
                            successUser.value = buildName(it.value?.receiver?.givenName, it.value?.receiver?.familyName)
                        }
                        else -> onErrorCode(code)
                    }
                }
            }, this::onError)
            .addTo(disposable)
    }

    fun subscribeGetMeeting(meetingId: Long?) {
        // A null meetingId throws here, before anything subscribes.
        repository.loadMeeting(meetingId!!)
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({
                it?.let {
                    when (val code = it.errorCode) {
                        null -> {
                            success.value = true
                            meetingRequest.value = it.value
                        }
                        else -> onErrorCode(code)
                    }
                }
            }, this::onError)
            .addTo(disposable)
    }

    fun subscribeCheckMeeting(userId: Long?) {
        val checkMeeting = repository.loadCheckMeeting(userId!!)
        val getUser = repositoryMain.loadUser(userId)

        // Zip waits for both the meeting check and the user lookup and pairs their items, so a
        // failure in either stream reaches onError for both.
        val disposableForZip = Flowable.zip(checkMeeting, getUser,
            { t1, t2 -> Pair(t1, t2) })
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({
                it?.let {
                    // The check's errorCode wins, and the user lookup's errorCode is used only
                    // when the check has none.
                    when (val code = it.first.errorCode ?: it.second.errorCode) {
                        null -> {
                            val meetingAllowed = it.first.value
                            // A null allowed flag with no error code sends neither event.
                            if (meetingAllowed != null) {
                                if (meetingAllowed == true) {
                                    _userId.value = SingleEvent(userId)
                                } else {
                                    val firstName = it.second.value?.givenName
                                    val lastName = it.second.value?.familyName
                                    _meetingInvalidWith.value =
                                        SingleEvent(buildName(firstName, lastName))
                                }
                            }
                        }
                        else -> onErrorCode(code)
                    }
                }
            }, this::onError)

        disposableForZip.addTo(disposable)
    }

    fun subscribeRespondToMeeting(meetingId: Long?, response: String?) {
        // Unlike the other methods, a null id or an empty response just skips the request instead
        // of throwing.
        if (meetingId != null && !response.isNullOrEmpty()) {
            // The request body has a single key, status, whose value is the response.
            val body = mapOf("status" to response)

            repository.loadRespondToMeeting(meetingId, body)
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({
                    it?.let {
                        when (val code = it.errorCode) {
                            null -> {
                                Timber.tag("DEBUG").e("meeting_request ${it.value.toString()}")
                                successRespond.value = true
                            }
                            else -> onErrorCode(code)
                        }
                    }
                }, this::onError)
                .addTo(disposable)
        }
    }

}
