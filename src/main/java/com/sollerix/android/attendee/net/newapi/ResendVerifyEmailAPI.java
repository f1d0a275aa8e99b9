/*
 * Asks the server to resend a verification email. getRequestParams builds a POST to fullUrl with
 * the address in the body, and request sends it. On success the callback gets an empty string, so
 * the caller learns only that the call succeeded, not what the server replied.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendVerifyEmailAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/user/verify/resend";

    private String email;

    public static ResendVerifyEmailAPI newInstance(String email, Context context, VolleyCallback<String> callback) {
        // The path is fixed, with no ids formatted into it.
        return new ResendVerifyEmailAPI(email, context, callback, RELATIVE_URL);
    }


    private ResendVerifyEmailAPI(String email, Context context, VolleyCallback<String> callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.email = email;

    }


    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject paramsObject = new JSONObject();
        try {
            // The body is {"value": email}. org.json's put removes the key for a null value, so a
            // null email sends an empty object.
            paramsObject.put("value", this.email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(paramsObject);

        return request;
    }

    @Override
    public void request() {

        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess("");
            }
        });
    }


}
