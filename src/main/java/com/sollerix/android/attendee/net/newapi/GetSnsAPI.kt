/*
 * Issues a GET to a fixed SNS endpoint and passes the raw response JSON to callback.onSuccess
 * without parsing it. newInstance supplies the path, and request() sends the async GET with the
 * inner listener.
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

class GetSnsAPI(context: Context, callback: VolleyCallback<JSONObject>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * There is no request body; request() sends a GET to fullUrl and never reads these params.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        /**
         * Unlike the other APIs' paths, this one is a public non-const val, so it is visible
         * outside the class.
         */
        val RELATIVE_URL = "/v1/user/sns/wechat/getSns"

        fun newInstance(context: Context, callback: VolleyCallback<JSONObject>): GetSnsAPI {
            return GetSnsAPI(context, callback, RELATIVE_URL)
        }
    }
}
