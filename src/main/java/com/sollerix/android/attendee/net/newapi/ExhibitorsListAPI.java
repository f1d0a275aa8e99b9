/*
 * Fetches the exhibitor categories of one event in the device's language and maps the whole JSON
 * reply onto an Exhibitors object with Gson. newInstance builds the path from the event id and the
 * language code from CommonUtil. request() sends a GET and passes the parsed object to the
 * callback's onSuccess.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ExhibitorsListAPI extends RetrofitBaseAPI {


    /**
     * For example, eventId 7 with language code "en" gives "/v1/event/7/exhibitor/categories/en".
     */
    public static ExhibitorsListAPI newInstance(Context context,long eventId,VolleyCallback callback){
        String URL=String.format(RELATIVE_URL,eventId, CommonUtil.getLanguageCode(context));
      return  new ExhibitorsListAPI(context,callback,URL);
    }


    public static final String RELATIVE_URL="/v1/event/%s/exhibitor/categories/%s";
    /**
     * Public, so callers can also pass a ready URL and skip newInstance.
     */
    public ExhibitorsListAPI(Context context, VolleyCallback callback, String fullUrl) {
        super(context, callback, fullUrl);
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
                Gson gson=new Gson();
                // Gson reparses the reply's string form, so which values land in Exhibitors
                // depends on its field names matching the JSON keys.
                Exhibitors myExhibitDataBeans = gson.fromJson(response.toString(), Exhibitors.class);
                callback.onSuccess(myExhibitDataBeans);
            }
        });
    }
}
