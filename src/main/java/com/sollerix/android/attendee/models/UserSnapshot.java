/*
 * Every private field has a setter and none has a getter, so this class only collects the user's
 * id, names, verified and opt-in flags and organization list.
 */
package com.sollerix.android.attendee.models;

import java.util.List;

/**
 * The signed-in user and the organizations the user belongs to.
 */
public class UserSnapshot {
    private long userId;
    private String givenName;
    private String familyName;
    private boolean verified;
    private boolean ebOptin;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show here.
     */
    private List<Organization> organizationList;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setEbOptin(boolean ebOptin) {
        this.ebOptin = ebOptin;
    }

    public void setOrganizationList(List<Organization> organizationList) {
        this.organizationList = organizationList;
    }
}
