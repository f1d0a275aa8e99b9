package com.sollerix.android.attendee.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed entry for a campaign (newsletter) sent by the organization: content.campaign holds the
 * campaign, content.subscriptions the subjects it was sent to. An event campaign names its event.
 */
public class CampaignFeedBean extends NewFeedBaseBean {
    private long id;
    private String subject;
    private String campaignType;
    private long eventId;
    private final List<SubscriptionSubject> subscriptions = new ArrayList<>();

    public CampaignFeedBean(JSONObject author, JSONObject dataValues) {
        super(author);
        if (dataValues == null) return;
        JSONObject campaign = dataValues.optJSONObject("campaign");
        if (campaign != null) {
            id = campaign.optLong("id");
            subject = campaign.optString("subject");
            campaignType = campaign.optString("type");
            eventId = campaign.optLong("eventId");
        }
        JSONArray subs = dataValues.optJSONArray("subscriptions");
        if (subs != null) {
            for (int i = 0; i < subs.length(); i++) {
                JSONObject sub = subs.optJSONObject(i);
                if (sub != null) subscriptions.add(new SubscriptionSubject(sub));
            }
        }
    }

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public long getEventId() {
        return eventId;
    }

    public List<SubscriptionSubject> getSubscriptions() {
        return subscriptions;
    }
}
