/*
 * Sends a PUT to the public organization contact path with the organization id, the email and the
 * GDPR status as a JSON body. newInstance fixes the path and stores the three values in fields,
 * and getRequestParams reads them when request() runs. On a reply the callback's onSuccess gets an
 * empty string, and the reply body is not read.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateGDPRStatus extends RetrofitBaseAPI {

    private String email;
    private String gdprStatus;
    private long id;
    private final static String RELATIVE_URL = "/v1/public/organization/contact";

    public static UpdateGDPRStatus newInstance(long id, String email, String gdprStatus, Context context, VolleyCallback callback) {
        return new UpdateGDPRStatus(RELATIVE_URL, id, email, gdprStatus, context, callback);
    }

    /**
     * The parameter named RELATIVE_URL hides the static constant. newInstance passes that same
     * constant.
     */
    private UpdateGDPRStatus(String RELATIVE_URL, long id, String email, String gdprStatus, Context context, VolleyCallback callback) {
        super(context, callback, RELATIVE_URL);
        this.id = id;
        this.email = email;
        this.gdprStatus = gdprStatus;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil params = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);

        JSONObject jsonObject = new JSONObject();
        try {
            // The id field is sent under the key organizationId.
            jsonObject.put("organizationId", id);
            jsonObject.put("email", email);
            jsonObject.put("gdprStatus", gdprStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.putParamsObj(jsonObject);
        return params;
    }


    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject res) {
                // Success carries no data, and callers learn only that a reply arrived.
                callback.onSuccess("");

            }
        });
    }
}
