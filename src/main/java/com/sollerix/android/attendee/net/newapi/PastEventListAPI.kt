/*
 * Asks the server, with a POST, for the user's ticket transactions whose event stage is `"Past"`,
 * ordered by start time with the newest first. The number of results is capped at `limit`.
 * `request()` builds the body through `getRequestParams()` and sends it. `childListener` turns the
 * reply into events with `parseEventList` and passes them to the callback.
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

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.json.JSONArray
import org.json.JSONObject

import java.util.Objects

/**
 * 注册或购票的活动
 */
class PastEventListAPI private constructor(private var limit: Int, context: Context, callback: VolleyCallback<List<Event>>, url: String)
    : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * With a limit of 10, the body is
     * `{"offset":0,"limit":10,"filter":[{"operator":"eq","projection":"eventStage","values":["Past"]}],"order":{"startDateTime":"desc"}}`.
     */
    override fun getRequestParams(): RequestUtil {
        val item = RetrofitHttp.newPostRequest(fullUrl)
        val jsonObject = JSONObject()
        // The offset is fixed at 0, so only the first page, holding at most `limit` items, is ever
        // requested.
        jsonObject.put("offset", 0)
        jsonObject.put("limit", limit)

        val filterArray = JSONArray()
        val filter = JSONObject()
        filter.put("operator", "eq")
        filter.put("projection", "eventStage")

        val filterValueArray = JSONArray()
        filterValueArray.put("Past")
        filter.put("values", filterValueArray)

        filterArray.put(filter)
        jsonObject.put("filter", filterArray)

        val sortObj = JSONObject()
        sortObj.put("startDateTime", "desc")
        jsonObject.put("order", sortObj)

        item.putParamsObj(jsonObject)
        return item
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val list = parseEventList(response)
            // Logs the raw reply after parsing and before the callback runs.
            info (response.toString())
            callback.onSuccess(list)
        }
    }

    companion object {

        private const val RELATIVE_URL = "/v1/user/ticket/transactions"

        fun newInstance(limit: Int, context: Context, callback: VolleyCallback<List<Event>>): PastEventListAPI {
            // The path has no placeholders, so it is used without formatting.
            return PastEventListAPI(limit, context, callback, RELATIVE_URL)
        }
    }

}
