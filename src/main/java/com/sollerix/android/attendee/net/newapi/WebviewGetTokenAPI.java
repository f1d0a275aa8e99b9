/*
 * Requests a redirect link for a web view. It sends a GET whose query names a broker, a timestamp
 * and the target url, and passes the returned "redirect" string to the callback. newInstance
 * derives the broker from the stored tenant and the current time, then formats the whole path.
 * request sends that path with getAsync, so getRequestParams returns null.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.SPInstance;

import org.json.JSONObject;

/**
 * GET /v1/user/redirect/token?new_broker=php&timestamp=1455873175000&redirect_url=xxxxxxxx
 */
public class WebviewGetTokenAPI extends RetrofitBaseAPI {

    /**
     * The timestamp is given in seconds, and the literal "000" turns it into milliseconds rounded
     * down to a whole second.
     */
    private static final String RELATIVE_URL = "/v1/user/redirect/token?new_broker=%s&timestamp=%s000&redirect_url=%s";

    public static WebviewGetTokenAPI newInstance(long brokerId, String url, Context context, VolleyCallback<String> callback) {
        String broker;

        String tenant = SPInstance.getInstance(context).getTenant();
        // No tenant, an empty tenant or "sollerix" gives "php"; tenant "x" gives "php_x".
        if (tenant == null || tenant.equals("") || tenant.equals("sollerix")){
            broker = "php";
        }else {
            broker = "php_" + tenant;
        }
        // Integer division drops the milliseconds. For example, 1455873175123 becomes 1455873175,
        // which the format then writes as "1455873175000".
        Long time = System.currentTimeMillis()/1000;
        // The url argument is inserted into the query exactly as given.
        String fullUrl = String.format(RELATIVE_URL, broker, time, url);
        return new WebviewGetTokenAPI(context, callback, fullUrl);
    }

    public WebviewGetTokenAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                String path = parseJson(response);
                callback.onSuccess(path);
            }
        });
    }

    /**
     * "value" must be present; a missing "redirect" key yields "".
     */
    private String parseJson(JSONObject json) {
        JSONObject valObj = json.optJSONObject("value");
        return valObj.optString("redirect");
    }

    private static String getBroker(long brokerId){
        String broker = "php";
        if(brokerId == 755){
            broker = "php_amcham";
        }else if(brokerId == 1280){
            broker = "php_ischam";
        }else if(brokerId == 1289){
            broker = "php_cancham";
        }else if(brokerId == 1381){
            broker = "php_mexcham";
        }else if(brokerId == 18){
            broker = "php_kpmg";
        }else if(brokerId == 23){
            broker = "php_marcum";
        }else if(brokerId == 1046){
            broker = "php_amcham_sc";
        }else if(brokerId == 297){
            broker = "php_aama_sv";
        }

        return broker;
    }

    @Override
    protected RequestUtil getRequestParams() {
        // No body is built, because request uses getAsync with fullUrl directly.
        return null;
    }
}
