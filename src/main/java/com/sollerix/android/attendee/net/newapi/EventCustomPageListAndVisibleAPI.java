/*
 * Fetches an event's public page list with a GET request and records each page on the Event passed
 * to newInstance. newInstance puts the event id into the URL, request sends it, and the response
 * listener hands the parsed event to the callback's onSuccess. Parsing writes into that same Event
 * object rather than a new one, so the caller's instance is the one that receives the sections.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventDashboardSection;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventCustomPageListAndVisibleAPI extends RetrofitBaseAPI
{

    /**
     * The single placeholder takes the event id, so id 42 gives "/v1/event/42/public/pages/list".
     */
    public static final String RELATIVE_URL = "/v1/event/%s/public/pages/list";
    private Event event;

    public static EventCustomPageListAndVisibleAPI newInstance(Event event, Context context, VolleyCallback<Event> callback)
    {
        String relativeUrl = String.format(RELATIVE_URL, event.id);
        return new EventCustomPageListAndVisibleAPI(event, context, callback, relativeUrl);
    }

    private EventCustomPageListAndVisibleAPI(Event event, Context context, VolleyCallback<Event> callback, String type)
    {
        super(context, callback, type);
        this.event = event;
    }

    @Override
    protected RequestUtil getRequestParams()
    {
        return null;
    }

    @Override
    public void request()
    {
        // The GET goes to the inherited fullUrl without consulting getRequestParams, which is why
        // that method can return null.
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener<Object>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                Event event = parseJSON(response);
                callback.onSuccess(event);
            }
        });
    }

    /**
     * Each element of "value" becomes one section appended to the event's custom section list; the
     * list is not cleared first, so a second call adds the same pages again.
     */
    private Event parseJSON(JSONObject response)
    {
        EventDashboardSection sectionTemp;
        JSONArray jsonArray = response.optJSONArray("value");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            sectionTemp = new EventDashboardSection();

            try {
                sectionTemp.eventSectionType = json.optString("type");
                sectionTemp.title = CommonUtil.getStringByLanguageCode(context, json.optJSONObject("title"));
                sectionTemp.isVisible = json.optBoolean("visible");
                sectionTemp.pageId = json.optString("pageId");
                event.eventCustomSectionList.add(sectionTemp);

                // Only non-custom sections are kept in the dashboard section map
                if (!sectionTemp.eventSectionType.equals("custom")) {
                    // The map is keyed by type, so two non-custom pages with the same type leave
                    // only the later one in the map, while both stay in the custom section list.
                    event.eventDashboardSectionMap.put(sectionTemp.eventSectionType, sectionTemp);
                }
            } catch (Exception e) {

            }
        }
        return event;
    }
}
