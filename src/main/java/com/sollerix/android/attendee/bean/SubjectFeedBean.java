package com.sollerix.android.attendee.bean;

import org.json.JSONObject;

/**
 * A feed entry announcing a subscription subject of the organization; the entry's content is the
 * subject itself.
 */
public class SubjectFeedBean extends NewFeedBaseBean {
    private final SubscriptionSubject content;

    public SubjectFeedBean(JSONObject author, JSONObject dataValues) {
        super(author);
        content = new SubscriptionSubject(dataValues != null ? dataValues : new JSONObject());
    }

    public SubscriptionSubject getContent() {
        return content;
    }
}
