/*
 * Fetches the user's server list with a GET and reports the type of each listed server to the
 * callback, keeping only the types cnsite and ussite. request() calls getAsync on fullUrl and does
 * not use getRequestParams, which returns null.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerListAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/user/serverList";

    public static ServerListAPI newInstance(Context context, VolleyCallback<List<String>> volleyCallback) {
        return new ServerListAPI(context, volleyCallback);
    }

    private ServerListAPI(Context context, VolleyCallback volleyCallback) {
        super(context, volleyCallback, RELATIVE_URL);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(final JSONObject response) {
                List<String> entertpriseList = parseJson(response);
                callback.onSuccess(entertpriseList);
            }
        });
    }

    /**
     * Collects value.servers[*].type in response order, then removes every entry other than cnsite
     * and ussite; a missing value object gives an empty list.
     */
    private List<String> parseJson(JSONObject jsonObject) {
        List<String> entertpriseList = new ArrayList<>();
        JSONObject datajObject = jsonObject.optJSONObject("value");
        if (null != datajObject) {
            JSONArray array = datajObject.optJSONArray("servers");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String type = obj.optString("type");
                entertpriseList.add(type);
            }
        }

        // Removal runs as a second pass because removing from entertpriseList while the for-each
        // iterates it would throw ConcurrentModificationException. Each duplicate is queued
        // separately and remove(Object) drops one occurrence per call, so [cnsite, x, x] becomes
        // [cnsite].
        List<String> removeList = new ArrayList<>();
        for (String type : entertpriseList) {
            if (!type.equals("cnsite") && !type.equals("ussite")) {
                removeList.add(type);
            }
        }

        for (String type : removeList) {
            entertpriseList.remove(type);
        }
        return entertpriseList;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
