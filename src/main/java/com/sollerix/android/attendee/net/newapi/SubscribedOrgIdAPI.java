/*
 * Fetches the organizations the user is subscribed to with a GET and reports them to the callback
 * as SubscribedOrg objects that hold only an organization id. request() logs each successful
 * response, parses it and calls onSuccess; it does not use getRequestParams, which returns null.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.SubscribedOrg;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscribedOrgIdAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/connect/organizationSubscriptionList";

    /**
     * The callback is a raw VolleyCallback; the list its onSuccess receives holds SubscribedOrg
     * items.
     */
    public static SubscribedOrgIdAPI newInstance(Context context, VolleyCallback volleyCallback) {
        return new SubscribedOrgIdAPI(context, volleyCallback);
    }

    private SubscribedOrgIdAPI(Context context, VolleyCallback volleyCallback) {
        super(context, volleyCallback, RELATIVE_URL);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(final JSONObject response) {
                L.i("success==+event");
                List<SubscribedOrg> mDatas = parseJson(response);
                callback.onSuccess(mDatas);
            }
        });
    }

    private List<SubscribedOrg> parseJson(JSONObject jsonObject) {
        List<SubscribedOrg> mDatas = new ArrayList<>();
        // A missing "value" array yields an empty list.
        JSONArray array = jsonObject.optJSONArray("value");
        if (array == null) {
            return mDatas;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // A missing id gives 0 through optInt; entries keep the order of the value array.
            int id = obj.optInt("id");
            SubscribedOrg org = new SubscribedOrg();
            org.orgId = id;
            mDatas.add(org);
        }
        return mDatas;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
