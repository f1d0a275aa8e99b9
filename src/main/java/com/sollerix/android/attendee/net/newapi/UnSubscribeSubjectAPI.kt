/*
 * Cancels a subject subscription by sending a DELETE to a path that ends with the subject id.
 * newInstance writes the id into the path and also keeps it in subId. request sends the DELETE
 * through RetrofitHttp.deleteAsync on fullUrl, and childListener hands the JSON response to the
 * callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.json.JSONObject

class UnSubscribeSubjectAPI private constructor(
    var subId: Int,
    context: Context,
    callback: VolleyCallback<JSONObject>,
    relativeUrl: String
) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.DELETE)
        val params = JSONObject()
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        // The request is driven by fullUrl alone, so the subject id reaches the server only
        // through the path built in newInstance.
        RetrofitHttp.deleteAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        const val RELATIVE_URL = "/v1/connect/subjectSubscriptionList/%s"
        fun newInstance(
            subId: Int,
            context: Context,
            callback: VolleyCallback<JSONObject>
        ): UnSubscribeSubjectAPI {
            // Subject 7 gives /v1/connect/subjectSubscriptionList/7, which is the same base path
            // that SubscribeSubjectAPI posts to without an id.
            val url = String.format(RELATIVE_URL, subId)
            return UnSubscribeSubjectAPI(subId, context, callback, url)
        }
    }
}
