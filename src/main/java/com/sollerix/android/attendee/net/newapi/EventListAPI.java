/*
 * Requests the published, non-archived, upcoming or ongoing events for the signed-in user and maps
 * each returned item to a summary Event. getRequestParams builds a POST body with a field
 * projection, four equality filters, ascending start-time order and the language; request sends it
 * and passes the parsed list to the callback's onSuccess. The language code is read once in the
 * constructor, while the user id is read from SPInstance each time the body is built. Parsing
 * fills organization, venue, template images and type, and the directory attendees for each event.
 */
package com.sollerix.android.attendee.net.newapi;

import android.content.Context;

import com.sollerix.android.attendee.enums.EventTemplateID;
import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Country;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventTemplate;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.Location;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.SubscribedOrg;
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI;
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil;
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventListAPI extends RetrofitBaseAPI
{
    private List<SubscribedOrg> subscribedOrgList;
    /**
     * Captured at construction, so a later language change does not reach requests made by this
     * instance.
     */
    private String language;
    public static final String RELATIVE_URL = "/v1/event/list";

    public static EventListAPI newInstance(List<SubscribedOrg> subscribedOrgList, Context context, VolleyCallback<List<Event>> callback)
    {
        return new EventListAPI(subscribedOrgList, context, callback);
    }

    private EventListAPI(List<SubscribedOrg> subscribedOrgList, Context context, VolleyCallback<List<Event>> callback)
    {
        super(context, callback, RELATIVE_URL);
        language = CommonUtil.getLanguageCode(context);
        this.subscribedOrgList = subscribedOrgList;
    }

    @Override
    protected RequestUtil getRequestParams()
    {
        RequestUtil requestUtil = RetrofitHttp.newPostRequest(fullUrl);
        JSONObject jsonObject = new JSONObject();
        try
        {
            // The field names are kept as one comma-separated string and split below into the
            // projection array.
            String availibleJson = "id, title, subTitle, summary, directoryAttendees, directoryAttendeeCount, directoryVisibility, directoryAvailableTime, language.code, startDateTime, endDateTime, venueInfo, template, organization.id, eventStage";
            String[] strings = availibleJson.split(",");
            JSONArray projection = new JSONArray();
            for(int x = 0; x < strings.length; x++){
                // split(",") leaves a leading space on every entry after the first, which trim
                // removes: "id, title" becomes "id" and "title", giving 15 projection entries in
                // all.
                projection.put(strings[x].trim());
            }

            //order
            JSONObject order = new JSONObject();
            // Events come back ordered by start time, earliest first.
            order.put("startDateTime", "asc");

            //language
            JSONObject lang = new JSONObject();
            lang.put("code", language);

            //filter-list
            //filter 1
            JSONObject userId = new JSONObject();
            userId.put("projection", "userId");
            userId.put("operator", "eq");
            // When no user is stored, the userId filter is still sent, but without a "values"
            // array.
            if (SPInstance.getInstance(context).getUser() != null) {
                JSONArray conditionarray1 = new JSONArray();
                conditionarray1.put(SPInstance.getInstance(context).getUser().id);
                userId.put("values", conditionarray1);
            }

            //filter 2
            JSONObject eventStage = new JSONObject();
            eventStage.put("projection", "eventStage");
            eventStage.put("operator", "eq");
            JSONArray conditionarray2 = new JSONArray();
            // The stage filter lists both "Upcoming" and "Ongoing" as its values.
            conditionarray2.put("Upcoming");
            conditionarray2.put("Ongoing");

            eventStage.put("values", conditionarray2);


            //filter 3
            JSONObject published = new JSONObject();
            published.put("projection", "published");
            published.put("operator", "eq");
            JSONArray conditionarray3 = new JSONArray();
            conditionarray3.put(true);

            published.put("values", conditionarray3);

            //filter 4
            JSONObject isArchive = new JSONObject();
            isArchive.put("projection", "isArchive");
            isArchive.put("operator", "eq");
            JSONArray conditionarray4 = new JSONArray();
            conditionarray4.put(false);

            isArchive.put("values", conditionarray4);

            //filter list
            JSONArray filterList = new JSONArray();
            // Filters are sent in the order published, userId, eventStage, isArchive.
            filterList.put(published);
            filterList.put(userId);
            filterList.put(eventStage);
            filterList.put(isArchive);

            jsonObject.put("projection", projection);
            jsonObject.put("filter", filterList);
            jsonObject.put("order", order);
            jsonObject.put("language", lang);

        } catch (JSONException e)
        {
            // jsonObject gets its entries only after all pieces are built, so a failure while
            // building them sends an empty body object.
            e.printStackTrace();
        }
        L.i("params = " + jsonObject);
        requestUtil.putParamsObj(jsonObject);
        return requestUtil;
    }

    @Override
    public void request()
    {
        RetrofitHttp.send(getRequestParams(), callback, new HttpResponseListener<Object>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                List<Event> list = parseJson(response);
                callback.onSuccess(list);
            }
        });
    }

    /**
     * Returns the events parsed before any JSONException: getJSONObject and getInt throw, and the
     * catch sits outside the loop, so an element without a numeric "id" ends parsing. For example,
     * a failure at index 2 returns only the first two events.
     */
    private List<Event> parseJson(JSONObject jsonObject)
    {
        List<Event> eventList = new ArrayList<>();
        try
        {
            JSONArray jsonArray = jsonObject.optJSONArray("value");
            for(int x = 0; x < jsonArray.length(); x++){
                Event event = new Event();
                JSONObject object = jsonArray.getJSONObject(x);
                // getInt reads the id as an int, which is then stored in the event's id.
                event.id = object.getInt("id");
                event.title = object.optString("title");
                event.isPublished = object.optBoolean("published");
                // status and eventStatus2 both take the raw eventStage text.
                event.status = object.optString("eventStage");
                event.eventStatus2 = object.optString("eventStage");
                event.setStartTime(object.optLong("startDateTime"));
                event.setEndTime(object.optLong("endDateTime"));
                // The raw startDateTime value is stored as absStartDateTime with no conversion.
                event.absStartDateTime = object.optLong("startDateTime");
                JSONObject organ = object.optJSONObject("organization");
                event.directoryVisibility = object.optString("directoryVisibility");
                // An Organization is attached even when "organization" is missing; id, name and
                // logo are set only when it is present, and logoUrl becomes "" when there is no
                // logo.
                Organization organization = new Organization();
                event.organization = organization;
                if(organ != null){
                    organization.id = organ.optLong("id");
                    organization.name = organ.optString("name");
                    JSONObject logo = organ.optJSONObject("logo");
                    if(logo != null){
                        organization.logoUrl = logo.optString("uri");
                    }else{
                        organization.logoUrl = "";
                    }
                }
                Location location = new Location();
                event.location = location;
                JSONObject loc = object.optJSONObject("venueInfo");
                if(loc != null){
                    location.name = loc.optString("name");
                    location.streetAddress = loc.optString("streetAddress");
                    location.cityName = loc.optString("cityName");
                    location.province = loc.optString("province");
                    location.zipCode = loc.optString("zipCode");
                    location.timezone = loc.optString("timezone");
                    JSONObject country = loc.optJSONObject("country");
                    // Unlike the other venue fields, the country stays unset when the venue has no
                    // "country" object.
                    if(country != null){
                        Country con = new Country();
                        con.code = country.optString("code");
                        con.name = country.optString("name");
                        location.country = con;
                    }
                }
                EventTemplate eventTemplate = new EventTemplate();
                // defaultTemplate is the starting value and stays when "template" is absent or its
                // templateId matches no case.
                eventTemplate.templateID = EventTemplateID.defaultTemplate;
                JSONObject temp = object.optJSONObject("template");
                if(temp != null){
                    JSONObject picture = temp.optJSONObject("images");
                    // The banner and header images are each set only when their own object is
                    // present.
                    if(picture != null){
                        JSONObject banner = picture.optJSONObject("banner");
                        if(banner != null){
                            Image image = new Image();
                            image.id = banner.optString("id");
                            image.uri = banner.optString("uri");
                            eventTemplate.bannerImage = image;
                        }
                        JSONObject headerImage = picture.optJSONObject("headerImage");
                        if(headerImage != null){
                            Image image = new Image();
                            image.id = headerImage.optString("id");
                            image.uri = headerImage.optString("uri");
                            eventTemplate.headerImage = image;
                        }
                    }
                    String templateId = temp.optString("templateId");
                    // String switch matching is case-sensitive, so "Webinar" or an empty
                    // templateId falls to the default branch and gives defaultTemplate.
                    switch (templateId) {
                        case "default":
                            eventTemplate.templateID = EventTemplateID.defaultTemplate;
                            break;
                        case "cardif":
                            eventTemplate.templateID = EventTemplateID.cardif;
                            break;
                        case "pool":
                            eventTemplate.templateID = EventTemplateID.pool;
                            break;
                        case "eventify":
                            eventTemplate.templateID = EventTemplateID.eventify;
                            break;
                        case "chamber":
                            eventTemplate.templateID = EventTemplateID.chamber;
                            break;
                        case "conference":
                            eventTemplate.templateID = EventTemplateID.conference;
                            break;
                        case "webinar":
                            eventTemplate.templateID = EventTemplateID.webinar;
                            break;
                        default:
                            eventTemplate.templateID = EventTemplateID.defaultTemplate;
                            break;
                    }
                }
                else {
                    eventTemplate.templateID = EventTemplateID.defaultTemplate;
                }
                event.template = eventTemplate;

                // attendee count and the names and pictures of directory attendees
                event.totalAttendeeCount = object.optInt("directoryAttendeeCount");
                // attendeeList stays unset when "directoryAttendees" is missing or empty, while
                // totalAttendeeCount is read separately from "directoryAttendeeCount".
                JSONArray attendeeList = object.optJSONArray("directoryAttendees");
                if (attendeeList != null && attendeeList.length() > 0) {
                    List<Attendee> attendeeTempList = new ArrayList<Attendee>();
                    for (int i = 0; i < attendeeList.length(); i++) {
                        JSONObject temp2 = attendeeList.optJSONObject(i);
                        Attendee attendee = new Attendee();
                        attendee.firstName = temp2.optString("givenName");
                        attendee.lastName = temp2.optString("familyName");
                        JSONObject imgs = temp2.optJSONObject("image");
                        // Every attendee gets an Image; its id and uri stay unset when the
                        // attendee has no "image".
                        Image image = new Image();
                        attendee.icon = image;
                        if(imgs != null){
                            image.id = imgs.optString("id");
                            image.uri = imgs.optString("uri");
                        }
                        attendeeTempList.add(attendee);
                    }
                    event.attendeeList = attendeeTempList;
                }
                eventList.add(event);
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return eventList;
    }
}
