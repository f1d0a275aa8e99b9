/*
 * Logs in by POSTing an email and passphrase to the session endpoint, saves the returned token and
 * expiry, then reports whether a saved server is on record. The private constructor leaves
 * newInstance as the only way to build one. In request()'s listener, parseJson runs before
 * preferences are read, so the token is saved before the callback fires.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAPI extends RetrofitBaseAPI {
    public static final String RELATIVE_URL = "/v1/user/session";
    private String username;
    private String password;

    public static LoginAPI newInstance(String username, String password, Context context, VolleyCallback<Boolean> callback) {
        return new LoginAPI(username, password, context, callback);
    }

    private LoginAPI(String username, String password, Context context, VolleyCallback callback) {
        // The endpoint path is used as it is, with nothing formatted into it.
        super(context, callback, RELATIVE_URL);
        this.username = username;
        this.password = password;
    }

    @Override
    protected RequestUtil getRequestParams() {
        JSONObject body = new JSONObject();
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        try {
            JSONObject emailObj = new JSONObject();
            JSONObject passphraseObj = new JSONObject();
            // Each credential is wrapped in its own object under "value", giving
            // {"email":{"value":...},"passphrase":{"value":...}}.
            emailObj.put("value", username);
            passphraseObj.put("value", password);
            body.put("email", emailObj);
            body.put("passphrase", passphraseObj);
        } catch (JSONException e) {

            e.printStackTrace();

        }
        requestUtil.putParamsObj(body);
        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                parseJson(response);
                String serverId = SPInstance.getInstance(context).getPrefs().getString("user_login_saved_server", "");
                // The Boolean is true only when the "user_login_saved_server" preference holds a
                // non-empty string; it says nothing about the content of the login response.
                boolean in_login_state = !"".equals(serverId);
                callback.onSuccess(in_login_state);
            }
        });
    }

    private void parseJson(JSONObject response) {
        JSONObject value = response.optJSONObject("value");
        // A missing token or expiry becomes "" or 0 through optString and optLong, and is saved
        // that way.
        String token = value.optString("token");
        long expiry = value.optLong("expiry");
        SPInstance.getInstance(context).saveTokenPack(token, expiry, true);
    }


}
