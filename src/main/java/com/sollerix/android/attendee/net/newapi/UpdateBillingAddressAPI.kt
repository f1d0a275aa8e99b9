/*
 * Saves a user's billing address with a PUT. The path is built from the logged-in user's id and
 * the address type, and the JSON body copies fifteen fields of the BillingAddress, audit fields
 * included. newInstance reads the user from SPInstance, so it depends on a user being stored
 * there. request builds the body through getRequestParams, sends it with RetrofitHttp.send, and
 * lets childListener forward the JSON response to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.SPInstance

import java.util.Objects

import org.jetbrains.anko.AnkoLogger
import org.json.JSONObject

class UpdateBillingAddressAPI private constructor(
    private val billingAddress: BillingAddress,
    context: Context?,
    callback: VolleyCallback<JSONObject>?,
    relativeUrl: String?
) : RetrofitBaseAPI(context, callback, relativeUrl), AnkoLogger {

    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)
        // Each field is copied under its own name. org.json drops any key whose value is null, so
        // unset fields are left out rather than sent as null.
        val params = JSONObject()
        params.put("id", billingAddress.id)
        params.put("objectType", billingAddress.objectType)
        params.put("objectId", billingAddress.objectId)
        params.put("addressType", billingAddress.addressType)
        params.put("userId", billingAddress.userId)
        params.put("companyName", billingAddress.companyName)
        params.put("streetAddress", billingAddress.streetAddress)
        params.put("zipCode", billingAddress.zipCode)
        params.put("city", billingAddress.city)
        params.put("province", billingAddress.province)
        params.put("countryCode", billingAddress.countryCode)
        params.put("createdOn", billingAddress.createdOn)
        params.put("createdBy", billingAddress.createdBy)
        params.put("lastModified", billingAddress.lastModified)
        params.put("lastModifiedBy", billingAddress.lastModifiedBy)
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    companion object {
        private val RELATIVE_URL = "/v1/finance/address/user/%s/type/%s"
        fun newInstance(
            billingAddress: BillingAddress,
            context: Context,
            callback: VolleyCallback<JSONObject>
        ): UpdateBillingAddressAPI {
            // The path uses the stored user's id, not billingAddress.userId, although both are
            // sent to the server.
            val userId = SPInstance.getInstance(context).user.id
            // User 15 with address type A gives /v1/finance/address/user/15/type/A. A null type
            // would be formatted as the text null.
            val url = String.format(RELATIVE_URL, userId, billingAddress.addressType)
            return UpdateBillingAddressAPI(billingAddress, context, callback, url)
        }
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
