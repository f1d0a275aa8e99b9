/*
 * Builds the WeChat code-for-token URL in newInstance, and request() sends it as a GET through
 * RetrofitHttp. The parsed JSON object reaches the callback's onSuccess through childListener,
 * while RetrofitHttp itself calls the callback's onStart and reports failures to it.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.json.JSONObject

/**
 * Exchanges the one-time code of a WeChat sign-in for the access token, openid and unionid at
 * WeChat's OAuth endpoint (a complete weixin.qq.com URL, used unchanged) and passes the raw JSON on.
 */
class GetWechatTokenAPI private constructor(context: Context, callback: VolleyCallback<JSONObject?>, url: String)
    : RetrofitBaseAPI(context, callback, url) {

    /**
     * No RequestUtil is needed because the whole query is already in fullUrl, and request() does
     * not call this.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    /**
     * fullUrl is the formatted WeChat URL as given, because RetrofitBaseAPI adds no server address
     * or port to a URL containing weixin.qq.com.
     */
    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * An empty answer body reaches onResponse as an empty JSONObject, because RetrofitHttp turns
     * blank text into one.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        private const val URL = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code"

        /**
         * The app id and app secret from Constants fill the first two placeholders, and the
         * sign-in code fills the third.
         */
        fun newInstance(code: String, context: Context, callback: VolleyCallback<JSONObject?>): GetWechatTokenAPI {
            val url = String.format(URL, Constants.APP_ID_WECHAT, Constants.APP_SECRET_WECHAT, code)
            return GetWechatTokenAPI(context, callback, url)
        }
    }
}
