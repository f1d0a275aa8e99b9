/*
 * Deletes one saved wallet payment method by its id with a DELETE request. newInstance puts the id
 * into the path. request() logs the response and reports success with an empty string.
 * getRequestParams returns null because no body is built.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import org.json.JSONObject;

public class DeletePaymentMehtodAPI extends RetrofitBaseAPI {


    private static String RELATIVE_URL = "/v1/wallet/paymentMethod/%s";


    public static DeletePaymentMehtodAPI newInstance(long paymentMethodId, Context context, VolleyCallback callback) {
        // The id fills the path, so 12 gives /v1/wallet/paymentMethod/12.
        String url = String.format(RELATIVE_URL, paymentMethodId);
        return new DeletePaymentMehtodAPI(context, callback, url);
    }


    public DeletePaymentMehtodAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    public void request() {
        RetrofitHttp.deleteAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                L.e("delete payment list == " + response);
                // Nothing from the response reaches the callback; the empty string only signals
                // that the delete completed.
                callback.onSuccess("");
            }
        });
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
