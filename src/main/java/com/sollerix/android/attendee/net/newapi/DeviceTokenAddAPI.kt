/*
 * Registers this device's push token with the user's account by POSTing a JSON description of the
 * device. request() builds the body through getRequestParams and sends it. The inner listener
 * ignores the reply and reports true to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Locale
import java.util.Objects

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.json.JSONException
import org.json.JSONObject

class DeviceTokenAddAPI private constructor(private val deviceToken: String, context: Context, callback: VolleyCallback<Boolean>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    companion object {
        private const val RELATIVE_URL = "/v1/user/device"

        fun newInstance(deviceToken: String, context: Context, callback: VolleyCallback<Boolean>): DeviceTokenAddAPI {
            return DeviceTokenAddAPI(deviceToken, context, callback, RELATIVE_URL)
        }
    }


    /**
     * On a device set to English, the body is
     * {"platform":"android","token":<deviceToken>,"appName":<package
     * name>,"language":{"code":"en"}}. Locale.getDefault().language gives only the language part,
     * so a regional locale such as en-GB still sends "en".
     */
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val params = JSONObject()
        try {
            params.put("platform", "android")
            params.put("token", deviceToken)
            params.put("appName", context.packageName)
            val language = JSONObject()
            language.put("code", Locale.getDefault().language)
            params.put("language", language)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Logs the complete body through AnkoLogger's info before it is attached to the request.
        info(params.toString())
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject) {
            callback.onSuccess(true)
        }
    }
}
