/*
 * Fetches a published membership by id with a GET and delivers the parsed `Membership` to the
 * callback. `newInstance` puts the id into the path, and `request()` issues an async GET on
 * `fullUrl`. `childListener` unwraps the reply's `"value"` object and passes it through
 * `parseMembership`.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.parseMembership

import org.json.JSONObject

import java.util.Objects

/**
 * 会员详情
 */
class MembershipInfoAPI private constructor(context: Context, callback: VolleyCallback<Membership>, url: String)
    : RetrofitBaseAPI(context, callback, url) {

    /**
     * This class should implement the method onResponse(),
     * so that we can pass this class in method send(), and get results of response
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(json: JSONObject?) {
            // `json!!` throws if the reply is null. `optJSONObject` yields null when `"value"` is
            // missing or is not an object, and that null is handed to `parseMembership`.
            val applicationwrapper = json!!.optJSONObject("value")
            val detail = parseMembership(context, applicationwrapper)
            callback.onSuccess(detail)
        }
    }

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * A GET has no body, so no request parameters are built.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    companion object {

        private val RELATIVE_URL = "/v1/publishedMembership/%s"

        fun newInstance(id: Long, context: Context, callback: VolleyCallback<Membership>): MembershipInfoAPI {
            val url = String.format(RELATIVE_URL, id)
            return MembershipInfoAPI(context, callback, url)
        }
    }
}
