/*
 * Fetches the organization subscription list and reduces it to a list of tenant strings. request
 * hands that list to callback.onSuccess after logging the raw response.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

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

public class GetTenantAPI extends RetrofitBaseAPI {

    private static String RELATIVE_URL = "/v1/connect/organizationSubscriptionList";


    /**
     * The URL is fixed, so only a context and a callback are needed.
     */
    public static GetTenantAPI newInstance(Context context, VolleyCallback callback){
        return new GetTenantAPI(context, callback, RELATIVE_URL);
    }

    public GetTenantAPI(Context context, VolleyCallback callback, String relativeUrl) {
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
                L.e("get tenant == " + object);
                List<String> list = parseJson(object);
                callback.onSuccess(list);
            }
        });
    }

    private List<String> parseJson(JSONObject json){
        // A missing "value" array yields an empty list.
        JSONArray array = json.optJSONArray("value");
        List<String> listTenant = new ArrayList<>();
        // Entries whose tenant is missing or empty are dropped and duplicates are kept, so
        // [{"tenant":"a"},{},{"tenant":"a"}] gives ["a","a"]. An element that is not an object
        // leaves jsonObject null, and the resulting exception is caught, so that element is
        // skipped.
        for (int i = 0; array != null && i < array.length(); i++){
            JSONObject jsonObject = array.optJSONObject(i);
            try {
                String tenant = jsonObject.optString("tenant");
                if (!tenant.equals("") && tenant != null) {
                    listTenant.add(tenant);
                }
            }catch (Exception e){
            }
        }

        return listTenant;

    }
}
