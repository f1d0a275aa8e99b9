/*
 * Sends a POST whose JSON body carries the given email under the "email" key to the fixed
 * email-check path through RetrofitHttp. Callers use newInstance, which supplies that path.
 * request() builds the body through getRequestParams and passes it, together with the callback and
 * a childListener, to RetrofitHttp.send. childListener forwards the response JSON to
 * callback.onSuccess without parsing it.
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

class CheckEmailAPI(private val email: String, context: Context,
                    callback: VolleyCallback<JSONObject>,
                    relativeUrl: String)
    : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private const val RELATIVE_URL = "/v1/user/email/check"
        fun newInstance(email: String, context: Context,
                        callback: VolleyCallback<JSONObject>): CheckEmailAPI {
            return CheckEmailAPI(email, context, callback, RELATIVE_URL)
        }
    }

    /**
     * The body is the one-key object {"email": <email>}, built from the constructor value as given
     * and not checked here.
     */
    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        val jsonObject = JSONObject()
        jsonObject.put("email",email)
        requestUtil.putParamsObj(jsonObject)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    /**
     * onResponse takes JSONObject?, so a null response reaches callback.onSuccess as null.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
