/*
 * Puts accessToken and openId into WeChat's userinfo URL in newInstance, and request() GETs it
 * through RetrofitHttp. RetrofitHttp calls the callback's onStart and reports failures to it, and
 * childListener passes the parsed JSON to onSuccess.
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
 * Reads the WeChat profile (unionid, headimgurl, province, city, ...) of a signed-in WeChat user
 * from WeChat's user info endpoint (a complete weixin.qq.com URL, used unchanged) and passes the raw
 * JSON on.
 */
class GetWechatUserInfoAPI private constructor(context: Context, callback: VolleyCallback<JSONObject?>, url: String)
    : RetrofitBaseAPI(context, callback, url) {

    /**
     * The query already holds both parameters, so there is no request body or RequestUtil, and
     * request() does not call this.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    /**
     * A plain GET on fullUrl, which RetrofitBaseAPI left unchanged because it contains
     * weixin.qq.com.
     */
    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * A blank answer arrives here as an empty JSONObject, not null.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        private const val URL = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s"

        /**
         * The order matters: the access token fills the first placeholder and the openid the
         * second, as in URL.
         */
        fun newInstance(accessToken: String, openId: String, context: Context,
                        callback: VolleyCallback<JSONObject?>): GetWechatUserInfoAPI {
            val url = String.format(URL, accessToken, openId)
            return GetWechatUserInfoAPI(context, callback, url)
        }
    }
}
