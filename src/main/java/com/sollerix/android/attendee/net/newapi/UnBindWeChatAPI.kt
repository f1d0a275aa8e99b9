/*
 * Unlinks a WeChat account from the user by POSTing the account's uid along with a fixed provider
 * name. request builds the body through getRequestParams and passes it to RetrofitHttp.send,
 * together with the callback and a childListener that relays the JSON response unchanged,
 * including null. Unlike the other request classes here, the constructor is public, so a caller
 * can supply its own relative path instead of going through newInstance.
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

class UnBindWeChatAPI(val uid: String, context: Context, callback: VolleyCallback<JSONObject>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil {
        val url = RetrofitHttp.newPostRequest(fullUrl)

        val params = JSONObject()
        params.put("sns", "wechat")
        params.put("uid", uid)
        url.putParamsObj(params)
        return url
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }

    }

    companion object{
        fun newInstance(uid: String, context: Context, callback: VolleyCallback<JSONObject>): UnBindWeChatAPI {
            return UnBindWeChatAPI(uid, context, callback, RELATIVE_URL)
        }

        val RELATIVE_URL = "/v1/user/sns/unbind"

    }

}
