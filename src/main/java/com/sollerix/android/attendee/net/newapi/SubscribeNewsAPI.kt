/*
 * Subscribes to an organization's news list by POSTing the subscription type to a path that holds
 * the organization id, then passes the JSON reply to the callback. newInstance formats the path,
 * getRequestParams builds the body, and request() sends it.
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

class SubscribeNewsAPI private constructor(var typeName: String, context: Context,callback: VolleyCallback<JSONObject>, url:String) : RetrofitBaseAPI(context, callback,url) {

    companion object {
        /**
         * This is a public var, so changing it alters the path for all later newInstance calls;
         * orgId 7 gives "/v1/connect/newsSubscriptionList/organization/7".
         */
        var RELATIVE_URL = "/v1/connect/newsSubscriptionList/organization/%s"

        fun newInstance(orgId: Long, typeName:String, context: Context, callback: VolleyCallback<JSONObject>): SubscribeNewsAPI {
            val url = String.format(RELATIVE_URL, orgId)
            return SubscribeNewsAPI(typeName, context, callback, url)
        }
    }

    override fun getRequestParams(): RequestUtil {
            val request= RetrofitHttp.newPostRequest(fullUrl)
            val orParams = JSONObject()
            // The body holds only the type, as in {"type": typeName}.
            orParams.put("type", typeName)
            request.putParamsObj(orParams)

            return request
        }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    inner class childListener: HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }

    }

}
