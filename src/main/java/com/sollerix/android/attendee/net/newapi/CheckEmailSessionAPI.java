/*
 * POSTs an email address to a check endpoint and hands the callback the strings found in the
 * response's "value" array. newInstance stores the address in a static field before building the
 * instance, and getRequestParams reads it when request() runs. Because the field is shared by all
 * instances, the address sent is the one from the most recent newInstance call.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckEmailSessionAPI extends RetrofitBaseAPI {

    private static String RELATIVE_URL = "/v1/user/email/check";
    private static String mEmail;

    public static CheckEmailSessionAPI newInstance(Context context, VolleyCallback callback, String email) {
        mEmail = email;
        return new CheckEmailSessionAPI(context, callback, RELATIVE_URL);
    }

    public CheckEmailSessionAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"email": address}; with Android's org.json a null address removes the
            // key and an empty object is sent.
            jsonObject.put("email", mEmail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(jsonObject);
        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(parseJson(response));
            }
        });
    }

    /**
     * optJSONArray returns null when "value" is missing or not an array, and then the list is empty.
     */
    private List<String> parseJson(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.optJSONArray("value");
        List<String> list = new ArrayList<>();
        // Each element is read with optString, so a number in the array comes back as its text.
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            list.add(jsonArray.optString(i));
        }

        return list;
    }
}
