/*
 * Fetches a summary of a user by a GET on the snapshot path for a user id, and passes a
 * UserSnapshot to the callback. The summary holds names, verified and opt-in flags, and
 * organization memberships. request calls getAsync on fullUrl, so getRequestParams returns null.
 * parseJason maps the response's value.user object and value.myOrganizations array onto the
 * snapshot.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.UserSnapshot;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSnapshotAPI extends RetrofitBaseAPI {

    private static String RELATIVE_URL = "/v1/user/snapshot/%s";

    public static UserSnapshotAPI newInstance(String userId, Context context, VolleyCallback callback) {
        // The user id text is inserted into the path as given, for example "7" becomes
        // "/v1/user/snapshot/7".
        String url = String.format(RELATIVE_URL, userId);
        return new UserSnapshotAPI(context, callback, url);
    }

    public UserSnapshotAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                UserSnapshot userSnapshot = parseJason(response);
                callback.onSuccess(userSnapshot);
            }
        });
    }

    private UserSnapshot parseJason(JSONObject json) {
        JSONObject value = json.optJSONObject("value");
        // Both "value" and its "user" object must be present. Missing scalar fields inside them
        // become 0, "" or false.
        JSONObject userObj = value.optJSONObject("user");
        int userId = userObj.optInt("userId");
        String givenName = userObj.optString("givenName");
        String familyName = userObj.optString("familyName");
        boolean isVerified = userObj.optBoolean("isVerified");
        boolean isEbOptin = userObj.optBoolean("isEbOptin");


        JSONArray array = value.optJSONArray("myOrganizations");
        // The organization list is never null. It stays empty when "myOrganizations" is missing or
        // empty.
        List<Organization> organizationList = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Each array entry must be an object; its missing fields default to "" or 0.
                JSONObject organizationObj = array.optJSONObject(i);
                Organization organization = new Organization();
                organization.name = organizationObj.optString("organizationName");
                organization.id = organizationObj.optLong("organizationId");
                organization.status = organizationObj.optString("organizationStatus");
                organizationList.add(organization);
            }
        }

        UserSnapshot userSnapshot = new UserSnapshot();
        userSnapshot.setEbOptin(isEbOptin);
        userSnapshot.setFamilyName(familyName);
        userSnapshot.setGivenName(givenName);
        userSnapshot.setUserId(userId);
        userSnapshot.setVerified(isVerified);
        userSnapshot.setOrganizationList(organizationList);
        return userSnapshot;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // No body is built, because request uses getAsync with fullUrl directly.
        return null;
    }
}
