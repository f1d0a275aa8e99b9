/*
 * Links a WeChat account to the current user by POSTing a uid and token to a fixed path.
 * getRequestParams() builds the JSON body, with sns set to "wechat", and request() sends it.
 * childListener passes the raw reply object to the callback unchanged, so the caller interprets
 * it.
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

/**
 * Unlike the other request classes here, the constructor is public, so callers can pass any
 * relativeUrl instead of going through newInstance.
 */
class BindWechatAPI(val uid: String,
                    val token: String,
                    context: Context,
                    callback: VolleyCallback<JSONObject>,
                    relativeUrl: String ) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun getRequestParams(): RequestUtil {
        val request = RetrofitHttp.newPostRequest(fullUrl)
        val bodyObj = JSONObject()
        // These puts are not wrapped in a try/catch, unlike the other body builders in this
        // package.
        bodyObj.put("sns", "wechat")
        bodyObj.put("uid", uid)
        bodyObj.put("token", token)
        request.putParamsObj(bodyObj)
        return request
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            // The reply may be null per the signature, and it is forwarded as is.
            callback.onSuccess(response)
        }
    }


    companion object {
        private const val RELATIVE_URL = "/v1/user/sns/connect"
        fun newInstance(
                        uid: String,
                        token: String,
                        context: Context,
                        callback: VolleyCallback<JSONObject>): BindWechatAPI {
            
            return BindWechatAPI(uid, token, context, callback, RELATIVE_URL)
        }
    }
}
