/*
 * Fetches community info for several organizations in one GET; all ids go in a single orgIds query
 * value, and encoded = true makes Retrofit send that string without URL-encoding it, so the caller
 * must pass it already encoded.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.CommunityInfo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface CommunityInfoApiService {
    @GET("/v2/internal/my/community/communityInfoList")
    fun getCommunityInfoList(@Query(value = "orgIds", encoded = true) orgIds: String,
                             @HeaderMap headers: Map<String, String>): Single<GenericApiResponse<List<CommunityInfo>>>
}
