/*
 * Fetches an organization's logo from the server. The factory builds the relative path from the
 * organization id and the device language. getRequestParams wraps that path in a POST whose body
 * names the fields wanted, and request sends it. parseJson turns the JSON reply into an Image,
 * reading only value.logo, and the result reaches the caller through callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrganizerLogoAPI extends RetrofitBaseAPI {
    private final static String RELATIVE_URL = "/v1/organization/%s/%s";

    public static OrganizerLogoAPI newInstance(long organizationId, Context context, VolleyCallback<Image> callback) {
        // With organizationId 7 and a language code of "en", the path is "/v1/organization/7/en".
        String path = String.format(RELATIVE_URL, ""+organizationId, CommonUtil.getLanguageCode(context));
        return new OrganizerLogoAPI(path, context, callback);
    }

    private OrganizerLogoAPI(String url, Context context, VolleyCallback<Image> callback) {
        super(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        // fullUrl is the inherited field; the path reaches the base class through super(context,
        // callback, url) in the constructor.
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject paramsObject = new JSONObject();
        try {
            // The projection asks the server for eight fields, but parseJson reads only logo.id
            // and logo.uri from the reply.
            JSONArray projection = new JSONArray();
            projection.put("logo.id");
            projection.put("logo.uri");
            projection.put("id");
            projection.put("name");
            projection.put("isGdprActivated");
            projection.put("privacyPolicyLink");
            projection.put("termsOfConditionLink");
            projection.put("legalText");
            paramsObject.put("projection", projection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(paramsObject);

        return  request;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                Image image = parseJson(response);
                callback.onSuccess(image);
            }
        });
    }

    private Image parseJson(JSONObject jsonObject) {
        Image image = new Image();
        // Logo
        JSONObject valueJsonObj = jsonObject.optJSONObject("value");
        // A reply missing "value" or "value.logo" skips the assignments. The caller still gets a
        // non-null Image, with id and uri left as the Image class sets them.
        JSONObject logoJsonObj = valueJsonObj != null ? valueJsonObj.optJSONObject("logo") : null;
        if (logoJsonObj != null) {
            image.id = logoJsonObj.optString("id");
            image.uri = logoJsonObj.optString("uri");
        }
        return image;
    }
}
