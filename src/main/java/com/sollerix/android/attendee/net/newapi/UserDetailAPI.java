/*
 * Fetches the user's details by POSTing a body that holds only an empty projection array, then
 * maps the response's "value" object onto a User. request builds the body through getRequestParams
 * and sends it. On a response it runs parseJSON and hands the result to the callback. parseJSON
 * always attaches industry, location, country and icon objects, even when the JSON lacks them, so
 * later readers and UserDetailUpdateAPI can reach their fields without null checks. It stores the
 * finished User through SPInstance before returning it.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.BusinessFunction;
import com.sollerix.android.attendee.models.BusinessRole;
import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.Industry;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST /v1/user/details
 */
public class UserDetailAPI extends RetrofitBaseAPI {
    private final static String RELATIVE_URL = "/v1/user/details";

    public static UserDetailAPI newInstance(Context context, VolleyCallback<User> callback) {
        return new UserDetailAPI(context, callback);
    }

    private UserDetailAPI(Context context, VolleyCallback<User> callback) {
        super(context, callback, RELATIVE_URL);
    }

    @Override
    protected RequestUtil getRequestParams() {
        // fullUrl is the base class's field built from RELATIVE_URL, so the request goes to the
        // details path.
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);

        JSONObject params = new JSONObject();
        try {
            // The whole request body is {"projection":[]}.
            params.put("projection", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestUtil.putParamsObj(params);

        return requestUtil;
    }

    @Override
    public void request() {
        // Only onResponse is overridden here, so failures get whatever handling
        // HttpResponseListener gives by default.
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                // parseJSON has already saved the User to SPInstance by the time onSuccess runs,
                // so code reached from the callback reads the new stored user.
                User model = parseJSON(response);
                callback.onSuccess(model);
            }
        });
    }

    private User parseJSON(JSONObject json) {
        User model = new User();
        // The response must contain a "value" object. The opt getters below return 0, false or ""
        // for missing keys, so absent scalar fields become those defaults rather than errors.
        JSONObject value = json.optJSONObject("value");
        model.id = value.optLong("id");
        model.firstName = value.optString("givenName");
        model.lastName = value.optString("familyName");
        model.company = value.optString("companyName");
        model.position = value.optString("positionTitle");
        model.isEbOptin = value.optBoolean("isEbOptin");
        model.verified = value.optBoolean("verified");
        model.registered = value.optBoolean("registered");

        // The first entry's "value" becomes model.email, and every entry's "value" is added to
        // emailList. For example, two entries "a" and "b" give email "a" and emailList [a, b]. A
        // missing or empty array sets email to "" and leaves emailList untouched.
        JSONArray emailAry = value.optJSONArray("emailAddresses");
        if (emailAry != null && emailAry.length() > 0) {
            List<String> emailArr = new ArrayList<>();
            for (int i = 0; i < emailAry.length(); i++) {
                if (i == 0){
                    JSONObject emailObj = emailAry.optJSONObject(0);
                    if (emailObj != null){
                        model.email = emailObj.optString("value");
                    }else {
                        model.email = "";
                    }
                }
                emailArr.add(emailAry.optJSONObject(i).optString("value"));
            }
            model.emailList = emailArr;
        }else {
            model.email = "";
        }

        JSONArray phoneAry = value.optJSONArray("phoneNumbers");
        // Only the last entry is kept, so with several numbers model.phone ends as the final one.
        // A missing or empty "phoneNumbers" array leaves phone unset.
        for(int i = 0; phoneAry != null && i<phoneAry.length(); i++) {
            JSONObject phoneObj = phoneAry.optJSONObject(i);
            if (phoneObj != null){
                model.phone = phoneObj.optString("value");
            }else {
                model.phone = "";
            }
        }

        Industry industry = new Industry();
        model.industry = industry;
        // Industry, address and country objects are optional; an absent one leaves its fields unset.
        JSONObject industryObj = value.optJSONObject("industry");
        if (industryObj != null) {
            industry.code = industryObj.optString("code");
            industry.name = industryObj.optString("name");
        }

        // Business function and role are built from the same "value" object together with the
        // shared preferences instance.
        SPInstance spInstance = SPInstance.getInstance(context);
        model.businessFunction = BusinessFunction.Companion.newInstance(spInstance, value);
        model.businessRole = BusinessRole.Companion.newInstance(spInstance, value);

        Location location = new Location();
        model.location = location;
        JSONObject addressObj = value.optJSONObject("address");
        if (addressObj != null) {
            location.streetAddress = addressObj.optString("streetAddress");
            location.cityName = addressObj.optString("cityName");
            location.province = addressObj.optString("province");
            location.zipCode = addressObj.optString("zipCode");
        }
        // Country is read only from inside "address", so with no address it stays an empty Country
        // that is still attached to location.
        Country country = new Country();
        location.country = country;
        JSONObject countryObj = addressObj != null ? addressObj.optJSONObject("country") : null;
        if (countryObj != null) {
            country.code = countryObj.optString("code");
            country.name = countryObj.optString("name");
        }

        // A missing defaultLanguage object gives "", never null.
        JSONObject defaultLanguageObj = value.optJSONObject("defaultLanguage");
        if (defaultLanguageObj != null){
            model.defaultLanguage = defaultLanguageObj.optString("code");
        }else {
            model.defaultLanguage = "";
        }

        // Only the first picture's "descriptor" is used. With pictures [{descriptor:{id,uri}},
        // ...], icon gets that first id and uri. No profile, or an empty pictures list, leaves the
        // Image empty.
        Image image = new Image();
        model.icon = image;
        JSONObject profileObj = value.optJSONObject("profile");
        if (profileObj != null){
            JSONArray arrayObj = profileObj.optJSONArray("pictures");
            if(arrayObj != null && arrayObj.length()>0){
                JSONObject pictureObj = arrayObj.optJSONObject(0).optJSONObject("descriptor");
                image.id = pictureObj.optString("id");
                image.uri = pictureObj.optString("uri");
            }
        }

        // The parsed user is persisted before it is returned, so stored state matches what the
        // callback receives.
        SPInstance.getInstance(context).saveUser(model);

        return model;
    }
}
