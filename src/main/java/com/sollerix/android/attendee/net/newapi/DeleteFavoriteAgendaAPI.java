/*
 * Removes one favorite agenda entry of an event with a DELETE request and hands the raw response
 * JSON to the callback. newInstance builds the path from the event id and the favorite id. No body
 * is sent, so getRequestParams returns null.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONObject;

/**
 * 删除favorite agenda
 */
public class DeleteFavoriteAgendaAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/event/%s/userAgenda/%s";

    public DeleteFavoriteAgendaAPI(String favoriteId, Context context, VolleyCallback<JSONObject> callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    public static DeleteFavoriteAgendaAPI newInstance(String favoriteId, long id, Context context, VolleyCallback<JSONObject> callback) {
        // The event id fills the first %s and favoriteId the second, so 7 and "abc" give
        // /v1/event/7/userAgenda/abc.
        String url = String.format(RELATIVE_URL, id, favoriteId);
        return new DeleteFavoriteAgendaAPI(favoriteId, context, callback, url);
    }

    @Override
    public void request() {
        RetrofitHttp.deleteAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // The callback receives the whole response object unparsed.
                callback.onSuccess(response);
            }
        });
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
