/*
 * Exchanges an SNS uid and token for a user session. getRequestParams builds a POST to fullUrl
 * whose JSON body carries "sns" set to "wechat", the uid and the token. request() sends that
 * request, and the listener hands the raw response JSON to callback.onSuccess unchanged.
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

class GetSessionAPI(var uid: String, var wechatToken: String, context: Context, callback: VolleyCallback<JSONObject>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun getRequestParams(): RequestUtil? {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val json = JSONObject()
        json.put("sns", "wechat")
        json.put("uid", uid)
        json.put("token", wechatToken)
        requestUtil.putParamsObj(json)
        return requestUtil
    }

    override fun request() {
        // requestParams calls getRequestParams(), so each request builds a fresh body from the
        // current uid and wechatToken, which are mutable vars.
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        private const val RELATIVE_URL = "/v1/user/sns/session"
        /**
         * The fixed session path is used; only uid and token vary per call.
         */
        fun newInstance(uid: String,token:String, context: Context, callback: VolleyCallback<JSONObject>): GetSessionAPI {
            return GetSessionAPI(uid,token,context, callback, RELATIVE_URL)
        }
    }
}
