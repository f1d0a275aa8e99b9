/*
 * Loads one organization's profile by POSTing a projection of the wanted fields, then maps the
 * reply onto an Organization model. newInstance fills the organization id and the slug into the
 * path. request calls getRequestParams to build the POST body, sends it, and on a reply runs
 * parseJSON and passes the single Organization to callback.onSuccess. parseJSON reads the same
 * nested address, logo and social-media paths that the projection names.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.SocialMediaAccount;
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

public class OrgProfileAPI extends RetrofitBaseAPI {

    /**
     * The placeholders are filled in order, id first and slug second: orgId 7 and slug demo give
     * /v1/organization/7/demo.
     */
    public static final String RELATIVE_URL = "/v1/organization/%s/%s";

    public static OrgProfileAPI newInstance(long orgId, String orgSlug, Context ctx,
                                            VolleyCallback<Organization> callback) {
        String url = String.format(RELATIVE_URL, orgId, orgSlug);
        return new OrgProfileAPI(ctx, callback, url);
    }

    private OrgProfileAPI(Context ctx, VolleyCallback<Organization> callback, String url) {
        super(ctx, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        // A new RequestUtil and body are built on each call, so repeated sends do not share state.
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject params = new JSONObject();

        // Dotted entries such as logo.uri or address.country.code name nested fields, matching the
        // nested objects that parseJSON reads. Keep the two lists in step when adding or removing
        // a field.
        JSONArray projection = new JSONArray();
        try {
            projection.put("socialMediaAccounts");
            projection.put("membershipEnabled");
            projection.put("logo.id");
            projection.put("logo.uri");
            projection.put("squaredLogo.id");
            projection.put("squaredLogo.uri");
            projection.put("id");
            projection.put("name");
            projection.put("isGdprActivated");
            projection.put("privacyPolicyLink");
            projection.put("termsOfConditionLink");
            projection.put("generalLegalText");
            projection.put("eventLegalText");
            projection.put("subscribeLegalText");
            projection.put("status");
            projection.put("isTrial");
            projection.put("memberLegalText");
            projection.put("language.code");
            projection.put("contact.id");
            projection.put("defaultLanguage.code");
            projection.put("translationLanguages");
            projection.put("about");
            projection.put("shortName");
            projection.put("emailAddress");
            projection.put("phoneNumber");
            projection.put("address.cityName");
            projection.put("address.country.code");
            projection.put("address.country.name");
            projection.put("address.province");
            projection.put("address.streetAddress");
            projection.put("address.zipCode");
            projection.put("websiteAddress");
            params.put("projection", projection);
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and params is attached with whatever it
            // held by then, possibly without a projection.
            e.printStackTrace();
        }
        requestUtil.putParamsObj(params);
        return requestUtil;
    }

    @Override
    public void request() {
        // Unlike the GET endpoints in this package, the body here comes from getRequestParams and
        // is sent through RetrofitHttp.send.
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject jsonObj) {
                Organization org = parseJSON(jsonObj);
                callback.onSuccess(org);
            }
        });
    }

    /**
     * Builds the Organization straight from the reply. Of logo and squaredLogo, only the uri is
     * kept.
     */
    private Organization parseJSON(JSONObject jsonObj) {
        Organization org = new Organization();
        // Fields are read from the "value" wrapper; a missing wrapper makes the chained calls
        // throw, and a missing logo or squaredLogo leaves its URL unset.
        JSONObject valueObj = jsonObj.optJSONObject("value");
        org.id = valueObj.optLong("id");
        org.name = valueObj.optString("name");
        org.status = valueObj.optString("status");
        JSONObject logoObj = valueObj.optJSONObject("logo");
        if (logoObj != null) {
            org.logoUrl = logoObj.optString("uri");
        }
        JSONObject squaredLogoObj = valueObj.optJSONObject("squaredLogo");
        if (squaredLogoObj != null) {
            org.squareLogoUrl = squaredLogoObj.optString("uri");
        }
        org.about = valueObj.optString("about");

        // Email and phone arrive as objects with their text under a value key. optJSONObject
        // returns null for a plain string or a missing entry, and either case leaves the field
        // unset.
        JSONObject emailObj = valueObj.optJSONObject("emailAddress");
        if (emailObj != null) {
            org.email = emailObj.optString("value");
        }

        JSONObject phoneObj = valueObj.optJSONObject("phoneNumber");
        if (phoneObj != null) {
            org.phone = phoneObj.optString("value");
        }

        org.membershipEnabled = valueObj.optBoolean("membershipEnabled");

        // Location and its Country are always attached, even when the reply has no address, so
        // org.location.country can be read without null checks. Their fields then keep their
        // defaults.
        Location location = new Location();
        org.location = location;
        Country country = new Country();
        location.country = country;

        // The address is read from "address", matching the "address.*" fields in the projection.
        JSONObject addressObj = valueObj.optJSONObject("address");
        if (addressObj != null) {
            location.streetAddress = addressObj.optString("streetAddress");
            location.cityName = addressObj.optString("cityName");
            location.province = addressObj.optString("province");
            location.zipCode = addressObj.optString("zipCode");
            JSONObject countryObj = addressObj.optJSONObject("country");
            if (countryObj != null) {
                country.code = countryObj.optString("code");
                country.name = countryObj.optString("name");
            }

        }
        // The social account list is always assigned, and stays empty when socialMediaAccounts is
        // absent. Each entry stores its platform as the code string of the nested platform object.
        List<SocialMediaAccount> smaList = new ArrayList<SocialMediaAccount>();
        org.socialMediaAccountList = smaList;
        JSONArray smaArr = valueObj.optJSONArray("socialMediaAccounts");
        if (smaArr != null) {
            for (int i = 0; i < smaArr.length(); i++) {
                SocialMediaAccount sma = new SocialMediaAccount();
                JSONObject socialObj = smaArr.optJSONObject(i);
                sma.id = socialObj.optLong("id");
                sma.identifier = socialObj.optString("identifier");
                JSONObject socialPlatform = socialObj.optJSONObject("platform");
                sma.platform = socialPlatform.optString("code");
                smaList.add(sma);
            }
        }
        // The remaining scalar fields use optString and optBoolean, so absent values become "" or
        // false.
        org.webAddress = valueObj.optString("websiteAddress");
        org.isGdprActivated = valueObj.optBoolean("isGdprActivated");
        org.privacyPolicyLink = valueObj.optString("privacyPolicyLink");
        org.termsOfConditionLink = valueObj.optString("termsOfConditionLink");
        org.generalLegalText = valueObj.optString("generalLegalText");
        org.subscribeLegalText = valueObj.optString("subscribeLegalText");
        org.memberLegalText = valueObj.optString("memberLegalText");
        org.eventLegalText = valueObj.optString("eventLegalText");
        return org;
    }
}
