/*
 * Registers a new user account. It POSTs name, email, password, language and an opt-in flag to the
 * user path and passes the JSON reply to the callback. newInstance fixes the path, request() sends
 * the body built by getRequestParams, and childListener forwards the response unchanged.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

class SignUpAPI private constructor(var email: String, var pwd: String, var first: String, var last: String, var language: String ,var isEBoption: Boolean, context: Context,
                            callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url) {


    override fun getRequestParams(): RequestUtil {
            val request: RequestUtil = RetrofitHttp.newPostRequest(fullUrl)
            val params = JSONObject()
            try {
                // The local language and email objects shadow the properties of the same name, so
                // those values are read through this.
                val language = JSONObject()
                language.put("code", this.language)
                params.put("language", language)

                val passphrase = JSONObject()
                // The password goes into a nested passphrase object as its value field, as the
                // email does below.
                passphrase.put("value", pwd)
                params.put("passphrase", passphrase)

                // isEnterprise is always false; only isEbOptin comes from the caller.
                params.put("isEnterprise", false)
                params.put("familyName", last)
                params.put("givenName", first)
                params.put("isEbOptin", isEBoption)
                val email = JSONObject()
                email.put("value", this.email)
                params.put("email", email)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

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

        /**
         * RELATIVE_URL is a var, so a change to it affects every later newInstance call.
         */
        private  var RELATIVE_URL = "/v1/user"

        fun newInstance(email: String, pwd: String, first: String, last: String, language: String,isEBoption: Boolean ,context: Context, callback: VolleyCallback<JSONObject>): SignUpAPI {
            return SignUpAPI(email, pwd, first,last,language,isEBoption,context, callback, RELATIVE_URL)
        }
    }

}
