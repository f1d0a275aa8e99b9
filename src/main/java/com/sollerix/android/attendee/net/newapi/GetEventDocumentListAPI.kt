/*
 * Fetches the documents attached to one event and returns them to the caller as a list of Document
 * models. newInstance puts the event id into the path. request() sends a POST body built by
 * getRequestParams through RetrofitHttp, with an inner listener. That listener reads the reply's
 * value array, turns it into Documents with parseJson and passes the list to callback.onSuccess.
 * Entries whose sessionOnly flag is true are dropped.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.Document
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.Objects

/**
 * Get event document list
 */
class GetEventDocumentListAPI private constructor(
    context: Context,
    callback: VolleyCallback<ArrayList<Document>>,
    s: String
) : RetrofitBaseAPI(context, callback, s) {

    override fun getRequestParams(): RequestUtil {
        val params = RetrofitHttp.newPostRequest(fullUrl)

        // The body sent is {"projection": []}, an empty projection list.
        val paramsObj = JSONObject()
        val projection = JSONArray()

        paramsObj.put("projection", projection)
        params.putParamsObj(paramsObj)
        return params
    }

    public override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject?) {
            // An absent or non-array value gives null here. parseJson turns that into an empty
            // list, so onSuccess still fires.
            val array: JSONArray? = response!!.optJSONArray("value")
            val docs = parseJson(array)
            callback.onSuccess(docs)
        }
    }

    private fun parseJson(array: JSONArray?): ArrayList<Document> {
        val documentList = ArrayList<Document>()
        if (array != null && array.length() > 0) {
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val document = Document()
                // mainId is the numeric id of the list entry itself, while id below is the string
                // id of its nested documentBucket. optInt yields 0 when the key is missing.
                document.mainId = obj.optInt("id")
                // optBoolean defaults to false, so entries with no sessionOnly key are kept.
                if (!obj.optBoolean("sessionOnly")) {
                    val bucketObj = obj.optJSONObject("documentBucket")
                    document.id = bucketObj.optString("id")
                    document.name = bucketObj.optString("filename")
                    document.url = bucketObj.optString("uri")
                    document.size = bucketObj.optLong("size")
                    documentList.add(document)
                }
            }
        }
        return documentList
    }

    companion object {
        private const val RELATIVE_URL = "/v1/event/%s/documentLists/all/document/read"

        fun newInstance(
            eventId: Long,
            context: Context,
            callback: VolleyCallback<ArrayList<Document>>
        ): GetEventDocumentListAPI {
            // For eventId 42 the path becomes /v1/event/42/documentLists/all/document/read.
            val relativeUrl = String.format(RELATIVE_URL, eventId)
            return GetEventDocumentListAPI(context, callback, relativeUrl)
        }
    }
}
