/*
 * Fetches a token for a tenant from the wallet endpoint with a GET request and passes the token
 * string to the callback. newInstance places the tenant into the query string, and request()
 * extracts "value" through parseJson. getRequestParams returns null since the request has no body.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import org.json.JSONObject;

public class DropUITokenAPI extends RetrofitBaseAPI {


    /**
     * withCustomer=false is fixed and only the tenant varies; String.format inserts it as given,
     * so "t1" gives /v1/wallet/token?withCustomer=false&tenant=t1.
     */
    private static String RELATIVE_URL = "/v1/wallet/token?withCustomer=false&tenant=%s";

    public static DropUITokenAPI newInstance(String tenant, Context context, VolleyCallback callback) {
        String url = String.format(RELATIVE_URL, tenant);
        return new DropUITokenAPI(context, callback, url);
    }

    public DropUITokenAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // the response holds the payment token, so it is not logged
                L.e("drop in token received");
                callback.onSuccess(parseJson(response));
            }
        });
    }

    private String parseJson(JSONObject jsonObject) {
        // optString yields an empty string when "value" is absent, so the callback gets "" and
        // never null.
        return jsonObject.optString("value");
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
