/*
 * Confirms a renewal by POSTing {"id": renewalId} to a fixed path, then reports success with an
 * empty string. Unlike the application calls, no id is put into the URL; the renewal is identified
 * only by the body. request() sends the RequestUtil from getRequestParams and ignores the reply
 * body.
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

public class MembershipRenewAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL = "/v1/publishedMembershipType/confirmationRenewalList";

    public static MembershipRenewAPI newInstance(long renewalId, Context context,
                                                        VolleyCallback<String> callback){
        return new MembershipRenewAPI(renewalId, context, callback);
    }

    private long renewId;

    /**
     * The parameter is named membershipId, but newInstance passes its renewalId argument here, and
     * that value becomes the body's id.
     */
    private MembershipRenewAPI( long membershipId,Context context, VolleyCallback callback) {
        super(context, callback, RELATIVE_URL);

        this.renewId = membershipId;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", renewId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(obj);
        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject object) {
                // The empty string only marks success; no field of the reply reaches the caller.
                callback.onSuccess("");
            }
        });
    }
}
