/*
 * Fetches one attendee's profile with a GET and reports either an Attendee or the server's error
 * code to the callback. The path carries the event and attendee ids, and no body is built, so
 * getRequestParams() returns null. childListener checks the reply's "error" array before reading
 * "value". The field parsing itself is done by parseAttendee.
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

class AttendeeProfileAPI private constructor(context: Context,
                                             callback: VolleyCallback<Attendee>,
                                             relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil? {
        return null
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            // The !! throws if the listener is given a null reply.
            val error = response!!.optJSONArray("error")
            // Only the first error entry is used. Its "code" (0 when absent) goes to onFailure
            // with an empty message.
            if (error != null && error.length() > 0) {
                val errorObj = error.optJSONObject(0)
                callback.onFailure("", errorObj.optInt("code"))
            } else {
                // When there is no error and no "value" object, neither onSuccess nor onFailure is
                // called.
                response.optJSONObject("value")?.let {
                    val attendee = parseAttendee(context, it)
                    callback.onSuccess(attendee)
                }
            }
        }
    }


    companion object {
        private const val RELATIVE_URL = "/v1/event/%s/eventDirectory/attendee/%s"
        fun newInstance(eventId: Long,
                        attendeeId: Long,
                        context: Context,
                        callback: VolleyCallback<Attendee>): AttendeeProfileAPI {
            // The ids fill the path in order, so event 42 and attendee 7 give
            // "/v1/event/42/eventDirectory/attendee/7".
            val relativeUrl = String.format(RELATIVE_URL, eventId, attendeeId)
            return AttendeeProfileAPI(context, callback, relativeUrl)
        }
    }
}
