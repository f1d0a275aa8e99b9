/*
 * Shows or hides a corporate member in the published membership directory by sending a PUT whose
 * body is {showInDirectory: isShow} to a path that carries the given user id. request() sends the
 * body built by getRequestParams and passes the response's value object to onSuccess.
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

public class SetCorporateVisibleInDirectoryAPI extends RetrofitBaseAPI {

    /**
     * newInstance fills %s with the userId, so 7 gives /v1/publishedMembership/companyMember/7.
     */
    public static final String RELATIVE_URL = "/v1/publishedMembership/companyMember/%s";

    private Context context;
    private boolean isShow;

    public SetCorporateVisibleInDirectoryAPI(String relativeUrl, Context context, boolean isShow, VolleyCallback<JSONObject> volleyCallback) {
        super(context, volleyCallback, relativeUrl);
        this.context = context;
        this.isShow = isShow;
    }

    public static SetCorporateVisibleInDirectoryAPI newInstance(long userId, boolean isShow, Context context, VolleyCallback<JSONObject> volleyCallback) {
        String url = String.format(RELATIVE_URL, userId);
        return new SetCorporateVisibleInDirectoryAPI(url, context, isShow, volleyCallback);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed; the body is still attached and the request
            // still sent.
            jsonObject.put("showInDirectory", isShow);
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
            public void onResponse(final JSONObject response) {
                // optJSONObject returns null when value is absent or not an object, so onSuccess
                // can receive null.
                callback.onSuccess(response.optJSONObject("value"));
            }
        });
    }
}
