/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, so each method turns into one request made from its annotations and arguments. Results
 * come back in three ways. RxJava 2 Single emits one value. Flowable emits a stream. LiveData
 * wraps ApiResponse, which needs a matching call adapter factory on the Retrofit instance. Paths
 * that start with "/" resolve against the host root of the base URL. Paths without it are appended
 * to the base URL's own path, so the two forms reach the same server path only when the base URL
 * has no path.
 */
package com.sollerix.android.attendee.api

import androidx.lifecycle.LiveData

import com.sollerix.android.attendee.mention.MentionPerson
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.DefaultResponse
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.FirebaseTokenResponse
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.LivewallResponse
import com.sollerix.android.attendee.model.MeetingRequest
import com.sollerix.android.attendee.model.MeetingRequestResponse
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.model.NotificationRead
import com.sollerix.android.attendee.model.Repo
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.SettingsResponse
import com.sollerix.android.attendee.model.SnsResponse
import com.sollerix.android.attendee.model.SuggestedResponse
import com.sollerix.android.attendee.model.TokenResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserAccount
import com.sollerix.android.attendee.model.UserPreference
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Transaction
import com.sollerix.android.attendee.network.ApiResponse
import com.sollerix.android.attendee.network.RequestBodyAuth
import com.sollerix.android.attendee.network.RequestExtendToken
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.network.RequestSns

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No method here keeps state. Bodies are serialized by whatever converter the Retrofit instance
 * has, and each call takes its headers only from its own annotations, its HeaderMap or
 * interceptors set up outside this interface.
 */
interface WebService {

    /**
     * The path has no leading slash, so it is resolved relative to the base URL. The request is
     * deferred until the returned LiveData is observed.
     */
    @GET("users/{login}/repos")
    fun getRepos(@Path("login") login: String): LiveData<ApiResponse<List<Repo>>>

    /**
     * Maps to the same request as getRepos, with the same path and the same result type.
     */
    @GET("users/{login}/repos")
    fun getRepoList(@Path("login") login: String): LiveData<ApiResponse<List<Repo>>>

    /**
     * Single emits one parsed response or an error, and no further values.
     */
    @GET("/v1/timezone")
    fun getTimezone(): Single<GenericApiResponse<MutableList<Timezone>>>

    /**
     * Sign-in and registration send the same RequestBodyAuth and both expect a TokenResponse. Only
     * the path differs.
     */
    @POST("/v1/user/session")
    fun signInUser(@Body body: RequestBodyAuth): Flowable<GenericApiResponse<TokenResponse>>

    @POST("/v1/user")
    fun registerUser(@Body body: RequestBodyAuth): Flowable<GenericApiResponse<TokenResponse>>

    /**
     * Uses PUT on the same path that signInUser POSTs to and deleteSession DELETEs, so the HTTP
     * method alone picks the operation.
     */
    @PUT("/v1/user/session")
    fun extendToken(@Body body: RequestExtendToken): Flowable<GenericApiResponse<TokenResponse>>

    /**
     * The converter writes the map as a JSON object whose values are string arrays.
     */
    @POST("/v1/user/account")
    fun userAccount(@Body body: Map<String, Array<String>>): Flowable<GenericApiResponse<UserAccount>>

    /**
     * Returns a paginated wrapper, unlike most calls here, which return GenericApiResponse.
     */
    @POST("/v1/event/list")
    fun events(@Body body: Request): Single<PaginatedApiResponse<List<Event>>>

    @POST("/v1/user/sns/session")
    fun snsSession(@Body body: RequestSns): Flowable<GenericApiResponse<SnsResponse>>

    /**
     * Returns the raw ResponseBody without conversion. The subscriber must read or close it to
     * free the underlying connection.
     */
    @POST("/v1/user/sns/connect")
    fun snsConnect(@Body body: RequestSns): Flowable<ResponseBody>

    @POST("/v1/user/sns/unbind")
    fun snsDisconnect(@Body body: RequestSns): Flowable<ResponseBody>

    /**
     * Retrofit URL-encodes snsName before putting it in the path, because the Path annotation is
     * not marked as encoded.
     */
    @POST("/v1/user/sns/{snsName}/checkUid")
    fun snsCheckUid(@Path("snsName") snsName: String, @Body body: RequestSns): Flowable<GenericApiResponse<List<String>>>

    @POST("/v1/user/email/check")
    fun snsEmailCheck(@Body body: RequestSns): Flowable<GenericApiResponse<List<String>>>


