/*
 * Posts an agenda session id to the event's userAgenda endpoint. getRequestParams builds a POST to
 * fullUrl whose body carries the session id. request sends it and passes the raw JSON reply
 * unchanged to callback.onSuccess. Build it with newInstance, which formats the event id into the
 * path, or with the public constructor and an already formatted relative path.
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

public class PostFavoriteAgendaAPI extends RetrofitBaseAPI {
    public final static String RELATIVE_URL = "/v1/event/%s/userAgenda";

    private String sessionId;
    private Context context;


    public PostFavoriteAgendaAPI(String sessionId, Context context, VolleyCallback<JSONObject> callback, String relativeUrl) {
        super(context, callback, relativeUrl);
        this.sessionId = sessionId;
    }

    public static PostFavoriteAgendaAPI newInstance(String sessionId, long eventId, Context context, VolleyCallback<JSONObject> callback) {
        // With eventId 42 the path is "/v1/event/42/userAgenda".
        String url = String.format(RELATIVE_URL, ""+eventId);
        return new PostFavoriteAgendaAPI(sessionId, context, callback, url);
    }


    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject paramsObject = new JSONObject();
        try {
            // The body is {"eventAgendaItemId": sessionId}. The field is read when request calls
            // getRequestParams, not at construction.
            paramsObject.put("eventAgendaItemId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(paramsObject);

        return request;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onSuccess(response);
            }
        });
    }
}
