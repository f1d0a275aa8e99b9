/*
 * Removes a news subscription by sending a DELETE to a path that names the organization and the
 * subscription type, so the request needs no body. newInstance fills in the path, request sends it
 * through RetrofitHttp.deleteAsync, and childListener passes the JSON response on to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.json.JSONObject

class UnSubscribeNewsAPI private constructor(context: Context,callback: VolleyCallback<JSONObject>?, relativeUrl: String) : RetrofitBaseAPI(context,callback, relativeUrl) {
    override fun request() {
        RetrofitHttp.deleteAsync(fullUrl, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil? {
        return null
    }

    companion object {
        var RELATIVE_URL = "/v1/connect/newsSubscriptionList/organization/%s/type/%s"
        fun newInstance(organizationId: Long, type: String, context: Context, callback: VolleyCallback<JSONObject>): UnSubscribeNewsAPI {
            // Both values are inserted through %s, so organization 42 with type "event" gives
            // /v1/connect/newsSubscriptionList/organization/42/type/event.
            val url = String.format(RELATIVE_URL, organizationId, type)
            return UnSubscribeNewsAPI(context, callback, url)
        }
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
