package com.sollerix.android.attendee.net.retrofitUtils.listener;

import com.sollerix.android.attendee.utils.L;

import org.json.JSONObject;

/**
 * Receives the parsed answer of a RetrofitHttp request on the main thread. A failure is logged here;
 * RetrofitHttp then hands it to the API's callback.
 */
public abstract class HttpResponseListener<T> {

    public abstract void onResponse(JSONObject response);

    public void onFailure(String message, int code) {
        L.w("request failed: " + code + " " + message);
    }
}
