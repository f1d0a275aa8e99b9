/*
 * Builds an event feed entry from the author, read by the base class, and from the event's JSON.
 * Defaults are set before the null check, so even with no payload the template is defaultTemplate
 * and the province is an empty string. Numbers absent from the JSON read as 0 and texts as empty
 * strings, through optLong and optString.
 */
package com.sollerix.android.attendee.bean;

import com.sollerix.android.attendee.enums.EventTemplateID;
import com.sollerix.android.attendee.models.EventTemplate;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.Location;

import org.json.JSONObject;

/**
 * A feed entry for a published event: its content is the event (title, times, venue and the
 * template's images, read as the event list reads them).
 */
public class EventFeedBean extends NewFeedBaseBean {
    private long id;
    private String title;
    private long startDateTime;
    private long endDateTime;
    private long publishedDateTime;
    private final Location venue = new Location();
    public EventTemplate template = new EventTemplate();

    public EventFeedBean(JSONObject author, JSONObject dataValues) {
        super(author);
        template.templateID = EventTemplateID.defaultTemplate;
        venue.province = "";
        if (dataValues == null) {
            return;
        }
        id = dataValues.optLong("id");
        title = dataValues.optString("title");
        startDateTime = dataValues.optLong("startDateTime");
        endDateTime = dataValues.optLong("endDateTime");
        publishedDateTime = dataValues.optLong("publishedDateTime");
        JSONObject loc = dataValues.optJSONObject("venueInfo");
        // Without venueInfo the venue keeps its default name and city and the empty province set
        // above.
        if (loc != null) {
            venue.name = loc.optString("name");
            venue.cityName = loc.optString("cityName");
            venue.province = loc.optString("province");
        }
        JSONObject temp = dataValues.optJSONObject("template");
        if (temp != null) {
            JSONObject images = temp.optJSONObject("images");
            // If images is present but has no banner or headerImage, that image is set to null;
            // without images the template keeps its own images.
            if (images != null) {
                template.bannerImage = image(images.optJSONObject("banner"));
                template.headerImage = image(images.optJSONObject("headerImage"));
            }
            // The templateId must equal an enum constant's name exactly, case included; with no
            // match the default set above remains.
            for (EventTemplateID templateID : EventTemplateID.values()) {
                if (templateID.name().equals(temp.optString("templateId"))) {
                    template.templateID = templateID;
                }
            }
        }
    }

    /**
     * Turns an image JSON object into an Image, or null for a missing object; an absent id or uri
     * becomes an empty string.
     */
    private static Image image(JSONObject json) {
        if (json == null) {
            return null;
        }
        Image image = new Image();
        image.id = json.optString("id");
        image.uri = json.optString("uri");
        return image;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public long getPublishedDateTime() {
        return publishedDateTime;
    }

    public Location getVenue() {
        return venue;
    }
}
