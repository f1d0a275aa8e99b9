package com.sollerix.android.attendee.bean;

import org.json.JSONObject;

/**
 * A news subject of an organization that the user may subscribe to: shown on subject feed entries
 * and as the tag of a campaign.
 */
public class SubscriptionSubject {
    private long id;
    private String name;
    private boolean subscribed;

    public SubscriptionSubject(JSONObject json) {
        if (json != null) {
            id = json.optLong("id");
            name = json.optString("name");
            subscribed = json.optBoolean("subscribed");
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
