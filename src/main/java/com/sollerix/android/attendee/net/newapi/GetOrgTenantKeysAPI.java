/*
 * Fetches an organization's tenant record and stores its key through SPInstance. It then reports
 * completion to the callback with an empty string instead of any data.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import org.json.JSONObject;

public class GetOrgTenantKeysAPI extends RetrofitBaseAPI {

    /**
     * %s takes the organization id, so organization 12 gives /v1/tenant/organization/12.
     */
    private static final String relarive_url = "/v1/tenant/organization/%s";

    public static GetOrgTenantKeysAPI newInstance(long orgId, Context context,VolleyCallback callback){
        String relativeUrl = String.format(relarive_url, orgId);
        return new GetOrgTenantKeysAPI(context, callback, relativeUrl);
    }

    public GetOrgTenantKeysAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(this.fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                // The key is stored before onSuccess is called, so the callback can count on it
                // having been saved.
                parseJson(object);
                callback.onSuccess("");
            }
        });
    }


    private void parseJson(JSONObject json){
        JSONObject valueJson = json.optJSONObject("value");
        String name = valueJson.optString("name");
        String domain = valueJson.optString("domain");
        String key = valueJson.optString("key");
        SPInstance instance = SPInstance.getInstance(context);
        // Of the fields read, only key is saved.
        instance.saveTenant(key);

    }
}
