/*
 * Updates a saved payment method, chosen by id in the path, with a PUT carrying the cardholder
 * name and the default flag. newInstance stores these two values in static fields, and
 * getRequestParams reads them when request() runs. Since those fields are shared by every
 * instance, a second newInstance before an earlier object's request() replaces what that request
 * sends. On a reply the response is logged and onSuccess gets an empty string.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePaymentMethodAPI extends RetrofitBaseAPI {

    /**
     * These are static, so they hold the values from the most recent newInstance call, not from
     * this object.
     */
    private static String cardholderName;
    private static boolean ismDefault;

    private static String RELATIVE_URL = "/v1/wallet/paymentMethod/%s";

    public static UpdatePaymentMethodAPI newInstance(long id, String cardholderName, boolean ismDefault, Context context, VolleyCallback callback) {
        // For example, id 15 gives "/v1/wallet/paymentMethod/15".
        String fullUrl = String.format(RELATIVE_URL, id);
        UpdatePaymentMethodAPI.cardholderName = cardholderName;
        UpdatePaymentMethodAPI.ismDefault = ismDefault;
        return new UpdatePaymentMethodAPI(context, callback, fullUrl);
    }

    /**
     * This public constructor does not set the name or flag. An object built here directly sends
     * whatever the last newInstance stored.
     */
    public UpdatePaymentMethodAPI(Context context, VolleyCallback callback, String url) {
        super(context, callback, url);
    }

    @Override
    protected RequestUtil getRequestParams() {

        RequestUtil params = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT);
        JSONObject jsonObject = new JSONObject();
        try {
            // The cardholder name is sent under the key accountName.
            jsonObject.put("accountName", cardholderName);
            jsonObject.put("isDefault", ismDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.putParamsObj(jsonObject);
        return params;
    }


    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject res) {
                // The whole reply is logged, and no field of it is parsed.
                L.e("update payment list == " + res);
                callback.onSuccess("");

            }
        });
    }
}
