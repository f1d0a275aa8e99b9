package com.sollerix.android.attendee.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed entry for a campaign (e-mail campaign) of an organization: content.campaign holds its id,
 * type, subject and, for an event campaign, the event's id; content.subscriptions the news subjects
 * it was sent under.
 */
public class CampaignFeedBean extends NewFeedBaseBean {
    private long id;
    private String campaignType = "";
    private String subject;
    private long eventId;
    private final List<SubscriptionSubject> subscriptions = new ArrayList<>();

    public CampaignFeedBean(JSONObject author, JSONObject dataValues) {
        super(author);
        if (dataValues == null) {
            return;
        }
        JSONObject campaign = dataValues.optJSONObject("campaign");
        if (campaign != null) {
            id = campaign.optLong("id");
            campaignType = campaign.optString("type");
            subject = campaign.optString("subject");
            JSONObject event = campaign.optJSONObject("event");
            eventId = event != null ? event.optLong("id") : campaign.optLong("eventId");
        }
        JSONArray subs = dataValues.optJSONArray("subscriptions");
        if (subs != null) {
            for (int i = 0; i < subs.length(); i++) {
                subscriptions.add(new SubscriptionSubject(subs.optJSONObject(i)));
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getSubject() {
        return subject;
    }

    public long getEventId() {
        return eventId;
    }

    public List<SubscriptionSubject> getSubscriptions() {
        return subscriptions;
    }
}
