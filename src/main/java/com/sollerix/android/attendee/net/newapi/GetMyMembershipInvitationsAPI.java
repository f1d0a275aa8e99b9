/*
 * Fetches membership invitations grouped by organization and returns them as Organization objects,
 * each carrying its invitations. The URL is fixed, so newInstance needs only a context and a
 * callback. request passes the URL to RetrofitHttp.getAsync, and its listener hands the parsed
 * list to callback.onSuccess. parseJson reads value.data, where each entry is one organization
 * with a logo and a membershipInvitations array.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.MembershipInvitation;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取邀请成为组织成员信息
 */
public class GetMyMembershipInvitationsAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/myMembershipInvitations";

    public static GetMyMembershipInvitationsAPI newInstance(Context context, VolleyCallback<List<Organization>> callback){
        return new GetMyMembershipInvitationsAPI(context, callback);
    }

    /**
     * Private, so instances come only from newInstance.
     */
    private GetMyMembershipInvitationsAPI(Context context, VolleyCallback<List<Organization>> callback) {
        super(context, callback, RELATIVE_URL);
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
                List<Organization> organizationList = parseJson(object);
                callback.onSuccess(organizationList);
            }
        });
    }

    /**
     * Organizations keep the order of the data array and are added to the list before their fields
     * are set.
     */
    private List<Organization> parseJson(JSONObject json){
        List<Organization> organizationList = new ArrayList<>();
        JSONObject valueObject = json.optJSONObject("value");
        JSONArray dtoArray = valueObject.optJSONArray("data");
        // A missing or empty data array yields an empty list.
        if (dtoArray != null && dtoArray.length() > 0){
            for (int i = 0; i < dtoArray.length(); i++){
                Organization organization = new Organization();
                organizationList.add(organization);
                JSONObject dtoObject = dtoArray.optJSONObject(i);
                organization.id = dtoObject.optLong("organizationId");
                organization.name = dtoObject.optString("name");
                try {
                    // Unlike the opt methods, getJSONObject throws JSONException when "logo" is
                    // missing or not an object, which sends control to the catch branch.
                    JSONObject logoObject = dtoObject.getJSONObject("logo");
                    organization.logoUrl = ImageUtils.getShownUrl(context,logoObject.optString("uri"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    organization.logoUrl = "aaa";
                }
                JSONArray invitationArray = dtoObject.optJSONArray("membershipInvitations");
                // membershipInvitationList is created only when there is at least one invitation;
                // an organization without any keeps whatever Organization sets by default.
                if (invitationArray != null && invitationArray.length() > 0){
                    organization.membershipInvitationList = new ArrayList<>();
                    for (int n = 0; n < invitationArray.length(); n++){
                        JSONObject invitateObject = invitationArray.optJSONObject(n);
                        MembershipInvitation invitation = new MembershipInvitation();
                        organization.membershipInvitationList.add(invitation);
                        // Through the opt methods, missing numeric fields become 0 and a missing
                        // verification code becomes an empty string.
                        invitation.id = invitateObject.optLong("id");
                        invitation.membershipId = invitateObject.optInt("membershipId");
                        invitation.verificationCode = invitateObject.optString("verificationCode");
                    }
                }
            }
        }
        return organizationList;
    }
}
