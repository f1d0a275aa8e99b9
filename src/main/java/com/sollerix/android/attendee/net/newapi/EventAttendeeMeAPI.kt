/*
 * Loads an event's attendee list with a GET request and reduces it to the first attendee in the
 * response. newInstance formats the event id into the path, and request() calls getAsync with
 * childListener. The listener runs parseJson and delivers the result, possibly null, to
 * callback.onSuccess.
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

class EventAttendeeMeAPI private constructor(context: Context?, callback: VolleyCallback<Attendee?>, s: String) :
    RetrofitBaseAPI(context, callback, s) {

    companion object {
        private const val RELATIVE_URL = "/v1/connect/attendee/list?eventId=%s"

        /**
         * eventId defaults to 0 and is formatted with %s. For example, 42 gives
         * "/v1/connect/attendee/list?eventId=42", and a null id is written as the text "null".
         */
        fun newInstance(eventId: Long? = 0, context: Context?,
                        callback: VolleyCallback<Attendee?>): EventAttendeeMeAPI {
            val relativeUrl = String.format(RELATIVE_URL, eventId)
            return EventAttendeeMeAPI(context, callback, relativeUrl)
        }
    }


    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback,childListener())

    }

    /**
     * Returns null when value is missing or empty, or when its first element is not an object.
     * Otherwise only element 0 is handed to parseAttendee together with this API's context.
     */
    fun parseJson(response: JSONObject): Attendee?
    {

        return if(response.optJSONArray("value")?.optJSONObject(0)!=null) {
            parseAttendee(context, response.optJSONArray("value").optJSONObject(0))
        } else
            null

    }

    /**
     * GET requests carry no body, so no request parameters are supplied.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    inner class childListener : HttpResponseListener<Objects>(){
        override fun onResponse(response: JSONObject) {

                val attendee: Attendee?=parseJson(response)

            callback.onSuccess(attendee)
        }

    }
}
