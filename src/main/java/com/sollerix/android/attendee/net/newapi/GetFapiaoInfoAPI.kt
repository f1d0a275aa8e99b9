/*
 * Loads a fapiao record with a GET on the fixed path /v1/user/fapiao and converts it to a Fapiao
 * model. request() calls RetrofitHttp.getAsync with fullUrl, the callback and an inner listener.
 * The listener succeeds only when the reply holds a value object; otherwise it reports failure
 * with an empty message and code 0. parseJson fills the top-level fields and attaches a Location
 * holding a Country even when the reply has no deliveryAddress. Callers can therefore reach
 * deliveryAddress and its country without null checks.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import org.json.JSONObject
import java.util.Objects

/**
 * Get fapiao information
 */
class GetFapiaoInfoAPI private constructor(
    context: Context,
    callback: VolleyCallback<Fapiao>,
    s: String
) : RetrofitBaseAPI(context, callback, s) {

    /**
     * request() does not call this method, and the GET carries no body.
     */
    override fun getRequestParams(): RequestUtil? {

        return null
    }

    public override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {

        override fun onResponse(response: JSONObject?) {
            // optJSONObject returns null both for a missing key and for a value that is not an
            // object, such as JSON null. Either case goes to onFailure.
            if (response!!.optJSONObject("value") != null) {
                val fapiaoObj = response.optJSONObject("value")
                val fapiao = parseJson(fapiaoObj)
                callback.onSuccess(fapiao)
            } else {
                callback.onFailure("", 0)
            }
        }

    }

    /**
     * Missing keys do not fail parsing: optString gives an empty string and optLong gives 0 for
     * each absent field.
     */
    private fun parseJson(obj: JSONObject): Fapiao {
        val fapiao = Fapiao()
        if (obj != null) {
            fapiao.id = obj.optLong("id")
            fapiao.title = obj.optString("title")

            // Address fields are filled only when deliveryAddress is present. The Location is
            // attached either way, so the delivery phone and email below always have a place to
            // go.
            val addressObj = obj.optJSONObject("deliveryAddress")
            val location = Location()
            val country = Country()
            location.country = country
            fapiao.deliveryAddress = location
            if (addressObj != null) {
                location.streetAddress = addressObj.optString("streetAddress")
                location.cityName = addressObj.optString("cityName")
                location.province = addressObj.optString("province")
                location.zipCode = addressObj.optString("zipCode")

                val countryObj = addressObj.optJSONObject("country")
                if (countryObj != null) {
                    country.code = countryObj.optString("code")
                }
            }

            // Delivery phone and email are stored on the Location, while the plain phone goes on
            // Fapiao itself. Each is a nested object whose text sits under value.
            val deliveryPhoneObj = obj.optJSONObject("deliveryPhone")
            if (deliveryPhoneObj != null) {
                location.deliveryPhone = deliveryPhoneObj.optString("value")
            }
            val deliveryEmailObj = obj.optJSONObject("deliveryEmail")
            if (deliveryEmailObj != null) {
                location.deliveryEmail = deliveryEmailObj.optString("value")
            }
            val phoneObj = obj.optJSONObject("phone")
            if (phoneObj != null) {
                fapiao.phone = phoneObj.optString("value")
            }

            fapiao.taxRegistrationId = obj.optString("taxRegistrationId")
            fapiao.taxRegistrationAddress = obj.optString("taxRegistrationAddress")
            fapiao.bankName = obj.optString("bankName")
            fapiao.bankAccount = obj.optString("bankAccount")
            fapiao.note = obj.optString("note")
            fapiao.pickupWay = obj.optString("pickupWay")
            // createdOn becomes 0 when the key is absent.
            fapiao.createdOn = obj.optLong("createdOn")
        }
        return fapiao
    }

    companion object {
        private const val RELATIVE_URL = "/v1/user/fapiao"

        fun newInstance(context: Context, callback: VolleyCallback<Fapiao>): GetFapiaoInfoAPI {
            return GetFapiaoInfoAPI(context, callback, RELATIVE_URL)
        }
    }
}