    @GET("/v1/user/sns/{snsName}/getSns")
    fun getSns(@Path("snsName") snsName: String): Flowable<GenericApiResponse<SnsResponse>>

    /**
     * Uses the HTTP annotation with hasBody = true because Retrofit rejects a Body parameter on a
     * plain DELETE annotation.
     */
    @HTTP(method = "DELETE", path = "/v1/user/device/{deviceToken}", hasBody = true)
    fun deleteDeviceToken(@Path("deviceToken") deviceToken: String, @Body body: MutableMap<String, Any?>): Single<DefaultResponse>

    /**
     * Unlike the other DELETE calls, this path has no leading slash, so it is appended to the base
     * URL's path.
     */
    @HTTP(method = "DELETE", path = "v1/businessCard/user/{userId}", hasBody = true)
    fun deleteBusinessCard(@Path("userId") userId: Long, @Body body: RequestBody): Flowable<GenericApiResponse<BusinessCard>>

    @HTTP(method = "DELETE", path = "/v1/user/session", hasBody = true)
    fun deleteSession(@Body body: MutableMap<String, Any?>): Single<DefaultResponse>

    /**
     * Overloads getUser(userId). This one takes no argument and returns UserResponse instead of
     * GenericApiResponse.
     */
    @GET("/v2/dm/user")
    fun getUser(): Flowable<UserResponse>

    @POST("/v1/published/event/{eventId}/attendee/list")
    fun publishedAttendeeList(
        @Path("eventId") eventId: Long,
        @Body body: Request
    ): Flowable<GenericApiResponse<MutableList<Attendee>>>

    @POST("/v1/user/ticket/transactions")
    fun ticketTransactions(@Body body: Request): Flowable<GenericApiResponse<MutableList<Transaction>>>

    @POST("/v1/notifications/list")
    fun notifications(@Body body: Request): Flowable<GenericApiResponse<List<Notification>>>

    /**
     * Marks notifications using a PUT with a NotificationRead body. The Void type parameter means
     * there is no usable data payload to read.
     */
    @PUT("/v1/notifications")
    fun notification(@Body body: NotificationRead): Flowable<GenericApiResponse<Void>>

    /**
     * Overloads the PUT version, choosing by parameter type. The Content-Type header is static and
     * is sent on every call, even though this DELETE has no body.
     */
    @DELETE("/v1/notifications/{notificationId}")
    @Headers("Content-Type: text/html; charset=utf-8")
    fun notification(@Path("notificationId") notificationId: String): Flowable<GenericApiResponse<Void>>

    @POST("/v1/user/recover")
    fun forgotPassword (@Body body: Map<String, String>): Flowable<ResponseBody>

    @POST("/v1/user/verify/resend")
    fun resendVerification(@Body body: Map<String, String>): Flowable<ResponseBody>

    @PUT("v1/businessCard/share/member/{memberId}")
    fun shareBusinessCardByMembership(@Path("memberId") memberId: String, @Body body: RequestBody): Flowable<GenericApiResponse<BusinessCard>>

    /**
     * The path placeholder "userId" is filled from the parameter named memberId. The push flag is
     * appended as "push=true" or "push=false".
     */
    @PUT("v1/businessCard/share/user/{userId}")
    fun shareBusinessCardByUser(@Path("userId") memberId: String, @Query("push") push : Boolean, @Body body: RequestBody): Flowable<GenericApiResponse<BusinessCard>>

    /**
     * If originType or originId is null, which is the default, Retrofit leaves that query
     * parameter out of the URL entirely.
     */
    @PUT("v1/businessCard/share/attendee/{attendeeId}")
    fun shareBusinessCardByAttendee(@Path("attendeeId") attendeeId: String, @Body body: RequestBody, @Query("originType") originType: String? = null, @Query("originId") originId: Long? = null): Flowable<GenericApiResponse<BusinessCard>>

    /**
     * Fetches data with POST because it needs to send a body. The path is relative to the base
     * URL.
     */
    @POST("v1/user/{userId}/details")
    fun getBusinessCardInfo(@Path("userId") userId: Long, @Body body: RequestBody): Flowable<GenericApiResponse<BusinessCard>>

    @POST("/v1/businessCard/myCards")
    fun loadSaveBusinessCards(@Body body: RequestBody): Flowable<GenericApiResponse<List<BusinessCard>>>

