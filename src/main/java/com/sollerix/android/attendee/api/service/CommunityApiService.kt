/*
 * Defines the Retrofit calls for the user's communities: listing them, loading one, paging through
 * its members and groups, and joining or leaving a group. Each call takes a header map, which
 * Retrofit adds to the request as given. Community and group ids are substituted into the path.
 * Results come back as an RxJava Single, so the request runs only when the Single is subscribed.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponseV2
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.model.community.CommunityMember

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommunityApiService {

    @GET("/v2/internal/my/community/list")
    fun getCommunityList(@HeaderMap headers: Map<String, String>): Single<PaginatedApiResponse<List<Community>>>

    @GET("/v2/internal/my/community/{communityId}")
    fun getCommunity(@HeaderMap headers: Map<String, String>,
                     @Path("communityId") communityId: Long): Single<GenericApiResponse<Community>>

    /**
     * Uses POST rather than GET so the Request travels in the body. The result is parsed as
     * PaginatedApiResponseV2, unlike the group member list below, which uses PaginatedApiResponse.
     */
    @POST("/v2/internal/my/community/{communityId}/memberList")
    fun getCommunityMemberList(
            @HeaderMap headers: Map<String, String>,
            @Path("communityId") communityId: Long, @Body body: Request
    ): Single<PaginatedApiResponseV2<List<CommunityMember>>>

    @POST("/v2/internal/my/community/{communityId}/group/{groupId}/memberList")
    fun getGroupMemberList(
            @HeaderMap headers: Map<String, String>,
            @Path("communityId") communityId: Long, @Path("groupId") groupId: Long, @Body body: Request
    ): Single<PaginatedApiResponse<List<GroupMember>>>

    /**
     * Join and leave both use PUT with no body, and each returns a CommunityGroup in the response.
     */
    @PUT("/v2/internal/my/community/{communityId}/group/{groupId}/join")
    fun joinGroup(@HeaderMap headers: Map<String, String>,
                  @Path("communityId") communityId: Long, @Path("groupId") groupId: Long): Single<GenericApiResponse<CommunityGroup>>

    @PUT("/v2/internal/my/community/{communityId}/group/{groupId}/leave")
    fun leaveGroup(@HeaderMap headers: Map<String, String>,
                   @Path("communityId") communityId: Long, @Path("groupId") groupId: Long): Single<GenericApiResponse<CommunityGroup>>

    /**
     * The fixed withPost=true query is part of the path literal, so every call sends it along with
     * the Request body.
     */
    @POST("/v2/internal/my/community/{communityId}/groups?withPost=true")
    fun getCommunityGroupList(@HeaderMap headers: Map<String, String>,
                              @Path("communityId") communityId: Long,
                              @Body request: Request
    ): Single<PaginatedApiResponse<List<CommunityGroup>>>

}
