/*
 * Sponsor list entry carrying a category, a Collaborator and an objectType set by the constructor;
 * TYPE_TITLE and TYPE_COLLABORATOR are its defined values.
 */
package com.sollerix.android.attendee.models;

public class OrganizerSponsorListObj {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_COLLABORATOR = 1;

    public OrganizerSponsorCategory category;
    public Collaborator collaborator;

    public int objectType;

    public OrganizerSponsorListObj(int objectType) {
        this.objectType = objectType;
    }
}
