/*
 * Fetches saved payment methods and returns them as CardInfo objects in the order of the
 * response's "value" array. request passes the fixed URL to RetrofitHttp.getAsync. Its listener
 * logs the raw response, parses it and hands the list to callback.onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.CardInfo;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPaymentListAPI extends RetrofitBaseAPI {

    private static String RELATIVE_URL = "/v1/wallet/paymentMethod";

    public static GetPaymentListAPI newInstance(Context context, VolleyCallback callback){
        return new GetPaymentListAPI(context, callback, RELATIVE_URL);
    }

    public GetPaymentListAPI(Context context, VolleyCallback callback, String relativeUrl) {
        super(context, callback, relativeUrl);
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(this.fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                L.e("get payment list == " + object);
                List<CardInfo> cardInfoList = parseJason(object);
                callback.onSuccess(cardInfoList);
            }
        });
    }

    /**
     * Each array element becomes one CardInfo; missing fields take the opt defaults of empty
     * string, false and 0.
     */
    private List<CardInfo> parseJason(JSONObject json){
        List<CardInfo> cardInfoList = new ArrayList<>();
        JSONArray array = json.optJSONArray("value");
        for(int i = 0; i < array.length(); i++){
            JSONObject payObject = array.optJSONObject(i);
            String account = payObject.optString("account");
            String accountName = payObject.optString("accountName");
            String type = payObject.optString("type");
            boolean isDefault = payObject.optBoolean("isDefault");
            // expirationDateTime is copied as a raw long with no conversion.
            long expirationDateTime = payObject.optLong("expirationDateTime");
            long id = payObject.optLong("id");
            String tenant = "";
            try {
                // tenant ends up as the field's text, or an empty string when the field is
                // missing.
                tenant = payObject.optString("tenant");
            }catch (Exception e){

            }
            CardInfo cardInfo = new CardInfo();
            cardInfo.setAccount(account);
            cardInfo.setId(id);
            cardInfo.setTenant(tenant);
            cardInfo.setAccountName(accountName);
            cardInfo.setType(type);
            cardInfo.setDefault(isDefault);
            cardInfo.setExpirationDateTime(expirationDateTime);
            //add to list
            cardInfoList.add(cardInfo);

        }
        return cardInfoList;

    }


}
