/*
 * Plain, non-Parcelable holder for a sponsor category: id, title, description, collaborators, an
 * organizer flag and a Constants.LogoSize.
 */
package com.sollerix.android.attendee.models;

import com.sollerix.android.attendee.Constants;

import java.util.List;

public class OrganizerSponsorCategory {
    public String id;
    public String title;
    public String description;
    public List<Collaborator> collaboratorList;
    public boolean isOrganizer;
    public Constants.LogoSize logoSize;
}
