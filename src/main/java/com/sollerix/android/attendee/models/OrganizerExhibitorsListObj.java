/*
 * Exhibitor list entry holding an exhibitor category, its collaborators and an objectType set by
 * the constructor; TYPE_TITLE and TYPE_COLLABORATOR are its defined values.
 */
package com.sollerix.android.attendee.models;

public class OrganizerExhibitorsListObj {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_COLLABORATOR = 1;

    public Exhibitors.ValueBean exhibitorCategory;
    public Exhibitors.ValueBean.CollaboratorsBean exhibitorCollaborators;

    public int objectType;

    public OrganizerExhibitorsListObj(int objectType) {
        this.objectType = objectType;
    }
}
