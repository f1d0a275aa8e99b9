/*
 * Declares the Retrofit calls for events: creating, updating, publishing and templating an event,
 * reading its details and attendees, liking or unliking it, and reading ticket transactions and
 * invoices. Ids go into the path and request data into the body, and each call returns an RxJava
 * Single that wraps the server's response.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.PaginatedApiResponse
import com.sollerix.android.attendee.api.request.RequestCreateEvent
import com.sollerix.android.attendee.api.request.RequestEventTemplate
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.model.Published
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.Transaction

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EventApiService {

    @GET("/v1/publishedFinance/invoice/event/{eventId}/transactionId/{transactionId}")
    fun getTransactionInvoice(
            @Path("eventId") eventId: Long, @Path("transactionId") transactionId: Long
    ): Single<GenericApiResponse<List<InvoiceEventTransaction>>>

    /**
     * Create and update send the same RequestCreateEvent body to the same path, so only the HTTP
     * method, POST or PUT, distinguishes them.
     */
    @POST("/v1/event")
    fun createEvent(@Body body: RequestCreateEvent): Single<GenericApiResponse<Event>>

    @PUT("/v1/event")
    fun updateEvent(@Body body: RequestCreateEvent): Single<GenericApiResponse<Event>>

    /**
     * The body is a plain map from string keys to booleans, and the caller chooses which keys to
     * send.
     */
    @PUT("/v1/event/{eventId}/publish")
    fun publishEvent(
            @Path("eventId") eventId: Long, @Body body: HashMap<String, Boolean>
    ): Single<GenericApiResponse<Published>>

    @PUT("/v1/event/{eventId}/public/template")
    fun template(
            @Path("eventId") eventId: Long, @Body body: RequestEventTemplate
    ): Single<GenericApiResponse<EventTemplate>>

    /**
     * getAttendees and getAttendeesPage call the same endpoint with the same body and differ only
     * in how the response is parsed: here as a plain list, and in the next method as a
     * PaginatedApiResponse that carries paging data.
     */
    @POST("/v1/event/{eventId}/attendee/list")
    fun getAttendees(
            @Path("eventId") eventId: Long, @Body body: Request
    ): Single<GenericApiResponse<List<EventAttendee>>>

    @POST("/v1/event/{eventId}/attendee/list")
    fun getAttendeesPage(
            @Path("eventId") eventId: Long, @Body body: Request
    ): Single<PaginatedApiResponse<List<EventAttendee>>>

    /**
     * Reading the details uses POST so that a Request body can be sent with it.
     */
    @POST("/v1/event/{eventId}")
    fun getEventDetails(
            @Path("eventId") eventId: Long, @Body body: Request
    ): Single<GenericApiResponse<Event>>

    @POST("/v1/user/ticket/transactions")
    fun ticketTransactions(@Body body: Request): Single<GenericApiResponse<List<Transaction>>>

    @POST("/v1/user/event/{eventId}/like")
    fun likeEvent(
            @Path("eventId") eventId: Long, @Body body: Request
    ): Single<GenericApiResponse<Any>>

    @POST("/v1/user/event/{eventId}/unlike")
    fun unlikeEvent(
            @Path("eventId") eventId: Long, @Body body: Request
    ): Single<GenericApiResponse<Any>>

}
