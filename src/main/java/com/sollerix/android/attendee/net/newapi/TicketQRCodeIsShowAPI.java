/*
 * Asks the server for three fields of one event (its id, whether e-tickets are on, and whether
 * GDPR is active) and turns the reply into a QrandEventGdprStatus for the caller. newInstance puts
 * the event id into the path. request() builds the POST body through getRequestParams, sends it
 * with RetrofitHttp.send and passes the parsed status to the callback's onSuccess. A reply that
 * cannot be parsed is printed, and the callback still gets a status object.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.QrandEventGdprStatus;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketQRCodeIsShowAPI extends RetrofitBaseAPI {

    public static final String RELATIVE_URL = "/v1/event/%s";

    public static TicketQRCodeIsShowAPI newInstance(long eventID, Context context, VolleyCallback<QrandEventGdprStatus> callback) {
        // The %s takes the long id as text, so event id 42 gives the path "/v1/event/42".
        String fullUrl = String.format(RELATIVE_URL, eventID);
        return new TicketQRCodeIsShowAPI(fullUrl, context, callback);
    }

    private TicketQRCodeIsShowAPI(String url, Context context, VolleyCallback callback) {
        super(context, callback, url);

    }

    @Override
    protected RequestUtil getRequestParams() {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject jsonObject = new JSONObject();
        try {
            // The projection names the fields the server should return; parseJson reads only the
            // two flags of these three.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("id");
            jsonArray.put("isETicketEnabled");
            jsonArray.put("isGdprActivated");
            jsonObject.put("projection", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestUtil.putParamsObj(jsonObject);
        return requestUtil;
    }

    @Override
    public void request() {


        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject res) {
                callback.onSuccess(parseJson(res));
            }
        });
    }

    /**
     * The e-ticket flag is read with getBoolean, so if it is missing an exception is thrown before
     * either setter runs, and the object comes back with nothing set from the reply. The GDPR flag
     * uses optBoolean, so if it is missing it becomes false.
     */
    private QrandEventGdprStatus parseJson(JSONObject res) {
        QrandEventGdprStatus qrandEventStatus = new QrandEventGdprStatus();
        try {
            JSONObject value = res.getJSONObject("value");
            boolean isETicketEnabled = value.getBoolean("isETicketEnabled");
            boolean isGdprActivated = value.optBoolean("isGdprActivated");
            qrandEventStatus.setGdprActivated(isGdprActivated);
            qrandEventStatus.setShow(isETicketEnabled);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return qrandEventStatus;
    }
}
