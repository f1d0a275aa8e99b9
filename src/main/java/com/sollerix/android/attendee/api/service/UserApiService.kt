/*
 * Declares the Retrofit calls for the user account: posting an email to the magic-link path,
 * verifying a passcode for a TokenResponse, listing, linking and unlinking accounts, and switching
 * account, which also returns a TokenResponse. It also covers loading a snapshot for a language,
 * switching organization, reading a host profile and deleting the account. Each call returns an
 * RxJava Single that wraps the server's response.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.api.request.EmailBody
import com.sollerix.android.attendee.api.request.LinkAccountBody
import com.sollerix.android.attendee.api.request.UnlinkAccountBody
import com.sollerix.android.attendee.api.request.UserId
import com.sollerix.android.attendee.api.request.VerifyPasscodeBody
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.model.TokenResponse
import com.sollerix.android.attendee.model.org.UserHostOrgProfile
import com.sollerix.android.attendee.model.snapshot.Snapshot

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApiService {

    /**
     * Posts the EmailBody to the send/magicLink path, and the response payload is untyped (Any).
     */
    @POST("/v1/user/send/magicLink")
    fun requestPasscode(
        @Body body: EmailBody
    ): Single<GenericApiResponse<Any>>

    @POST("/v1/user/verify/passcode")
    fun verifyPasscode(
        @Body body: VerifyPasscodeBody
    ): Single<GenericApiResponse<TokenResponse>>

    @GET("/v1/user/linkedAccounts")
    fun getLinkedAccounts(): Single<PaginatedApiResponse<List<LinkedAccount>>>

    @POST("/v1/user/switchAccount")
    fun switchAccount(
        @Body body: UserId
    ): Single<GenericApiResponse<TokenResponse>>

    @POST("/v1/user/unlinkAccount")
    fun unlinkAccount(
        @Body body: UnlinkAccountBody
    ): Single<GenericApiResponse<Any>>

    @POST("/v1/user/linkAccount")
    fun linkAccount(
        @Body body: LinkAccountBody
    ): Single<GenericApiResponse<Any>>

    @GET("/v1/user/snapshot/{language}")
    fun getSnapshot(
        @Path("language") language: String
    ): Single<GenericApiResponse<Snapshot>>

    /**
     * Switching organization uses PUT with a free-form map body whose keys the caller chooses, and
     * it allows null values.
     */
    @PUT("/v1/user/organization/{orgId}")
    fun switchOrg(
        @Path("orgId") orgId: Long, @Body body: HashMap<String, Any?>
    ): Single<GenericApiResponse<Any>>

    @GET("/v2/internal/user/host/{orgId}")
    fun getUserHostProfile(
        @Path("orgId") orgId: Long
    ): Single<GenericApiResponse<UserHostOrgProfile>>

    /**
     * Deletion is a PUT with no body and no parameters.
     */
    @PUT("/v2/internal/user/delete")
    fun deleteAccount(): Single<GenericApiResponse<Any>>
}
