/*
 * Fetches an event's attendee directory with a POST to a path built from the event ID, then turns
 * the JSON reply into Attendee objects for the callback. newInstance formats the path and calls
 * the private constructor, getRequestParams assembles the JSON body, and request sends it through
 * RetrofitHttp.send with childListener. On a reply, childListener runs parseJson and hands the
 * list to callback.onSuccess. parseJson reads the "value" array and the pagination block under
 * "metadata", mapping each item's flat fields and its nested email, phone, category and image
 * objects, and derives two index fields from the last name.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.AttendeeCategory
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.PinYinUtils
import com.sollerix.android.attendee.utils.isChinese
import com.sollerix.android.attendee.utils.surnameIndexLetter

import java.util.Objects

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AttendeeListAPI private constructor(private val searchTxt: String = "",
                                          private val limit: Int,
                                          private val isFavorite: Boolean? = null,
                                          context: Context,
                                          callback: VolleyCallback<List<Attendee>>,
                                          url: String)
    : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    /**
     * Builds the POST body; the JSON actually attached holds an empty "projection" array and the
     * "order" object, both set at the end of the try block.
     */
    override fun getRequestParams(): RequestUtil {
        val request = RetrofitHttp.newPostRequest(fullUrl)
        val params = org.json.JSONObject()
        try {

            // Asks for a descending sort on both hasImage and createdOn.
            val orderJson = JSONObject()
            orderJson.put("hasImage", "desc")
            orderJson.put("createdOn", "desc")

            val approvalStatusJson = JSONObject()
            approvalStatusJson.put("projection", "approvalStatus")
            approvalStatusJson.put("operator", "eq")
            val giftJsonArr = JSONArray()
            giftJsonArr.put("Approved")
            approvalStatusJson.put("values", giftJsonArr)

            val isFavoriteJson = JSONObject()
            isFavoriteJson.put("projection", "isFavorite")
            isFavoriteJson.put("operator", "eq")
            val giftJsonArr2 = JSONArray()
            giftJsonArr2.put(isFavorite)
            isFavoriteJson.put("values", giftJsonArr2)

            val emptyJson = JSONObject()
            isFavoriteJson.put("projection", "showInDirectory")
            isFavoriteJson.put("operator", "eq")
            val giftJsonArr3 = JSONArray()
            giftJsonArr3.put(true)
            isFavoriteJson.put("values", giftJsonArr3)

            val fields = JSONArray()
            fields.put("givenName")
            fields.put("familyName")
            fields.put("emailAddress")
            fields.put("companyName")
            fields.put("email")
            fields.put("barcode")
            fields.put("phoneNumber")
            fields.put("ticketSale.ticketSaleGroup.groupName")

            val queryJson = JSONObject()
            queryJson.put("fields", fields)
            queryJson.put("value", searchTxt)
            queryJson.put("fullText", true)

            val filters = JSONArray()
            filters.put(approvalStatusJson)
            filters.put(emptyJson)
            if (isFavorite != null) {
                filters.put(isFavoriteJson)
            }

            params.put("projection", JSONArray())
            params.put("order", orderJson)

        } catch (ex: JSONException) {
            // A JSONException is only printed; the request is still sent with whatever entries
            // params gained before the throw.
            ex.printStackTrace()
        }

        // Logs the final body at info level through AnkoLogger before it is attached to the
        // request.
        info(params.toString())
        request.putParamsObj(params)

        return request
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * Maps the response to Attendee objects in server order; an empty "value" array returns an
     * empty list.
     */
    private fun parseJson(json: JSONObject): List<Attendee> {
        val list = mutableListOf<Attendee>()

        val valueArr = json.optJSONArray("value")
        val metaData = json.optJSONObject("metadata")
        val pagination = metaData.optJSONObject("pagination")

        val total = valueArr.length()
        // The do-while is guarded by total > 0, so it never reads index 0 of an empty array.
        if (total > 0) {
            var i = 0
            do {
                val item = valueArr.optJSONObject(i)
                val attendee = Attendee()
                // optLong, optString and optBoolean fall back to 0, an empty string and false when
                // a key is missing.
                attendee.id = item.optLong("id")
                attendee.firstName = item.optString("givenName")
                attendee.lastName = item.optString("familyName")
                attendee.companyName = item.optString("companyName")
                attendee.position = item.optString("positionTitle")
                attendee.showInDirectory = item.optBoolean("showInDirectory")
                attendee.isFavorite = item.optBoolean("isFavorite")

                // Every attendee in the page carries the same pagination total; for example, three
                // items with total 120 each get totalCount 120.
                attendee.totalCount = pagination.optInt("total")

                attendee.haveMyCard = item.optBoolean("haveMyCard")
                attendee.hasEbAccount = item.optBoolean("hasEbAccount")

                attendee.isCurrentUser = item.optBoolean("isCurrentUser")

                // Both index fields come from the last name, so a missing familyName passes an
                // empty string to these helpers.
                attendee.indexLetter = surnameIndexLetter(attendee.lastName)


                // When isChinese reports true, the last name goes through PinYinUtils.getPinYin
                // before upper-casing; other names are upper-cased directly, so "smith" becomes
                // "SMITH".
                if (isChinese(attendee.lastName)) {
                    attendee.indexLastName = PinYinUtils.getPinYin(attendee.lastName).toUpperCase()
                } else {
                    attendee.indexLastName = attendee.lastName.toUpperCase()

                }

                // Email and phone are nested objects whose "value" is taken; when the object is
                // absent, the field becomes null.
                val emailObj = item.optJSONObject("emailAddress")
                attendee.email = emailObj?.optString("value")

                val phoneObj = item.optJSONObject("phoneNumber")
                attendee.phone = phoneObj?.optString("value")

                val categoryObj = item.optJSONObject("category")
                // A category is always set; its name is null when the item has no category object.
                attendee.category = AttendeeCategory().apply {
                    this.name = categoryObj?.optString("name")
                }

                val iconObj = item.optJSONObject("image")
                // An icon is always set; a missing image object gives id "0" and an empty uri.
                attendee.icon = Image().apply {
                    if (iconObj != null) {
                        this.id = iconObj.optString("id")
                        this.uri = iconObj.optString("uri")
                    } else {
                        this.id = "0"
                        this.uri = ""
                    }
                }


                list.add(attendee)
                ++i
            } while (i < total)
        }


        return list
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            // Parses the whole response on delivery and passes the finished list to
            // callback.onSuccess.
            val list = parseJson(response)
            callback.onSuccess(list)
        }
    }

    companion object {

        private const val RELATIVE_URL = "/v1/event/%s/eventDirectory/attendees/basic"

        fun newInstance(searchTxt: String,
                        limit: Int,
                        eventId: Long,
                        isFavorite: Boolean? = null,
                        context: Context,
                        callback: VolleyCallback<List<Attendee>>): AttendeeListAPI {

            // For eventId 7, the path becomes /v1/event/7/eventDirectory/attendees/basic.
            val url = String.format(RELATIVE_URL, eventId)
            return AttendeeListAPI(searchTxt, limit, isFavorite, context, callback, url)
        }
    }


}
