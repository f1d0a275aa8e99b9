/*
 * Asks the server to send invitation emails for a published membership application by POSTing the
 * member id, with the organization id in the path. Any response that reaches the listener is
 * reported as onSuccess with an empty string, so callers learn only that the call completed and
 * nothing the server returned.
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

public class InvitaionEmailAPI extends RetrofitBaseAPI {
    private long memberId;
    private Context context;
    public static final String RELATIVE_URL = "/v1/publishedMembership/application/%s/invitationEmails";

    /**
     * orgId fills the path and memberId is kept for the body, e.g. orgId 7 and memberId 42 post
     * {"id":42} to /v1/publishedMembership/application/7/invitationEmails.
     */
    public static InvitaionEmailAPI newInstance(long orgId, long memberId, Context context, VolleyCallback<String> callback) {
        String url = String.format(RELATIVE_URL, orgId);
        return new InvitaionEmailAPI(context, callback, url, memberId);
    }

    public InvitaionEmailAPI(Context context, VolleyCallback callback, String url, long memberId) {
        super(context, callback, url);
        this.context = context;
        this.memberId = memberId;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject array = new JSONObject();
        try {
            array.put("id", memberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(array);
        return request;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess("");
            }

        });
    }
}
