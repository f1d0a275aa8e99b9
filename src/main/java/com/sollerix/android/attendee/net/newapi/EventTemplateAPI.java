/*
 * Fetches the public template of one event with a GET request and turns the JSON reply into an
 * EventTemplate for the caller's callback. The static factory puts the event id into the relative
 * path, and the base class keeps that path as fullUrl. request() sends the GET and runs parseJson
 * on the reply, which reads the banner and header images and the template id. A reply with no
 * "value" object, or with a template id outside the known names, still yields a template set to
 * the default id.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.enums.EventTemplateID;
import com.sollerix.android.attendee.models.EventTemplate;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONObject;

public class EventTemplateAPI extends RetrofitBaseAPI {


    /**
     * The "%s" placeholder takes the long id in decimal, so eventId 42 gives
     * "/v1/event/42/public/template".
     */
    public static EventTemplateAPI newInstance(long eventId, Context context, VolleyCallback<EventTemplate> callback) {
        String URL = String.format(RELATIVE_URL, eventId);
        return new EventTemplateAPI(URL, context, callback);
    }

    private static final String RELATIVE_URL = "/v1/event/%s/public/template";

    /**
     * Private, so instances come only from newInstance with a path that is already formatted.
     */
    private EventTemplateAPI(String fullUrl, Context context, VolleyCallback<EventTemplate> callback) {
        super(context, callback, fullUrl);
    }

    @Override
    public void request() {
        // The listener parses the reply and hands the result to onSuccess of the same callback
        // that was given to the base class.
        RetrofitHttp.getAsync(fullUrl, callback, new HttpResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                EventTemplate eventTemplate = parseJson(response);
                callback.onSuccess(eventTemplate);
            }
        });
    }

    private EventTemplate parseJson(JSONObject response) {
        EventTemplate eventTemplate = new EventTemplate();
        // The default is set first so that a reply without a "value" object still returns a
        // template with a usable id.
        eventTemplate.templateID = EventTemplateID.defaultTemplate;
        // The opt* readers return null or an empty value instead of throwing, so any missing level
        // is skipped.
        JSONObject valueJson = response.optJSONObject("value");
        if (valueJson != null) {
            JSONObject images = valueJson.optJSONObject("images");
            if (images != null) {
                JSONObject bannerImageJson = images.optJSONObject("banner");
                if (bannerImageJson != null) {
                    Image image = new Image();
                    // optString yields "" for an absent id or uri, so an image object can exist
                    // with empty strings.
                    image.id = bannerImageJson.optString("id");
                    image.uri = bannerImageJson.optString("uri");
                    eventTemplate.bannerImage = image;
                }
                JSONObject headerImageJson = images.optJSONObject("headerImage");
                if (headerImageJson != null) {
                    Image image = new Image();
                    image.id = headerImageJson.optString("id");
                    image.uri = headerImageJson.optString("uri");
                    eventTemplate.headerImage = image;
                }
            }
            // An absent "templateId" reads as "", which reaches the default branch below.
            String templateId = valueJson.optString("templateId");
            switch (templateId) {
                case "webinar":
                    eventTemplate.templateID = EventTemplateID.webinar;
                    break;
                case "conference":
                    eventTemplate.templateID = EventTemplateID.conference;
                    break;
                case "chamber":
                    eventTemplate.templateID = EventTemplateID.chamber;
                    break;
                case "eventify":
                    eventTemplate.templateID = EventTemplateID.eventify;
                    break;
                case "pool":
                    eventTemplate.templateID = EventTemplateID.pool;
                    break;
                case "cardif":
                    eventTemplate.templateID = EventTemplateID.cardif;
                    break;
                case "default":
                    eventTemplate.templateID = EventTemplateID.defaultTemplate;
                    break;
                // Any unknown id, such as a misspelled name or a different case, maps to the
                // default template.
                default:
                    eventTemplate.templateID = EventTemplateID.defaultTemplate;
            }

        }
        return eventTemplate;
    }



    /**
     * No parameters are built for this GET; request() sends only fullUrl.
     */
    @Override
    protected RequestUtil getRequestParams() {
        return null;
    }
}
