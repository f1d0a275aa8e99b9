/*
 * Asks the server to recover an account by POSTing the given email as the "value" of a JSON body,
 * and reports success with an empty string. getRequestParams builds that body from the email
 * stored at construction, and request sends it.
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

/**
 * POST /v1/user/recover
 */
public class UserRecoverEmailAPI extends RetrofitBaseAPI {

    private final static String RELATIVE_URL = "/v1/user/recover";

    private String email;

    public static UserRecoverEmailAPI newInstance(String email, Context context, VolleyCallback<String> callback) {
        return new UserRecoverEmailAPI(email, RELATIVE_URL, context, callback);
    }

    /**
     * Being protected and taking the path as a parameter, this constructor lets subclasses send
     * the same body to another path. newInstance always passes RELATIVE_URL.
     */
    protected UserRecoverEmailAPI(String email, String relativeUrl, Context context, VolleyCallback<String> callback) {
        super(context, callback, relativeUrl);
        this.email = email;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject params = new JSONObject();
        try {
            // The body is a single field, "value", holding the email string as given.
            params.put("value", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestUtil.putParamsObj(params);

        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response content is ignored; failures get the listener's default handling.
                callback.onSuccess("");
            }
        });
    }

}
