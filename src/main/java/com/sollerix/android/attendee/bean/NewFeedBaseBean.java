package com.sollerix.android.attendee.bean;

import org.json.JSONObject;

/**
 * One entry of an organization's feed. The organization's name and logo are filled in later from
 * the organization list; the entry itself only carries the organization's id.
 */
public class NewFeedBaseBean {
    public long organizationId;
    public String organizationName;
    public String organizationLogoUri;
    private boolean organizationMember;
    private String type;
    private long createdOn;

    protected NewFeedBaseBean(JSONObject author) {
        if (author != null) {
            organizationId = author.optLong("id");
            organizationMember = author.optBoolean("member");
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationLogoUri() {
        return organizationLogoUri;
    }

    public boolean isOrganizationMember() {
        return organizationMember;
    }
}
