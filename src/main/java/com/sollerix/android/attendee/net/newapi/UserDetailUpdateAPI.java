/*
 * Sends a user's edited profile as a PUT to the user endpoint and reports success with an empty
 * string. getRequestParams copies fields from the User held since construction into one JSON body.
 * That body holds the address with a nested country code, a one-entry phone list, the industry
 * code, optional business function and role codes, an optional profile picture, names, company,
 * position, and the opt-in flag given separately. request sends this body and forwards both
 * success and failure to the caller's callback.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PUT /v1/user
 * update user details
 */
public class UserDetailUpdateAPI extends RetrofitBaseAPI {

    private final static String RELATIVE_URL = "/v1/user";

    /**
     * The user must have non-null location, location.country, industry and icon. A User built by
     * UserDetailAPI.parseJSON always has all four.
     */
    private User user;
    /**
     * This flag, not user.isEbOptin, is what is sent as "isEbOptin".
     */
    private boolean isEbOption;

    public static UserDetailUpdateAPI newInstance(User user, boolean isEbOption, Context context, VolleyCallback<String> callback) {
        return new UserDetailUpdateAPI(user, isEbOption, context, callback);
    }

    private UserDetailUpdateAPI(User user, boolean isEbOption, Context context, VolleyCallback<String> callback) {
        super(context, callback, RELATIVE_URL);
        this.user = user;
        this.isEbOption = isEbOption;
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);

        JSONObject params = new JSONObject();
        try {
            JSONObject address = new JSONObject();
            address.put("streetAddress", user.location.streetAddress);
            address.put("cityName", user.location.cityName);
            address.put("province", user.location.province);
            address.put("zipCode", user.location.zipCode);
            JSONObject country = new JSONObject();
            country.put("code", user.location.country.code);
            address.put("country", country);

            // The phone list always holds exactly one entry, built from the single user.phone
            // value.
            JSONObject phone = new JSONObject();
            phone.put("value", user.phone);
            JSONArray phoneNumbers = new JSONArray();
            phoneNumbers.put(phone);

            JSONObject industry = new JSONObject();
            industry.put("code", user.industry.code);

            // Business function and role are left out of the body entirely when null, rather than
            // sent empty.
            if (user.businessFunction != null){
                JSONObject businessFunction = new JSONObject();
                businessFunction.put("code", user.businessFunction.getCode());
                params.put("businessFunction", businessFunction);
            }


            if (user.businessRole != null){
                JSONObject businessRole = new JSONObject();
                businessRole.put("code", user.businessRole.getCode());
                params.put("businessRole", businessRole);
            }


            JSONObject descriptor = new JSONObject();
            descriptor.put("id", user.icon.id);
            JSONObject picture = new JSONObject();
            picture.put("descriptor", descriptor);
            picture.put("default", true);
            JSONArray pictures = new JSONArray();
            pictures.put(picture);
            JSONObject profile = new JSONObject();
            // The picture is sent only for an icon id longer than five characters. An id "abc"
            // gives profile {}, while a longer id gives a one-picture list marked default.
            if (user.icon.id != null && user.icon.id.length() > 5) {
                profile.put("pictures", pictures);
            }

            // With Android's org.json, put with a null value removes the key, so null User fields
            // are omitted from the body rather than sent as null.
            params.put("userId", user.id);
            params.put("address", address);
            params.put("positionTitle", user.position);
            params.put("companyName", user.company);
            params.put("phoneNumbers", phoneNumbers);
            params.put("familyName", user.lastName);
            params.put("givenName", user.firstName);
            params.put("profile", profile);
            params.put("industry", industry);
            params.put("isEbOptin", isEbOption);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(params);

        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is ignored; success carries an empty string.
                callback.onSuccess("");
            }

            @Override
            public void onFailure(String message, int code) {
                // The base listener handles the failure first, then the caller's callback receives
                // the same message and code.
                super.onFailure(message, code);
                callback.onFailure(message, code);
            }
        });
    }
}
