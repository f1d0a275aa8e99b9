/*
 * Requests the newest unread Account notifications and maps the value object of the reply into a
 * Registration model. request() posts the body from getRequestParams through RetrofitHttp.send,
 * and the inner listener passes the parsed result to callback.onSuccess with no failure branch.
 * parseJson builds the Registration in one pass. It reads the event id and purchaser contact, then
 * one TicketSale per ticketSales entry with its group, attendee, ticket and first price, then
 * status and createdOn. Nested models are created and attached before their JSON is checked, so an
 * absent optional object still leaves an empty model with default field values.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Image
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
import org.json.JSONArray
import org.json.JSONObject
import java.util.Objects

/**
 * Get notifications
 */
class GetNotificatonAPI private constructor(
        context: Context,
        callback: VolleyCallback<Registration>,
        s: String) : RetrofitBaseAPI(context, callback, s) {

    /**
     * The body is {"limit":10,"offset":0,"order":{"createdOn":"desc"},"filter":[...]}. It asks for
     * the first page of ten, newest first.
     */
    override fun getRequestParams(): RequestUtil? {
        val params = RetrofitHttp.newPostRequest(fullUrl)

        val paramsObj = JSONObject()
        // The filter holds two eq conditions: read must equal false and category must equal
        // Account. Each condition names its field under projection and lists the allowed values
        // under values.
        val filterArray = JSONArray()
        val read = JSONObject()
        val category = JSONObject()
        read.put("operator", "eq")
        read.put("projection", "read")
        val flase = JSONArray()
        flase.put(false)
        read.put("values", flase)

        category.put("operator", "eq")
        category.put("projection", "category")
        val categoryArray = JSONArray()
        categoryArray.put("Account")
        category.put("values", categoryArray)


        filterArray.put(read)
        filterArray.put(category)
        val orderBy = JSONObject()
        orderBy.put("createdOn", "desc")

        paramsObj.put("limit", 10)
        paramsObj.put("offset", 0)
        paramsObj.put("order", orderBy)
        paramsObj.put("filter", filterArray)
        params.putParamsObj(paramsObj)
        return params
    }

    public override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {

        /**
         * Whatever value holds is reported as success; a reply without a value object yields an
         * empty Registration.
         */
        override fun onResponse(response: JSONObject) {
            val attendee = parseJson(response)
            callback.onSuccess(attendee)
        }
    }

    private fun parseJson(response: JSONObject): Registration {
        // If value is missing or not an object, the if below is skipped and a Registration with
        // only default fields is returned.
        val registrationObject = response.optJSONObject("value")
        val registration = Registration()
        if (registrationObject != null) {
            registration.id = registrationObject.optLong("id")
            val event = Event()
            registration.event = event
            // Unlike the optional parts further down, event and purchaser are read without null
            // checks. So are preferredLanguage, emailAddress and phoneNumber inside purchaser,
            // which means parsing needs these objects in the reply.
            val eventObject = registrationObject.optJSONObject("event")
            event.id = eventObject.optLong("id")

            val contact = Purchaser()
            registration.purchaser = contact
            val contactObject = registrationObject.optJSONObject("purchaser")
            contact.preferredLanguage = contactObject.optJSONObject("preferredLanguage").optString("code")
            contact.givenName = contactObject.optString("givenName")
            contact.familyName = contactObject.optString("familyName")
            contact.emailAddress = contactObject.optJSONObject("emailAddress").optString("value")
            contact.phoneNumber = contactObject.optJSONObject("phoneNumber").optString("value")
            contact.companyName = contactObject.optString("companyName")
            contact.positionTitle = contactObject.optString("positionTitle")

            val ticketSales = ArrayList<TicketSale>()
            registration.ticketSaleList = ticketSales
            // ticketSales is likewise expected to be an array. An empty one leaves ticketSaleList
            // attached but empty.
            val ticketSaleArray = registrationObject.optJSONArray("ticketSales")

            if (ticketSaleArray.length() > 0) {
                for (i in 0 until ticketSaleArray.length()) {
                    // Each TicketSale is added to the list before it is filled, so list order
                    // follows the JSON array order.
                    val ticketSale = TicketSale()
                    ticketSales.add(ticketSale)
                    val ticketSaleObj = ticketSaleArray.getJSONObject(i)
                    ticketSale.id = ticketSaleObj.optLong("id")
                    // When ticketSaleGroup is missing, the attached group keeps its model
                    // defaults. When it is present, a missing numeric key gives 0 from optLong or
                    // optInt and NaN from optDouble.
                    val ticketSaleGroup = TicketSaleGroup()
                    ticketSale.ticketSaleGroup = ticketSaleGroup
                    val ticketSaleGroupObj = ticketSaleObj.optJSONObject("ticketSaleGroup")
                    if (ticketSaleGroupObj != null) {
                        ticketSaleGroup.id = ticketSaleGroupObj.optLong("id")
                        ticketSaleGroup.groupCapacity = ticketSaleGroupObj.optInt("groupCapacity")
                        ticketSaleGroup.paidStatus = ticketSaleGroupObj.optString("paidStatus")
                        ticketSaleGroup.paymentWay = ticketSaleGroupObj.optString("paymentWay")
                        ticketSaleGroup.ticketValue = ticketSaleGroupObj.optDouble("ticketValue")
                        ticketSaleGroup.faceValue = ticketSaleGroupObj.optDouble("faceValue")
                        ticketSaleGroup.discountValue = ticketSaleGroupObj.optDouble("discountValue")
                        ticketSaleGroup.invoiceChargeValue = ticketSaleGroupObj.optDouble("invoiceChargeValue")
                    }
                    ticketSale.status = ticketSaleObj.optString("status")

                    val attendee = Attendee()
                    ticketSale.attendee = attendee
                    val attendeeObj = ticketSaleObj.optJSONObject("attendee")
                    if (attendeeObj != null) {
                        attendee.id = attendeeObj.optLong("id")
                        val givenName = attendeeObj.optString("givenName")
                        // Both names pass through firstLetterUppercase before they are stored.
                        attendee.firstName = firstLetterUppercase(givenName)
                        val familyName = attendeeObj.optString("familyName")
                        attendee.lastName = firstLetterUppercase(familyName)

                        val imageObj = attendeeObj.optJSONObject("image")
                        val image = Image()
                        // Without an image object the icon gets id "0" and an empty uri, so icon
                        // is set whenever an attendee object exists.
                        if (imageObj != null) {
                            image.id = imageObj.optString("id")
                            image.uri = imageObj.optString("uri")
                        } else {
                            image.id = "0"
                            image.uri = ""
                        }
                        attendee.icon = image
                        attendee.position = attendeeObj.optString("positionTitle")
                        attendee.companyName = attendeeObj.optString("companyName")
                        attendee.barcode = attendeeObj.optString("barcode")
                        attendee.approvalStatus = attendeeObj.optString("approvalStatus")
                        attendee.paidStatus = attendeeObj.optString("paidStatus")
                        attendee.hasCheckedIn = attendeeObj.optBoolean("checkedIn")
                        attendee.checkedinDateTime = attendeeObj.optLong("checkedinDateTime")
                        val emailObj = attendeeObj.optJSONObject("emailAddress")
                        if (emailObj != null) {
                            // email stays unset when emailAddress is absent. When emailAddress has
                            // no value key, email becomes an empty string.
                            attendee.email = emailObj.optString("value", "")
                        }
                        attendee.hasCanceled = attendeeObj.optBoolean("canceled", false)
                    }


                    val ticket = Ticket()
                    ticketSale.ticket = ticket
                    val ticketObj = ticketSaleObj.optJSONObject("ticket")
                    if (ticketObj != null) {
                        ticket.id = ticketObj.optLong("id")
                        ticket.title = ticketObj.optString("title")

                        val ticketPrice = TicketPrice()
                        ticket.ticketPrice = ticketPrice
                        val ticketPriceArr = ticketObj.optJSONArray("ticketPrices")
                        // Only the first ticketPrices entry is used. With a missing or empty
                        // array, the attached TicketPrice keeps its defaults.
                        if (ticketPriceArr != null && ticketPriceArr.length() > 0) {
                            val ticketPriceObj = ticketPriceArr.optJSONObject(0)
                            ticketPrice.id = ticketPriceObj.optLong("id")
                            val currencyObj = ticketPriceObj.optJSONObject("currency")
                            if (currencyObj != null) {
                                ticketPrice.currency = currencyObj.optString("code")
                            } else {
                                // currency falls back to an empty string when the currency object
                                // is missing.
                                ticketPrice.currency = ""
                            }
                            ticketPrice.value = ticketPriceObj.optDouble("value")
                            ticketPrice.paymentWay = ticketPriceObj.optString("paymentWay")
                        }
                        ticket.isGroupTicket = ticketObj.optBoolean("isGroupTicket")
                        ticket.groupCapacity = ticketObj.optInt("groupCapacity")
                    }

                    ticketSale.paymentWay = ticketSaleObj.optString("paymentWay")
                    // These sale-level amounts are read separately from the same-named group
                    // amounts above. A missing key gives NaN here, not 0.
                    ticketSale.ticketValue = ticketSaleObj.optDouble("ticketValue")
                    ticketSale.faceValue = ticketSaleObj.optDouble("faceValue")
                    ticketSale.discountValue = ticketSaleObj.optDouble("discountValue")
                    ticketSale.invoiceChargeValue = ticketSaleObj.optDouble("invoiceChargeValue")
                    // optLong gives 0 when the expiration time is missing.
                    ticketSale.ticketRegistrationExpirationDateTime = ticketSaleObj.optLong("ticketRegistrationExpirationDateTime")
                    ticketSale.memberOnly = ticketSaleObj.optBoolean("memberOnly")
                    ticketSale.primaryMemberOnly = ticketSaleObj.optBoolean("primaryMemberOnly")
                    ticketSale.ticketPriceId = ticketSaleObj.optLong("ticketPriceId")
                }
            }


            registration.status = registrationObject.optString("status")
            registration.createdOn = registrationObject.optLong("createdOn")
        }
        return registration
    }

    companion object {
        private const val RELATIVE_URL = "/v1/notifications/list"

        /**
         * The path is fixed, so every instance hits the same endpoint; paging and filtering live
         * only in the request body.
         */
        fun newInstance(context: Context, callback: VolleyCallback<Registration>): GetNotificatonAPI {
            return GetNotificatonAPI(context, callback, RELATIVE_URL)
        }
    }
}
