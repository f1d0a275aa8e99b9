/*
 * Loads the event directory: a list of events whose stage is in a given set, each with its
 * organization and attendee previews. getRequestParams builds a POST body with a field projection,
 * newest-start-first ordering, a stage filter and optional paging. request() sends that body with
 * childListener attached. The listener runs parseJson over the value array and passes the Event
 * list to callback.onSuccess. The class is open, and the stage list and limit are fixed per
 * instance at construction.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * eventStageList comes first and has a default, so callers that skip it must pass the other
 * arguments by name.
 */
open class EventDirectoryListAPI(
    private val eventStageList: MutableList<EventStage> = ArrayList(),
    context: Context,
    callback: VolleyCallback<List<Event>>,
    relativeUrl: String,
    private val limit:Int
) : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private const val RELATIVE_URL = "/v1/connect/eventRegistrationList/eventDirectory"

        /**
         * limit defaults to -1, so callers that omit it get no offset or limit in the request
         * body.
         */
        fun newInstance(
            eventStageList: MutableList<EventStage>,
            context: Context,
            callback: VolleyCallback<List<Event>>,
            limit: Int = -1
        ): EventDirectoryListAPI {
            return EventDirectoryListAPI(eventStageList, context, callback, RELATIVE_URL, limit)
        }
    }

    override fun getRequestParams(): RequestUtil {
        val req = RetrofitHttp.newPostRequest(fullUrl)
        val requestJsonObj = JSONObject()
        try {
            // Dotted names such as organization.name refer to fields of the nested organization
            // object that parseJson reads.
            val projectionArr = JSONArray()
            projectionArr.put("id")
            projectionArr.put("title")
            projectionArr.put("organization.id")
            projectionArr.put("absStartDateTime")
            projectionArr.put("isGdprActivated")
            projectionArr.put("organization.id")
            projectionArr.put("organization.status")
            projectionArr.put("organization.name")
            projectionArr.put("totalAttendeeCount")

            val objOrder = JSONObject()
            objOrder.put("absStartDateTime", "desc")

            // The filter matches eventStage against the enum names of eventStageList, in list
            // order. For two stages, values holds their two names; an empty list produces an empty
            // values array.
            val objfilter = JSONObject()
            objfilter.put("projection", "eventStage")
            objfilter.put("operator", "in")
            val valueArr = JSONArray()
            for (i in eventStageList) {
                valueArr.put(i.name)
            }
            objfilter.put("values", valueArr)

            requestJsonObj.put("projection", projectionArr)
            requestJsonObj.put("order", objOrder)
            // The filter is wrapped in a one-element array.
            requestJsonObj.put("filter", JSONArray().put(objfilter))
            // a limit of -1 requests the list without paging
            if(limit!=-1){
                // With limit 10 the body carries offset 0 and limit 10, so only the first ten
                // results are asked for.
                requestJsonObj.put("offset",0)
            requestJsonObj.put("limit",limit)}

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println(requestJsonObj)
        req.putParamsObj(requestJsonObj)
        return req
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * Builds one Event per element of value, keeping response order. Each event gets id, title,
     * GDPR flag, attendee count and start time, plus an Organization copied from the nested
     * organization object. Each attendee entry becomes an Attendee with given and family names and
     * an Image. Missing numbers read as 0 and missing strings as "", following optLong, optInt and
     * optString.
     */
    private fun parseJson(response: JSONObject): List<Event> {
        val eventDirectory = ArrayList<Event>()
        response.optJSONArray("value").also { eventList ->

            var i = 0
            val l = eventList.length()
            while (i < l)
            {
                val detailedEvent = eventList.optJSONObject(i)
                val e = Event()
                e.id = detailedEvent.optLong("id")
                e.isGdprActivated = detailedEvent.optBoolean("isGdprActivated")
                e.title = detailedEvent.optString("title")
                e.totalAttendeeCount = detailedEvent.optInt("totalAttendeeCount")
                e.absStartDateTime = detailedEvent.optLong("absStartDateTime")
                (detailedEvent.optJSONObject("organization")).also { o ->
                    val org = Organization()
                    org.id = o.optLong("id")
                    org.name = o.optString("name")
                    org.status = o.optString("status")
                    e.organization = org
                }

                // The list is attached to the event before it is filled, so an event without an
                // attendees array still ends up with an empty list rather than null.
                val attendeeList = ArrayList<Attendee>()
                e.attendeeList = attendeeList
                (detailedEvent.optJSONArray("attendees"))?.also { attendees ->
                    var j = 0
                    val length = attendees.length()
                    while (j < length)
                    {
                        (attendees.optJSONObject(j)).also { attendee ->
                            val a = Attendee()
                            a.firstName = attendee.optString("givenName")
                            a.lastName = attendee.optString("familyName")
                            (attendee.optJSONObject("image")).also { image ->
                                val img = Image()
                                img.id = image?.optString("id")
                                img.uri = image?.optString("uri")
                                a.icon = img
                            }
                            attendeeList.add(a)
                        }
                        j++
                    }
                }
                eventDirectory.add(e)
                i++
            }
        }
        return eventDirectory
    }

    /**
     * Parses the whole response on the thread that calls onResponse, then hands the list to the
     * callback.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            callback.onSuccess(parseJson(response))
        }
    }
}
