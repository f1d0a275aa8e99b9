/*
 * Loads an organization's news-type subscription list for one language with an async GET and
 * delivers it as a list of `NewsType`. `newInstance` fills in the organization id and the
 * language. `childListener` sends each reply through `parseJson` before calling
 * `callback.onSuccess`.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.models.NewsType
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import org.json.JSONObject

import java.util.Objects

/**
 * 新闻订阅
 */
class NewsTypeSubscriptionAPI private constructor(context: Context, callback: VolleyCallback<ArrayList<NewsType>>, url: String)
    : RetrofitBaseAPI(context, callback, url) {

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject) {
            val applicationwrapper = parseJson(response)
            callback.onSuccess(applicationwrapper)
        }
    }

    override fun request() {
        RetrofitHttp.getAsync(fullUrl, callback, childListener())
    }

    /**
     * Decodes the "value" array of the response into a list of news types.
     */
    private fun parseJson(json: JSONObject?): ArrayList<NewsType> {
        val newsTypeArray = ArrayList<NewsType>()
        // A null reply, or one with a missing or empty `"value"` array, gives an empty list
        // instead of failing.
        if (json == null) return newsTypeArray
        val array = json.optJSONArray("value")
        if (array != null && array.length() > 0)
            // The loop keeps the array order. Missing keys fall back to the `opt` defaults: `""`
            // for `type`, 0 for `organizationId` and false for `subscribed`. For example,
            // `{"value":[{"type":"t","organizationId":5,"subscribed":true}]}` yields one
            // `NewsType` with those three values.
            for (i in 0..array.length() - 1) {
                val item = array.optJSONObject(i)
                val type = NewsType()
                type.type = item.optString("type")
                type.orgId = item.optInt("organizationId")
                type.subscribed = item.optBoolean("subscribed")
                newsTypeArray += type
            }

        return newsTypeArray
    }

    /**
     * A GET needs no body, so this returns null.
     */
    override fun getRequestParams(): RequestUtil? {
        return null
    }

    companion object {

        val RELATIVE_URL = "/v1/connect/newsSubscriptionList/organization/%s/language/%s"

        fun newInstance(id: Long, language: String, context: Context, callback: VolleyCallback<ArrayList<NewsType>>): NewsTypeSubscriptionAPI {
            // The id fills the first `%s` and the language fills the second.
            val url = String.format(RELATIVE_URL, id, language)
            return NewsTypeSubscriptionAPI(context, callback, url)
        }
    }
}
