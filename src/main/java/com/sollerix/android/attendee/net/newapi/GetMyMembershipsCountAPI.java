/*
 * Fetches a composite count from a fixed endpoint and delivers the response's "value" field to the
 * callback as a String.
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

public class GetMyMembershipsCountAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/user/compositeCount";
    private Context context;

    public GetMyMembershipsCountAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.context = context;
    }

    public static GetMyMembershipsCountAPI newInstance(Context context, VolleyCallback<String> callback){
        // The template has no placeholders, so format returns it unchanged.
        String relativeUrl = String.format(RELATIVE_URL);
        GetMyMembershipsCountAPI api = new GetMyMembershipsCountAPI(context, callback, relativeUrl);
        return api;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(this.fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                try {
                    // getString turns a numeric value into its text, so 5 becomes "5". A missing
                    // value throws JSONException, and then onSuccess is not called.
                    String res = object.getString("value");
                    callback.onSuccess(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
