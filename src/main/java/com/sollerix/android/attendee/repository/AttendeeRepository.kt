/*
 * Fetches the published attendees of an event in one request: 200 records from offset 0, sorted by
 * familyName ascending. The request runs on the IO scheduler, results arrive on the main thread,
 * and the list is wrapped in ResultWithCode.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.mapResultWithCode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AttendeeRepository @Inject constructor(
    private val webService: WebService
) : BaseRepository() {

    /**
     * A null payload is mapped to an empty list, so subscribers never get a null attendee list.
     */
    fun loadPublishedAttendeeList(eventId: Long): Flowable<ResultWithCode<List<Attendee>>> =
        webService.publishedAttendeeList(
            eventId,
            Request.Builder()
                .addLimit(200)
                .addOffset(0)
                .addOrder("familyName", "asc")
                .addProjection(ATTENDEE.toList())
                .build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResultWithCode { data -> data ?: listOf() }

    companion object {
        /**
         * Field names passed to addProjection on each request; toList hands over a copy of this
         * list.
         */
        private val ATTENDEE = listOf(
            "haveMyCard",
            "hasEbAccount"
        )
    }
}
