/*
 * Sends the given email address to the server as a POST and passes the JSON reply to the caller's
 * callback unchanged. The constructor is private, so callers go through newInstance, which
 * supplies the fixed relative path. getRequestParams builds the body, and request sends it with
 * childListener attached to receive the reply.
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

class AddEmailAPI private constructor(private val email: String, context: Context, callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url), AnkoLogger {

	override fun getRequestParams(): RequestUtil {
		val request = RetrofitHttp.newPostRequest(fullUrl)
		// The body is a single JSON object with the address under the key "value", as in {"value":
		// email}.
		val params = org.json.JSONObject()
		params.put("value", email)
		request.putParamsObj(params)
		return request
	}

	override fun request() {
		RetrofitHttp.send(requestParams, callback, childListener())
	}

	inner class childListener : HttpResponseListener<Objects>() {
		override fun onResponse(response: JSONObject?) {
			callback.onSuccess(response)
		}
	}

	companion object {

		private const val RELATIVE_URL = "/v1/user/email"

		fun newInstance(email: String, context: Context, callback: VolleyCallback<JSONObject>): AddEmailAPI {
			return AddEmailAPI(email, context, callback, RELATIVE_URL)
		}
	}

}
