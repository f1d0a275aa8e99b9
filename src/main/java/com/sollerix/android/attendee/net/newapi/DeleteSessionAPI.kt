/*
 * Ends the user's session on the server by sending a DELETE with no body to a fixed path.
 * request() calls RetrofitHttp.deleteAsync directly instead of going through getRequestParams,
 * which therefore returns null. The inner listener ignores the response content and reports true,
 * so callers learn only that onResponse was reached.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.jetbrains.anko.AnkoLogger
import org.json.JSONObject

class DeleteSessionAPI private constructor(context: Context, callback: VolleyCallback<Boolean>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    companion object {
        private const val RELATIVE_URL = "/v1/user/session"

        fun newInstance(context: Context, callback: VolleyCallback<Boolean>): DeleteSessionAPI {
            return DeleteSessionAPI(context, callback, RELATIVE_URL)
        }
    }

    override fun request() {
        RetrofitHttp.deleteAsync(fullUrl, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil? {
        return null
    }


    /**
     * Any response delivered to onResponse maps to true; this class never produces false.
     */
    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject) {
            callback.onSuccess(true)
        }
    }
}
