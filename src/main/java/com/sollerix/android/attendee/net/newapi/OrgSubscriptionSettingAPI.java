/*
 * Fetches an organization's subject subscription settings with a GET and filters them by
 * membership. newInstance stores the isMember flag in a static field and fills the organization id
 * into the path. request sends the GET to fullUrl and hands the filtered SubscribeSetting list
 * from parseJson to callback.onSuccess. A non-member receives only settings whose memberOnly flag
 * is false.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.SubscribeSetting;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrgSubscriptionSettingAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/connect/subjectSubscriptionList/organization/%s";
    /**
     * The field is static, so each newInstance call overwrites it for all instances. parseJson
     * reads whatever value was set last at the moment the reply arrives.
     */
    private static boolean mIsMember;

    public static OrgSubscriptionSettingAPI newInstance(long orgId, String type, boolean isMember, Context ctx,
                                                        VolleyCallback<List<SubscribeSetting>> callback) {
        // Only the organization id goes into the path. The type argument is not used in building
        // the request.
        String url = String.format(RELATIVE_URL, orgId);
        mIsMember = isMember;
        return new OrgSubscriptionSettingAPI(url,  ctx, callback);
    }

    private OrgSubscriptionSettingAPI(String url,  Context ctx, VolleyCallback callback) {
        super(ctx, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<SubscribeSetting> listSubscribe = parseJson(jsonObject);
                callback.onSuccess(listSubscribe);
            }
        });
    }

    /**
     * Each element of the value array becomes a SubscribeSetting through its constructor. Members
     * keep every setting, non-members drop the memberOnly ones, and order is preserved. For
     * example, if only the second of three settings is memberOnly, a non-member gets the first and
     * the third.
     */
    private List<SubscribeSetting> parseJson(JSONObject jsonObject) {
        List<SubscribeSetting> list = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("value");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObj = jsonArray.optJSONObject(i);
            SubscribeSetting item = new SubscribeSetting(jsonObj);

            if(mIsMember){
                list.add(item);
            } else {
                if (!item.memberOnly){
                    list.add(item);
                }
            }
        }
        return list;
    }
}
