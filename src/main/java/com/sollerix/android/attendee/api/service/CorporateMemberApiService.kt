/*
 * Posts a RequestBody to page through an organization's corporate memberships, with the
 * organization id substituted into the path and the result returned as a PaginatedApiResponse list
 * of CorporateMember through a Single.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.RequestBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CorporateMemberApiService {
    @POST("/v1/organization/{orgId}/membershipDirectory/corporateMemberships/basic")
    fun getCorporateMembers(
            @Path("orgId") orgId: Long, @Body body: RequestBody
    ): Single<PaginatedApiResponse<List<CorporateMember>>>
}
