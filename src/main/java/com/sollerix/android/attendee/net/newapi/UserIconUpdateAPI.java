/*
 * Sets the user's default profile picture by PUTting a one-entry pictures list that names an image
 * id, at a path carrying the device language code. newInstance stores the id, builds the path, and
 * creates the instance. getRequestParams reads the stored id when request sends the body. The id
 * is kept in a static field, so it is shared by all instances, and each newInstance call replaces
 * it.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PUT /v1/user/profile/{languageCode}
 {
 "pictures":[
 {
 "descriptor": {
 "id":"{imageId}"
 },
 "default":true
 }
 ]
 }
 */
public class UserIconUpdateAPI extends RetrofitBaseAPI {

    /**
     * The %s is filled with CommonUtil.getLanguageCode(context) when the instance is created, so
     * the language is fixed for that instance.
     */
    public static final String RELATIVE_URL = "/v1/user/profile/%s";
    private static String imageId;

    public static UserIconUpdateAPI newInstance(String id, Context context, VolleyCallback<String> callback) {
        // Because imageId is static, an instance created earlier but sent after this call also
        // sends this id.
        imageId = id;

        String URL = String.format(RELATIVE_URL, CommonUtil.getLanguageCode(context));

        return new UserIconUpdateAPI(context, callback, URL);
    }

    private UserIconUpdateAPI(Context context, VolleyCallback<String> callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);

        JSONObject params = new JSONObject();
        try {
            JSONObject descriptor = new JSONObject();
            descriptor.put("id", imageId);
            JSONObject picture = new JSONObject();
            picture.put("descriptor", descriptor);
            // The body shape matches the profile pictures entry built in UserDetailUpdateAPI: one
            // descriptor id flagged as default.
            picture.put("default", true);
            JSONArray pictures = new JSONArray();
            pictures.put(picture);
            params.put("pictures", pictures);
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
                // The response content is ignored; failures get the listener's default handling.
                callback.onSuccess("");
            }
        });
    }
}
