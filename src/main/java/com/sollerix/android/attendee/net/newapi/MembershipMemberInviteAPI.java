/*
 * Invites a person to a membership by POSTing their given name, family name and email to the
 * invitedMemberList path of one application. The listener then parses the reply into a
 * MembershipMember. newInstance formats the membership id into the path, the constructor keeps the
 * three strings, and getRequestParams turns them into the body that request() sends. The parsed
 * member, which is never null, is delivered through callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipMemberInviteAPI extends RetrofitBaseAPI {

    private static final String RELATIVE_URL = "/v1/publishedMembership/application/%s/invitedMemberList";



    public static MembershipMemberInviteAPI newInstance(long membershipId, String fName, String lName, String email,
                                                        Context context, VolleyCallback<MembershipMember> callback){
        // A membershipId of 7 gives /v1/publishedMembership/application/7/invitedMemberList.
        String url = String.format(RELATIVE_URL, membershipId);
        return new MembershipMemberInviteAPI(url, fName, lName, email, context, callback);
    }

    private String firstName,lastName,email;

    private MembershipMemberInviteAPI(String url, String fName, String lName, String email, Context context,
                                      VolleyCallback<MembershipMember> callback) {
        super(context, callback, url);

        this.firstName = fName;
        this.lastName = lName;
        this.email = email;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject obj = new JSONObject();
        try {
            // The body has the shape {"familyName": lName, "givenName": fName, "emailAddress":
            // {"value": email}}, with the email nested one level down. In the org.json API,
            // putting a null value removes the key, so a null name or email is left out instead of
            // being sent as null.
            JSONObject emailObj = new JSONObject();
            emailObj.put("value",email);
            obj.put("familyName",lastName);
            obj.put("givenName",firstName);
            obj.put("emailAddress",emailObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(obj);
        return requestUtil;
    }

    @Override
    public void request() {
            RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
                @Override
                public void onResponse(JSONObject object) {
                    MembershipMember member = parseJson(object);
                    callback.onSuccess(member);
                }
            });
    }

    /**
     * Reads the reply's value object. If it is absent, the method returns a MembershipMember with
     * only default fields. userId, phone and companyName are not read from the reply, and position
     * is set to the empty string rather than read.
     */
    private MembershipMember parseJson(JSONObject json){
        MembershipMember member = new MembershipMember();


        JSONObject dataObj = json.optJSONObject("value");
        if(dataObj!= null){

            member.id = dataObj.optLong("id");
            member.firstName = dataObj.optString("givenName");
            member.lastName = dataObj.optString("familyName");
            member.email = dataObj.optString("email");
            member.status = dataObj.optString("status");
            member.createdDate = dataObj.optLong("createdOn");
            member.isPrimary = dataObj.optBoolean("primary");
            member.position = "";
        }

        return member;
    }
}
