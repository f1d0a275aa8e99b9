/*
 * Fetches the list of available languages in one GET, wrapped in GenericApiResponse and delivered
 * through a Single.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.LanguageFull

import io.reactivex.Single

import retrofit2.http.GET

interface LanguageApi {
    @GET("/v1/language")
    fun getLanguages(): Single<GenericApiResponse<List<LanguageFull>>>
}
