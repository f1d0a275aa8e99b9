/*
 * Removes one attendee from the favourites in an event directory. It has the same shape as
 * AttendeeMarkFavoriteAPI, differing only in the unmarkFavorite path. A GET goes to fullUrl
 * through getAsync with no body, so getRequestParams() returns null. childListener reports true
 * for any reply it receives and never reads it.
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

class AttendeeUnmarkFavoriteAPI private constructor(context: Context,
                                                  callback: VolleyCallback<Boolean>,
                                                  relativeUrl: String) :RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil? {
        return null
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(true)
        }
    }

    companion object {
        /**
         * The event id fills the first %s and the attendee id the second. For example, 42 and 7
         * give "/v1/event/42/eventDirectory/unmarkFavorite/attendee/7".
         */
        private const val RELATIVE_URL = "/v1/event/%s/eventDirectory/unmarkFavorite/attendee/%s"
        fun newInstance(eventId: Long, attendeeId: Long,
                        context: Context,
                        callback: VolleyCallback<Boolean>): AttendeeUnmarkFavoriteAPI {
            val relativeUrl = String.format(RELATIVE_URL, eventId, attendeeId)
            
            return AttendeeUnmarkFavoriteAPI(context, callback, relativeUrl)
        }
    }
}
