/*
 * Sends a POST that adds a payment method to a wallet and reports completion through the callback.
 * newInstance stores the request values in static fields, and getRequestParams reads them when
 * request() runs. All instances therefore share one set of values, and the body carries whatever
 * the most recent newInstance call stored.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPaymentMethodAPI extends RetrofitBaseAPI {

    private static String RELATIVE_URL = "/v1/wallet/paymentMethod";

    // parameter
    private static String mtenant;
    private static String mnonce;
    private static String mname;
    private static boolean isDefault;

    /**
     * The publickey argument is sent as the nonce field of the body.
     */
    public static AddPaymentMethodAPI newInstance(String tenant, String publickey, String name, boolean isDefft,
                                                  Context context, VolleyCallback callback) {
        mtenant = tenant;
        mnonce = publickey;
        mname = name;
        isDefault = isDefft;
        return new AddPaymentMethodAPI(context, callback, RELATIVE_URL);
    }

    public AddPaymentMethodAPI(Context context, VolleyCallback callback, String relativeURL) {
        super(context, callback, relativeURL);
    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil request = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject bodyParams = new JSONObject();
        // If a put throws, the keys added before it stay and the partial body is still attached
        // below.
        try {
            // The gateway value is fixed for every request; only the other four fields come from
            // newInstance.
            bodyParams.put("gateway", "Braintree");
            bodyParams.put("accountName", mname);
            bodyParams.put("isDefault", isDefault);
            bodyParams.put("tenant", mtenant);
            bodyParams.put("nonce", mnonce);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.putParamsObj(bodyParams);
        return request;
    }

    @Override
    public void request() {
        // The body is built just before sending, so the static values are read at this point
        // rather than at construction.
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                L.e("add payment method success == " + jsonObject);
                callback.onSuccess(parseJson(jsonObject));
            }
        });
    }


    private String parseJson(JSONObject value) {

        return "";
    }
}
