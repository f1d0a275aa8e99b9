/*
 * Removes an email address from the user's account by sending a DELETE to a path that ends in that
 * address. request() goes straight to RetrofitHttp.deleteAsync with the full URL, so no request
 * body is built. The inner listener passes the server's JSON response unchanged to the callback.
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

class DeleteEmailAPI private constructor(context: Context, callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

    companion object {
        private val RELATIVE_URL = "/v1/user/email/%s"

        fun newInstance(email: String, context: Context, callback: VolleyCallback<JSONObject>): DeleteEmailAPI {
            val url = String.format(RELATIVE_URL, email)
            return DeleteEmailAPI(context, callback, url)
        }
    }

    override fun request() {
        RetrofitHttp.deleteAsync(fullUrl, callback, childListener())
    }

    /**
     * Returns null because request() never calls this method; the delete is sent with fullUrl
     * directly.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }


    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject) {
            callback.onSuccess(response)
        }
    }
}
