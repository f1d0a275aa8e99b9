/*
 * Loads the billing addresses stored for the current user with a GET request. newInstance reads
 * the stored user from SPInstance and puts its id into the path. request() calls getAsync with
 * childListener, whose onResponse runs parseJson and passes the list of BillingAddress objects to
 * callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.SPInstance
import java.util.Objects
import org.json.JSONObject

class GetBillingAddressAPI private constructor(context: Context, callback: VolleyCallback<ArrayList<BillingAddress>>, relativeUrl: String) : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private const val RELATIVE_URL = "/v1/finance/address/user/%s"

        /**
         * With a stored user whose id is 15, the path becomes "/v1/finance/address/user/15". With
         * no stored user, the instance is built with an empty relative URL instead of a formatted
         * one.
         */
        fun newInstance(context: Context, callback: VolleyCallback<ArrayList<BillingAddress>>): GetBillingAddressAPI {
            val user = SPInstance.getInstance(context).user

            return if (user != null) {
                val relativeUrl = String.format(RELATIVE_URL, user.id)
                GetBillingAddressAPI(context, callback, relativeUrl)
            } else GetBillingAddressAPI(context, callback, "")
        }

    }
    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback,childListener())
    }

    /**
     * Copies each value entry field by field into a BillingAddress, preserving order. Absent
     * numeric fields become 0 through optLong and absent text fields become "" through optString.
     * If value is missing, the also block is skipped and an empty list is returned.
     */
    private fun parseJson(json: JSONObject): ArrayList<BillingAddress> {
        val addressList = ArrayList<BillingAddress>()
        json.optJSONArray("value")?.also { jsonArr ->

            var i = 0
            val l = jsonArr.length()
            while (i < l)
            {
                val jsonObject = jsonArr.optJSONObject(i)
                val address = BillingAddress()
                // The address is listed before its fields are filled; the list holds that same
                // object, so the assignments below appear in the returned list.
                addressList.add(address)
                address.id = jsonObject.optLong("id")
                address.objectType = jsonObject.optString("objectType")
                address.objectId = jsonObject.optLong("objectId")
                address.addressType = jsonObject.optString("addressType")
                address.userId = jsonObject.optLong("userId")
                address.companyName = jsonObject.optString("companyName")
                address.streetAddress = jsonObject.optString("streetAddress")
                address.zipCode = jsonObject.optString("zipCode")
                address.city = jsonObject.optString("city")
                address.province = jsonObject.optString("province")
                address.countryCode = jsonObject.optString("countryCode")
                address.createdOn = jsonObject.optLong("createdOn")
                address.createdBy = jsonObject.optLong("createdBy")
                address.lastModified = jsonObject.optLong("lastModified")
                address.lastModifiedBy = jsonObject.optLong("lastModifiedBy")
                i++
            }
        }
        return addressList
    }



    /**
     * The addresses are fetched with GET, so no request body is built.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }
    /**
     * Delivers the parsed list, which may be empty, through the constructor's callback.
     */
    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val addressList: ArrayList<BillingAddress> = parseJson(response)
            callback.onSuccess(addressList)
        }
    }
}
