/*
 * Sends a POST to the WeChat uid-check path with a three-field JSON body: "sns" is always
 * "wechat", and "uid" and "token" come from newInstance. request() builds that body through
 * getRequestParams and passes it, with the callback and a childListener, to RetrofitHttp.send. The
 * listener forwards the response JSON, which may be null, straight to callback.onSuccess with no
 * parsing.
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

class CheckWechatAPI(private val uid: String,
                     private val token: String,
                     context: Context,
                     callback: VolleyCallback<JSONObject>,
                     relativeUrl: String)
    : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private var RELATIVE_URL = "/v1/user/sns/wechat/checkUid"
        fun newInstance(uid: String, token: String, context: Context,
                        callback: VolleyCallback<JSONObject>): CheckWechatAPI {
            return CheckWechatAPI(uid, token, context, callback, RELATIVE_URL)
        }
    }

    /**
     * With uid "u1" and token "t1" the body is {"sns":"wechat","uid":"u1","token":"t1"}; both
     * strings are sent as given, with no check here.
     */
    override fun getRequestParams(): RequestUtil? {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val jsonObject = JSONObject()
        jsonObject.put("sns","wechat")
        jsonObject.put("uid",uid)
        jsonObject.put("token",token)
        requestUtil.putParamsObj(jsonObject)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())

    }

    /**
     * The response is passed through unchanged, so any reading of its fields is left to the
     * callback.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