    @PUT("v1/businessCard/add/user/{userId}")
    fun addBusinessCard(@Path("userId") userId: String, @Body body: RequestBody): Flowable<GenericApiResponse<BusinessCard>>

    @GET("/v1/user/{userId}/preferences")
    fun userPreferences(@Path("userId") userId: Long): Flowable<GenericApiResponse<UserPreference>>

    /**
     * Retrofit binds parameters by annotation, not by position, so putting the body before the
     * path value changes nothing in the request.
     */
    @PUT("/v2/internal/calendar/meeting/{meetingId}/response")
    fun respondToMeetingRequest(@Body body: Map<String, String>, @Path("meetingId") meetingId: Long): Flowable<GenericApiResponse<MeetingRequestResponse>>

    @PUT("/v2/dm/setting")
    fun updateSettings(@Body body: Map<String, Boolean>): Flowable<SettingsResponse>

    @GET("/v2/dm/blockList")
    fun getBlockedUser(): Flowable<GenericApiResponse<List<User>>>

    @GET("/v2/dm/suggestedList")
    fun getSuggestedList(): Flowable<SuggestedResponse>

    /**
     * Blocking POSTs to the collection, while unblockUser DELETEs the same collection path with
     * the blocked user's id appended.
     */
    @POST("/v2/dm/blockList")
    fun postBlockUser(@Body body: Map<String, Long>): Flowable<DefaultResponse>

    @DELETE("/v2/dm/blockList/{blockedUserId}")
    fun unblockUser(@Path("blockedUserId") userId: Long): Flowable<DefaultResponse>

    @POST("/v2/dm/user/list")
    fun postDmSearchUser(@Body body: RequestBody): Flowable<GenericApiResponse<List<User>>>

    @GET("/v2/dm/user/{userId}")
    fun getUser(@Path("userId") userId: Long): Flowable<GenericApiResponse<User>>

    @GET("/v2/firebase/auth/customToken")
    fun getFirebaseCustomToken(): Flowable<FirebaseTokenResponse>

    /**
     * Sends the same request as getUser(userId) and parses the result into the same type.
     */
    @GET("/v2/dm/user/{userId}")
    fun getDmSettingsByUserId(@Path("userId") userId: Long): Flowable<GenericApiResponse<User>>

    @GET("/v2/dm/member/{memberId}/user")
    fun getDmSettingsByMemberId(@Path("memberId") memberId: Long): Flowable<GenericApiResponse<User>>

    @GET("/v2/dm/attendee/{attendeeId}/user")
    fun getDmSettingsByAttendeeId(@Path("attendeeId") attendeeId: Long): Flowable<GenericApiResponse<User>>

    /**
     * Duplicates getDmSettingsByMemberId, with the same path and the same result type.
     */
    @GET("/v2/dm/member/{memberId}/user")
    fun getUserByMemberId(@Path("memberId") memberId: Long): Flowable<GenericApiResponse<User>>


    /**
     * Uses the same path as getDmSettingsByAttendeeId but parses the response into UserResponse,
     * so the JSON must fit both shapes.
     */
    @GET("/v2/dm/attendee/{attendeeId}/user")
    fun getUserByAttendeeId(@Path("attendeeId") attendeeId: Long): Flowable<UserResponse>

    @POST("/v2/firebase/auth/user")
    fun postCreateFirebaseUID(@Body body: MutableMap<String, Long>): Flowable<UserResponse>

    @GET("/v2/internal/calendar/meeting/{meetingId}")
    fun getMeetingRequest(@Path("meetingId") meetingId: Long): Flowable<GenericApiResponse<MeetingRequestResponse>>

    @GET("/v2/internal/calendar/meeting/receiver/{receiverUserId}/check")
    fun checkReceiverMeetingRequest(@Path("receiverUserId") receiverUserId: Long): Flowable<GenericApiResponse<Boolean>>

    @POST("/v2/internal/calendar/meeting")
    fun createMeetingRequest(@Body body: MeetingRequest): Flowable<GenericApiResponse<MeetingRequestResponse>>

    /**
     * A MultipartBody.Part carries its own form-field name and content type, which is why the Part
     * annotation gives no name here.
     */
    @Multipart
    @POST("/v1/resources/public/images/fixed-width")
    fun uploadImage(@Part part: MultipartBody.Part): Flowable<GenericApiResponse<UploadImageResponse>>

