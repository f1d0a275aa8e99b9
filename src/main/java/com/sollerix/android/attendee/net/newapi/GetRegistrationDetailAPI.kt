/*
 * Fetches the tickets of one transaction and turns the JSON reply into a Registration model.
 * newInstance puts the transaction id into the relative URL, request() sends an async GET to
 * fullUrl, and the inner listener runs parseJson on the reply and passes the result to
 * callback.onSuccess. parseJson reads the "value" object in order: event and organization ids,
 * purchaser details, one TicketSale per entry of "ticketSales" with its group, attendee, ticket
 * and first price, then registration status and creation time. The nested group, attendee and
 * ticket models are attached before their JSON is checked, so a missing object leaves a default
 * model rather than null.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.Purchaser
import com.sollerix.android.attendee.models.Registration
import com.sollerix.android.attendee.models.Ticket
import com.sollerix.android.attendee.models.TicketPrice
import com.sollerix.android.attendee.models.TicketSale
import com.sollerix.android.attendee.models.TicketSaleGroup
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.firstLetterUppercase

import java.util.ArrayList
import java.util.Objects

import org.json.JSONObject

/**
 * The constructor is private, so instances come only from newInstance, which builds the relative
 * URL.
 */
class GetRegistrationDetailAPI private constructor(context: Context, callback: VolleyCallback<Registration>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {

    /**
     * request() below never reads these params; it issues a plain GET to fullUrl.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * If the reply has no "value" object, an empty Registration with constructor defaults is
     * returned and the callback still gets onSuccess.
     */
    private fun parseJson(jsonObject: JSONObject): Registration {
        var registrationObj = jsonObject.optJSONObject("value")
        val registration = Registration()
        if (registrationObj != null) {
            registration.id = registrationObj.optLong("id")

            var event = Event()
            registration.event = event
            var eventObj = registrationObj.optJSONObject("event")
            // The event gets only its id, its organization id and the GDPR flag from this reply.
            event.id = eventObj.optLong("id")
            var organizationObj = eventObj.optJSONObject("organization")
            event.organization = Organization()
            event.organization.id = organizationObj.optLong("id")
            event.isGdprActivated = eventObj.optBoolean("isGdprActivated")

            var purchaser = Purchaser()
            registration.purchaser = purchaser
            var purchaserObj = registrationObj.optJSONObject("purchaser")
            // Language, email and phone sit one level deeper: language under
            // "preferredLanguage"."code", and email and phone under their own "value" keys.
            purchaser.preferredLanguage = purchaserObj.optJSONObject("preferredLanguage").optString("code")
            purchaser.givenName = purchaserObj.optString("givenName")
            purchaser.familyName = purchaserObj.optString("familyName")
            purchaser.emailAddress = purchaserObj.optJSONObject("emailAddress").optString("value")
            purchaser.phoneNumber = purchaserObj.optJSONObject("phoneNumber").optString("value")
            purchaser.companyName = purchaserObj.optString("companyName")
            purchaser.positionTitle = purchaserObj.optString("positionTitle")

            // The list is attached before it is filled, so with zero ticket sales the registration
            // still holds an empty list.
            val ticketSaleList: MutableList<TicketSale> = ArrayList()
            registration.ticketSaleList = ticketSaleList

            // ticketSales
            val jsonArray = registrationObj.optJSONArray("ticketSales")
            if (jsonArray.length() > 0) {
                jsonArray.let {
                    for (i in 0 until it.length()) {
                        val ticketSales = TicketSale()
                        // Each sale is added before its fields are set, so list order matches the
                        // JSON array order.
                        ticketSaleList.add(ticketSales)
                        var ticketSaleObj = it.getJSONObject(i)

                        ticketSales.id = ticketSaleObj.optLong("id")

                        // ticketSaleGroup
                        var ticketSaleGroup = TicketSaleGroup()
                        ticketSales.ticketSaleGroup = ticketSaleGroup
                        var ticketSaleGroupObj = ticketSaleObj.optJSONObject("ticketSaleGroup")
                        // Without a "ticketSaleGroup" object the group keeps its constructor
                        // defaults.
                        if (ticketSaleGroupObj != null) {
                            ticketSaleGroup.id = ticketSaleGroupObj.optLong("id")
                            ticketSaleGroup.groupCapacity = ticketSaleGroupObj.optInt("groupCapacity")
                            ticketSaleGroup.paidStatus = ticketSaleGroupObj.optString("paidStatus")
                            ticketSaleGroup.paymentWay = ticketSaleGroupObj.optString("paymentWay")
                            // org.json optDouble yields NaN when the key is missing or not
                            // numeric, so these amounts can be NaN rather than 0.
                            ticketSaleGroup.ticketValue = ticketSaleGroupObj.optDouble("ticketValue")
                            ticketSaleGroup.faceValue = ticketSaleGroupObj.optDouble("faceValue")
                            ticketSaleGroup.discountValue = ticketSaleGroupObj.optDouble("discountValue")
                            ticketSaleGroup.invoiceChargeValue = ticketSaleGroupObj.optDouble("invoiceChargeValue")
                        }

                        // status
                        ticketSales.status = ticketSaleObj.optString("status")

                        // attendee
                        var attendee = Attendee()
                        ticketSales.attendee = attendee
                        var attendeeObj = ticketSaleObj.optJSONObject("attendee")
                        if (attendeeObj!=null){
                            attendee.id = attendeeObj.optLong("id")
                            attendee.gdprStatus = attendeeObj.optString("gdprStatus")

                            var firstName = attendeeObj.optString("givenName")
                            // Given and family names pass through firstLetterUppercase before they
                            // are stored.
                            attendee.firstName = firstLetterUppercase(firstName)
                            var lastName = attendeeObj.optString("familyName")
                            attendee.lastName = firstLetterUppercase(lastName)
                            // icon
                            var imageIcon = attendeeObj.optJSONObject("image")

                            var icon = Image()
                            // With no image object the icon gets id "0" and an empty uri, so every
                            // parsed attendee has a non-null icon.
                            if (imageIcon!=null){
                                icon.id = imageIcon.optString("id")
                                icon.uri = imageIcon.optString("uri")
                            }else{
                                icon.id = "0"
                                icon.uri = ""
                            }

                            attendee.icon = icon
                            attendee.position = attendeeObj.optString("positionTitle")
                            attendee.companyName = attendeeObj.optString("companyName")

                            attendee.barcode = attendeeObj.optString("barcode")
                            attendee.approvalStatus = attendeeObj.optString("approvalStatus")
                            attendee.paidStatus = attendeeObj.optString("paidStatus")
                            attendee.hasCheckedIn = attendeeObj.optBoolean("checkedIn")
                            // optLong gives 0 when the check-in time is missing.
                            attendee.checkedinDateTime = attendeeObj.optLong("checkedinDateTime")
                            var emailAddressObj = attendeeObj.optJSONObject("emailAddress")
                            // Email is set only when the nested emailAddress object exists;
                            // otherwise the Attendee default stays.
                            if (emailAddressObj!= null){
                                attendee.email = emailAddressObj.optString("value","")
                            }

                            attendee.hasCanceled = attendeeObj.optBoolean("canceled",false)
                        }



                        // ticket
                        var ticket = Ticket()
                        ticketSales.ticket = ticket
                        var ticketObj = ticketSaleObj.optJSONObject("ticket")
                        if (ticketObj!=null){
                            ticket.id = ticketObj.optLong("id")
                            ticket.title = ticketObj.optString("title")

                            var ticketPrice = TicketPrice()
                            ticket.ticketPrice = ticketPrice
                            var ticketPricesObj = ticketObj.optJSONArray("ticketPrices")
                            // Only the first entry of "ticketPrices" is read; any later prices are
                            // ignored.
                            if (ticketPricesObj!=null){
                                if (ticketPricesObj.length()>0){
                                    var ticketPriceObj = ticketPricesObj.optJSONObject(0)
                                    ticketPrice.id = ticketPriceObj.optLong("id")
                                    var currency = ticketPriceObj.optJSONObject("currency")
                                    if (currency != null){
                                        ticketPrice.currency = currency.optString("code")
                                    }else{
                                        ticketPrice.currency = ""
                                    }

                                    // Currency falls back in order: the price's own currency code,
                                    // then the registration-level "currency" code, then "CNY" if
                                    // reading that throws. For example, a price with no currency
                                    // object gives "", and a registration currency of
                                    // {"code":"EUR"} then yields "EUR". If the registration object
                                    // exists but lacks "code", optString returns "" and the
                                    // currency stays "".
                                    if (ticketPrice.currency == ""){
                                        try{
                                            var currencyObj = registrationObj.optJSONObject("currency")
                                            ticketPrice.currency = currencyObj.optString("code")
                                        }catch (e:Exception){
                                            ticketPrice.currency = "CNY"
                                        }

                                    }

                                    ticketPrice.value = ticketPriceObj.optDouble("value")
                                    ticketPrice.paymentWay = ticketPriceObj.optString("paymentWay")

                                }
                            }
                            // Group flag and capacity are read even when the price array is absent
                            // or empty.
                            ticket.isGroupTicket = ticketObj.optBoolean("isGroupTicket")
                            ticket.groupCapacity = ticketObj.optInt("groupCapacity")


                        }

                        // The sale's own payment and value fields are stored separately from the
                        // same-named fields on its ticketSaleGroup.
                        ticketSales.paymentWay = ticketSaleObj.optString("paymentWay")
                        ticketSales.ticketValue = ticketSaleObj.optDouble("ticketValue")
                        ticketSales.faceValue = ticketSaleObj.optDouble("faceValue")
                        ticketSales.discountValue = ticketSaleObj.optDouble("discountValue")
                        ticketSales.invoiceChargeValue = ticketSaleObj.optDouble("invoiceChargeValue")
                        // Missing timestamps and ids read as 0 through optLong.
                        ticketSales.ticketRegistrationExpirationDateTime = ticketSaleObj.optLong("ticketRegistrationExpirationDateTime")
                        ticketSales.memberOnly = ticketSaleObj.optBoolean("memberOnly")
                        ticketSales.primaryMemberOnly = ticketSaleObj.optBoolean("primaryMemberOnly")
                        ticketSales.ticketPriceId = ticketSaleObj.optLong("ticketPriceId")
                    }
                }


            }
            // Status and creation time are read after all ticket sales are parsed.
            registration.status = registrationObj.optString("status")
            registration.createdOn = registrationObj.optLong("createdOn")

        }



        return registration

    }

    /**
     * The listener is an inner class so it can reach parseJson and the callback of the enclosing
     * API instance.
     */
    inner class childListener() : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val registrationDetail = parseJson(response)
            callback.onSuccess(registrationDetail)
        }
    }

    companion object {
        /**
         * The %s takes the transaction id; for example 42 gives "/v1/transaction/42/tickets".
         */
        private const val RELATIVE_URL = "/v1/transaction/%s/tickets"
        fun newInstance(transactionId: Long, context: Context, callback: VolleyCallback<Registration>): GetRegistrationDetailAPI {
            var relativeUrl: String = String.format(
                    RELATIVE_URL,
                    transactionId)
            return GetRegistrationDetailAPI(context, callback, relativeUrl)
        }
    }
}
