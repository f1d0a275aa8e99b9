/*
 * Wraps three user calls on WebService as Flowables: fetching the user behind an attendee, asking
 * the server to create a Firebase UID, and unblocking a user. The user and unblock calls run on
 * the IO scheduler and deliver results on the Android main thread, while the Firebase call returns
 * the service stream unchanged.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.model.DefaultResponse
import com.sollerix.android.attendee.model.UserResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AttendeeProfileRepository @Inject constructor(private val webService: WebService) {

    /**
     * load the user of an attendee
     * return [UserResponse]
     */
    fun loadUser(attendeeId: Long): Flowable<UserResponse> =
        webService
            .getUserByAttendeeId(attendeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadCreateFirebaseUid(attendeeId: Long): Flowable<UserResponse> {
        // The request body is a one-entry map whose key userId carries the attendee id passed in.
        val bodyMapOf: MutableMap<String, Long> = HashMap()
        bodyMapOf["userId"] = attendeeId
        return webService.postCreateFirebaseUID(bodyMapOf)
    }

    fun loadUnblockUser(userId: Long): Flowable<DefaultResponse> =
        webService.unblockUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
