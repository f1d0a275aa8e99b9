/*
 * Fetches the full list of event types; the language segment is fixed in the path rather than
 * passed in.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.EventTypeFull

import io.reactivex.Single

import retrofit2.http.GET

interface EventTypeApiService {
    @GET("/v1/eventTypes/en")
    fun getEventTypes(): Single<GenericApiResponse<List<EventTypeFull>>>
}
