package com.sollerix.android.attendee.bean;

import org.json.JSONObject;

/**
 * A feed entry announcing a news subject of an organization; its content is the subject.
 */
public class SubjectFeedBean extends NewFeedBaseBean {
    private final SubscriptionSubject content;

    public SubjectFeedBean(JSONObject author, JSONObject dataValues) {
        super(author);
        content = new SubscriptionSubject(dataValues);
    }

    public SubscriptionSubject getContent() {
        return content;
    }
}
