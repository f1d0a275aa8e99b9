/*
 * Mutable bean linking a contact record id to an organization id and its GDPR status string, with
 * plain getters and setters.
 */
package com.sollerix.android.attendee.models;

/**
 * The user's contact record in one organization, with its GDPR consent status.
 */
public class OrganizationStatus {
    private long id;
    private long organizationId;
    /**
     * Kept as the raw status string; no set of allowed values is checked here.
     */
    private String gdprStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getGdprStatus() {
        return gdprStatus;
    }

    public void setGdprStatus(String gdprStatus) {
        this.gdprStatus = gdprStatus;
    }
}
