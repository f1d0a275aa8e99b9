/*
 * Loads the speakers of one event in the current language with a GET and converts each entry of
 * the response's value array into an AgendaSpeaker. newInstance puts the event id and the language
 * code from CommonUtil.getLanguageCode into the path. request() sends the GET to fullUrl and hands
 * the parsed list to onSuccess; it does not use getRequestParams, which returns null.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeakerListAPI extends RetrofitBaseAPI {
    /**
     * Two placeholders: first the event id, then the language code, so event 42 gives
     * /v1/event/42/speakers/ followed by that code.
     */
    private static final String RELATIVE_URL = "/v1/event/%s/speakers/%s";

    public static SpeakerListAPI newInstance(long eventId, Context context, VolleyCallback<List<AgendaSpeaker>> volleyCallback) {
        String url = String.format(RELATIVE_URL, eventId, CommonUtil.getLanguageCode(context));
        return new SpeakerListAPI(url, context, volleyCallback);
    }

    private SpeakerListAPI(String relativeUrl, Context context, VolleyCallback<List<AgendaSpeaker>> volleyCallback) {
        super(context, volleyCallback, relativeUrl);

    }

    @Override
    public void request() {
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(final JSONObject response) {
                List<AgendaSpeaker> eventList = parseJson(response);
                callback.onSuccess(eventList);
            }
        });
    }

    private List<AgendaSpeaker> parseJson(final JSONObject jsonObject) {
        List<AgendaSpeaker> fileList = new ArrayList<>();
        // A response with no "value" array yields an empty list.
        JSONArray array = jsonObject.optJSONArray("value");
        // Speakers keep response order; the order field is copied into the model but not used to
        // sort here, and missing text fields become empty strings.
        for (int j = 0; array != null && j < array.length(); j++) {
            AgendaSpeaker speaker = new AgendaSpeaker();
            JSONObject compoentObj = array.optJSONObject(j);
            speaker.firstName = compoentObj.optString("givenName");
            speaker.lastName = compoentObj.optString("familyName");
            speaker.position = compoentObj.optString("positionTitle");
            speaker.orgName = compoentObj.optString("companyName");
            speaker.summary = compoentObj.optString("summary");
            speaker.order = compoentObj.optInt("order");

            JSONObject imageobj = compoentObj.optJSONObject("image");
            // iconUrl is the raw image URI, not passed through ImageUtils, and is not assigned
            // when the speaker has no image object.
            if (null != imageobj) {
                speaker.iconUrl = imageobj.optString("uri");
            }
            fileList.add(speaker);

        }
        return fileList;
    }

    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
