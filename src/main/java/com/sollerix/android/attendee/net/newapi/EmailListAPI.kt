/*
 * Fetches the signed-in user's email addresses and hands them to the caller as Email objects. A
 * caller gets an instance from newInstance and calls request(). That sends a POST built by
 * getRequestParams, with childListener as the response handler. childListener then runs parseJSON
 * on the reply and passes the resulting list to callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.models.Email
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EmailListAPI(
    context: Context,
    callback: VolleyCallback<ArrayList<Email>>,
    relativeUrl: String
) : RetrofitBaseAPI(context, callback, relativeUrl) {

    companion object {
        private const val RELATIVE_URL = "/v1/user/details"

        /**
         * The relative path is fixed, so the only per-call inputs are the context and the callback
         * that receives the parsed list.
         */
        fun newInstance(context: Context,
            callback: VolleyCallback<ArrayList<Email>>
        ): EmailListAPI {
            return EmailListAPI(context, callback, RELATIVE_URL)
        }
    }

    /**
     * The body is {"projection": []}. A JSONException is only printed, so the request is still
     * built and sent with whatever the object holds.
     */
    override fun getRequestParams(): RequestUtil {
        val req = RetrofitHttp.newPostRequest(fullUrl)
        val emailJsonObj = JSONObject()
        try {
            emailJsonObj.put("projection", JSONArray())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        req.putParamsObj(emailJsonObj)
        return req
    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    /**
     * Walks value.emailAddresses in array order, making one Email per index. A null entry gets an
     * empty value, and verified defaults to true when the field is absent. For three addresses,
     * index 0 is marked primary and indexes 1 and 2 are not. If emailAddresses is absent, the let
     * block is skipped and an empty list is returned.
     */
    private fun parseJSON(json: JSONObject): ArrayList<Email>
    {
        var emailList = ArrayList<Email>()
        (json.optJSONObject("value").optJSONArray("emailAddresses"))?.let {
            if (it.length() > 0)
                for (i in 0 until it.length()){
                    val email = Email()
                    // The Email is added before its fields are set; the list holds the same
                    // object, so the assignments below still show up in the result.
                    emailList.add(email)
                    val emailJson = it.optJSONObject(i)
                    emailJson?.also {
                        email.value = it.optString("value")
                    } ?: run { email.value = "" }
                    // the first address in the list is the primary one
                    email.isPrimary = (i == 0)
                    email.verified = emailJson.optBoolean("verified", true) }
        }
        return emailList
    }

    /**
     * Only onResponse is overridden; it passes the parsed list straight to the callback given to
     * the constructor.
     */
    inner class childListener : HttpResponseListener<Objects>(){
        override fun onResponse(response: JSONObject) {

            val myemaillist: ArrayList<Email> = parseJSON(response)
            callback.onSuccess(myemaillist)


        }

    }
}
