/*
 * Declares the Retrofit calls for organizations: following and unfollowing them, reading profiles,
 * contacts, memberships, permissions and statistics, managing subject and news subscriptions, and
 * creating or updating an organization. Ids and language go into the path, and options go into
 * query strings or bodies. Each call returns an RxJava Single of the server's response.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.request.OrgContactRequest
import com.sollerix.android.attendee.api.request.RequestCreateOrg
import com.sollerix.android.attendee.api.request.RequestID
import com.sollerix.android.attendee.api.request.UpdateGDDPRRequest
import com.sollerix.android.attendee.api.response.MyMembershipListResponse
import com.sollerix.android.attendee.api.response.OrgContactResponse
import com.sollerix.android.attendee.model.CMBatchInfo
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.model.org.UserOrg

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrganizationApiService {

    @GET("/v1/connect/organizationSubscriptionList?status=Active")
    fun getOrganizationSubscription(): Single<GenericApiResponse<List<Organization>>>

    @POST("/v1/public/organization/contacts")
    fun getOrganizationContacts(@Body body: OrgContactRequest): Single<GenericApiResponse<List<OrgContactResponse>>>

    @POST("/v1/organization/{orgId}/{language}")
    fun getOrgProfile(
        @Path("orgId") orgId: Long, @Path("language") language: String, @Body body: Request
    ): Single<GenericApiResponse<OrgProfile>>

    @POST("/v1/connect/organizationSubscriptionList")
    fun followOrg(@Body body: HashMap<String, Long>): Single<GenericApiResponse<Organization>>

    @HTTP(
        method = "DELETE", path = "/v1/connect/organizationSubscriptionList/organization/{orgId}", hasBody = true
    )
    fun unfollowOrganization(
        @Path("orgId") orgId: Long, @Body body: List<Unit> = emptyList()
    ): Single<GenericApiResponse<Unit>>

    /**
     * The body is a free-form map, so the caller must set the keys the server expects.
     */
    @POST("/v1/organizations/batchInfo")
    fun getBatchInfo(
        @Body organizationSubList: HashMap<String, Any>
    ): Single<GenericApiResponse<List<CMBatchInfo>>>

    /**
     * The path already fixes pageSize=1000 and offset=0, and Retrofit appends workingGroup after
     * them, so every call asks for the first page of 1000 entries.
     */
    @GET("/v1/connect/subjectSubscriptionList/organization/{orgId}?pageSize=1000&offset=0")
    fun getOrgSubscriptionListSettings(
        @Path("orgId") orgId: Long, @Query("workingGroup") workingGroup: Boolean
    ): Single<GenericApiResponse<List<OrgSubscription>>>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the path of the base URL instead of against its host root.
     */
    @POST("v1/connect/newsSubscriptionList/organization/{orgId}")
    fun subscribeNews(
        @Path("orgId") orgId: Long, @Body body: HashMap<String, String>
    ): Single<GenericApiResponse<Any>>

    @POST("/v1/connect/subjectSubscriptionList")
    fun subscribeSetting(
        @Body body: RequestID
    ): Single<GenericApiResponse<Any>>

    /**
     * Uses the same DELETE-with-body pattern as unfollowOrganization, but here the caller must
     * supply the Request body.
     */
    @HTTP(
        method = "DELETE", path = "/v1/connect/subjectSubscriptionList/{subscriptionId}", hasBody = true
    )
    fun unsubscribeSetting(
        @Path("subscriptionId") subscriptionId: Long, @Body body: Request
    ): Single<GenericApiResponse<Any>>

    @GET("/v1/myMembershipList/organization/{orgId}")
    fun getOrgMyMembership(
        @Path("orgId") orgId: Long
    ): Single<GenericApiResponse<MyMembershipListResponse>>

    /**
     * pageSize and offset are fixed in the path as above; when type is null, Retrofit leaves the
     * type parameter out of the URL.
     */
    @GET("/v1/organization/{orgId}/publishedMembershipTypeList?pageSize=1000&offset=0")
    fun getOrgMembershipTypes(@Path("orgId") orgId: Long, @Query("type") type: String?): Single<GenericApiResponse<List<OrgMembership>>>

    @POST("/v1/roleManagement/organization/{orgId}/user/permissions")
    fun getRolePermission(@Path("orgId") orgId: Long, @Body body: HashMap<String, Any>): Single<GenericApiResponse<RolePermission>>

    @POST("/v1/organization")
    fun createUserOrganization(@Body body: RequestCreateOrg): Single<GenericApiResponse<UserOrg>>

    /**
     * Shares the RequestCreateOrg body with createUserOrganization, but uses PUT and has
     * silent=true fixed in the query.
     */
    @PUT("/v1/organization?silent=true")
    fun updateOrgLogo(@Body body: RequestCreateOrg): Single<GenericApiResponse<UserOrg>>

    /**
     * The groups query is fixed in the path, and Retrofit appends the organization id as a second
     * query parameter.
     */
    @GET("/v1/counts/gun?groups=attendee,event.past,followers")
    fun getGunEventStats(
        @Query("organizationId") organizationId: Long
    ): Single<GenericApiResponse<OrgGunEventStat>>

    @PUT("/v1/public/organization/contact")
    fun updateGDPRStatus(@Body body: UpdateGDDPRRequest): Single<GenericApiResponse<Any>>

}
