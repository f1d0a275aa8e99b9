/*
 * Gets a redirect token for switching to another node with a GET whose query holds the node and a
 * timestamp. newInstance stores the current time in seconds in the static curTime and formats it
 * into the URL. request() sends the call, and parseJason returns either the token or an
 * "error=<code>" string; that prefix decides between onSuccess, which gets the token plus the
 * timestamp, and onFailure, which gets the code.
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

public class GlobalTokenAPI extends RetrofitBaseAPI {
    /**
     * A literal 000 follows the timestamp slot, so a count of seconds becomes a count of
     * milliseconds, e.g. 1234567890 becomes 1234567890000.
     */
    private static String RELATIVE_URL = "/v1/user/redirect/token?new_node=%s&timestamp=%s000&redirect_url=/home";
    /**
     * Shared by all instances, so a later success appends the value set by the most recent
     * newInstance call.
     */
    private static long curTime;
    public static GlobalTokenAPI newInstance(String node, Context context, VolleyCallback callback) {
        curTime = System.currentTimeMillis() / 1000;
        String url = String.format(RELATIVE_URL, node, curTime);
        return new GlobalTokenAPI(context, callback, url);
    }

    public GlobalTokenAPI(Context context, VolleyCallback callback, String url) {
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
                String string=parseJason(response);
                if(string.contains("error=")){
                    // substring(6) drops the six characters of "error=", so "error=401" reports
                    // code 401.
                    callback.onFailure("node is not right",Integer.parseInt(string.substring(6,string.length())));
                }else {
                    // Appends the millisecond timestamp that was sent in the URL, e.g. token "abc"
                    // with curTime 1234567890 gives "abc1234567890000".
                    callback.onSuccess(parseJason(response)+curTime+"000");
                }
            }
        });
    }

    private String parseJason(JSONObject response){
        long code=0;
        JSONArray jsonArray=response.optJSONArray("errors");
        // With several errors, code keeps the last one's value; with no errors it stays 0.
        for (int i=0;i<jsonArray.length();++i){
            JSONObject object=jsonArray.optJSONObject(i);
            code =object.optLong("code");
            String s=object.optString("messages");
        }
        JSONObject obj = response.optJSONObject("value");
        String redirect = obj.optString("redirect");
        String token = obj.optString("token");
        // A missing or empty token counts as failure and carries whatever code the loop left,
        // which may be 0.
        if(token==null||token.equals("")){
            return "error="+code;
        }
        return token;
    }

}
