/*
 * Reads the user's calendar start day with a GET on the user's preferences path and hands it to
 * the callback as an Integer. There is no request body, so getRequestParams returns null and
 * request calls getAsync with fullUrl directly.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONObject;

/**
 * GET /v1/user/:id/preferences
 * reads "calendarStartDay" (defaults to 1)
 */
public class UserPreferenceAPI extends RetrofitBaseAPI {

    private final static String RELATIVE_URL = "/v1/user/%s/preferences";

    public static UserPreferenceAPI newInstance(long userId, Context context, VolleyCallback<Integer> callback) {
        // Despite the name, this is the relative path with the id filled in, and it goes to the
        // base class as its relative URL. For example, userId 42 gives "/v1/user/42/preferences".
        String fullUrl = String.format(RELATIVE_URL, userId);
        return new UserPreferenceAPI(fullUrl, context, callback);
    }

    private UserPreferenceAPI(String fullUrl, Context context, VolleyCallback<Integer> callback) {
        super(context, callback, fullUrl);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                int calendarStartDay = parseJson(response);
                callback.onSuccess(calendarStartDay);
            }
        });
    }

    private int parseJson(JSONObject json) {
        JSONObject value = json.optJSONObject("value");

        // The default of 1 is used when "value" is missing.
        int calendarStartDay = 1;

        if (value != null) {

            // A missing or non-numeric "calendarStartDay" also yields 1. For example,
            // {"value":{"calendarStartDay":2}} gives 2, and {"value":{}} gives 1.
            calendarStartDay = value.optInt("calendarStartDay", 1);

        }

        return calendarStartDay;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

}
