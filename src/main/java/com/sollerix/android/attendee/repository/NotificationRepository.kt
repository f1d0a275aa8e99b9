/*
 * Passes notification list, mark-as-read and delete requests to the web service. Each call is made
 * on the IO thread, and the response arrives on the main thread. Nothing is cached locally.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.model.NotificationRead
import com.sollerix.android.attendee.model.Request

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val service: WebService) {

    fun loadNotifications(requestParams: Request): Flowable<GenericApiResponse<List<Notification>>> {
        return service.notifications(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the service's notification overload that takes a NotificationRead body.
     */
    fun loadNotificationRead(requestParams: NotificationRead): Flowable<GenericApiResponse<Void>> {
        return service.notification(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the notification overload that takes an id string, unlike loadNotificationRead, which
     * passes a body. The response carries no value.
     */
    fun loadNotificationDelete(notificationId: String): Flowable<GenericApiResponse<Void>> {
        return service.notification(notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
