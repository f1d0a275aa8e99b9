/*
 * Fetches the user's ongoing and upcoming events by POSTing a query to the ticket transactions
 * endpoint and turning the reply into a list of Event objects. request() builds the body through
 * getRequestParams and sends it with an inner listener. That listener's onResponse runs
 * parseEventList on the whole response and passes the resulting list to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.parseEventList

import java.util.Objects

import org.jetbrains.anko.AnkoLogger
import org.json.JSONArray
import org.json.JSONObject

class CurrentEventListAPI private constructor(context: Context, callback: VolleyCallback<List<Event>>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    companion object {
        private const val RELATIVE_URL = "/v1/user/ticket/transactions"

        fun newInstance(context: Context, callback: VolleyCallback<List<Event>>): CurrentEventListAPI {
            return CurrentEventListAPI(context, callback, RELATIVE_URL)
        }
    }

    /**
     * The body is fixed:
     * {"offset":0,"limit":0,"filter":[{"operator":"in","projection":"eventStage","values":["Ongoing","Upcoming"]}],"order":{"startDateTime":"asc"}}.
     * Results are therefore requested sorted by start time, earliest first.
     */
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val params = JSONObject()
        params.put("offset", 0)
        params.put("limit", 0)
        val filterArr = JSONArray()
        val filter = JSONObject()
        filter.put("operator", "in")
        filter.put("projection", "eventStage")
        val values = JSONArray()
        values.put("Ongoing")
        values.put("Upcoming")
        filter.put("values", values)
        filterArr.put(filter)
        params.put("filter", filterArr)
        val order = JSONObject()
        order.put("startDateTime", "asc")
        params.put("order", order)
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }


    /**
     * This listener converts the response before calling back, so the callback receives a
     * List<Event> rather than raw JSON.
     */
    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject) {
            val eventList = parseEventList(response)
            callback.onSuccess(eventList)
        }
    }
}
