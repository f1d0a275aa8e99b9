/*
 * Updates the purchaser contact details of a membership application with a PUT. The path carries
 * the membership id, and the JSON body holds the purchaser's given and family names, position
 * title, phone and email. newInstance builds the path from membership.id and keeps the Membership.
 * getRequestParams reads it only when request runs, so the body reflects the membership's values
 * at that moment. RetrofitHttp.send delivers the request, and childListener passes the JSON
 * response to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.util.Objects

import org.json.JSONObject

class UpdateAdministrativeAPI private constructor(
    private val membership: Membership,
    context: Context,
    callback: VolleyCallback<JSONObject>,
    relativeUrl: String
    ) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    override fun getRequestParams(): RequestUtil {
        val url = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)
        val params = JSONObject()
        // Phone and email are wrapped as {"value": ...} objects, while the names and title are
        // plain values. With org.json, putting a null value removes the key, so a null phone still
        // yields "phone": {} and a null name is left out.
        val phone = JSONObject()
        phone.put("value", membership.purchaserPhone)
        params.put("phone", phone)
        params.put("givenName", membership.purchaserGivenName)
        val email = JSONObject()
        email.put("value", membership.purchaserEmail)
        params.put("email", email)
        params.put("familyName", membership.purchaserFamilyName)
        params.put("positionTitle", membership.purchaserPositionTitle)
        url.putParamsObj(params)
        return url
    }

    companion object {
        private val RELATIVE_URL = "/v1/publishedMembership/application/%s/purchaser"
        fun newInstance(membership: Membership, context: Context, callback: VolleyCallback<JSONObject>): UpdateAdministrativeAPI {
            val url = String.format(RELATIVE_URL, membership.id)
            return UpdateAdministrativeAPI(membership, context, callback, url)
        }
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

}
