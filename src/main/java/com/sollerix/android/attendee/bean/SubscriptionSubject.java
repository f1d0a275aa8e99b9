package com.sollerix.android.attendee.bean;

import org.json.JSONObject;

/**
 * A subscription subject (working group) named in a feed entry: the subject of a Subject entry, or
 * one of the subjects a campaign was sent to.
 */
public class SubscriptionSubject {
    private final long id;
    private final String name;
    private final boolean subscribed;

    public SubscriptionSubject(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        subscribed = json.optBoolean("subscribed");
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
