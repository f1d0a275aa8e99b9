/*
 * Fetches the list of event tags by posting a Request body, and returns them wrapped in
 * GenericApiResponse through an RxJava Single.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.model.Request

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface EventTagApiService {
    @POST("/v1/connect/event/tagList")
    fun getEventTags(@Body body: Request): Single<GenericApiResponse<List<EventTag>>>
}
