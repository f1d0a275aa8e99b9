package com.sollerix.android.attendee.ui.fragments;

import com.sollerix.android.attendee.models.Organization;


import java.util.Comparator;

/**
 * Stateless comparator of Organization objects shared through INSTANCE; it orders them by name,
 * ignoring case, as OrgListFragment's sort lambda does.
 */
public final class OrgListFragment2Comparator implements Comparator {
    public static final OrgListFragment2Comparator INSTANCE = new OrgListFragment2Comparator();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OrgListFragment2Comparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Organization, so other element types throw
        // ClassCastException.
        return ((Organization) first).name.compareToIgnoreCase(((Organization) second).name);
    }

}
