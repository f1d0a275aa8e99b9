/*
 * Marks an email as the user's primary address by sending an asynchronous PUT to a path that
 * contains the email, and forwards the JSON reply to the callback. There is no body:
 * getRequestParams returns null, and request() calls putAsync with only fullUrl.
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

class SetPrimaryEmailAPI private constructor(context: Context,
                                             callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    override fun getRequestParams(): RequestUtil? = null

    override fun request() {
        RetrofitHttp.putAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            // The reply may be null and is passed on unchanged.
            callback.onSuccess(response)
        }

    }

    companion object {

        private val RELATIVE_URL = "/v1/user/email/primary/%s"

        fun newInstance(email: String, context: Context, callback: VolleyCallback<JSONObject>): SetPrimaryEmailAPI {
            val url = String.format(RELATIVE_URL, email)
            return SetPrimaryEmailAPI(context, callback, url)
        }
    }
}
