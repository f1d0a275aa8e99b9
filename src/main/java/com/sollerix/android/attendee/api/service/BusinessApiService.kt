/*
 * Declares two Retrofit GET calls that fetch the lists of business functions and business roles,
 * each wrapped in GenericApiResponse and delivered once through an RxJava Single.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.models.BusinessRole

import io.reactivex.Single

import retrofit2.http.GET

interface BusinessApiService {
    @GET("/v1/businessFunctions")
    fun getBusinessFunctions(): Single<GenericApiResponse<List<BusinessFunction>>>

    @GET("/v1/businessRoles")
    fun getBusinessRoles(): Single<GenericApiResponse<List<BusinessRole>>>
}
