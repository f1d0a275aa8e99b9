/*
 * Fetches one member's profile from an organization's membership directory with a GET and passes
 * the response's "value" field to onSuccess as a string, leaving any parsing to the caller.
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

public class IndividualProfileAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/organization/%s/membershipDirectory/member/%s";

    public static IndividualProfileAPI newInstance(long organizationId, long individualId, Context context,
                                                   VolleyCallback<String> callback) {
        // Both ids fill the path in order, e.g. organization 7 and member 42 give
        // /v1/organization/7/membershipDirectory/member/42.
        String url = String.format(RELATIVE_URL, organizationId, individualId);
        return new IndividualProfileAPI(context, callback, url);
    }

    public IndividualProfileAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
        this.context = context;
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
                    // For a nested object, getString returns its JSON text. If "value" is missing,
                    // the JSONException is only printed and this listener reports neither success
                    // nor failure.
                    String value = response.getString("value");
                    callback.onSuccess(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
