/*
 * Loads an event's detail fields with a POST that names the wanted fields, and turns the "value"
 * object of the reply into an Event. One factory takes only an id and leaves the event to be
 * created during parsing; the other takes an existing Event whose fields are overwritten.
 * getRequestParams builds the projection body, request sends it, and the listener parses, derives
 * the absolute start time and passes the event to the callback. Organization, tag list, location
 * and public contact are replaced with new instances on every parse.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventTag;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.MapCoordinate;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailAPI extends RetrofitBaseAPI {

    /**
     * Placeholders are the event id, then the current language code: id 42 with "en" gives
     * "/v1/event/42/en".
     */
    public static final String RELATIVE_URL = "/v1/event/%s/%s";
    // event to fill with the detail data; created while parsing if absent
    private Event event;

    // To be used if only  event id is available
    public static EventDetailAPI newInstance(long eventId, Context context, VolleyCallback<Event> callback) {
        String relativeUrl = String.format(RELATIVE_URL, eventId, CommonUtil.getLanguageCode(context));
        return new EventDetailAPI(context, callback, relativeUrl);
    }

    /**
     * Leaves the event field null, so parseJSON creates a new Event.
     */
    private EventDetailAPI(Context context, VolleyCallback<Event> callback, String type) {
        super(context, callback, type);
    }

    /**
     * parseJSON overwrites the fields of the given Event in place, so the caller's object receives
     * the detail data.
     */
    public static EventDetailAPI newInstance(Event event, Context context, VolleyCallback<Event> callback) {
        String relativeUrl = String.format(RELATIVE_URL, event.id, CommonUtil.getLanguageCode(context));
        return new EventDetailAPI(event, context, callback, relativeUrl);
    }

    private EventDetailAPI(Event event, Context context, VolleyCallback<Event> callback, String type) {
        super(context, callback, type);
        this.event = event;
    }

    @Override
    protected RequestUtil getRequestParams() {
        JSONObject paramsObj = new JSONObject();
        try {
            // The projection lists the field paths the server should return; dotted entries such
            // as "organization.id" name a single nested field.
            JSONArray projection = new JSONArray();

            projection.put("id");
            projection.put("title");
            projection.put("subTitle");
            projection.put("about");
            projection.put("publicContact");
            projection.put("organization.id");
            projection.put("language.code");
            projection.put("defaultLanguage.code");
            projection.put("startDateTime");
            projection.put("endDateTime");
            projection.put("attendeeApprovalRequired");
            projection.put("attendeeDetailsRequired");
            projection.put("published");
            projection.put("ticketCount");
            projection.put("paidTicketCount");
            projection.put("venueInfo");
            projection.put("bluePrint");
            projection.put("sponsorCount");
            projection.put("speakerCount");
            projection.put("exhibitorCount");
            projection.put("organizerCount");
            projection.put("documentCount");
            projection.put("agendaItemCount");
            projection.put("eventTag");
            projection.put("allowOnlinePayment");
            projection.put("isGdprActivated");
            paramsObj.put("projection", projection);

        } catch (JSONException e) {
            // If building the projection fails, the request is still sent with whatever paramsObj
            // holds at that point.
            e.printStackTrace();
        }

        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        requestUtil.putParamsObj(paramsObj);
        return requestUtil;
    }

    @Override
    public void request() {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>() {
            @Override
            public void onResponse(JSONObject response) {
                Event event = parseJSON(response);
                // Must run after parseJSON, because getStartTime works from the start time that
                // parseJSON set from "startDateTime".
                event.absStartDateTime = event.getStartTime(context).getMillis();
                callback.onSuccess(event);
            }
        });
    }

    private Event parseJSON(JSONObject response) {
        JSONObject value = response.optJSONObject("value");

        if (event == null) {
            event = new Event();
        }

        // optLong, optString, optInt and optBoolean give 0, "" or false for missing keys, so an
        // absent field resets the value already held by a passed-in event.
        event.id = value.optLong("id");
        event.title = value.optString("title");
        event.subTitle = value.optString("subTitle");
        event.setStartTime(value.optLong("startDateTime"));
        event.setEndTime(value.optLong("endDateTime"));
        event.about = value.optString("about");

        JSONObject defaultLanguageObj = value.optJSONObject("defaultLanguage");
        // Read without a null check, so the reply must contain "defaultLanguage"; "organization"
        // below is used the same way.
        event.defaultLanguageCode = defaultLanguageObj.optString("code");

        event.speakerCount = value.optInt("speakerCount");
        event.agendaItemCount = value.optInt("agendaItemCount");
        event.sponsorCount = value.optInt("sponsorCount");
        event.organizerCount = value.optInt("organizerCount");
        event.allowOnlinePayment = value.optBoolean("allowOnlinePayment");
        event.isGdprActivated = value.optBoolean("isGdprActivated");
        event.exhibitorCount = value.optInt("exhibitorCount");


        JSONObject orgObj = value.optJSONObject("organization");
        // Only the organization id is taken; the other Organization fields stay at their defaults.
        Organization organization = new Organization();
        organization.id = orgObj.optLong("id");
        event.organization = organization;
        // A fresh tag list is assigned even when "eventTag" is absent, so the event ends with an
        // empty list rather than its previous tags.
        List<EventTag> listEventTag = new ArrayList<>();
        event.tagList = listEventTag ;
        JSONArray jsonArray = value.optJSONArray("eventTag");
        if(jsonArray!=null)
        {for(int i=0;i<jsonArray.length();i++){
            EventTag eventTag = new EventTag();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            eventTag.id = jsonObject.optLong("id");
            eventTag.isPublic = jsonObject.optBoolean("isPublic");
            eventTag.orgId = jsonObject.optLong("organizationId");
            eventTag.name = jsonObject.optString("name");
            listEventTag.add(eventTag);
        }}

        // A new Location is set even without "venueInfo"; its name, address, country and
        // coordinate are filled only when the venue data carries them.
        Location locationTemp = new Location();
        event.location = locationTemp;
        JSONObject locationObj = value.optJSONObject("venueInfo");
        if (locationObj != null) {
            locationTemp.name = locationObj.optString("name");
            locationTemp.streetAddress = locationObj.optString("streetAddress");
            locationTemp.cityName = locationObj.optString("cityName");
            locationTemp.province = locationObj.optString("province");
            locationTemp.timezone = locationObj.optString("timezone");

            JSONObject eventCountryObj = locationObj.optJSONObject("country");
            // The Country is attached whenever venueInfo exists, and keeps empty name and code if
            // "country" is missing.
            Country country = new Country();
            locationTemp.country = country;
            if (eventCountryObj != null) {
                country.name = eventCountryObj.optString("name");
                country.code = eventCountryObj.optString("code");
            }

            JSONObject mapObj = locationObj.optJSONObject("map");
            if (mapObj != null) {
                MapCoordinate coordinate = new MapCoordinate();
                // getDouble throws when latitude or longitude is missing or not numeric; the
                // coordinate is then set to null rather than half filled. Without a "map" object
                // the coordinate is not touched.
                try {
                    coordinate.latitude = mapObj.getDouble("latitude");
                    coordinate.longitude = mapObj.getDouble("longitude");
                } catch (JSONException e) {
                    e.printStackTrace();
                    coordinate = null;
                }
                locationTemp.coordinate = coordinate;
            }
        }

        // A new User is always attached as the public contact; it stays empty when "publicContact"
        // is missing.
        User user = new User();
        event.publicContact = user;
        JSONObject contactJSON = value.optJSONObject("publicContact");
        if (contactJSON != null) {
            user.id = contactJSON.optLong("id");

            // Only the first email address and the first phone number are kept; a missing or empty
            // array gives "".
            JSONArray array = contactJSON.optJSONArray("emailAddresses");
            String email = "";
            if (array != null && array.length() > 0) {
                JSONObject temp = array.optJSONObject(0);
                email = temp.optString("value");
            }
            user.email = email;

            array = contactJSON.optJSONArray("phoneNumbers");
            String phoneNumber = "";
            if (array != null && array.length() > 0) {
                JSONObject temp = array.optJSONObject(0);
                phoneNumber = temp.optString("value");
            }
            user.phone = phoneNumber;

            user.firstName = contactJSON.optString("givenName");
            user.lastName = contactJSON.optString("familyName");
        }
        return event;
    }
}
