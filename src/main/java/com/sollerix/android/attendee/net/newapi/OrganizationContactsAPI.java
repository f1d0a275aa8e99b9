/*
 * Posts an organization id and an email address and maps the reply to OrganizationStatus entries
 * that carry a GDPR status. newInstance always uses the fixed relative path, and the constructor
 * keeps the id and email for the body. request builds that body through getRequestParams, sends
 * it, and hands the parsed list to callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.OrganizationStatus;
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

public class OrganizationContactsAPI extends RetrofitBaseAPI {
    private static final String RELATIVE_URL = "/v1/public/organization/contacts";
    /**
     * Both values are set once by the constructor and read only when the body is built.
     */
    private long id;
    private String email;

    public static OrganizationContactsAPI
    newInstance(long organizationId, String userEmail, Context ctx,
                VolleyCallback callback) {
        return new OrganizationContactsAPI(RELATIVE_URL, organizationId, userEmail, ctx, callback);
    }

    private OrganizationContactsAPI(String url, long organizationId, String userEmail, Context ctx,
                                    VolleyCallback callback) {
        super(ctx, callback, url);
        id = organizationId;
        email = userEmail;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject params = new JSONObject();
        try {
            // The body looks like {"organizationId": 12, "email": "..."}. Under org.json, putting
            // a null email removes that key, so no email field is sent at all.
            params.put("organizationId", id);
            params.put("email", email);
        } catch (JSONException e) {
            // If a put throws, the trace is printed and the body goes out with whatever was added
            // before the failure.
            e.printStackTrace();
        }
        requestUtil.putParamsObj(params);
        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObj) {
                List<OrganizationStatus> list = parseJson(jsonObj);
                callback.onSuccess(list);
            }
        });
    }

    private List<OrganizationStatus> parseJson(JSONObject jsonObj) {
        List<OrganizationStatus> list = new ArrayList<>();
        // A missing or empty value array gives the callback an empty list. Absent fields become 0
        // for the ids and "" for gdprStatus.
        JSONArray jsonArray = jsonObj.optJSONArray("value");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                OrganizationStatus item = new OrganizationStatus();
                JSONObject obj = jsonArray.optJSONObject(i);
                long itemId = obj.optLong("id");
                long orgId = obj.optLong("organizationId");
                String gdprStatus = obj.optString("gdprStatus");

                // Each status entry keeps only its own id, the organization id and the GDPR
                // status, added in reply order.
                item.setGdprStatus(gdprStatus);
                item.setId(itemId);
                item.setOrganizationId(orgId);
                list.add(item);
            }
        }
        return list;
    }
}
