/*
 * getRequestParams turns the Fapiao into a JSON object and wraps it in a PUT RequestUtil for
 * fullUrl. request() passes that to RetrofitHttp.send, which sends the object's text as the JSON
 * body. childListener hands the parsed answer to onSuccess, and RetrofitHttp reports onStart and
 * failures to the callback.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONObject
import java.util.Objects

/**
 * Saves the user's fapiao details: PUTs the fapiao back to the resource GetFapiaoInfoAPI reads, in
 * the same shape (phone numbers and e-mail wrapped in {"value": ..}).
 */
class UpdateFapiaoDetailAPI private constructor(
    private val fapiao: Fapiao,
    context: Context,
    callback: VolleyCallback<JSONObject>,
    s: String
) : RetrofitBaseAPI(context, callback, s) {

    override fun getRequestParams(): RequestUtil {
        val requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)
        val params = JSONObject()
        // A plain field that is null is dropped from the body, because org.json's put with a null
        // value removes the key.
        params.put("id", fapiao.id)
        params.put("title", fapiao.title)
        // Wrapped fields keep their key even when empty. A null phone is sent as {"phone":{}}, not
        // left out.
        params.put("phone", JSONObject().put("value", fapiao.phone))
        params.put("taxRegistrationId", fapiao.taxRegistrationId)
        params.put("taxRegistrationAddress", fapiao.taxRegistrationAddress)
        params.put("bankName", fapiao.bankName)
        params.put("bankAccount", fapiao.bankAccount)
        params.put("note", fapiao.note)
        params.put("pickupWay", fapiao.pickupWay)
        // Without a delivery address, the body has no deliveryAddress, deliveryPhone or
        // deliveryEmail keys at all.
        val location = fapiao.deliveryAddress
        if (location != null) {
            val address = JSONObject()
            address.put("streetAddress", location.streetAddress)
            address.put("cityName", location.cityName)
            address.put("province", location.province)
            address.put("zipCode", location.zipCode)
            // Only the country's code is sent, as {"code":..}. A null country leaves the country
            // key out of the address.
            if (location.country != null) {
                address.put("country", JSONObject().put("code", location.country.code))
            }
            params.put("deliveryAddress", address)
            // The delivery phone and e-mail come from the address object in the model but are sent
            // at the top level of the body.
            params.put("deliveryPhone", JSONObject().put("value", location.deliveryPhone))
            params.put("deliveryEmail", JSONObject().put("value", location.deliveryEmail))
        }
        // send() later serializes this object with toString() as the request body.
        requestUtil.putParamsObj(params)
        return requestUtil
    }

    override fun request() {
        RetrofitHttp.send(getRequestParams(), callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }

    companion object {
        private const val RELATIVE_URL = "/v1/user/fapiao"

        fun newInstance(fapiao: Fapiao, context: Context, callback: VolleyCallback<JSONObject>): UpdateFapiaoDetailAPI {
            return UpdateFapiaoDetailAPI(fapiao, context, callback, RELATIVE_URL)
        }
    }
}
