/*
 * Sends a POST whose body is {"id": memberId} to the inactiveMemberList path of one membership
 * application, and reports success with an empty string. newInstance puts the membership id into
 * the path, and the constructor stores the member id for the body. request() sends whatever
 * getRequestParams builds; the reply body is never read.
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

public class MembershipMemberDeleteAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL = "/v1/publishedMembership/application/%s/inactiveMemberList";

    public static MembershipMemberDeleteAPI newInstance(long membershipId, long memberId, Context context,
                                                        VolleyCallback<String> callback){
        // With %s, the long is written in decimal, so a membershipId of 42 gives
        // /v1/publishedMembership/application/42/inactiveMemberList.
        String url = String.format(RELATIVE_URL, membershipId);
        return new MembershipMemberDeleteAPI(url, memberId, context, callback);
    }

    private long memberId;

    private MembershipMemberDeleteAPI(String url, long memberId, Context context, VolleyCallback<String> callback) {
        super(context, callback, url);
        this.memberId = memberId;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // The member id goes in the body, not in the URL, so the path identifies only the
        // membership.
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject obj = new JSONObject();
        try {
            obj.put("id",memberId);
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
                // The empty string carries no data and only tells the caller the call succeeded.
                callback.onSuccess("");
            }
        });
    }
}
