/*
 * GETs the profile of one corporate membership entry by organization and contact id, and passes
 * the response's "value" to the callback as a string. newInstance fills both ids into the path.
 * request() calls the plain GET helper on fullUrl and does not use getRequestParams, which returns
 * null.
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

public class CorporateProfileAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/corporate/%s";

    private Context context;

    public CorporateProfileAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.context = context;
    }

    public static CorporateProfileAPI newInstance(long organizationId, long contactId, Context context, VolleyCallback<String> callback) {
        // The order matters: the organization id fills the first %s and the contact id the second,
        // so 5 and 9 give /v1/organization/5/membershipDirectory/corporate/9.
        String url = String.format(RELATIVE_URL, organizationId, contactId);
        return new CorporateProfileAPI(context, callback, url);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString returns a nested object as its JSON text. When "value" is missing
                    // it throws, only the stack trace is printed, and onSuccess is not called.
                    callback.onSuccess(response.getString("value"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
