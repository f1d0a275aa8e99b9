/*
 * Fetches the organizations from the organizationSubscriptionList path with a GET and maps each
 * element of the reply's value array to an Organization. request() sends the GET through
 * RetrofitHttp.getAsync using fullUrl alone, then runs parseJson on the reply and passes the list
 * to callback.onSuccess. The list follows the order of the value array.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgListAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/connect/organizationSubscriptionList";

    /**
     * The constructor is private, so this factory is how instances are created; request() must
     * then be called to send the GET.
     */
    public static OrgListAPI newInstance(Context context, VolleyCallback<List<Organization>> callback) {
        return new OrgListAPI(context, callback);
    }

    private OrgListAPI(Context context, VolleyCallback callback) {
        super(context, callback, RELATIVE_URL);
    }

    @Override
    protected RequestUtil getRequestParams() {
        // Builds a GET request whose parameters object is {"projection": []}, an empty projection
        // array.
        RequestUtil requestUtil = RetrofitHttp.newGetRequest(fullUrl);

        JSONObject obj = new JSONObject();
        try {
            JSONArray projection = new JSONArray();
            obj.put("projection", projection);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestUtil.putParamsObj(obj);

        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Organization> list = parseJson(jsonObject);
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Produces one Organization for each element of value, in order. Both logos are optional and
     * leave their URL fields unset when absent. member, status and isTrial fall back to false, the
     * empty string and false when they are missing.
     */
    private List<Organization> parseJson(JSONObject json){
        List<Organization> list = new ArrayList<>();

        JSONArray value = json.optJSONArray("value");
        for(int i=0;i<value.length();i++){
            Organization org = new Organization();
            JSONObject jsonObject = value.optJSONObject(i);
            org.id = jsonObject.optLong("id");
            org.name = jsonObject.optString("name");
            JSONObject logoObj = jsonObject.optJSONObject("logo");
            if(logoObj != null){
                org.logoUrl = logoObj.optString("uri");
            }
            JSONObject sqLogoObj = jsonObject.optJSONObject("squaredLogo");
            if(sqLogoObj != null){
                org.squareLogoUrl = sqLogoObj.optString("uri");
            }
            org.isMember = jsonObject.optBoolean("member");
            org.status = jsonObject.optString("status");
            org.isTrial = jsonObject.optBoolean("isTrial");

            list.add(org);

        }
        return list;
    }
}
