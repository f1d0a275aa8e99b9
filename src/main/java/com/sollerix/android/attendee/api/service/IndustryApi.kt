/*
 * Fetches the industry list for the language passed in, which Retrofit substitutes into the path,
 * and returns IndustryFull items through a Single.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.industry.IndustryFull

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface IndustryApi {
    @GET("/v1/industries/{language}")
    fun getIndustryList(
        @Path("language") language: String
    ): Single<GenericApiResponse<List<IndustryFull>>>
}
