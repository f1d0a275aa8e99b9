/*
 * Moves the primary-member role to another member with a PUT whose body is {"id": memberId}, sent
 * to the transferPrimaryMember path of one application. It reports success with an empty string.
 * newInstance formats its first argument, named membershipTypeId, into the path, and the
 * constructor keeps the member id. request() sends the result of getRequestParams and ignores the
 * reply body.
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

public class MembershipMemberTransferPrimaryAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL = "/v1/publishedMembership/application/%s/transferPrimaryMember";



    public static MembershipMemberTransferPrimaryAPI newInstance(long membershipTypeId,
                                                        long memberId,
                                                        Context context, VolleyCallback<String> callback){
        // For example, membershipTypeId 15 gives
        // /v1/publishedMembership/application/15/transferPrimaryMember.
        String url = String.format(RELATIVE_URL, membershipTypeId);
        return new MembershipMemberTransferPrimaryAPI(url, memberId, context, callback);
    }

    private long memberId;

    private MembershipMemberTransferPrimaryAPI(String url, long memberId, Context context, VolleyCallback<String> callback) {
        super(context, callback, url);
        this.memberId = memberId;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // newRequest with RequestMethod.PUT is used here, whereas the delete and invite calls
        // build their requests with newPostRequest.
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);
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
                // onSuccess gets an empty string, so callers can only learn that the transfer
                // succeeded.
                callback.onSuccess("");
            }
        });
    }
}
