/*
 * Looks up the invoice entry for one transaction of an event with a GET and returns the first
 * element of the value array. newInstance fills both ids into the path, and request() calls
 * RetrofitHttp.getAsync with an inner listener. A missing or empty value array is reported as
 * success with null, so callers must check for null in onSuccess.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONObject
import java.util.Objects

/**
 * Get invoice item value
 */
class GetInvoiceValueAPI private constructor(
    context: Context,
    callback: VolleyCallback<JSONObject>,
    s: String
) : RetrofitBaseAPI(context, callback, s) {

    /**
     * No body is built; request() sends a GET on fullUrl alone.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    public override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject?) {
            val array = response!!.optJSONArray("value")
            if (array != null && array.length() > 0) {
                val value = array[0]
                callback.onSuccess(value)
            } else {
                callback.onSuccess(null)
            }
        }
    }

    companion object {
        private const val RELATIVE_URL = "/v1/publishedFinance/invoice/event/%s/transactionId/%s"

        fun newInstance(
            eventId: Long,
            transactionId: Long,
            context: Context,
            callback: VolleyCallback<JSONObject>
        ): GetInvoiceValueAPI {
            // With eventId 7 and transactionId 15 the path is
            // /v1/publishedFinance/invoice/event/7/transactionId/15.
            val relativeUrl = String.format(RELATIVE_URL, eventId, transactionId)
            return GetInvoiceValueAPI(context, callback, relativeUrl)
        }
    }
}
