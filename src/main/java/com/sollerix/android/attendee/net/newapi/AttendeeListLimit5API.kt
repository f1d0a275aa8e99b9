/*
 * Builds and sends a POST asking for at most `limit` attendees of one event's directory, and turns
 * the reply into a list of Attendee objects. newInstance puts the event id into the path.
 * request() sends the body from getRequestParams(). childListener then hands the list built by
 * parseJson to the callback. Each parsed attendee also carries the reply's pagination total, which
 * counts more than the returned entries.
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from newInstance, which supplies the
 * formatted path.
 */
class AttendeeListLimit5API private constructor(private val limit: Int,
                                                context: Context,
                                                callback: VolleyCallback<List<Attendee>>,
                                                relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {
    
    override fun getRequestParams(): RequestUtil {
        val request = RetrofitHttp.newPostRequest(fullUrl)
        val body = JSONObject()
        try {
            val order = JSONObject()
            // Asks for descending order on both hasImage and createdOn.
            order.put("hasImage", "desc")
            order.put("createdOn", "desc")
            // An empty projection array is sent as the field list.
            body.put("projection", JSONArray())
            body.put("order", order)
            body.put("limit", limit)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request.putParamsObj(body)
        return request
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * Passes the parsed list straight to onSuccess, without checking for an "error" array as
     * AttendeeProfileAPI does.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val attendees = parseJson(response)
            callback.onSuccess(attendees)
        }
    }

    private fun parseJson(response: JSONObject): List<Attendee> {
        val attendees = ArrayList<Attendee>()
        // Attendee records sit in the "value" array, and the overall count sits in
        // metadata.pagination.total.
        val responseArray = response.optJSONArray("value")
        val metadata = response.optJSONObject("metadata")
        val pagination = metadata.optJSONObject("pagination")

        val arraySize = responseArray.length()
        // An empty array skips the loop, so an empty list is returned.
        if (arraySize > 0) {
            for (i in 0 until arraySize) {

                val attendeeObject = responseArray.optJSONObject(i)

                val attendee = Attendee()
                attendee.id = attendeeObject.optLong("id")


                attendee.firstName = attendeeObject.optString("givenName")

                attendee.lastName = attendeeObject.optString("familyName")

                attendee.companyName = attendeeObject.optString("companyName")

                attendee.position = attendeeObject.optString("positionTitle")

                attendee.showInDirectory = attendeeObject.optBoolean("showInDirectory")

                attendee.isFavorite = attendeeObject.optBoolean("isFavorite")

                // The same total is copied onto every attendee. For example, a reply with 5
                // entries and total 120 gives each of the 5 a totalCount of 120.
                attendee.totalCount = pagination.optInt("total")
                attendee.indexLetter = surnameIndexLetter(attendee.lastName)

                // Chinese surnames are indexed by their upper-cased pinyin. Other surnames are
                // just upper-cased, so "smith" becomes "SMITH".
                if (isChinese(attendee.lastName)) {
                    attendee.indexLastName = PinYinUtils.getPinYin(attendee.lastName).toUpperCase()
                } else {
                    attendee.indexLastName = attendee.lastName.toUpperCase()
                }


                val emailObj = attendeeObject.optJSONObject("emailAddress")
                // A missing emailAddress object leaves email null. A present object without
                // "value" gives "" from optString.
                attendee.email = emailObj?.optString("value")

                val phoneObj = attendeeObject.optJSONObject("phoneNumber")
                attendee.phone = phoneObj?.optString("value")

                val categoryObj = attendeeObject.optJSONObject("category")
                // A category object is always attached, and its name is null when the reply has no
                // category.
                val category = AttendeeCategory()
                category.name = categoryObj?.optString("name")
                attendee.category = category


                val icon = Image()
                val iconObj = attendeeObject.optJSONObject("image")
                // Without an image object the icon gets id "0" and an empty uri, so attendee.icon
                // is never null.
                if (iconObj != null) {
                    icon.id = iconObj.optString("id")
                    icon.uri = iconObj.optString("uri")
                } else {
                    icon.id = "0"
                    icon.uri = ""
                }
                attendee.icon = icon


                attendees.add(attendee)
            }
        }
        return attendees
    }

    companion object {
        private const val RELATIVE_URL = "/v1/event/%s/eventDirectory/attendees/basic"
        fun newInstance(limit: Int,
                        eventId: Long,
                        context: Context,
                        callback: VolleyCallback<List<Attendee>>): AttendeeListLimit5API {
            // The event id fills the single %s, so event 42 gives
            // "/v1/event/42/eventDirectory/attendees/basic".
            val relativeUrl = String.format(RELATIVE_URL, eventId)
            return AttendeeListLimit5API(limit, context, callback, relativeUrl)
        }
    }
}