    /**
     * Differs from uploadImage only in the server path, so the square handling is decided by the
     * server.
     */
    @Multipart
    @POST("/v1/resources/public/images/square")
    fun uploadImageAvatar(@Part part: MultipartBody.Part): Flowable<GenericApiResponse<UploadImageResponse>>

    @PUT("/v1/user/passphrase")
    fun changePassword(@Body body: HashMap<String, Any>): Flowable<GenericApiResponse<String>>

    /**
     * Each entry in the header map becomes a request header. Retrofit fails the call if the map, a
     * key or a value is null.
     */
    @POST("/v2/internal/community/posts")
    fun getLiveWallPosts(@Body body: Request, @HeaderMap headers: Map<String, String>): Single<PaginatedApiResponse<LivewallResponse>>

    /**
     * Creating a post returns the raw body, whereas updating a post returns a parsed
     * MembershipLiveWall.
     */
    @POST("/v2/internal/community/post")
    fun postLiveWallPost(@Body body: RequestPost, @HeaderMap headers: Map<String, String>): Flowable<ResponseBody>

    @PUT("/v2/internal/community/post/{postId}")
    fun updateLiveWallPost(@Path("postId") postId: Long, @Body body: RequestPost, @HeaderMap headers: Map<String, String>): Single<GenericApiResponse<MembershipLiveWall>>


    @DELETE("/v2/internal/community/post/{postId}")
    fun deleteLiveWallPost(@Path("postId") postId: Long, @HeaderMap headers: Map<String, String>): Flowable<ResponseBody>

    @POST("/v2/internal/community/reactions")
    fun getLiveWallReactions(@Body body: RequestBody,@HeaderMap headers: Map<String, String>): Flowable<GenericApiResponse<List<LiveReaction>>>

    @POST("/v2/internal/community/reaction")
    fun postLiveWallReaction(@Body body: RequestPost,@HeaderMap headers: Map<String, String>): Flowable<ResponseBody>

    @POST("/v2/internal/community/comment")
    fun postLiveWallComment(@Body body: RequestPost,@HeaderMap headers: Map<String, String>): Flowable<GenericApiResponse<MembershipCommentLiveWall>>

    @POST("/v2/internal/community/comments")
    fun getLiveWallComments(@Body body: Request, @HeaderMap headers: Map<String, String>): Flowable<GenericApiResponse<List<MembershipCommentLiveWall>>>

    /**
     * Parameters appear in a different order than in the other comment calls. This is harmless,
     * because Retrofit binds them by annotation.
     */
    @PUT("/v2/internal/community/comment/{commentId}")
    fun updateLiveWallComment(@Body body: RequestPost, @HeaderMap headers: Map<String, String>, @Path("commentId") commentId: Long): Flowable<GenericApiResponse<MembershipCommentLiveWall>>

    @DELETE("/v2/internal/community/comment/{commentId}")
    fun deleteLiveWallComment(@Path("commentId") commentId: Long, @HeaderMap headers: Map<String, String>): Flowable<ResponseBody>

    @GET("/v1/organization/{orgId}/membership/individualApplicationForm")
    fun getIndividualApplicationForm(@Path("orgId") orgId: Long): Flowable<GenericApiResponse<List<ApplicationForm>>>

    @GET("/v1/organization/{orgId}/membership/companyApplicationForm")
    fun getCorporateApplicationForm(@Path("orgId") orgId: Long): Flowable<GenericApiResponse<List<ApplicationForm>>>

    /**
     * Both the organization id and the multipart file are required. The response is a list of
     * upload results.
     */
    @Multipart
    @POST("/v1/resource/organization/{orgId}/livewall/membership/document")
    fun uploadDocument(@Path("orgId") orgId: Long , @Part part: MultipartBody.Part): Flowable<GenericApiResponse<MutableList<UploadDocumentResponse>>>

    /**
     * Goes through Single and a paginated wrapper, like events and getLiveWallPosts.
     */
    @POST("/v1/organization/{orgId}/membershipDirectory/members/internal")
    fun getIndividualMembers(@Path("orgId") orgId: Long, @Body body: RequestBody): Single<PaginatedApiResponse<MutableList<MembershipDirectoryKt>>>

    /**
     * Reuses the RequestPost body and the community header map to look up users by name. The
     * results are returned as MentionPerson entries.
     */
    @POST("/v2/internal/community/users")
    fun getUserByName(@Body body: RequestPost, @HeaderMap headers: Map<String, String>): Flowable<GenericApiResponse<List<MentionPerson>>>
}
