/*
 * Reads membership directory data: the active directory subscriptions and, for one organization,
 * its directory settings and its individual application form.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface MembershipDirectoryInfoApiService {
    /**
     * status=Active is fixed in the path literal. The caller's header map is added to this request
     * only, because the other two calls here send no extra headers.
     */
    @GET("/v1/connect/organizationSubscriptionList/membershipDirectory?status=Active")
    fun getMembershipDirectoryInfoList(@HeaderMap headers: Map<String, String>): Single<PaginatedApiResponse<List<MembershipDirectoryInfo>>>

    @GET("/v1/organization/{orgId}/membershipDirectory/settings")
    fun getMembershipDirectorySettings(@Path("orgId") orgId: Long): Single<GenericApiResponse<MembershipDirectorySettings>>

    @GET("/v1/organization/{orgId}/membership/individualApplicationForm")
    fun getIndividualApplicationForm(@Path("orgId") orgId: Long): Single<GenericApiResponse<List<IndividualApplicationForm>>>
}
