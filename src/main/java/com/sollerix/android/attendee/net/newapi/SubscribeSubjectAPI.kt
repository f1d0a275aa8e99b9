/*
 * Subscribes the user to a subject by sending a POST request to a fixed path, with a JSON body
 * that carries only the subject id. Callers build the object through newInstance, which fixes the
 * path, and then call request. request builds the body through getRequestParams and hands it to
 * RetrofitHttp.send, together with the caller's callback and a childListener that forwards the
 * JSON response to that callback.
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

class SubscribeSubjectAPI private constructor(
    var subId: Int,
    context: Context,
    callback: VolleyCallback<JSONObject>,
    relativeUrl: String
) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val params = JSONObject()
        // For subId 7 the body is {"id":7}. The id travels in the body, not in the path.
        params.put("id", subId)
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    companion object {
        const val RELATIVE_URL = "/v1/connect/subjectSubscriptionList"
        fun newInstance(
            subId: Int,
            context: Context,
            callback: VolleyCallback<JSONObject>
        ): SubscribeSubjectAPI {
            return SubscribeSubjectAPI(subId, context, callback, RELATIVE_URL)
        }
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
