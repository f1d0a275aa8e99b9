/*
 * Trades a signature and a token for an authorized token with a GET that puts both values in the
 * query. request() runs parseJason, which returns either the token or a "code=<n>" string, and
 * that prefix sends the result to onSuccess or onFailure.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalTokenAuthorizeAPI extends RetrofitBaseAPI {
    private static String RELATIVE_URL = "/v1/user/redirect/authorize?signature=%s&token=%s";

    public static GlobalTokenAuthorizeAPI newInstance(String signature,String token, Context context, VolleyCallback callback) {
        // Both values are formatted into the query in order, signature first and token second.
        String url = String.format(RELATIVE_URL, signature,token);
        return new GlobalTokenAuthorizeAPI(context, callback, url);
    }

    public GlobalTokenAuthorizeAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

                String string = parseJason(response);
                if (string.contains("code=")) {
                    // substring(5) drops the five characters of "code=", so "code=403" reports 403
                    // with an empty message.
                    callback.onFailure("", Integer.parseInt(string.substring(5, string.length())));
                } else {
                    callback.onSuccess(parseJason(response));
                }

            }
        });
    }

    private String parseJason(JSONObject response) {
        long code = 0;
        JSONArray jsonArray = response.optJSONArray("errors");
        // Only the last error's code survives the loop; with no errors it stays 0.
        for (int i = 0; i < jsonArray.length(); ++i) {
            JSONObject object = jsonArray.optJSONObject(i);
            code = object.optLong("code");
            String s = object.optString("messages");
        }
        JSONObject obj = response.optJSONObject("value");
        String redirect = obj.optString("redirect_url");
        String token = obj.optString("token");
        String userId = obj.optString("userId");
        // Success needs a zero code and a non-empty token together; code 0 with an empty token
        // still returns "code=0" and so fails with 0.
        if (code==0&&!token.equals("")) {
            return token;
        }

        return "code=" + code;
    }
}
