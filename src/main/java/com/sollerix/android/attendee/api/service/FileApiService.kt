/*
 * Retrofit calls for community files: one posts a Request with the caller's headers and returns
 * the raw body unparsed, and the other lists a group's files as FileDocument objects, with the
 * organization id sent as a header.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.FileDocument
import com.sollerix.android.attendee.model.Request

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface FileApiService {
    /**
     * The raw ResponseBody is not parsed by any converter, so the caller must read it and close
     * it.
     */
    @POST("/v2/internal/community/posts")
    fun getFiles(
        @Body body: Request,
        @HeaderMap headers: Map<String, String>
    ): Single<ResponseBody>

    @GET("/v2/my/community/membership/group/{groupId}/files")
    fun getGroupFiles(
        @Header("requestOrganizationId") requestOrganizationId: Long,
        @Path("groupId") groupId: Long,
    ): Single<GenericApiResponse<List<FileDocument>>>

}
