/*
 * Shows or hides an individual member in the published membership directory with a PUT to a path
 * holding the user id. The body carries showInDirectory and the member's email wrapped as
 * emailAddress.value; request() sends it and passes the response's value object to onSuccess.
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

public class SetIndividualVisibleInDirectoryAPI extends RetrofitBaseAPI {

    /**
     * %s takes the userId passed to newInstance, so 7 gives
     * /v1/publishedMembership/individualMember/7.
     */
    public static final String RELATIVE_URL = "/v1/publishedMembership/individualMember/%s";

    private Context context;
    private boolean isShow;
    private String email;

    public SetIndividualVisibleInDirectoryAPI(String relativeUrl, Context context, boolean isShow, String email, VolleyCallback<JSONObject> volleyCallback) {
        super(context, volleyCallback, relativeUrl);
        this.context = context;
        this.isShow = isShow;
        this.email = email;
    }

    public static SetIndividualVisibleInDirectoryAPI newInstance(long userId, boolean isShow, String email, Context context, VolleyCallback<JSONObject> volleyCallback) {
        String url = String.format(RELATIVE_URL, userId);
        return new SetIndividualVisibleInDirectoryAPI(url, context, isShow, email, volleyCallback);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("showInDirectory", isShow);
            // The email is nested as {value: email}; org.json drops a key whose value is null, so
            // a null email sends emailAddress as an empty object.
            JSONObject emailObj = new JSONObject();
            emailObj.put("value", email);
            jsonObject.put("emailAddress", emailObj);
        } catch (JSONException e) {
            // On a JSONException the partly built body is still attached and sent.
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
                // Only the response's value object is forwarded, and it is null when value is
                // absent or not an object.
                callback.onSuccess(response.optJSONObject("value"));
            }
        });
    }
}
