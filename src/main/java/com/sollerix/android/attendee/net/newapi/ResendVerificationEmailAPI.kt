/*
 * Sends a POST to the fixed user email-verification path with a JSON body that holds only the
 * email, and hands the server's JSON reply straight to the caller's callback. Instances come only
 * from newInstance. request() builds the body through getRequestParams and passes it to
 * RetrofitHttp.send, and childListener forwards the response.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.jetbrains.anko.AnkoLogger
import org.json.JSONObject
import java.util.Objects

class ResendVerificationEmailAPI private constructor(private val email: String, context: Context, callback: VolleyCallback<JSONObject>, url: String)
    : RetrofitBaseAPI(context, callback, url),AnkoLogger {


    override fun getRequestParams(): RequestUtil? {
            val params = JSONObject()
            params.put("value", email)
            val request: RequestUtil = RetrofitHttp.newPostRequest(fullUrl)
            request.putParamsObj(params)

            return request
        }

    override fun request() {
        // requestParams calls the overridden getRequestParams, so a fresh body is built on each
        // request().
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }

    }

    companion object {

        private val RELATIVE_URL = "/v1/user/email/verification"

        fun newInstance(email: String, context: Context, callback: VolleyCallback<JSONObject>): ResendVerificationEmailAPI {
            return ResendVerificationEmailAPI(email, context, callback, RELATIVE_URL)
        }
    }


}
