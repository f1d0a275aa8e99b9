/*
 * Fetches one attendee of an event and delivers it as an Attendee model. newInstance fills the
 * event and attendee ids into the path, and request() sends an async GET. The listener checks the
 * reply's "error" array first and reports the first error code through onFailure. Otherwise it
 * parses "value" with parseAttendee and returns the model through onSuccess.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.parseAttendee

import java.util.Objects

import org.json.JSONObject

class GetTicketAttendeeInfoAPI private constructor(context: Context, callback: VolleyCallback<Attendee>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val error = response.optJSONArray("error")
            // Only the first error's "code" is passed on, and the failure message is empty.
            if (error != null && error.length() > 0) {
                callback.onFailure("", error.optJSONObject(0).optInt("code"))
            } else {
                val value = response.optJSONObject("value")
                // When there is no error and no "value" object, neither onSuccess nor onFailure is
                // called.
                if (value != null) {
                    val attendee = parseAttendee(context, value)
                    callback.onSuccess(attendee)
                }
            }
        }
    }

    companion object {
        private const val RELATIVE_URL = "/v1/event/%s/attendee/%s"

        fun newInstance(eventId: Long, attendeeId: Long,
            context: Context, callback: VolleyCallback<Attendee>
        ): GetTicketAttendeeInfoAPI {
            // The ids fill the two %s in order; for example, event 7 and attendee 15 give
            // "/v1/event/7/attendee/15".
            return GetTicketAttendeeInfoAPI(context, callback, String.format(RELATIVE_URL, eventId, attendeeId))
        }
    }

    /**
     * request() uses fullUrl directly as a GET, so no params are built.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }
}
