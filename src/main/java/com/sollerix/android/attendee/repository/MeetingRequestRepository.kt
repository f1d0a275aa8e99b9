/*
 * Wraps the meeting request endpoints of the web service: create, fetch by id, check a receiver
 * and respond. Each request runs on an io thread, and its result is delivered on the main thread.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.model.MeetingRequest
import com.sollerix.android.attendee.model.MeetingRequestResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MeetingRequestRepository @Inject constructor(
        private val service: WebService
) {

    fun loadCreateMeeting(requestParams: MeetingRequest): Flowable<GenericApiResponse<MeetingRequestResponse>> {
        return service.createMeetingRequest(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadMeeting(meetingId: Long): Flowable<GenericApiResponse<MeetingRequestResponse>> {
        return service.getMeetingRequest(meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The userId goes straight to the receiver check, and the Boolean comes back still wrapped in
     * GenericApiResponse for the caller to unwrap.
     */
    fun loadCheckMeeting(userId: Long): Flowable<GenericApiResponse<Boolean>> {
        return service.checkReceiverMeetingRequest(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The service takes the request map first and the meeting id second, the reverse of this
     * method's parameter order. The map is forwarded unchanged.
     */
    fun loadRespondToMeeting(meetingId: Long, request: Map<String, String>): Flowable<GenericApiResponse<MeetingRequestResponse>> {

        return service.respondToMeetingRequest(request, meetingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
