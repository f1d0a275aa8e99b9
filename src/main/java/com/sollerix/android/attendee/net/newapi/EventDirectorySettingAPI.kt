/*
 * Loads the event-directory settings for one event with a GET request. newInstance puts the event
 * id into the path, and request() calls getAsync with childListener. The listener runs parseJson
 * on the reply and gives the resulting EventDirectorySetting to callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.EventDirectorySetting
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import java.util.Objects
import org.json.JSONObject

class EventDirectorySettingAPI private constructor(
    context: Context,
    callback: VolleyCallback<EventDirectorySetting?>,
    relativeUrl: String
) : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private const val RELATIVE_URL = "/v1/event/%s/eventDirectory/settings"

        /**
         * For event id 7 the relative path becomes "/v1/event/7/eventDirectory/settings".
         */
        fun newInstance(eventId: Long, context: Context,
                        callback: VolleyCallback<EventDirectorySetting?>): EventDirectorySettingAPI {
            val relativeUrl = String.format(RELATIVE_URL, eventId)
            return EventDirectorySettingAPI(context, callback, relativeUrl)
        }
    }

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback,childListener())
    }

    /**
     * Reads everything from the value object. eventId, visibility and availableTime are copied as
     * they are. The fieldVisibility array is turned into a String list in the same order, with
     * optString converting each element to text; an empty array yields an empty list.
     */
    private fun parseJson(response: JSONObject): EventDirectorySetting
    {
        val eventDirectorySetting = response.optJSONObject("value")
        val returnSetting = EventDirectorySetting()
        returnSetting.eventId = eventDirectorySetting.optLong("eventId")
        returnSetting.visibility = eventDirectorySetting.optString("visibility")
        returnSetting.availableTime = eventDirectorySetting.optString("availableTime")
        val vf = ArrayList<String>()
        val fieldVisibility = eventDirectorySetting.optJSONArray("fieldVisibility")
        var i = 0
        val l = fieldVisibility.length()
        while (i < l)
        {
            vf.add((fieldVisibility.optString(i)))
            i++
        }
        returnSetting.visibilityFields = vf
        return returnSetting
    }

    /**
     * The settings are read with GET, so there is no request body.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    inner class childListener : HttpResponseListener<Objects>(){
        override fun onResponse(response: JSONObject) {
            val setting: EventDirectorySetting =parseJson(response)
            callback.onSuccess(setting)
        }

    }

}
