/*
 * Looks up one country by code and passes the server's "value" string to the callback. newInstance
 * puts the code into RELATIVE_URL, and request sends an asynchronous GET whose listener extracts
 * the string.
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

public class GetCountryAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/countries/%s";

    private Context context;

    public GetCountryAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
        this.context = context;
    }

    /**
     * String.format inserts the code unchanged with no URL encoding, e.g. "FR" gives
     * "/v1/countries/FR".
     */
    public static GetCountryAPI newInstance(String countryCode, Context context, VolleyCallback<String> callback) {
        String url = String.format(RELATIVE_URL, countryCode);
        return new GetCountryAPI(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString throws when "value" is absent or JSON null; the exception is only
                    // printed, and onSuccess is not called for that response.
                    callback.onSuccess(response.getString("value"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
