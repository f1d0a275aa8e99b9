/*
 * Plain holder pairing an organization id with its display name and logo URL.
 */
package com.sollerix.android.attendee.models;

public class SubscribedOrg {
    public int orgId;
    public String orgName;
    public String orgLogoUrl;
}
